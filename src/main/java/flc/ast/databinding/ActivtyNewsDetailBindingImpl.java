/*
 * Binding for a news detail screen made of a relative layout, several images including a
 * RoundImageView, and five text views, with no bound variables. A single flag records whether a
 * rebind is pending: invalidateAll sets it and calls requestRebind, hasPendingBindings checks it,
 * and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

public class ActivtyNewsDetailBindingImpl extends ActivtyNewsDetailBinding {

    // View ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Twelve ids are mapped to indices 1 through 12. Several of these id values also appear in
        // other classes' maps, but each class fills its own static array.
        sViewsWithIds.put(2131362221, 1);
        sViewsWithIds.put(2131362269, 2);
        sViewsWithIds.put(2131361975, 3);
        sViewsWithIds.put(2131363420, 4);
        sViewsWithIds.put(2131363419, 5);
        sViewsWithIds.put(2131363363, 6);
        sViewsWithIds.put(2131362235, 7);
        sViewsWithIds.put(2131362241, 8);
        sViewsWithIds.put(2131363378, 9);
        sViewsWithIds.put(2131362242, 10);
        sViewsWithIds.put(2131363377, 11);
        sViewsWithIds.put(2131362243, 12);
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
            // The check is made while holding the lock that invalidateAll and executeBindings also
            // take, so it sees their latest write to the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the flag instead of OR-ing into it, which is enough because 0x1 is
                // the only bit this class uses.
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

    public ActivtyNewsDetailBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout relativeLayout,
            ImageView imageView1, RoundImageView roundImageView, ImageView imageView2, ImageView imageView3,
            ImageView imageView4, TextView textView1, TextView textView2, TextView textView3, TextView textView4,
            TextView textView5) {
        // Forwards eleven views plus the component and the root, unchanged and in the same order.
        super(bindingComponent, root, relativeLayout, imageView1, roundImageView, imageView2, imageView3, imageView4,
                textView1, textView2, textView3, textView4, textView5);
    }
}
