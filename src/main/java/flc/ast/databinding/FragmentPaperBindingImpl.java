/*
 * Binding for a screen with two relative layouts, two recycler views and a text view, and no
 * variables. invalidateAll sets the single dirty flag and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentPaperBindingImpl extends FragmentPaperBinding {

    // View ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Guarded by synchronized(this) everywhere it is used in this class.
     */
    public long mDirtyFlags;

    static {
        // Five ids map to indices 1 to 5, set once at class load.
        sViewsWithIds.put(2131361975, 1);
        sViewsWithIds.put(2131363155, 2);
        sViewsWithIds.put(2131363396, 3);
        sViewsWithIds.put(2131363161, 4);
        sViewsWithIds.put(2131361976, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so clearing the flag is all this step does;
            // hasPendingBindings then returns false.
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
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in an observed field never triggers a rebind here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            // Returns true for any id, so a setVariable call never fails, and the value is not
            // stored.
            return true;
    }

    public FragmentPaperBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout relativeLayout1,
            RelativeLayout relativeLayout2, RecyclerView recyclerView1, RecyclerView recyclerView2, TextView textView) {
        // Forwards the five views unchanged to the parent constructor.
        super(bindingComponent, root, relativeLayout1, relativeLayout2, recyclerView1, recyclerView2, textView);
    }
}
