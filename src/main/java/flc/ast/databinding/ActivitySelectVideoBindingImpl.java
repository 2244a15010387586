/*
 * Binds a screen of two RelativeLayouts, two ImageViews and a RecyclerView, and tracks pending
 * rebinds in one flag. invalidateAll raises the flag and requests a rebind, and executeBindings
 * lowers it and writes to no view. No variables or observed fields exist.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Arguments reach the base constructor by position, each named for the base field it fills.
 */
public class ActivitySelectVideoBindingImpl extends ActivitySelectVideoBinding {

    // Maps view ids of the layout to their index in the bound views
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        // Six ids map to indices 1 to 6.
        idToIndex.put(2131362221, 1);
        idToIndex.put(2131362269, 2);
        idToIndex.put(2131362228, 3);
        idToIndex.put(2131361975, 4);
        idToIndex.put(2131363166, 5);
        idToIndex.put(2131361976, 6);
    }

    /**
     * Every access in this class holds the instance lock. A value of 0 means nothing is pending.
     */
    public long dirtyFlags;

    public ActivitySelectVideoBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout event1Container, RelativeLayout event5Container, ImageView ivTitleBack, ImageView tvSure, RecyclerView rvVideo) {
        super(bindingComponent, root, event1Container, event5Container, ivTitleBack, tvSure, rvVideo);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // hasPendingBindings is true exactly while the flag is nonzero, which is from
        // invalidateAll until the next executeBindings.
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
