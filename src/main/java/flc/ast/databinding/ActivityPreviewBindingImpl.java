/*
 * Tracks pending work for the preview views with one flag, which invalidateAll sets to 1 and
 * executeBindings resets to 0. Since binding writes to no view, a rebind only clears the flag.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivityPreviewBindingImpl extends ActivityPreviewBinding {

    public long dirtyFlags;

    public ActivityPreviewBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack, ImageView ivImage, TextView tvSave, TextView tvSetWallpaper) {
        super(bindingComponent, root, ivBack, ivImage, tvSave, tvSetWallpaper);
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
            // Example: right after invalidateAll the flag is 1, so this returns true until
            // executeBindings runs and sets it back to 0.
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, so setting a variable changes no view.
        return true;
    }
}
