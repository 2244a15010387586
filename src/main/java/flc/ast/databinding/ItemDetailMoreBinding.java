/*
 * Abstract item binding with no view fields, which forwards the caller's component, root and local
 * field count unchanged to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailMoreBinding extends ViewDataBinding {
  public ItemDetailMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
