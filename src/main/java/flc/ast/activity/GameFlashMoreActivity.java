/*
 * Lists the entries of a fixed tag in one column with pull-to-refresh and load-more, and opens a
 * tapped entry in InfoDertailActivity. getMoreFtn requests the current page, 10 items at a time,
 * and asks StkResApi to read each item's extra data as GameBean. GameFlashMoreCallback is both the
 * handler for that result and the refresh/load-more listener, and it reloads through refreshMore
 * using the public page and flashAdapter fields. Item taps are handled by overriding onItemClick
 * directly, where the sibling screens use onItemClickCallback.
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
import flc.ast.adapter.FlashAdapter;
import flc.ast.bean.GameBean;
import flc.ast.databinding.ActivtyGameFlashMoreBinding;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResBeanExtraData;

public class GameFlashMoreActivity extends BaseAc<ActivtyGameFlashMoreBinding> {
    public FlashAdapter flashAdapter;
    /**
     * 1-based page index that is read each time getMoreFtn builds its request; public so the
     * callback class can set it.
     */
    public int page;

    // Lets the request/refresh callback reload the list.
    public static void refreshMore(GameFlashMoreActivity gameFlashMoreActivity) {
        gameFlashMoreActivity.getMoreFtn();
    }

    private void getMoreFtn() {
        // Asks for the page the callback set, 10 items a page.
        StkResApi.getTagResourceListWithExtraData(this, "http://resource.example/api/tag/getTagResourceList/TJfDUcc4Vfq", StkResApi.createParamMap(this.page, 10), false, GameBean.class, new GameFlashMoreCallback(this));
    }

    @Override
    public void initData() {
        getMoreFtn();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, this.mDataBinding.container);
        // Each new screen starts from page 1.
        this.page = 1;
        this.mDataBinding.ivBack.setOnClickListener(this);
        this.mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        FlashAdapter flashAdapter = new FlashAdapter();
        this.flashAdapter = flashAdapter;
        this.mDataBinding.rvList.setAdapter(flashAdapter);
        this.flashAdapter.setOnItemClickListener(this);
        this.mDataBinding.refreshLayout.setEnableLoadMore(true);
        this.mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this.mContext));
        this.mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this.mContext));
        this.mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new GameFlashMoreCallback(this));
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
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        StkResBean stkResBean = (StkResBeanExtraData) this.flashAdapter.getItem(i);
        InfoDertailActivity.time = stkResBean.getCreateAt();
        InfoDertailActivity.image = stkResBean.getThumbUrl();
        InfoDertailActivity.title = stkResBean.getName();
        InfoDertailActivity.content = stkResBean.getDesc();
        startActivity(InfoDertailActivity.class);
    }

    @Override
    public int onCreate() {
        return R.layout.activty_game_flash_more;
    }
}
