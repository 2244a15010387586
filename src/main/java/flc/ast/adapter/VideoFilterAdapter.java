/*
 * Adapter for MyVideoFilterBean items that registers a StkSingleSpanProvider and a
 * ListItemProvider, each constructed with a fixed argument.
 */
package flc.ast.adapter;

import flc.ast.bean.MyVideoFilterBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import itemprovider.ListItemProvider;

public class VideoFilterAdapter extends StkProviderMultiAdapter<MyVideoFilterBean> {
    public VideoFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(76));
        addItemProvider(new ListItemProvider(11));
    }
}
