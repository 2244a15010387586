/*
 * Binding for the main feed screen, which combines a Banner, relative and linear layouts, six
 * images, four recycler views and four text views, with no bound variables. The only binding state
 * is one dirty flag guarded by this object's lock. invalidateAll sets it to 0x1 and calls
 * requestRebind, hasPendingBindings returns true while it is nonzero, and executeBindings clears
 * it without writing to any view, so each rebind cycle only switches the flag on and off.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

public class FragmentFlashBindingImpl extends FragmentFlashBinding {

    // View ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Any value other than 0 counts as pending; this class only ever writes 0 or 0x1.
     */
    public long mDirtyFlags;

    static {
        // Twenty ids are put with indices 1 to 20 in insertion order, while the constructor
        // receives nineteen views besides the root. The map is filled once at class load and is
        // not changed by any method shown here.
        sViewsWithIds.put(2131361975, 1);
        sViewsWithIds.put(2131362239, 2);
        sViewsWithIds.put(2131363389, 3);
        sViewsWithIds.put(2131362246, 4);
        sViewsWithIds.put(2131363398, 5);
        sViewsWithIds.put(2131362258, 6);
        sViewsWithIds.put(2131361892, 7);
        sViewsWithIds.put(2131362256, 8);
        sViewsWithIds.put(2131362262, 9);
        sViewsWithIds.put(2131362273, 10);
        sViewsWithIds.put(2131362986, 11);
        sViewsWithIds.put(2131363396, 12);
        sViewsWithIds.put(2131363159, 13);
        sViewsWithIds.put(2131362237, 14);
        sViewsWithIds.put(2131363164, 15);
        sViewsWithIds.put(2131363397, 16);
        sViewsWithIds.put(2131363157, 17);
        sViewsWithIds.put(2131362987, 18);
        sViewsWithIds.put(2131363154, 19);
        sViewsWithIds.put(2131361976, 20);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting under the same lock that invalidateAll uses keeps the set and the clear
            // from interleaving on the flag.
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
        // Runs after the lock is released. The flag is already 1 at this point, so
        // hasPendingBindings returns true until the scheduled executeBindings resets it.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, matching the zero local fields declared to the base class.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            // Reports every variable id as handled and keeps no reference to the value.
            return true;
    }

    public FragmentFlashBindingImpl(DataBindingComponent bindingComponent, View root, Banner banner,
            RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, ImageView imageView1, ImageView imageView2,
            ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6,
            LinearLayout linearLayout1, LinearLayout linearLayout2, RecyclerView recyclerView1,
            RecyclerView recyclerView2, RecyclerView recyclerView3, RecyclerView recyclerView4, TextView textView1,
            TextView textView2, TextView textView3, TextView textView4) {
        // Passes the Banner, the layouts, the images, the lists and the texts to the parent in the
        // exact order they were received.
        super(bindingComponent, root, banner, relativeLayout1, relativeLayout2, imageView1, imageView2, imageView3,
                imageView4, imageView5, imageView6, linearLayout1, linearLayout2, recyclerView1, recyclerView2,
                recyclerView3, recyclerView4, textView1, textView2, textView3, textView4);
    }
}
