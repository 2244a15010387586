/*
 * Lists a fixed tag's resources in one column with pull-to-refresh and load-more, and opens a
 * tapped item's URL in BaseWebviewActivity with the item's name as the title. The adapter is
 * private. GamePotsMoreCallback reaches it through getHotsPotAdapter, and the same callback class
 * handles each request's result and is the refresh/load-more listener. The callback reloads
 * through refreshMore, which reads the public page field at call time.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.HotsPotAdapter;
import flc.ast.databinding.ActivtyGamePotsMoreBinding;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;

public class GamePotsMoreActivity extends BaseAc<ActivtyGamePotsMoreBinding> {
    private HotsPotAdapter hotsPotAdapter;
    public int page;

    /**
     * Static accessor that gives code outside the instance, such as the callback class, the
     * private adapter.
     */
    public static HotsPotAdapter getHotsPotAdapter(GamePotsMoreActivity gamePotsMoreActivity) {
        return gamePotsMoreActivity.hotsPotAdapter;
    }

    private void getMoreFtn() {
        // Requests the current page with a page size of 10, and a new callback is made for each
        // request.
        StkResApi.getTagResourceList(this, "http://resource.example/api/tag/getTagResourceList/ZVeuO77vwIZ", StkResApi.createParamMap(this.page, 10), new GamePotsMoreCallback(this));
    }

    // Lets the request/refresh callback reload the current page.
    public static void refreshMore(GamePotsMoreActivity gamePotsMoreActivity) {
        gamePotsMoreActivity.getMoreFtn();
    }

    @Override
    public void initData() {
        getMoreFtn();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, this.mDataBinding.container);
        // Paging restarts at 1 every time the screen is created.
        this.page = 1;
        this.mDataBinding.ivBack.setOnClickListener(this);
        this.mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        HotsPotAdapter hotsPotAdapter = new HotsPotAdapter();
        this.hotsPotAdapter = hotsPotAdapter;
        this.mDataBinding.rvList.setAdapter(hotsPotAdapter);
        this.hotsPotAdapter.setOnItemClickListener(this);
        this.mDataBinding.refreshLayout.setEnableLoadMore(true);
        this.mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this.mContext));
        this.mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this.mContext));
        this.mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new GamePotsMoreCallback(this));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(View view) {
        super.onClickCallback(view);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        // Both the URL and the title come from the same row i, looked up twice through getItem.
        if (baseQuickAdapter instanceof HotsPotAdapter) {
            BaseWebviewActivity.open(this.mContext, this.hotsPotAdapter.getItem(i).getUrl(), this.hotsPotAdapter.getItem(i).getName());
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activty_game_pots_more;
    }
}
