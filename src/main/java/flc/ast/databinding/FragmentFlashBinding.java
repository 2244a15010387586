/*
 * Holds final references to the flash fragment's views, each set once in the constructor. These
 * are a banner, a container and adView, and four recycler lists (article, flash, hot game, pot).
 * They also include section images along with their change and more controls.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

public abstract class FragmentFlashBinding extends ViewDataBinding {
    /**
     * A com.youth.banner Banner, which takes its pictures from a BannerImageAdapter subclass such
     * as ImageAdapter.
     */
    public final Banner banner;
    public final RelativeLayout container;
    public final RelativeLayout adView;
    public final ImageView ivFlash;
    public final ImageView ivHot;
    public final ImageView ivMoreArticle;
    public final ImageView ivMorePot;
    public final ImageView ivPot;
    public final ImageView ivPotChange;
    /**
     * tvFlashChange and tvHotChange are LinearLayouts despite their tv prefix.
     */
    public final LinearLayout tvFlashChange;
    public final LinearLayout tvHotChange;
    public final RecyclerView rvArticle;
    public final RecyclerView rvFlash;
    public final RecyclerView rvHotGame;
    public final RecyclerView rvPot;
    /**
     * ivFlashChange, ivHotChange, ivMoreFlash and ivMoreHotGame are TextViews despite their iv
     * prefix, so they take text, not image resources.
     */
    public final TextView ivFlashChange;
    public final TextView ivHotChange;
    public final TextView ivMoreFlash;
    public final TextView ivMoreHotGame;

    /**
     * Nineteen views pass by position, many sharing a type (six ImageViews, four RecyclerViews,
     * four TextViews, two LinearLayouts). A swap therefore compiles but wires the wrong view to a
     * field.
     */
    public FragmentFlashBinding(DataBindingComponent bindingComponent, View root, Banner banner, RelativeLayout container, RelativeLayout adView, ImageView ivFlash, ImageView ivHot, ImageView ivMoreArticle, ImageView ivMorePot, ImageView ivPot, ImageView ivPotChange, LinearLayout tvFlashChange, LinearLayout tvHotChange, RecyclerView rvArticle, RecyclerView rvFlash, RecyclerView rvHotGame, RecyclerView rvPot, TextView ivFlashChange, TextView ivHotChange, TextView ivMoreFlash, TextView ivMoreHotGame) {
        super((Object) bindingComponent, root, 0);
        this.banner = banner;
        this.container = container;
        this.adView = adView;
        this.ivFlash = ivFlash;
        this.ivHot = ivHot;
        this.ivMoreArticle = ivMoreArticle;
        this.ivMorePot = ivMorePot;
        this.ivPot = ivPot;
        this.ivPotChange = ivPotChange;
        this.tvFlashChange = tvFlashChange;
        this.tvHotChange = tvHotChange;
        this.rvArticle = rvArticle;
        this.rvFlash = rvFlash;
        this.rvHotGame = rvHotGame;
        this.rvPot = rvPot;
        this.ivFlashChange = ivFlashChange;
        this.ivHotChange = ivHotChange;
        this.ivMoreFlash = ivMoreFlash;
        this.ivMoreHotGame = ivMoreHotGame;
    }
}
