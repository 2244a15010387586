/*
 * Adapter for StkResBean items that registers a single ListItemProvider, which renders each entry
 * in the list.
 */
package flc.ast.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

import itemprovider.ListItemProvider;

public class HotGameMoreAdapter extends StkProviderMultiAdapter<StkResBean> {
    public HotGameMoreAdapter() {
        addItemProvider(new ListItemProvider(6));
    }
}
