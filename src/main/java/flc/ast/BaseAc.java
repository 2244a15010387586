package flc.ast;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Base of every screen of the app.
 */
public abstract class BaseAc<T extends ViewDataBinding> extends BaseNoModelActivity<T> {
}
