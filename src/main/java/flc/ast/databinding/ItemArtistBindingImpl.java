/*
 * Binding for an artist list item whose only stored view is its root linear layout. A dirty flag
 * controls the rebind cycle: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it without changing the item.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public class ItemArtistBindingImpl extends ItemArtistBinding {

    // View ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Eight ids get indices 1 to 8 in one static map, shared by every item created from this
        // class.
        sViewsWithIds.put(2131363418, 1);
        sViewsWithIds.put(2131363363, 2);
        sViewsWithIds.put(2131362240, 3);
        sViewsWithIds.put(2131362241, 4);
        sViewsWithIds.put(2131363378, 5);
        sViewsWithIds.put(2131362242, 6);
        sViewsWithIds.put(2131363377, 7);
        sViewsWithIds.put(2131362243, 8);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No data reaches the views, so a rebind only resets the flag, and hasPendingBindings
            // returns false afterwards.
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
        // Called outside the lock, after the flag has been set to 1.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            // Treats every variable id as set and discards the value.
            return true;
    }

    public ItemArtistBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout rootLayout) {
        // Passes only the root layout to the parent, which keeps it as its public field.
        super(bindingComponent, root, rootLayout);
    }
}
