/*
 * Adapter for MyCutBean items that registers a StkSingleSpanProvider and a ListItemProvider, both
 * built with fixed arguments.
 */
package flc.ast.adapter;

import flc.ast.bean.MyCutBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import itemprovider.ListItemProvider;

public class CutAdapter extends StkProviderMultiAdapter<MyCutBean> {
    public CutAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(85));
        addItemProvider(new ListItemProvider(1));
    }
}
