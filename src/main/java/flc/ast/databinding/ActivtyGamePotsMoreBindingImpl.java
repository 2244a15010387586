/*
 * Completes the four-view list binding with one pending-rebind flag. invalidateAll raises the flag
 * and requests a rebind, executeBindings lowers it and sets no view, and hasPendingBindings
 * reports whether it is raised. No variables or observed fields exist.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivtyGamePotsMoreBindingImpl extends ActivtyGamePotsMoreBinding {

    // Maps view ids of the layout to their index in the bound views
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        // Five ids map to indices 1 to 5.
        idToIndex.put(2131362221, 1);
        idToIndex.put(2131362269, 2);
        idToIndex.put(2131361975, 3);
        idToIndex.put(2131363128, 4);
        idToIndex.put(2131363165, 5);
    }

    /**
     * Nonzero while a rebind is pending. Within this class only 0 and 1 are written, both under
     * the instance lock.
     */
    public long dirtyFlags;

    /**
     * Passed by position: container becomes rootLayout and ivBack becomes imageView in the
     * base.
     */
    public ActivtyGamePotsMoreBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout container, ImageView ivBack, SmartRefreshLayout refreshLayout, RecyclerView rvList) {
        super(bindingComponent, root, container, ivBack, refreshLayout, rvList);
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is all the rebind does, since no variable exists.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Raised before requestRebind so that the scheduled rebind finds it set.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
