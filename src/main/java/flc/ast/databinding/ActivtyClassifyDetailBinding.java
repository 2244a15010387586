/*
 * Holds final references to a classify detail screen's views, each set once in the constructor.
 * These are a container, a back icon, a title label, a SmartRefreshLayout for pull-to-refresh and
 * loading more, and the rvList recycler view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivtyClassifyDetailBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvList;

    public ActivtyClassifyDetailBinding(DataBindingComponent bindingComponent, View root, RelativeLayout container, ImageView ivBack, TextView tvTitle, SmartRefreshLayout refreshLayout, RecyclerView rvList) {
        // The trailing 0 means the base class observes no fields.
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }
}
