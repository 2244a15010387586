/*
 * Binding for a select-video list item: four view ids in a static table, no variables, and a dirty
 * flag as its only state. invalidateAll sets the flag and requests a rebind, hasPendingBindings
 * reports it, executeBindings clears it, and onFieldChange returns false for every field.
 */
package flc.ast.databinding;

import android.view.View;

import flc.ast.R;

public class ItemSelectVideoBindingImpl extends ItemSelectVideoBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363148, 1);
        sViewsWithIds.put(R.id.ivSelect, 2);
        sViewsWithIds.put(2131362223, 3);
        sViewsWithIds.put(R.id.more, 4);
    }
    public long mDirtyFlags;

    public ItemSelectVideoBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        // The lock orders this write with the clear in executeBindings and the read in
        // hasPendingBindings.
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
