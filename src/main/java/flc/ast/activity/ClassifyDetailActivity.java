/*
 * Shows the resources of one tag in a two-column grid with pull-to-refresh and load-more, and
 * opens a tapped item's URL in PreviewActivity. The tag id and the title come from the static
 * mHashId and mTitle. This class only reads them, so whatever sets them has to do it before this
 * activity starts. getDetailFtn appends mHashId to the request path and asks for the current page.
 * ClassifyDetailCallback serves both as the result handler of each request and as the
 * refresh/load-more listener, and reaches back through refreshDetail and the public page and
 * detailMoreAdapter fields.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.DetailMoreAdapter;
import flc.ast.databinding.ActivtyClassifyDetailBinding;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;

public class ClassifyDetailActivity extends BaseAc<ActivtyClassifyDetailBinding> {
    /**
     * Static, so one value is shared by every instance, and the next launch with another tag
     * overwrites it.
     */
    public static String mHashId;
    public static String mTitle;
    public DetailMoreAdapter detailMoreAdapter;
    /**
     * 1-based page index that is read whenever a request is built; public so the callback class
     * can move or reset it before calling refreshDetail.
     */
    public int page;

    // Lets the request/refresh callback reload the current page.
    public static void refreshDetail(ClassifyDetailActivity classifyDetailActivity) {
        classifyDetailActivity.getDetailFtn();
    }

    private void getDetailFtn() {
        LogUtils.d("hashid", mHashId);
        // The param map carries the current page and a page size of 10, and a new callback
        // instance is made for every request.
        StkResApi.getTagResourceList(this, "http://resource.example/api/tag/getTagResourceList/" + mHashId, StkResApi.createParamMap(this.page, 10), new ClassifyDetailCallback(this));
    }

    @Override
    public void initData() {
        getDetailFtn();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, this.mDataBinding.container);
        this.page = 1;
        this.mDataBinding.tvTitle.setText(mTitle);
        this.mDataBinding.ivBack.setOnClickListener(this);
        this.mDataBinding.rvList.setLayoutManager(new GridLayoutManager(this, 2));
        DetailMoreAdapter detailMoreAdapter = new DetailMoreAdapter();
        this.detailMoreAdapter = detailMoreAdapter;
        this.mDataBinding.rvList.setAdapter(detailMoreAdapter);
        this.detailMoreAdapter.setOnItemClickListener(this);
        // Load-more is on, so the footer can ask for further pages; the listener is a separate
        // ClassifyDetailCallback from the per-request ones.
        this.mDataBinding.refreshLayout.setEnableLoadMore(true);
        this.mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this.mContext));
        this.mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this.mContext));
        this.mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new ClassifyDetailCallback(this));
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
        if (baseQuickAdapter instanceof DetailMoreAdapter) {
            PreviewActivity.previewDesktopUrl = this.detailMoreAdapter.getItem(i).getUrl();
            startActivity(new Intent(this.mContext, PreviewActivity.class));
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activty_classify_detail;
    }
}
