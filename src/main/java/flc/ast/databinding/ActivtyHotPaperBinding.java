/*
 * Abstract holder for a back image, a SmartRefreshLayout and a recycler view, which the subclass
 * constructor hands over once and which are exposed as public final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivtyHotPaperBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rvList;

  public ActivtyHotPaperBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imageView, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    // The Object cast selects the ViewDataBinding constructor that takes a plain component, and
    // the 0 tells the base class that there are no observable local fields to watch.
    super((Object) _bindingComponent, _root, 0);
    this.ivBack = imageView;
    this.refreshLayout = refreshLayout;
    this.rvList = recyclerView;
  }
}
