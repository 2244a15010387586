/*
 * Adapter for StkResBean items that passes 2 to the base constructor and renders rows through one
 * ListItemProvider.
 */
package flc.ast.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

import itemprovider.ListItemProvider;

public class DetailMoreAdapter extends StkProviderMultiAdapter<StkResBean> {
    public DetailMoreAdapter() {
        super(2);
        addItemProvider(new ListItemProvider(2));
    }
}
