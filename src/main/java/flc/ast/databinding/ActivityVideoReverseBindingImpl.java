/*
 * Binds a playback screen of a VideoView, a SeekBar, four TextViews and three ImageViews under a
 * RelativeLayout, and tracks pending rebinds with one flag. invalidateAll sets the flag and
 * requests a rebind, executeBindings clears it and writes nothing to the views, and
 * hasPendingBindings reports it. No variables or observed fields feed the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

/**
 * Forwards its view arguments to the base constructor by position, from eventContainer to
 * videoView.
 */
public class ActivityVideoReverseBindingImpl extends ActivityVideoReverseBinding {

    // Maps view ids of the layout to their index in the bound views
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        // Twelve ids map to indices 1 to 12.
        idToIndex.put(2131362221, 1);
        idToIndex.put(2131362269, 2);
        idToIndex.put(2131362257, 3);
        idToIndex.put(2131361975, 4);
        idToIndex.put(2131363598, 5);
        idToIndex.put(2131363600, 6);
        idToIndex.put(2131362271, 7);
        idToIndex.put(2131363180, 8);
        idToIndex.put(2131363403, 9);
        idToIndex.put(2131363404, 10);
        idToIndex.put(2131363399, 11);
        idToIndex.put(2131363390, 12);
    }

    /**
     * Read and written only under synchronized (this) within this class.
     */
    public long dirtyFlags;

    public ActivityVideoReverseBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout eventContainer, ImageView ivTitleBack, ImageView ivPlay, ImageView tvSave, SeekBar seekBar, TextView tvCurrentTime, TextView tvOriVideo, TextView tvTotalTime, TextView tvUpendVideo, VideoView videoView) {
        super(bindingComponent, root, eventContainer, ivTitleBack, ivPlay, tvSave, seekBar, tvCurrentTime, tvOriVideo, tvTotalTime, tvUpendVideo, videoView);
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole rebind, since there is no variable to apply.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag goes up before requestRebind, so the rebind it schedules and any
            // hasPendingBindings call in the meantime both see it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports success for every id while keeping nothing.
        return true;
    }
}
