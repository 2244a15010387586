/*
 * Adapter for String items that registers a StkSingleSpanProvider and a SpliceItemProvider; the
 * SpliceItemProvider is handed this adapter, so it can reach the public position fields.
 */
package flc.ast.adapter;

import adapterprovider.SpliceItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SpliceAdapter extends StkProviderMultiAdapter<String> {
    /**
     * Both positions start at 0, the first item, until other code changes them.
     */
    public int selectedPosition = 0;
    public int previousPosition = 0;

    public SpliceAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(62));
        addItemProvider(new SpliceItemProvider(this, 1));
    }
}
