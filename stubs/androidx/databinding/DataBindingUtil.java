// Stand-in for androidx.databinding.DataBindingUtil (not served here): inflates a layout and hands it to
// the app's DataBinderMapperImpl for its binding.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Differs from the real DataBindingUtil in two ways. It binds with a null DataBindingComponent
 * rather than any default set through setDefaultComponent. Its bind() recognises only root tags of
 * the form "layout/name_0", which it looks up as layout resources by name.
 */
public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, false);
        if (parent != null && attachToParent) {
            parent.addView(view);
        }
        return (T) sMapper.getDataBinder(null, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        T binding = inflate(activity.getLayoutInflater(), layoutId, null, false);
        activity.setContentView(binding.getRoot());
        return binding;
    }

    // Binds a view inflated elsewhere, finding its layout by the root's "layout/name_0" tag.
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        ViewDataBinding binding = ViewDataBinding.getBinding(root);
        if (binding != null) {
            return (T) binding;
        }
        Object tag = root.getTag();
        int layoutId = 0;
        if (tag instanceof String && ((String) tag).startsWith("layout/") && ((String) tag).endsWith("_0")) {
            String name = ((String) tag).substring(7, ((String) tag).length() - 2);
            layoutId = root.getResources().getIdentifier(name, "layout", root.getContext().getPackageName());
        }
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return (T) sMapper.getDataBinder(null, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }
}
