/*
 * Adapter for SelectMediaEntity items from the picture selector; it passes 3 to the base
 * constructor and registers one ListItemProvider.
 */
package flc.ast.adapter;

import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import itemprovider.ListItemProvider;

public class SelectAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public SelectAdapter() {
        super(3);
        addItemProvider(new ListItemProvider(10));
    }
}
