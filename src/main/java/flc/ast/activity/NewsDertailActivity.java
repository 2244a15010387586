/*
 * Shows a news detail page filled from public static fields that a caller sets before launch, with
 * url used only for sharing. initView binds the fields, shortens time to the part before 'T', and
 * draws random like and dislike counts. A like or dislike tap shows its own count plus one and
 * resets the other to its base. Only one extra vote can show at a time, and repeated taps never
 * add up. Share sends url as text.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivtyNewsDetailBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.MathUtil;

public class NewsDertailActivity extends BaseAc<ActivtyNewsDetailBinding> {

    public static String image;
    public static String title;
    public static String content;
    public static String time;
    public  static String  url;
    /**
     * The base counts are drawn once in initView and never changed, so each opening shows new,
     * made-up numbers rather than stored ones.
     */
    private int random1;
    private int random2;

    @Override
    public int onCreate() {
        return R.layout.activty_news_detail;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.event1Container);
        mDataBinding.ivTitleBack.setOnClickListener(this);
        // keep only the date part before the 'T' separator
        String newTime = time.substring(0, time.indexOf("T"));
        mDataBinding.tvTime.setText(newTime);
        mDataBinding.tvTitle.setText(title);
        mDataBinding.tvContent.setText(content);
        Glide.with(this).load(image).into(mDataBinding.ivImage);
        mDataBinding.tvLike.setOnClickListener(this);
        mDataBinding.tvDislike.setOnClickListener(this);
        mDataBinding.tvShare.setOnClickListener(this);
        random1 = MathUtil.randomInt(1000,5000);
        // The count is shown with a trailing space; after a like or dislike tap it is rewritten
        // without one.
        mDataBinding.tvLikeNum.setText(random1+" ");
        random2 = MathUtil.randomInt(1,1000);
        mDataBinding.tvDislikeNum.setText(random2+" ");
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is handled here; other views go to the base class.
        switch (v.getId()) {
            case R.id.ivTitleBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.tvLike:
                // Example with random1=1200 and random2=50: a like shows 1201 and 50. A dislike
                // then shows 51 and puts like back to 1200. Another like shows 1201 again, never
                // 1202.
                mDataBinding.tvLikeNum.setText( "" +(random1+1));
                mDataBinding.tvDislikeNum.setText( "" +random2);
                break;
            case R.id.tvDislike:
                mDataBinding.tvDislikeNum.setText( "" +(random2+1));
                mDataBinding.tvLikeNum.setText( "" +random1);
                break;
            case R.id.tvShare:
                // The static url is shared as plain text, so it must be set before launch along
                // with the other fields.
                IntentUtil.shareText(mContext,url);
                break;
        }
    }
}
