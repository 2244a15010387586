/*
 * Builds a feed screen from four remote lists and a local image banner, and routes taps to detail,
 * web-view, share and more-listing screens. initView creates the four adapters and registers this
 * fragment as their click handler. initData then starts four StkResApi fetches whose success
 * callbacks replace each adapter's list, so the callbacks depend on initView having run first.
 * Detail screens get their data through static fields assigned just before the matching
 * startActivity call. Two tab image groups, hot and flash, are toggled so that only one shows its
 * selected state.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.indicator.CircleIndicator;

import flc.ast.R;
import flc.ast.activity.GameFlashMoreActivity;
import flc.ast.activity.GamePotsMoreActivity;
import flc.ast.activity.HotGameActivity;
import flc.ast.activity.InfoDertailActivity;
import flc.ast.activity.NewsDertailActivity;
import flc.ast.activity.SelectionActivity;
import flc.ast.adapter.ArticleAdapter;
import flc.ast.adapter.FlashAdapter;
import flc.ast.adapter.HotGameAdapter;
import flc.ast.adapter.HotsPotAdapter;
import flc.ast.adapter.ImageAdapter;
import flc.ast.bean.GameBean;
import flc.ast.bean.ImageBean;
import flc.ast.databinding.FragmentFlashBinding;

import java.util.ArrayList;
import java.util.List;

import listener.DefaultSettings;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResBeanExtraData;

public class FlashFragment extends BaseNoModelFragment<FragmentFlashBinding> {

    /**
     * Each adapter is null until initView creates it, and is filled later by the fetch callbacks
     * below.
     */
    private HotGameAdapter hotGameAdapter;
    private HotsPotAdapter hotsPotAdapter;
    private FlashAdapter flashAdapter;
    private ArticleAdapter articleAdapter;

    /**
     * On success setList replaces the article list; on failure the message is only logged, so the
     * list keeps what it held, which is empty on first load.
     */
    private void getArticleData() {
        StkResApi.getTagResourceList(this, "http://res.example/api/tag/getTagResourceList/rUodbb6n2jU", StkResApi.createParamMap(1, 10), new StkResApi.Callback<List<StkResBean>>() {
            @Override
            public void onSuccess(List<StkResBean> data) {
                articleAdapter.setList(data);
            }

            @Override
            public void onFail(String msg) {
                LogUtils.d("====" + msg);
            }
        });
    }

    /**
     * Fills the horizontal hot-game row and uses the same (1, 10) parameter map as the article
     * fetch.
     */
    private void getHotData() {
        StkResApi.getTagResourceList(this, "http://res.example/api/tag/getTagResourceList/30F0oGSs91x", StkResApi.createParamMap(1, 10), new StkResApi.Callback<List<StkResBean>>() {
            @Override
            public void onSuccess(List<StkResBean> data) {
                hotGameAdapter.setList(data);
            }

            @Override
            public void onFail(String msg) {
                LogUtils.d("======" + msg);
            }
        });
    }

    /**
     * Same pattern for the hot-spot list, except that the parameter map is built from (1, 2).
     */
    private void getHotsPot() {
        StkResApi.getTagResourceList(this, "http://res.example/api/tag/getTagResourceList/ZVeuO77vwIZ", StkResApi.createParamMap(1, 2), new StkResApi.Callback<List<StkResBean>>() {
            @Override
            public void onSuccess(List<StkResBean> data) {
                hotsPotAdapter.setList(data);
            }

            @Override
            public void onFail(String msg) {
                LogUtils.d("=====" + msg);
            }
        });
    }

    /**
     * Uses the extra-data variant so that each item carries a GameBean parsed via GameBean.class;
     * the flash branch of onItemClickCallback casts items back to this type.
     */
    private void getGameFlash() {
        StkResApi.getTagResourceListWithExtraData(this, "http://res.example/api/tag/getTagResourceList/TJfDUcc4Vfq", StkResApi.createParamMap(1, 2), false, GameBean.class, new StkResApi.Callback<List<StkResBeanExtraData<GameBean>>>() {
            @Override
            public void onSuccess(List<StkResBeanExtraData<GameBean>> data) {

                flashAdapter.setList(data);
            }

            @Override
            public void onFail(String msg) {
                LogUtils.d("=====" + msg);
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_flash;
    }

    @Override
    public void initView() {
        // Passes the binding's container and adView to the event-stat proxy before any list is set
        // up.
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.adView);
        // Hot games scroll horizontally, while the other three lists use a vertical
        // LinearLayoutManager.
        mDataBinding.rvHotGame.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        hotGameAdapter = new HotGameAdapter();
        mDataBinding.rvHotGame.setAdapter(hotGameAdapter);
        hotGameAdapter.setOnItemClickListener(this);
        mDataBinding.rvPot.setLayoutManager(new LinearLayoutManager(mContext));
        hotsPotAdapter = new HotsPotAdapter();
        mDataBinding.rvPot.setAdapter(hotsPotAdapter);
        hotsPotAdapter.setOnItemClickListener(this);
        mDataBinding.rvFlash.setLayoutManager(new LinearLayoutManager(mContext));
        flashAdapter = new FlashAdapter();
        mDataBinding.rvFlash.setAdapter(flashAdapter);
        flashAdapter.setOnItemClickListener(this);
        mDataBinding.rvArticle.setLayoutManager(new LinearLayoutManager(mContext));
        articleAdapter = new ArticleAdapter();
        mDataBinding.rvArticle.setAdapter(articleAdapter);
        // Makes the share, dislike and like views in each article row child-click targets;
        // onItemClickCallback switches on their ids to tell them apart from a tap on the whole
        // row.
        articleAdapter.addChildClickViewIds(R.id.tvShare, R.id.tvDislike, R.id.tvLike);
        articleAdapter.setOnItemClickListener(this);
        articleAdapter.setOnItemChildClickListener(this);
        mDataBinding.ivFlash.setOnClickListener(this);
        mDataBinding.ivFlashChange.setOnClickListener(this);
        mDataBinding.ivHotChange.setOnClickListener(this);
        mDataBinding.ivHot.setOnClickListener(this);

        mDataBinding.ivPot.setOnClickListener(this);
        mDataBinding.ivPotChange.setOnClickListener(this);
        mDataBinding.ivMoreHotGame.setOnClickListener(this);
        mDataBinding.ivMoreFlash.setOnClickListener(this);
        mDataBinding.ivMoreArticle.setOnClickListener(this);
        mDataBinding.ivMorePot.setOnClickListener(this);
    }

    /**
     * Dispatches by view id. SelectionActivity.tag is a static value, so it is assigned before
     * startActivity: 1 for ivPot, 2 for ivPotChange, 3 for ivMoreArticle.
     */
    @Override
    public void onClickCallback(View view) {
        LogUtils.d("进来了====");
        switch (view.getId()) {
            case R.id.ivMorePot:
                startActivity(GamePotsMoreActivity.class);
                break;
            // getChangeFtn first resets both groups, then hides ivHot and shows ivHotChange and
            // tvHotChange, leaving the flash group on ivFlashChange with its label hidden.
            case R.id.ivHot:
            case R.id.ivHotChange:
                getChangeFtn();
                mDataBinding.ivHot.setVisibility(View.GONE);
                mDataBinding.ivHotChange.setVisibility(View.VISIBLE);
                mDataBinding.tvHotChange.setVisibility(View.VISIBLE);
                break;
            // Mirrors the hot case: after the reset ivFlash and tvFlashChange show, and the hot
            // group stays on ivHot with tvHotChange hidden, so either branch leaves exactly one
            // label visible.
            case R.id.ivFlash:
            case R.id.ivFlashChange:
                getChangeFtn();
                mDataBinding.ivFlashChange.setVisibility(View.GONE);
                mDataBinding.ivFlash.setVisibility(View.VISIBLE);
                mDataBinding.tvFlashChange.setVisibility(View.VISIBLE);
                break;
            case R.id.ivPot:
                SelectionActivity.tag = 1;
                startActivity(SelectionActivity.class);
                break;
            case R.id.ivPotChange:
                SelectionActivity.tag = 2;
                startActivity(SelectionActivity.class);
                break;
            case R.id.ivMoreArticle:
                SelectionActivity.tag = 3;
                startActivity(SelectionActivity.class);
                break;
            case R.id.tvMore:
                startActivity(HotGameActivity.class);
                break;
            case R.id.ivMoreFlash:
                startActivity(GameFlashMoreActivity.class);
                break;
        }
    }

    /**
     * Each branch returns or ends the method, so one branch runs per tap; the item at position is
     * read from the matching field adapter.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

        // Hot games and hot spots open the item url in the web view, titled with the item name.
        if (adapter instanceof HotGameAdapter) {
            BaseWebviewActivity.open(mContext, hotGameAdapter.getItem(position).getUrl(), hotGameAdapter.getItem(position).getName());
            return;
        }
        if (adapter instanceof HotsPotAdapter) {
            BaseWebviewActivity.open(mContext, hotsPotAdapter.getItem(position).getUrl(), hotsPotAdapter.getItem(position).getName());
            return;
        }
        if (adapter instanceof FlashAdapter) {
            // The detail screen receives this item only through InfoDertailActivity's static
            // fields, so they are all set before startActivity.
            StkResBeanExtraData<GameBean> item = (StkResBeanExtraData<GameBean>) flashAdapter.getItem(position);
            InfoDertailActivity.time = item.getCreateAt();
            InfoDertailActivity.image = item.getThumbUrl();
            InfoDertailActivity.title = item.getName();
            InfoDertailActivity.content = item.getDesc();
            startActivity(InfoDertailActivity.class);
            return;
        }
        if (adapter instanceof ArticleAdapter) {
            StkResBean item = articleAdapter.getItem(position);
            // The clicked view id picks the action. Like and dislike only rebind that row with
            // notifyItemChanged, and share sends the item url as text. Any other id, meaning a row
            // tap, fills NewsDertailActivity's static fields, url included, and opens it.
            switch (view.getId()) {
                case R.id.tvLike:
                    articleAdapter.notifyItemChanged(position);
                    break;
                case R.id.tvDislike:
                    articleAdapter.notifyItemChanged(position);
                    break;
                case R.id.tvShare:
                    IntentUtil.shareText(mContext, item.getUrl());
                    break;
                default:
                    NewsDertailActivity.time = item.getCreateAt();
                    NewsDertailActivity.image = item.getThumbUrl();
                    NewsDertailActivity.url = item.getUrl();
                    NewsDertailActivity.title = item.getName();
                    NewsDertailActivity.content = item.getDesc();
                    startActivity(NewsDertailActivity.class);
                    break;
            }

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
     * Starts all four fetches and builds the banner from two local drawables. It then fires
     * ivHot's click listener, which is this fragment, so the screen opens in the state a tap on
     * ivHot produces.
     */
    @Override
    public void initData() {
        getHotData();
        getHotsPot();
        getGameFlash();
        getArticleData();
        List<ImageBean> list = new ArrayList<>();
        list.add(new ImageBean(R.drawable.recycler5));
        list.add(new ImageBean(R.drawable.recycler3));
        setBannerControl(list);
        mDataBinding.ivHot.performClick();
    }


    // Puts both tab groups back into their unselected state
    private void getChangeFtn() {
        // Leaves the hot group on ivHot and the flash group on ivFlashChange with both labels
        // hidden; each caller then switches one group to its selected images.
        mDataBinding.ivHot.setVisibility(View.VISIBLE);
        mDataBinding.ivHotChange.setVisibility(View.GONE);
        mDataBinding.ivFlash.setVisibility(View.GONE);
        mDataBinding.ivFlashChange.setVisibility(View.VISIBLE);
        mDataBinding.tvHotChange.setVisibility(View.GONE);
        mDataBinding.tvFlashChange.setVisibility(View.GONE);
    }

    /**
     * The lifecycle observer ties the banner's auto-loop to this fragment, and pages turn
     * horizontally every 3000 ms. One DefaultSettings instance handles banner clicks and a second
     * one receives page changes.
     */
    private void setBannerControl(List<ImageBean> bannerBeanList) {
        mDataBinding.banner.addBannerLifecycleObserver(this)
                .setAdapter(new ImageAdapter(bannerBeanList))
                .setIndicator(new CircleIndicator(mContext), false);
        mDataBinding.banner.setLoopTime(3000);
        mDataBinding.banner.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        mDataBinding.banner.setOnBannerListener(new DefaultSettings());
        mDataBinding.banner.addOnPageChangeListener(new DefaultSettings());
    }

    /**
     * Fixed page type 1; PaperFragment returns 2.
     */
    @Override
    public int getPageType() {
        return 1;
    }

}
