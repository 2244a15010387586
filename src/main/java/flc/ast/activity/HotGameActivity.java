/*
 * Shows a fixed tag's games in a two-column grid with pull-to-refresh and load-more, and opens a
 * tapped game's URL in BaseWebviewActivity with its name as the title. The page and the adapter
 * are private. HotGameCallback serves as each request's result handler and as the
 * refresh/load-more listener, and it reaches the activity through the static getPage, setPage,
 * getHotGameAdapter and refreshGame accessors.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.HotGameMoreAdapter;
import flc.ast.databinding.ActivityHotGameBinding;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;

public class HotGameActivity extends BaseAc<ActivityHotGameBinding> {
    /**
     * 1-based page index, set to 1 in initView; outside code changes it only through setPage.
     */
    private int page;
    private HotGameMoreAdapter hotGameMoreAdapter;

    public static HotGameMoreAdapter getHotGameAdapter(HotGameActivity hotGameActivity) {
        return hotGameActivity.hotGameMoreAdapter;
    }

    private void getGameFtn() {
        // Sends the current page with a page size of 10, and a new HotGameCallback is made for
        // each request.
        StkResApi.getTagResourceList(this, "http://resource.example/api/tag/getTagResourceList/30F0oGSs91x", StkResApi.createParamMap(this.page, 10), new HotGameCallback(this));
    }

    /**
     * With setPage below, lets the callback read and move the page before calling refreshGame;
     * getGameFtn reads the value when it builds the request.
     */
    public static int getPage(HotGameActivity hotGameActivity) {
        return hotGameActivity.page;
    }

    public static void setPage(HotGameActivity hotGameActivity, int i) {
        hotGameActivity.page = i;
    }

    // Lets the request/refresh callback load the current page.
    public static void refreshGame(HotGameActivity hotGameActivity) {
        hotGameActivity.getGameFtn();
    }

    @Override
    public void initData() {
        getGameFtn();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, this.mDataBinding.container);
        this.page = 1;
        this.mDataBinding.rvList.setLayoutManager(new GridLayoutManager(this.mContext, 2));
        HotGameMoreAdapter hotGameMoreAdapter = new HotGameMoreAdapter();
        this.hotGameMoreAdapter = hotGameMoreAdapter;
        this.mDataBinding.rvList.setAdapter(hotGameMoreAdapter);
        this.hotGameMoreAdapter.setOnItemClickListener(this);
        // Back is handled by this lambda, so the class needs no onClick override.
        this.mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        this.mDataBinding.refreshLayout.setEnableLoadMore(true);
        this.mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this.mContext));
        this.mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this.mContext));
        this.mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new HotGameCallback(this));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        if (baseQuickAdapter instanceof HotGameMoreAdapter) {
            // The same row i supplies both the URL and the title.
            BaseWebviewActivity.open(this.mContext, this.hotGameMoreAdapter.getItem(i).getUrl(), this.hotGameMoreAdapter.getItem(i).getName());
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_hot_game;
    }
}
