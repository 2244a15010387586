/*
 * Concrete item binding that, unlike the others here, receives its local field count from the
 * caller instead of fixing it at 0. Its only state is the dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemDetailMoreBindingImpl extends ItemDetailMoreBinding {

    // View ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // A single id is mapped to index 1.
        sViewsWithIds.put(2131362240, 1);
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
        // Returns false for any field whatever count the constructor was given, so no field change
        // causes a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            return true;
    }

    public ItemDetailMoreBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // Forwards a caller-chosen field count and an untyped component straight to the base
        // class.
        super(bindingComponent, root, localFieldCount);
    }
}
