/*
 * Base binding that holds four views of a list screen: an ImageView, a RecyclerView, a
 * RelativeLayout and a SmartRefreshLayout. Each is stored once in the constructor and never
 * reassigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHotGameBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final RecyclerView rvList;
    public final RelativeLayout container;
    public final SmartRefreshLayout refreshLayout;

    public ActivityHotGameBinding(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout, ImageView imageView, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        // The final 0 is the count of observable fields the binding tracks, so no field listeners
        // are created.
        super((Object) bindingComponent, root, 0);
        this.container = rootLayout;
        this.ivBack = imageView;
        this.refreshLayout = refreshLayout;
        this.rvList = recyclerView;
    }
}
