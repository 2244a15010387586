/*
 * Concrete binding for the refreshable list screen with a back image, in which the only binding
 * state is a single dirty flag. invalidateAll raises the flag and requests a rebind,
 * hasPendingBindings reads it, and executeBindings drops it without updating views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivtyHotPaperBindingImpl extends ActivtyHotPaperBinding {

    // View ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Three entries, keyed by view id with indices 1 to 3, are filled once when the class
        // loads.
        sViewsWithIds.put(2131362221, 1);
        sViewsWithIds.put(2131363128, 2);
        sViewsWithIds.put(2131363162, 3);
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
        // Requested outside the lock, so scheduling the rebind never holds this object's monitor.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so a change in an observed field never marks this binding dirty; this
        // matches the zero local fields given to the base constructor.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            // Reports any variable id as accepted and discards the value, because the class has no
            // variable fields to set.
            return true;
    }

    public ActivtyHotPaperBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, imageView, refreshLayout, recyclerView);
    }
}
