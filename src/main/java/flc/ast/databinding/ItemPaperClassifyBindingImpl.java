/*
 * Paper-classify item binding that maps two view ids and declares no variables. Its only state is
 * a dirty flag, set to 1 by invalidateAll (which then requests a rebind) and reset to 0 by
 * executeBindings; hasPendingBindings returns true just while the flag is nonzero.
 */
package flc.ast.databinding;

import android.view.View;

import flc.ast.R;

public class ItemPaperClassifyBindingImpl extends ItemPaperClassifyBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cslHistory, 1);
        sViewsWithIds.put(2131362268, 2);
    }
    /**
     * Guarded by this instance's lock in every accessor; 0 means no rebind is pending.
     */
    public long mDirtyFlags;

    public ItemPaperClassifyBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
