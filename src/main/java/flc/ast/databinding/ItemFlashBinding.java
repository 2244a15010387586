/*
 * Abstract holder for a list item that exposes its root linear layout as a public final field and
 * passes zero local fields to the base class.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFlashBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public ItemFlashBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout rootLayout) {
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
