/*
 * Shows a detail page for one item, using the public static fields title, content, image and time.
 * A caller must set these fields before starting the activity. initView copies the text into the
 * binding, shortens time to the part before its 'T', and loads image into ivImage with Glide.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivtyInfoDetailBinding;

import stark.common.basic.event.EventStatProxy;

public class InfoDertailActivity extends BaseAc<ActivtyInfoDetailBinding> {

    /**
     * These are static, so they are shared by every instance and keep their values after the
     * screen closes; a later launch shows stale data unless they are set again.
     */
    public static String title;
    public static String content;
    public static  String image;
    public static String time;

    @Override
    public int onCreate() {
        return R.layout.activty_info_detail;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this,mDataBinding.event5Container);
        mDataBinding.ivTitleBack.setOnClickListener(this);

        mDataBinding.tvTitle.setText(title);
        mDataBinding.tvContent.setText(content);
        // keep only the date part before the 'T' separator
        String newTime = time.substring(0, time.indexOf("T"));
        // The trimming above needs time to be non-null and to contain 'T': with no 'T', indexOf
        // returns -1 and substring(0, -1) throws.
        mDataBinding.tvTime.setText(newTime);


        Glide.with(this).load(image).into(mDataBinding.ivImage);


    }

    @Override
    public void initData() {


    }

    @Override
    public void onClick(View v) {
        // The back arrow closes the page; any other clicked view is handed to the base class.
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
        super.onClickCallback(view);
    }
}
