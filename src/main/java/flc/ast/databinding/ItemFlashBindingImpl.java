/*
 * Binding for a list item that stores only its root linear layout and uses one dirty flag.
 * invalidateAll sets the flag and calls requestRebind, and executeBindings clears it without
 * writing to views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public class ItemFlashBindingImpl extends ItemFlashBinding {

    // View ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Four ids are mapped to indices 1 to 4 once, at class load.
        sViewsWithIds.put(2131362240, 1);
        sViewsWithIds.put(2131362268, 2);
        sViewsWithIds.put(2131362245, 3);
        sViewsWithIds.put(2131362254, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True exactly while the flag holds 0x1, that is, between an invalidateAll and the
                // next executeBindings.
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            // Accepts any variable id and keeps nothing.
            return true;
    }

    public ItemFlashBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout rootLayout) {
        // Passes only the root layout through to the parent.
        super(bindingComponent, root, rootLayout);
    }
}
