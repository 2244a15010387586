/*
 * Adapter whose items are StkResBeanExtraData wrapping a GameBean, each rendered by one registered
 * ListItemProvider.
 */
package flc.ast.adapter;

import flc.ast.bean.GameBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBeanExtraData;

import itemprovider.ListItemProvider;

public class FlashAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<GameBean>> {
    public FlashAdapter() {
        addItemProvider(new ListItemProvider(3));
    }
}
