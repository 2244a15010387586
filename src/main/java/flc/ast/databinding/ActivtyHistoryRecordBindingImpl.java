/*
 * Binds a layout made of a relative layout, an image view and a recycler view, and keeps one dirty
 * bit in place of any variables. invalidateAll sets the bit and asks the base class to rebind,
 * hasPendingBindings reports the bit, and executeBindings clears it without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivtyHistoryRecordBindingImpl extends ActivtyHistoryRecordBinding {

    // View ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds 0 when nothing is pending and 0x1 after invalidateAll; every read and write of it in
     * this class happens inside synchronized(this).
     */
    public long mDirtyFlags;

    static {
        // Four ids are put once at class load with indices 1 to 4, and the one static array is
        // shared by all instances.
        sViewsWithIds.put(2131362221, 1);
        sViewsWithIds.put(2131362269, 2);
        sViewsWithIds.put(2131361975, 3);
        sViewsWithIds.put(2131363167, 4);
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
        // Runs after the synchronized block ends, so the lock covers only the flag write. For
        // example, the flag goes from 0 to 1 here, hasPendingBindings returns true, and a later
        // executeBindings sets it back to 0.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            return true;
    }

    public ActivtyHistoryRecordBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout relativeLayout,
            ImageView imageView, RecyclerView recyclerView) {
        super(bindingComponent, root, relativeLayout, imageView, recyclerView);
    }
}
