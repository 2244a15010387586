/*
 * Abstract hotspot item binding that keeps the root LinearLayout as a public field and passes a
 * zero local field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHotspotBinding extends ViewDataBinding {
    public final LinearLayout hotspotLayout;

    public ItemHotspotBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout hotspotLayout) {
        super((Object) _bindingComponent, _root, 0);
        this.hotspotLayout = hotspotLayout;
    }
}
