/*
 * Binds a playback screen with a VideoView, a SeekBar, two TextViews, a StkRecycleView and four
 * ImageViews, and tracks pending rebinds in one flag. invalidateAll raises the flag and requests a
 * rebind, executeBindings lowers it without setting any view, and hasPendingBindings reports it.
 * No variables or observed fields exist.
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

public class ActivityVideoSplitBindingImpl extends ActivityVideoSplitBinding {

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
        idToIndex.put(2131363169, 11);
        idToIndex.put(2131362272, 12);
    }

    public long dirtyFlags;

    /**
     * Ten views are passed on in the order received. Four of them are ImageViews, so swapping
     * those would still compile but would bind the wrong view.
     */
    public ActivityVideoSplitBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout eventContainer, ImageView ivTitleBack, ImageView ivPlay, ImageView tvSave, ImageView tvVideoSplice, StkRecycleView rvSplice, SeekBar seekBar, TextView tvCurrentTime, TextView tvTotalTime, VideoView videoView) {
        super(bindingComponent, root, eventContainer, ivTitleBack, ivPlay, tvSave, tvVideoSplice, rvSplice, seekBar, tvCurrentTime, tvTotalTime, videoView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true from invalidateAll until the next executeBindings.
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
     * No field is observed, so this never asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every id is reported as accepted, but the value is not stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
