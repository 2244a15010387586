/*
 * Variable-free binding for a hot-game item: two view ids sit in a static table, and a single
 * dirty flag drives the rebind cycle. invalidateAll sets the flag to 1 and requests a rebind,
 * hasPendingBindings reads it under the instance lock, and executeBindings resets it to 0 without
 * binding anything.
 */
package flc.ast.databinding;

import android.view.View;

import flc.ast.R;

public class ItemHotGameBindingImpl extends ItemHotGameBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cslHistory, 1);
        sViewsWithIds.put(R.id.ivItem, 2);
    }
    /**
     * Read and written only inside synchronized(this) blocks; nonzero means a rebind is pending.
     */
    public long mDirtyFlags;

    public ItemHotGameBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
