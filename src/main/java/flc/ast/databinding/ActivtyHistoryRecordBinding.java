/*
 * Base binding that holds three views of a list screen, a RelativeLayout, an ImageView and a
 * RecyclerView, in final fields set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivtyHistoryRecordBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final RecyclerView rvList;
    public final RelativeLayout container;

    /**
     * The parameters are stored under other names: rootLayout to container, imageView to ivBack
     * and recyclerView to rvList.
     */
    public ActivtyHistoryRecordBinding(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout, ImageView imageView, RecyclerView recyclerView) {
        // The 0 means the binding tracks no observable fields.
        super((Object) bindingComponent, root, 0);
        this.container = rootLayout;
        this.ivBack = imageView;
        this.rvList = recyclerView;
    }
}
