/*
 * Abstract item binding with no view fields, which passes the component, root and field count it
 * is given straight to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemGameMoreBinding extends ViewDataBinding {
  public ItemGameMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
