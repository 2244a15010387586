/*
 * Binds a list screen of a RelativeLayout, an ImageView, a TextView, a SmartRefreshLayout and a
 * RecyclerView. It tracks pending rebinds in one flag that invalidateAll raises and
 * executeBindings clears without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivtyClassifyDetailBindingImpl extends ActivtyClassifyDetailBinding {

    // Maps view ids of the layout to their index in the bound views
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        // Five ids map to indices 1 to 5.
        idToIndex.put(2131362221, 1);
        idToIndex.put(2131362269, 2);
        idToIndex.put(2131361975, 3);
        idToIndex.put(2131363128, 4);
        idToIndex.put(2131363163, 5);
    }

    public long dirtyFlags;

    /**
     * The five views pass to the base in the order received.
     */
    public ActivtyClassifyDetailBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout container, ImageView ivBack, TextView tvTitle, SmartRefreshLayout refreshLayout, RecyclerView rvList) {
        super(bindingComponent, root, container, ivBack, tvTitle, refreshLayout, rvList);
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind beyond clearing the flag, since no variables exist.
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
        // Set before requestRebind so that the scheduled rebind sees it.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports every id as handled and keeps no value.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
