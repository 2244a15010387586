/*
 * Shows a fixed tag's resources in a two-column grid with pull-to-refresh and load-more, and opens
 * a tapped item's URL in PreviewActivity. getDetailFtn requests the current page, 10 items at a
 * time. HotPaperCallback is both the handler for each result and the refresh/load-more listener,
 * and it works through refreshDetail and the public page and hotMoreAdapter fields. Unlike the
 * other list screens, initView sends no statEvent1 call.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.HotMoreAdapter;
import flc.ast.databinding.ActivtyHotPaperBinding;

import stark.common.api.StkResApi;

public class HotPaperActivity extends BaseAc<ActivtyHotPaperBinding> {
    public HotMoreAdapter hotMoreAdapter;
    /**
     * 1-based page index, read each time getDetailFtn builds a request; public so the callback
     * class can set it.
     */
    public int page;

    // Lets the request/refresh callback reload the current page.
    public static void refreshDetail(HotPaperActivity hotPaperActivity) {
        hotPaperActivity.getDetailFtn();
    }

    private void getDetailFtn() {
        // Uses a fixed tag id, so every open of this screen lists the same resources.
        StkResApi.getTagResourceList(this, "http://resource.example/api/tag/getTagResourceList/UCScumiA0s3", StkResApi.createParamMap(this.page, 10), new HotPaperCallback(this));
    }

    @Override
    public void initData() {
        getDetailFtn();
    }

    @Override
    public void initView() {
        // Each new screen starts from page 1.
        this.page = 1;
        this.mDataBinding.ivBack.setOnClickListener(this);
        this.mDataBinding.rvList.setLayoutManager(new GridLayoutManager(this, 2));
        HotMoreAdapter hotMoreAdapter = new HotMoreAdapter();
        this.hotMoreAdapter = hotMoreAdapter;
        this.mDataBinding.rvList.setAdapter(hotMoreAdapter);
        this.hotMoreAdapter.setOnItemClickListener(this);
        this.mDataBinding.refreshLayout.setEnableLoadMore(true);
        this.mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this.mContext));
        this.mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this.mContext));
        this.mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new HotPaperCallback(this));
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
        // Only HotMoreAdapter clicks act; the URL goes through the static
        // PreviewActivity.previewDesktopUrl, so it is assigned before startActivity.
        if (baseQuickAdapter instanceof HotMoreAdapter) {
            PreviewActivity.previewDesktopUrl = this.hotMoreAdapter.getItem(i).getUrl();
            startActivity(new Intent(this.mContext, PreviewActivity.class));
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activty_hot_paper;
    }
}
