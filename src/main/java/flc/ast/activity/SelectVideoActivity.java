/*
 * Lets the user pick one media item from a three-column grid and returns its path as the
 * "videoPath" extra with RESULT_OK. getPermission asks for the storage permission through
 * SelectVideoPermissionCallback. getData loads the list through RxUtil with
 * SelectVideoListCallback. Outside classes reach the private adapter and loader through the static
 * getSelAdapter and refreshData. Tapping an item's preview icon opens PreviewVideoActivity instead
 * of selecting the item.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelectAdapter;
import flc.ast.databinding.ActivitySelectVideoBinding;
import flc.ast.fragment.ClipFragment;
import listener.ActivityClickListener;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SelectVideoActivity extends BaseAc<ActivitySelectVideoBinding> {
    /**
     * These are the intent extra keys read in initView.
     */
    public static final String Type = "type";
    public static final String Video = "Video";
    public static final String Choice = "choice";
    private int choice1 = 1;
    private SelectAdapter selAdapter;
    /**
     * Stays null until an item is tapped, and tvSure does nothing while it is null.
     */
    private SelectMediaEntity selectMedia = null;
    private boolean isVideo = false;
    /**
     * Starts at 0, so the first pick also unchecks and refreshes item 0; the list must have at
     * least one item for that.
     */
    private int oldPosition = 0;
    /**
     * Static, so it is shared across instances; initView resets it each launch, and it is -1 when
     * the caller sends no Type extra.
     */
    public static int type;
    /**
     * Holds at most one entry, which is replaced on every pick.
     */
    private List<SelectMediaEntity> selectMediaList = new ArrayList<>();

    private void getData() {
        RxUtil.create(new SelectVideoListCallback(this));
    }

    /**
     * Returns null until initView has created the adapter.
     */
    public static SelectAdapter getSelAdapter(SelectVideoActivity activity) {
        return activity.selAdapter;
    }

    public static void refreshData(SelectVideoActivity activity) {
        activity.getData();
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc("获取存储权限，用以选择视频")
            .callback(new SelectVideoPermissionCallback(this))
            .request();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select_video;
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this,mDataBinding.event5Container);
        Intent intent = getIntent();
        choice1 = intent.getIntExtra(Choice, 1);
        isVideo = intent.getBooleanExtra(Video,false);
        type = intent.getIntExtra(Type, -1);
        mDataBinding.rvVideo.setLayoutManager(new GridLayoutManager(mContext, 3));
        selAdapter = new SelectAdapter();
        mDataBinding.rvVideo.setAdapter(selAdapter);
        // The item and child listeners are both this activity; onItemClickCallback tells them
        // apart by the clicked view's id.
        selAdapter.addChildClickViewIds(R.id.iv_preview_view);
        selAdapter.setOnItemChildClickListener(this);
        selAdapter.setOnItemClickListener(this);

        mDataBinding.tvSure.setOnClickListener(this);
        mDataBinding.ivTitleBack.setOnClickListener(new ActivityClickListener(this,7));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvSure:
                // nothing selected yet
                if (selectMedia == null) {
                    return;
                }
                // Both branches put the same videoPath and finish with RESULT_OK; the else
                // branch's intent also names ClipFragment as its component.
                if (type == -35) {
                    Intent intent = new Intent();
                    String pathVideo = selectMedia.getPath();
                    intent.putExtra("videoPath",pathVideo);
                    setResult(RESULT_OK,intent);
                    finish();
                    LogUtils.d("可以点击嘛？");
                }else {
                    Intent intent = new Intent(mContext, ClipFragment.class);
                    String pathVideo = selectMedia.getPath();
                    intent.putExtra("videoPath",pathVideo);
                    setResult(RESULT_OK,intent);
                    finish();
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only a tap on the item itself changes what tvSure returns; the preview icon leaves it.
        if (R.id.iv_preview_view == view.getId()) {
            // The static path must be set before startActivity, because PreviewVideoActivity reads
            // it in initView.
            PreviewVideoActivity.videoUrl = selAdapter.getItem(position).getPath();
            startActivity(PreviewVideoActivity.class);
        } else {
            selectMedia = selAdapter.getItem(position);
            // single selection: uncheck the previous item, check the new one
            selAdapter.getItem(oldPosition).setChecked(false);
            // Example: picking item 2 and then item 5 unchecks 2, checks 5 and sets oldPosition to
            // 5. Tapping 5 again unchecks and then rechecks it, so it stays selected.
            adapter.notifyItemChanged(oldPosition);
            selAdapter.getItem(position).setChecked(true);
            oldPosition = position;
            adapter.notifyItemChanged(position);
            selectMediaList.clear();
            selectMediaList.add(selectMedia);
        }
    }
}
