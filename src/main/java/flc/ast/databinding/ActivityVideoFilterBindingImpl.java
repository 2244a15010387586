/*
 * Binds a playback screen that has a VideoView, a SeekBar, two TextViews, a StkRecycleView and
 * three ImageViews, and keeps one pending-rebind flag. invalidateAll raises the flag and requests
 * a rebind, executeBindings lowers it without writing to any view, and hasPendingBindings reports
 * whether it is raised. Variables and field changes are ignored.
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

import stark.common.basic.view.container.StkRecycleView;

/**
 * Forwards eventContainer through videoView to the base constructor in the order received.
 */
public class ActivityVideoFilterBindingImpl extends ActivityVideoFilterBinding {

    // Maps view ids of the layout to their index in the bound views
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        // Eleven ids map to indices 1 to 11.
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
        idToIndex.put(2131363168, 11);
    }

    /**
     * A value of 0 means no rebind is pending. This class writes only 0 and 1, each time inside
     * synchronized (this).
     */
    public long dirtyFlags;

    public ActivityVideoFilterBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout eventContainer, ImageView ivTitleBack, ImageView ivPlay, ImageView tvSave, StkRecycleView rvFilter, SeekBar seekBar, TextView tvCurrentTime, TextView tvTotalTime, VideoView videoView) {
        super(bindingComponent, root, eventContainer, ivTitleBack, ivPlay, tvSave, rvFilter, seekBar, tvCurrentTime, tvTotalTime, videoView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock makes a flag written on another thread visible to this read.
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Always false, because nothing is observed and so no change can mark the binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Any id is reported as handled, but the value is dropped.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
