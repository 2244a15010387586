/*
 * Person-setting screen binding that passes two RelativeLayouts and two ImageViews up to
 * PersonSettingBinding and keeps six view ids in a static table. It has no variables. A dirty
 * flag, set by invalidateAll, read by hasPendingBindings and cleared by executeBindings, is its
 * only state, so a rebind changes no view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class PersonSettingBindingImpl extends PersonSettingBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llEmpty, 1);
        sViewsWithIds.put(R.id.empty, 2);
        sViewsWithIds.put(R.id.bg, 3);
        sViewsWithIds.put(R.id.cslStatus, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.ivHead, 6);
    }
    // variables
    public long mDirtyFlags;

    /**
     * The layouts and images are forwarded in the order given; this class keeps no reference of
     * its own to them.
     */
    public PersonSettingBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout layout,
            RelativeLayout layout1, ImageView view1, ImageView view2) {
        super(bindingComponent, root, layout, layout1, view1, view2);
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
        // Clearing the flag is all a rebind does here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
