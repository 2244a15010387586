/*
 * Concrete binding for the dialog with four text views. Its only state is one dirty flag, which
 * invalidateAll sets before requesting a rebind and which executeBindings clears without writing
 * any text.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class DialogDiyBindingImpl extends DialogDiyBinding {

    // View ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Five ids are given indices 1 to 5, although the constructor takes four text views.
        sViewsWithIds.put(2131363370, 1);
        sViewsWithIds.put(2131363371, 2);
        sViewsWithIds.put(2131363372, 3);
        sViewsWithIds.put(2131363358, 4);
        sViewsWithIds.put(2131363373, 5);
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
            // Reads the flag under the lock, so the result is true exactly when invalidateAll has
            // run since the last executeBindings.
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
        // Requested outside the synchronized block, so only the flag write happens while the lock
        // is held.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            // Accepts every variable id and ignores the value.
            return true;
    }

    public DialogDiyBindingImpl(DataBindingComponent bindingComponent, View root, TextView firstText, TextView secondText,
            TextView thirdText, TextView fourthText) {
        super(bindingComponent, root, firstText, secondText, thirdText, fourthText);
    }
}
