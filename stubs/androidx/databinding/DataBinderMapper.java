// Stand-in for androidx.databinding.DataBinderMapper (not served here): turns an inflated layout into its binding.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    // Layout id for a root view's "layout/name_0" tag, 0 when unknown.
    public abstract int getLayoutId(String tag);
}
