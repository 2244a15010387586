/*
 * Holds the views of a screen built around a VideoView, a SeekBar and five TextViews, and tracks
 * pending rebinds in one flag word. invalidateAll sets the flag and requests a rebind.
 * executeBindings clears it without touching any view, and hasPendingBindings reports it. No
 * variables or observed fields feed the views.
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

public class ActivityFormatConvertBindingImpl extends ActivityFormatConvertBinding {

    // Maps view ids of the layout to their index in the bound views
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        // Indices run 1 to 15 with no gaps or repeats.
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
        idToIndex.put(2131363387, 11);
        idToIndex.put(2131363386, 12);
        idToIndex.put(2131363384, 13);
        idToIndex.put(2131363385, 14);
        idToIndex.put(2131363383, 15);
    }

    /**
     * Zero means nothing is pending. This class writes only 0 or 1, always under the instance
     * lock.
     */
    public long dirtyFlags;

    public ActivityFormatConvertBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout eventContainer, ImageView ivBack, ImageView ivSave, ImageView ivPlay, SeekBar seekBar, TextView tv3gp, TextView tvAvi, TextView tvMkv, TextView tvMov, TextView tvMp4, TextView tvCurrentTime, TextView tvTotalTime, VideoView videoView) {
        super(bindingComponent, root, eventContainer, ivBack, ivSave, ivPlay, seekBar, tv3gp, tvAvi, tvMkv, tvMov, tvMp4, tvCurrentTime, tvTotalTime, videoView);
    }

    @Override
    public final void executeBindings() {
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
            // Set before requestRebind so that the scheduled executeBindings, or a
            // hasPendingBindings call in between, sees work pending.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any id and stores nothing, so no variable ever changes these views.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
