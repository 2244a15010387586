// Stand-in for the SDK's single-span provider (stark.common.basic.adaptermutil.StkSingleSpanProvider):
// added to a StkProviderMultiAdapter of a one-row (horizontal) list, it gives each row its width in dp.
// It draws nothing itself.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {
    final int widthDp;

    public StkSingleSpanProvider(int widthDp) {
        this.widthDp = widthDp;
    }

    @Override
    public int getItemViewType() {
        return -1;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
    }
}
