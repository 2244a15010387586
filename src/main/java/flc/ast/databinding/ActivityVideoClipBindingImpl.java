/*
 * Holds the views of an editing screen: a VideoView and SeekBar, a CutView, a StkRecycleView, the
 * llRotate LinearLayout, and a set of TextViews and images. Pending rebinds are tracked in one
 * flag word. invalidateAll raises the flag and requests a rebind, executeBindings clears it
 * without writing to any view, and hasPendingBindings reports it. No variables or observed fields
 * feed these views, so their state comes from whoever holds the binding.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.CutView;
import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityVideoClipBindingImpl extends ActivityVideoClipBinding {

    // Maps view ids of the layout to their index in the bound views
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        // Twenty-four ids map to indices 1 to 24 with no repeats.
        idToIndex.put(2131362221, 1);
        idToIndex.put(2131362269, 2);
        idToIndex.put(2131362257, 3);
        idToIndex.put(2131361975, 4);
        idToIndex.put(2131363598, 5);
        idToIndex.put(2131361991, 6);
        idToIndex.put(2131363600, 7);
        idToIndex.put(2131362271, 8);
        idToIndex.put(2131363180, 9);
        idToIndex.put(2131363403, 10);
        idToIndex.put(2131363404, 11);
        idToIndex.put(2131363365, 12);
        idToIndex.put(2131363411, 13);
        idToIndex.put(2131362224, 14);
        idToIndex.put(2131362228, 15);
        idToIndex.put(2131363150, 16);
        idToIndex.put(2131362255, 17);
        idToIndex.put(2131362233, 18);
        idToIndex.put(2131362989, 19);
        idToIndex.put(2131363391, 20);
        idToIndex.put(2131363410, 21);
        idToIndex.put(2131363392, 22);
        idToIndex.put(2131363421, 23);
        idToIndex.put(2131363170, 24);
    }

    public long dirtyFlags;

    /**
     * Twenty-one views are forwarded to the base in the order received. Swapping two arguments of
     * the same type would still compile but would bind the wrong view.
     */
    public ActivityVideoClipBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout eventContainer, CutView cutView, ImageView ivBack, AppCompatImageView ivCancel, AppCompatImageView ivConfirm, RoundImageView ivCutLine, RoundImageView ivRotateLine, ImageView ivSave, ImageView ivPlay, LinearLayout llRotate, StkRecycleView rvCut, SeekBar seekBar, TextView tvCut, TextView tv90, TextView tv0, TextView tvCurrentTime, TextView tvTotalTime, TextView tv270, TextView tvRotate, TextView tv180, VideoView videoView) {
        super(bindingComponent, root, eventContainer, cutView, ivBack, ivCancel, ivConfirm, ivCutLine, ivRotateLine, ivSave, ivPlay, llRotate, rvCut, seekBar, tvCut, tv90, tv0, tvCurrentTime, tvTotalTime, tv270, tvRotate, tv180, videoView);
    }

    @Override
    public final void executeBindings() {
        // Only the flag is reset, because with no variables there is nothing else to compute.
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
        // Set before requestRebind so that the scheduled rebind finds work pending.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
