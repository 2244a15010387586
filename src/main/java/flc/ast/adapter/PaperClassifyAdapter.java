/*
 * Adapter for StkTagResBean items that renders each entry through a single registered
 * ListItemProvider.
 */
package flc.ast.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkTagResBean;

import itemprovider.ListItemProvider;

public class PaperClassifyAdapter extends StkProviderMultiAdapter<StkTagResBean> {
    public PaperClassifyAdapter() {
        addItemProvider(new ListItemProvider(9));
    }
}
