/*
 * Adapter that shows the stored FileRecordBean save records through a single registered
 * ListItemProvider.
 */
package flc.ast.adapter;

import flc.ast.bean.FileRecordBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import itemprovider.ListItemProvider;

public class HistoryAdapter extends StkProviderMultiAdapter<FileRecordBean> {
    public HistoryAdapter() {
        addItemProvider(new ListItemProvider(4));
    }
}
