/*
 * Holds final references to a preview screen's back icon and image view, plus two text actions,
 * tvSave and tvSetWallpaper. Each is assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPreviewBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivImage;
    public final TextView tvSave;
    public final TextView tvSetWallpaper;

    public ActivityPreviewBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack, ImageView ivImage, TextView tvSave, TextView tvSetWallpaper) {
        // The trailing 0 tells the base class to observe no fields, so no data change triggers a
        // rebind on its own.
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivImage = ivImage;
        this.tvSave = tvSave;
        this.tvSetWallpaper = tvSetWallpaper;
    }
}
