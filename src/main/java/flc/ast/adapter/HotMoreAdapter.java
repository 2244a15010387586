/*
 * Adapter for StkResBean items that passes 2 to the base constructor and registers one
 * ListItemProvider.
 */
package flc.ast.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

import itemprovider.ListItemProvider;

public class HotMoreAdapter extends StkProviderMultiAdapter<StkResBean> {
    public HotMoreAdapter() {
        super(2);
        addItemProvider(new ListItemProvider(7));
    }
}
