/*
 * Item binding that takes its local field count from the caller and keeps only a dirty flag.
 * invalidateAll raises the flag, executeBindings lowers it, and no view is ever written.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemGameMoreBindingImpl extends ItemGameMoreBinding {

    // View ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Two ids map to indices 1 and 2.
        sViewsWithIds.put(2131362240, 1);
        sViewsWithIds.put(2131362268, 2);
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
        // Requested after the synchronized block, so the lock is held only while the flag is set
        // to 1.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ignores every field change, whatever count was supplied.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            return true;
    }

    public ItemGameMoreBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // Forwards the untyped component, the root and the field count unchanged.
        super(bindingComponent, root, localFieldCount);
    }
}
