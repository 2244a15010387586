/*
 * Adapter for StkResBean items that renders each entry through the one ListItemProvider it
 * registers.
 */
package flc.ast.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

import itemprovider.ListItemProvider;

public class HotsPotAdapter extends StkProviderMultiAdapter<StkResBean> {
    public HotsPotAdapter() {
        addItemProvider(new ListItemProvider(8));
    }
}
