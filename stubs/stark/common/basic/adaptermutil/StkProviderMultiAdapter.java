// Stand-in for the SDK's list adapter base (stark.common.basic.adaptermutil.StkProviderMultiAdapter) over
// BaseRecyclerViewAdapterHelper's BaseProviderMultiAdapter: rows are drawn by the row provider added
// to it; a StkSingleSpanProvider gives each row its width (dp); spanCount is the column count used
// when the list has no layout manager of its own.
package stark.common.basic.adaptermutil;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    private final int spanCount;
    private int rowType;
    private int rowWidthDp;

    public StkProviderMultiAdapter() {
        this(1);
    }

    public StkProviderMultiAdapter(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        if (provider instanceof StkSingleSpanProvider) {
            rowWidthDp = ((StkSingleSpanProvider<T>) provider).widthDp;
            return;
        }
        rowType = provider.getItemViewType();
        super.addItemProvider(provider);
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return rowType;
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder holder, int viewType) {
        if (rowWidthDp > 0) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            lp.width = (int) (rowWidthDp * holder.itemView.getResources().getDisplayMetrics().density);
            holder.itemView.setLayoutParams(lp);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
        }
        super.onAttachedToRecyclerView(recyclerView);
    }
}
