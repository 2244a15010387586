/*
 * Concrete binding for the two-choice screen with two layouts and two images. A dirty flag is the
 * only state: invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * touching the four views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

public class ActivtySelectionMachineBindingImpl extends ActivtySelectionMachineBinding {

    // View ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Four ids map to indices 1 to 4, added once at class load.
        sViewsWithIds.put(2131362221, 1);
        sViewsWithIds.put(2131361975, 2);
        sViewsWithIds.put(2131362244, 3);
        sViewsWithIds.put(2131361976, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view updates follow, so a pending rebind ends as soon as the flag returns to 0.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false for every field id means no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            // Returns true for any id while storing nothing, so the caller always sees the
            // variable as handled.
            return true;
    }

    public ActivtySelectionMachineBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout firstLayout,
            RelativeLayout secondLayout, ImageView firstImage, ImageView secondImage) {
        // Hands the two layouts and two images to the abstract parent in the same order as the
        // parameters.
        super(bindingComponent, root, firstLayout, secondLayout, firstImage, secondImage);
    }
}
