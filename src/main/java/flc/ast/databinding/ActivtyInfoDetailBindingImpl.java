/*
 * Binding for a detail screen with two relative layouts, an image, a RoundImageView and three text
 * views, which keeps only a one-bit dirty flag. The flow is the same as the other bindings here:
 * invalidateAll sets bit 0x1 and requests a rebind, hasPendingBindings tests for a nonzero value,
 * and executeBindings resets the flag to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

public class ActivtyInfoDetailBindingImpl extends ActivtyInfoDetailBinding {

    // View ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Any nonzero value counts as pending; it is accessed only under this object's lock.
     */
    public long mDirtyFlags;

    static {
        // Eight ids get indices 1 to 8 in insertion order, which is not the numeric order of the
        // ids: the entry put fourth has a smaller id than the one put fifth but a larger one than
        // the entry put third.
        sViewsWithIds.put(2131362221, 1);
        sViewsWithIds.put(2131362269, 2);
        sViewsWithIds.put(2131361975, 3);
        sViewsWithIds.put(2131362235, 4);
        sViewsWithIds.put(2131363419, 5);
        sViewsWithIds.put(2131363420, 6);
        sViewsWithIds.put(2131363363, 7);
        sViewsWithIds.put(2131361976, 8);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole bind step, since no view is written. After
            // invalidateAll, one call here makes hasPendingBindings return false again.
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            return true;
    }

    public ActivtyInfoDetailBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout relativeLayout1,
            RelativeLayout relativeLayout2, ImageView imageView, RoundImageView roundImageView, TextView textView1,
            TextView textView2, TextView textView3) {
        // Passes the component, the root and the seven views straight to the parent constructor in
        // the order they were received.
        super(bindingComponent, root, relativeLayout1, relativeLayout2, imageView, roundImageView, textView1, textView2,
                textView3);
    }
}
