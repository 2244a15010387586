/*
 * Concrete hotspot item binding with five view ids in a static table and no bound variables. The
 * constructor hands the layout up to ItemHotspotBinding. After that, a single dirty flag records
 * whether a rebind is pending; invalidateAll raises it and executeBindings clears it, writing
 * nothing to the views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemHotspotBindingImpl extends ItemHotspotBinding {

    /**
     * Keys are view ids and values are slot indexes 1 to 5, following the listed order.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cslHistory, 1);
        sViewsWithIds.put(2131362268, 2);
        sViewsWithIds.put(2131362229, 3);
        sViewsWithIds.put(R.id.llShare, 4);
        sViewsWithIds.put(R.id.ivBg, 5);
    }
    // variables
    public long mDirtyFlags;

    public ItemHotspotBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout hotspotLayout) {
        super(bindingComponent, root, hotspotLayout);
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
        // Locked so the read sees writes made by invalidateAll and executeBindings on other
        // threads.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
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
