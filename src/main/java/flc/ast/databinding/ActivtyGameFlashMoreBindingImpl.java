/*
 * Completes the four-view list binding with a pending-rebind flag. invalidateAll raises the flag
 * and requests a rebind, executeBindings lowers it and writes to no view, and hasPendingBindings
 * reports it. Neither variables nor observed fields feed the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * By position, container lands in the base's rootLayout and ivBack lands in imageView.
 */
public class ActivtyGameFlashMoreBindingImpl extends ActivtyGameFlashMoreBinding {

    // Maps view ids of the layout to their index in the bound views
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        // Five ids map to indices 1 to 5.
        idToIndex.put(2131362221, 1);
        idToIndex.put(2131362269, 2);
        idToIndex.put(2131361975, 3);
        idToIndex.put(2131363128, 4);
        idToIndex.put(2131363160, 5);
    }

    /**
     * Zero means nothing is pending. Every access in this class is under synchronized (this).
     */
    public long dirtyFlags;

    public ActivtyGameFlashMoreBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout container, ImageView ivBack, SmartRefreshLayout refreshLayout, RecyclerView rvList) {
        super(bindingComponent, root, container, ivBack, refreshLayout, rvList);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // This is a locked read, so a flag raised on another thread is seen.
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

    /**
     * Nothing is observed, so no field change marks the binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any id and drops the value.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
