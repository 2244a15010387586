/*
 * Multi-type adapter for StkResBean items that registers a single ListItemProvider to render every
 * row.
 */
package flc.ast.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

import itemprovider.ListItemProvider;

public class ArticleAdapter extends StkProviderMultiAdapter<StkResBean> {
    public ArticleAdapter() {
        addItemProvider(new ListItemProvider(0));
    }
}
