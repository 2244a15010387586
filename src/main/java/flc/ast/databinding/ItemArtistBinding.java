/*
 * Abstract holder for an artist list item, which keeps its root linear layout in a public final
 * field and declares no observable fields to the base class.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemArtistBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public ItemArtistBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout rootLayout) {
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
