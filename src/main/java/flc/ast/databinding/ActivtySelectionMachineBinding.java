/*
 * Abstract holder for a screen with two relative layouts and two images, stored in public final
 * fields that are set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivtySelectionMachineBinding extends ViewDataBinding {
  public final RelativeLayout firstLayout;

  public final RelativeLayout secondLayout;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public ActivtySelectionMachineBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout firstLayout, RelativeLayout secondLayout,
      ImageView firstImage, ImageView secondImage) {
    // Passes zero local fields, so the base class tracks no observable data for this binding, and
    // the Object cast picks the plain-component constructor.
    super((Object) _bindingComponent, _root, 0);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }
}
