/*
 * Holds final references to a video selection screen's views. These are two container layouts
 * (event1Container and event5Container), a back icon, a confirm icon named tvSure and the rvVideo
 * recycler view, each set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySelectVideoBinding extends ViewDataBinding {
    public final RelativeLayout event1Container;
    public final RelativeLayout event5Container;
    public final ImageView ivTitleBack;
    /**
     * This is an ImageView despite its tv prefix, so it must be treated as an image, not as text.
     */
    public final ImageView tvSure;
    public final RecyclerView rvVideo;

    public ActivitySelectVideoBinding(DataBindingComponent bindingComponent, View root, RelativeLayout event1Container, RelativeLayout event5Container, ImageView ivTitleBack, ImageView tvSure, RecyclerView rvVideo) {
        super((Object) bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivTitleBack = ivTitleBack;
        this.tvSure = tvSure;
        this.rvVideo = rvVideo;
    }
}
