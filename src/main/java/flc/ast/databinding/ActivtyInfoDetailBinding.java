/*
 * Holds final references to an info detail screen's views, each set once in the constructor. These
 * are two containers (event1Container and event5Container), a back icon, a RoundImageView picture,
 * and content, time and title labels.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ActivtyInfoDetailBinding extends ViewDataBinding {
    public final RelativeLayout event1Container;
    public final RelativeLayout event5Container;
    public final ImageView ivTitleBack;
    /**
     * A RoundImageView from the stark view package, not a plain ImageView.
     */
    public final RoundImageView ivImage;
    public final TextView tvContent;
    public final TextView tvTime;
    public final TextView tvTitle;

    /**
     * The three TextViews come last, in the order content, time, title; swapping two compiles but
     * shows text in the wrong place.
     */
    public ActivtyInfoDetailBinding(DataBindingComponent bindingComponent, View root, RelativeLayout event1Container, RelativeLayout event5Container, ImageView ivTitleBack, RoundImageView ivImage, TextView tvContent, TextView tvTime, TextView tvTitle) {
        super((Object) bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivTitleBack = ivTitleBack;
        this.ivImage = ivImage;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
}
