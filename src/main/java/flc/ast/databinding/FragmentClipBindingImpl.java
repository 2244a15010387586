/*
 * Binding for a screen with a relative layout, six images, a recycler view and a text view, which
 * binds no variables. The dirty flag carries the whole state: invalidateAll sets it to 0x1 and
 * requests a rebind, hasPendingBindings reports whether it is nonzero, and executeBindings puts it
 * back to 0 without updating the nine views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentClipBindingImpl extends FragmentClipBinding {

    // View ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, so hasPendingBindings reports false until invalidateAll has been called.
     */
    public long mDirtyFlags;

    static {
        // Nine ids get indices 1 to 9 in insertion order, in a static map shared by every
        // instance.
        sViewsWithIds.put(2131361975, 1);
        sViewsWithIds.put(2131362230, 2);
        sViewsWithIds.put(2131362270, 3);
        sViewsWithIds.put(2131362263, 4);
        sViewsWithIds.put(2131362231, 5);
        sViewsWithIds.put(2131362267, 6);
        sViewsWithIds.put(2131362236, 7);
        sViewsWithIds.put(2131363396, 8);
        sViewsWithIds.put(2131363167, 9);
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
                // For example, starting from 0 this sets the flag to 1, and the flag stays 1 until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field change marks this binding as needing a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            return true;
    }

    public FragmentClipBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout relativeLayout,
            ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5,
            ImageView imageView6, RecyclerView recyclerView, TextView textView) {
        // Forwards all nine views unchanged and in parameter order to the abstract parent.
        super(bindingComponent, root, relativeLayout, imageView1, imageView2, imageView3, imageView4, imageView5,
                imageView6, recyclerView, textView);
    }
}
