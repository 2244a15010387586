/*
 * Keeps final references to three tab labels, tvTabFlash, tvTabPaper and tvTabClip, set once so
 * tab switching code can read them directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    public final TextView tvTabFlash;
    public final TextView tvTabPaper;
    public final TextView tvTabClip;

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root, TextView tvTabFlash, TextView tvTabPaper, TextView tvTabClip) {
        // With zero observed fields, the base class registers no listeners for data changes.
        super((Object) bindingComponent, root, 0);
        this.tvTabFlash = tvTabFlash;
        this.tvTabPaper = tvTabPaper;
        this.tvTabClip = tvTabClip;
    }
}
