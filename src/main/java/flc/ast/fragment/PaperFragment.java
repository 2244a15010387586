/*
 * Shows a horizontal row of child tags and a two-column grid of hot items, both loaded remotely,
 * and opens a category-detail or preview screen when an item is tapped. initView creates both
 * adapters before initData starts the fetches whose callbacks fill them. A tapped item reaches the
 * next screen through static fields that are set before the launch.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.ClassifyDetailActivity;
import flc.ast.activity.HotPaperActivity;
import flc.ast.activity.PreviewActivity;
import flc.ast.adapter.DetailMoreAdapter;
import flc.ast.adapter.PaperClassifyAdapter;
import flc.ast.databinding.FragmentPaperBinding;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class PaperFragment extends BaseNoModelFragment<FragmentPaperBinding> {
    private PaperClassifyAdapter paperClassifyAdapter;
    private DetailMoreAdapter hotPaperAdapter;

    /**
     * Fetches child tags rather than resources. On success they replace the category row; a
     * failure is only logged, so the row stays as it was.
     */
    private void getCLassifyFtn() {
        StkResApi.getChildTagList(this, "http://res.example/api/tag/getChildTagList/P06QsUKZAuH", StkResApi.createParamMap(1, 10), new StkResApi.Callback<List<StkTagResBean>>() {
            @Override
            public void onSuccess(List<StkTagResBean> data) {
                paperClassifyAdapter.setList(data);
            }

            @Override
            public void onFail(String msg) {
                LogUtils.d("SSSS" + msg);
            }
        });
    }

    /**
     * Loads the hot grid with a parameter map built from (1, 4), with the same replace-or-log
     * handling as the category fetch.
     */
    private void getHotFtn() {
        StkResApi.getTagResourceList(this, "http://res.example/api/tag/getTagResourceList/UCScumiA0s3", StkResApi.createParamMap(1, 4), new StkResApi.Callback<List<StkResBean>>() {
            @Override
            public void onSuccess(List<StkResBean> data) {
                hotPaperAdapter.setList(data);
            }

            @Override
            public void onFail(String msg) {
                LogUtils.d("SSSS======" + msg);
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_paper;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.adView);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the categories scroll sideways; the
        // hot items fill a grid with two columns.
        mDataBinding.rvHotClassify.setLayoutManager(new LinearLayoutManager(mContext, 0, false));
        paperClassifyAdapter = new PaperClassifyAdapter();
        mDataBinding.rvHotClassify.setAdapter(paperClassifyAdapter);
        paperClassifyAdapter.setOnItemClickListener(this);
        mDataBinding.rvHotDetail.setLayoutManager(new GridLayoutManager(mContext, 2));
        hotPaperAdapter = new DetailMoreAdapter();
        mDataBinding.rvHotDetail.setAdapter(hotPaperAdapter);
        hotPaperAdapter.setOnItemClickListener(this);
        mDataBinding.ivHot.setOnClickListener(this);
    }

    /**
     * Handles only tvMore, which opens HotPaperActivity; other ids do nothing here.
     */
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvMore:
                startActivity(HotPaperActivity.class);
                break;
        }
    }

    /**
     * After the empty switch, every click goes to the base class handler.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
        super.onClick(view);
    }

    /**
     * A category tap passes its hashid and name through ClassifyDetailActivity's static fields. A
     * hot-item tap stores its url in PreviewActivity.previewDesktopUrl and launches through an
     * explicit Intent. Each field is set before its launch.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof PaperClassifyAdapter) {
            StkTagResBean item = paperClassifyAdapter.getItem(position);
            ClassifyDetailActivity.mHashId = item.getHashid();
            ClassifyDetailActivity.mTitle = item.getName();
            startActivity(ClassifyDetailActivity.class);
        }
        if (adapter instanceof DetailMoreAdapter) {
            PreviewActivity.previewDesktopUrl = hotPaperAdapter.getItem(position).getUrl();
            startActivity(new Intent(mContext, PreviewActivity.class));
        }

    }

    /**
     * Starts both fetches; until they succeed, the row and the grid stay as initView created them.
     */
    @Override
    public void initData() {
        getCLassifyFtn();
        getHotFtn();

    }

    /**
     * Fixed page type 2, where FlashFragment returns 1.
     */
    @Override
    public int getPageType() {
        return 2;
    }

}
