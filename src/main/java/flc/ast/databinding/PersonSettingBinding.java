/*
 * Abstract data-binding base for a settings layout; its constructor hands the binding component
 * and root view to ViewDataBinding and declares zero observed local fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PersonSettingBinding extends ViewDataBinding {
    public PersonSettingBinding(DataBindingComponent bindingComponent, View root, RelativeLayout layout, RelativeLayout layout1, ImageView view1, ImageView view2) {
        super((Object) bindingComponent, root, 0);
    }
}
