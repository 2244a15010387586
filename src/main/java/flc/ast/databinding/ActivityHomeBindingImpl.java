/*
 * Implements the home binding with one dirty flag shared by its methods. invalidateAll sets the
 * flag and asks for a rebind, executeBindings clears it without writing to any view, and
 * hasPendingBindings reports whether it is set.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /**
     * Nonzero means a rebind is pending; this class writes only 0 or 1, and each access here holds
     * the instance lock.
     */
    public long dirtyFlags;

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, TextView tvTabFlash, TextView tvTabPaper, TextView tvTabClip) {
        super(bindingComponent, root, tvTabFlash, tvTabPaper, tvTabClip);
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
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
