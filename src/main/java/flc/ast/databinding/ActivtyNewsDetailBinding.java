/*
 * Holds final references to a news detail screen's views, each set once in the constructor. These
 * are a container, a back icon, a RoundImageView picture, like, dislike and share icons, two count
 * labels, and content, time and title labels.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ActivtyNewsDetailBinding extends ViewDataBinding {
    public final RelativeLayout event1Container;
    public final ImageView ivTitleBack;
    public final RoundImageView ivImage;
    /**
     * The like, dislike and share controls are ImageViews despite their tv prefix; their counts
     * are shown in tvLikeNum and tvDislikeNum.
     */
    public final ImageView tvDislike;
    public final ImageView tvLike;
    public final ImageView tvShare;
    public final TextView tvContent;
    public final TextView tvDislikeNum;
    public final TextView tvLikeNum;
    public final TextView tvTime;
    public final TextView tvTitle;

    /**
     * Five TextViews arrive by position (content, dislike count, like count, time, title), so a
     * swap compiles but mislabels the fields.
     */
    public ActivtyNewsDetailBinding(DataBindingComponent bindingComponent, View root, RelativeLayout event1Container, ImageView ivTitleBack, RoundImageView ivImage, ImageView tvDislike, ImageView tvLike, ImageView tvShare, TextView tvContent, TextView tvDislikeNum, TextView tvLikeNum, TextView tvTime, TextView tvTitle) {
        super((Object) bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.ivTitleBack = ivTitleBack;
        this.ivImage = ivImage;
        this.tvDislike = tvDislike;
        this.tvLike = tvLike;
        this.tvShare = tvShare;
        this.tvContent = tvContent;
        this.tvDislikeNum = tvDislikeNum;
        this.tvLikeNum = tvLikeNum;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
}
