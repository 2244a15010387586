package adapterprovider;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.SpliceAdapter;

/**
 * Draws one clip of the join list: its first frame, checked when it is the clip playing; the last
 * clip (previousPosition) has no "move on" button.
 */
public class SpliceItemProvider extends BaseItemProvider<String> {
    public final SpliceAdapter adapter;
    public final int viewType;

    public SpliceItemProvider(SpliceAdapter adapter, int viewType) {
        this.adapter = adapter;
        this.viewType = viewType;
    }

    @Override
    public int getItemViewType() {
        return viewType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_splice;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String path) {
        int position = helper.getLayoutPosition();
        ImageView cover = helper.getView(R.id.iv_splice_cover);
        Glide.with(cover).load(path).into(cover);
        helper.getView(R.id.iv_splice_check).setSelected(position == adapter.selectedPosition);
        helper.getView(R.id.iv_splice_up).setVisibility(position == adapter.previousPosition ? View.INVISIBLE : View.VISIBLE);
    }
}
