/*
 * Completes the four-view list binding with a pending-rebind flag. invalidateAll raises the flag
 * and requests a rebind, executeBindings lowers it and writes nothing to the views, and
 * hasPendingBindings reads it. No variables or observed fields exist, so the binding itself sets
 * no view state.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityHotGameBindingImpl extends ActivityHotGameBinding {

    // Maps view ids of the layout to their index in the bound views
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        // Four ids map to indices 1 to 4; no entry maps to 0.
        idToIndex.put(2131362221, 1);
        idToIndex.put(2131361975, 2);
        idToIndex.put(2131363128, 3);
        idToIndex.put(2131363159, 4);
    }

    public long dirtyFlags;

    /**
     * Arguments pass straight through by position, so rootLayout ends up in the base's container
     * field and imageView ends up in ivBack.
     */
    public ActivityHotGameBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout, ImageView imageView, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, rootLayout, imageView, refreshLayout, recyclerView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // This synchronized read pairs with the locked writes, so a flag set on another thread is
        // visible here.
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
