/*
 * Adapter for StkResBean items that registers one ListItemProvider, which renders each entry in
 * the list.
 */
package flc.ast.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

import itemprovider.ListItemProvider;

public class HotGameAdapter extends StkProviderMultiAdapter<StkResBean> {
    public HotGameAdapter() {
        addItemProvider(new ListItemProvider(5));
    }
}
