/*
 * Holds final references to the paper fragment's views, each set once in the constructor. These
 * are a container, an ad view, the rvHotClassify and rvHotDetail lists, and the ivHot view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPaperBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final RelativeLayout adView;
    public final RecyclerView rvHotClassify;
    public final RecyclerView rvHotDetail;
    /**
     * This is a TextView despite its iv prefix.
     */
    public final TextView ivHot;

    /**
     * Two RelativeLayouts and two RecyclerViews pass by position; a swap compiles but wires the
     * wrong list or container.
     */
    public FragmentPaperBinding(DataBindingComponent bindingComponent, View root, RelativeLayout container, RelativeLayout adView, RecyclerView rvHotClassify, RecyclerView rvHotDetail, TextView ivHot) {
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.adView = adView;
        this.rvHotClassify = rvHotClassify;
        this.rvHotDetail = rvHotDetail;
        this.ivHot = ivHot;
    }
}
