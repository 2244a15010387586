/*
 * Abstract base for the paper-classify item binding, forwarding component, root view and field
 * count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPaperClassifyBinding extends ViewDataBinding {
    public ItemPaperClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
