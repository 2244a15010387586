/*
 * Base binding that holds the two views of a preview screen, an ImageView and a VideoView, both
 * fixed at construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPreviewVideoBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final VideoView videoView;

    public ActivityPreviewVideoBinding(DataBindingComponent bindingComponent, View root, ImageView imageView, VideoView videoView) {
        // The binding tracks zero observable fields.
        super((Object) bindingComponent, root, 0);
        this.imageView = imageView;
        this.videoView = videoView;
    }
}
