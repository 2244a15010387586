/*
 * Binding for a hot-more item with one mapped view and no variables. Its whole state is one dirty
 * flag: invalidateAll raises it and requests a rebind, hasPendingBindings reports whether it is
 * nonzero, and executeBindings lowers it, so a pending rebind ends without any view being updated.
 */
package flc.ast.databinding;

import android.view.View;

import flc.ast.R;

public class ItemHotMoreBindingImpl extends ItemHotMoreBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cslHistory, 1);
    }
    public long mDirtyFlags;

    public ItemHotMoreBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 before requestRebind makes hasPendingBindings return true until
            // executeBindings runs.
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
