/*
 * Adds a pending-rebind flag to the two-view preview binding. No variables or observed fields
 * exist, so a rebind only clears the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

public class ActivityPreviewVideoBindingImpl extends ActivityPreviewVideoBinding {

    // Maps view ids of the layout to their index in the bound views
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        // Indices 1 to 3, one per id.
        idToIndex.put(2131362221, 1);
        idToIndex.put(2131362269, 2);
        idToIndex.put(2131363598, 3);
    }

    /**
     * Nonzero means a rebind is pending. invalidateAll sets it to 1 and executeBindings sets it
     * back to 0.
     */
    public long dirtyFlags;

    public ActivityPreviewVideoBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView, VideoView videoView) {
        super(bindingComponent, root, imageView, videoView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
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
        // Requested after the flag is raised, so the rebind it schedules finds the flag set.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every id as accepted without storing it.
        return true;
    }
}
