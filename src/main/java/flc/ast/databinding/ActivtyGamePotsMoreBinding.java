/*
 * Base binding for a list screen that keeps a RelativeLayout, an ImageView, a SmartRefreshLayout
 * and a RecyclerView in final fields set once at construction. The constructor stores rootLayout
 * as container, imageView as ivBack and recyclerView as rvList.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivtyGamePotsMoreBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final RecyclerView rvList;
    public final RelativeLayout container;
    public final SmartRefreshLayout refreshLayout;

    public ActivtyGamePotsMoreBinding(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout, ImageView imageView, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        // The trailing 0 means the binding tracks no observable fields, so no listeners are
        // registered for it.
        super((Object) bindingComponent, root, 0);
        this.container = rootLayout;
        this.ivBack = imageView;
        this.refreshLayout = refreshLayout;
        this.rvList = recyclerView;
    }
}
