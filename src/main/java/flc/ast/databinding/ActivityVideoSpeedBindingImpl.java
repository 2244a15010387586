/*
 * Implements the speed binding with one dirty flag. invalidateAll sets it to 1 and requests a
 * rebind, executeBindings resets it to 0 without writing to any view, and hasPendingBindings
 * reports whether it is set. Each read and write of the flag in these methods holds the instance
 * lock.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

public class ActivityVideoSpeedBindingImpl extends ActivityVideoSpeedBinding {

    /**
     * Zero means nothing is pending; this class writes only 0 and 1.
     */
    public long dirtyFlags;

    public ActivityVideoSpeedBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout eventContainer, ImageView ivTitleBack, ImageView ivPlay, ImageView tvSave, SeekBar seekBar, TextView tvCurrentTime, TextView tvSpeed05, TextView tvSpeed15, TextView tvSpeed2, TextView tvTotalTime, VideoView videoView) {
        super(bindingComponent, root, eventContainer, ivTitleBack, ivPlay, tvSave, seekBar, tvCurrentTime, tvSpeed05, tvSpeed15, tvSpeed2, tvTotalTime, videoView);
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
                // Example: invalidateAll leaves the flag at 1, so this returns true; once
                // executeBindings writes 0, it returns false.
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change leads to a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
