/*
 * Base binding that holds a list screen's four views, a RelativeLayout, an ImageView, a
 * SmartRefreshLayout and a RecyclerView, each assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivtyGameFlashMoreBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final RecyclerView rvList;
    public final RelativeLayout container;
    public final SmartRefreshLayout refreshLayout;

    /**
     * The parameters are stored under other names: rootLayout goes to container, imageView to
     * ivBack and recyclerView to rvList.
     */
    public ActivtyGameFlashMoreBinding(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout, ImageView imageView, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        // No observable fields are tracked.
        super((Object) bindingComponent, root, 0);
        this.container = rootLayout;
        this.ivBack = imageView;
        this.refreshLayout = refreshLayout;
        this.rvList = recyclerView;
    }
}
