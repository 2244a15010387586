/*
 * Previews an ordered list of clips held in the static listPath, lets the user reorder, remove and
 * add clips, and merges them into one video through VideoSplitter.editor.mergeVideos. The static
 * accessors expose private state to the callback classes of this package, such as
 * VideoSplitJoinCallback, which serves both the picker launcher and the merge. initData fills the
 * clip strip from listPath and plays the first clip. playNum and the adapter's selectedPosition
 * follow the clip on screen, and the mTaskUpdateTime ticker is posted when playback starts and
 * removed on pause or stop.
 */
package flc.ast.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.T_2;
import com.chad.library.adapter.base.BaseQuickAdapter;

import video.VideoSplitter;
import app.task.TaskRunnable;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SpliceAdapter;
import flc.ast.bean.FileRecordBean;
import flc.ast.databinding.ActivityVideoSplitBinding;
import flc.ast.util.FileRecordUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public class VideoSplitActivity extends BaseAc<ActivityVideoSplitBinding> {

    /**
     * The static list is edited in place by reordering and removal, and mergeVideos receives it in
     * its current order.
     */
    public static List<String> listPath = new ArrayList<>();
    public static String oldPath = "";
    private List<FileRecordBean> recordList;
    private SpliceAdapter splitAdapter;
    /**
     * Starts empty. Callback classes write it through setSavePath.
     */
    private String savePath = "";
    public static int saveType = 1;
    /**
     * Duration of the loaded clip as returned by MediaUtil.getDuration. It also sets the seek bar
     * maximum, hence the int cast.
     */
    private long videoLength;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity.
     */
    private Handler mHandler = new Handler();
    /**
     * Progress ticker. It is posted on mHandler when playback starts and removed on pause, stop or
     * onPlayEnd.
     */
    private final Runnable mTaskUpdateTime = new TaskRunnable(this, 13);

    /**
     * Index into listPath of the clip shown in the player, kept equal to splitAdapter.selectedPosition.
     */
    private int playNum = 0;

    /**
     * Registered in a field initializer, since registerForActivityResult must be called before the
     * activity is started. The picker result is handled by VideoSplitJoinCallback.
     */
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VideoSplitJoinCallback(this));

    // Accessors used by the callback classes of this package.
    public static Handler getHandler(VideoSplitActivity activity) {
        return activity.mHandler;
    }

    public static List<FileRecordBean> getRecordList(VideoSplitActivity activity) {
        return activity.recordList;
    }

    public static int getPlayIndex(VideoSplitActivity activity) {
        return activity.playNum;
    }

    public static String getSavePath(VideoSplitActivity activity) {
        return activity.savePath;
    }

    public static SpliceAdapter getSplitAdapter(VideoSplitActivity activity) {
        return activity.splitAdapter;
    }

    public static long getDuration(VideoSplitActivity activity) {
        return activity.videoLength;
    }

    public static void setPlayIndex(VideoSplitActivity activity, int playNum) {
        activity.playNum = playNum;
    }

    public static void setSavePath(VideoSplitActivity activity, String savePath) {
        activity.savePath = savePath;
    }

    public static void setDuration(VideoSplitActivity activity, long videoLength) {
        activity.videoLength = videoLength;
    }

    public static void invokeSaveVideo(VideoSplitActivity activity) {
        activity.saveVideo();
    }

    public static void invokeSetPlayer(VideoSplitActivity activity) {
        activity.setPlayer();
    }

    public static void invokeUpdateData(VideoSplitActivity activity) {
        activity.updateData();
    }

    // The play state and time updates are stopped once the last clip has ended.
    public static void onPlayEnd(VideoSplitActivity activity) {
        activity.mDataBinding.ivPlay.setSelected(false);
        activity.mDataBinding.videoView.pause();
        activity.mHandler.removeCallbacks(activity.mTaskUpdateTime);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_split;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        // The stored records are copied into a fresh list, so a null or empty result from
        // FileRecordUtil leaves recordList empty rather than null.
        recordList = new ArrayList<>();

        List<FileRecordBean> list = FileRecordUtil.getRecordList();
        if (list != null && list.size() != 0) {
            recordList.addAll(list);
        }
        mDataBinding.ivPlay.setOnClickListener(this);
        splitAdapter = new SpliceAdapter();
        mDataBinding.rvSplice.setAdapter(splitAdapter);
        // These three child ids are the ones onItemChildClick switches on; without this
        // registration those taps would not reach it.
        splitAdapter.addChildClickViewIds(R.id.iv_splice_check, R.id.iv_splice_up, R.id.iv_splice_down);
        mDataBinding.rvSplice.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        splitAdapter.setOnItemClickListener(this);
        splitAdapter.setOnItemChildClickListener(this);
        mDataBinding.tvVideoSplice.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.ivTitleBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // setPlayer reads listPath.get(0), so nothing is loaded when there are no clips.
        if (listPath.size() == 0) {
            return;
        }
        // The adapter gets the list before setPlayer marks position 0 as selected and redraws.
        updateData();
        setPlayer();
    }

    private void setPlayer() {
        // Playback restarts from the first clip. The index and the highlighted item are reset
        // together so they stay equal.
        playNum = 0;
        splitAdapter.selectedPosition = 0;
        splitAdapter.notifyDataSetChanged();
        videoLength = MediaUtil.getDuration(listPath.get(0));
        mDataBinding.seekBar.setMax((int) videoLength);
        mDataBinding.tvTotalTime.setText(" / " + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(listPath.get(0));
        mDataBinding.videoView.seekTo(1);
        // When a clip ends, the next one plays; after the last, onPlayEnd stops.
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayerCompletionListener(this, 4));
        mDataBinding.ivPlay.setSelected(true);
        mDataBinding.videoView.start();
    }


    private void updateData() {
        splitAdapter.setList(listPath);
        // The last index is stored: with three clips it becomes 2, and with an empty list it
        // becomes -1.
        splitAdapter.previousPosition = listPath.size() - 1;
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled here. Other clicks go to super.onClick.
        if (v.getId() == R.id.ivTitleBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivPlay:
                // The icon state, the video and the ticker are switched together, so the progress
                // updates run only while the video plays.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlay.setSelected(false);
                    mDataBinding.videoView.pause();
                    mHandler.removeCallbacks(mTaskUpdateTime);
                } else {
                    mDataBinding.ivPlay.setSelected(true);
                    mDataBinding.videoView.start();
                    mHandler.post(mTaskUpdateTime);
                }
                break;
            case R.id.tvSave:
                // Playback is paused before the merge starts.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlay.setSelected(false);
                    mDataBinding.videoView.pause();
                }
                splitVideo();
                break;
            case R.id.tvVideoSplice:
                Intent intent = new Intent(mContext, SelectVideoActivity.class);
                intent.putExtra(SelectVideoActivity.Choice, 2);
                intent.putExtra(SelectVideoActivity.Video, true);
                intent.putExtra(SelectVideoActivity.Type, -35);
                // The picker's result returns through launcher to VideoSplitJoinCallback.
                launcher.launch(intent);
                break;
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.iv_splice_check:
                // Switches the player to the tapped clip. Unlike setPlayer, this keeps the chosen
                // index instead of going back to 0.
                playNum = position;
                splitAdapter.selectedPosition = position;
                splitAdapter.notifyDataSetChanged();
                videoLength = MediaUtil.getDuration(listPath.get(playNum));
                mDataBinding.videoView.setVideoPath(listPath.get(playNum));
                mDataBinding.videoView.seekTo(1);
                mDataBinding.videoView.start();
                mDataBinding.seekBar.setMax((int) videoLength);
                mDataBinding.tvTotalTime.setText(" / " + TimeUtil.getMmss(videoLength));
                break;
            case R.id.iv_splice_up:
                // Swaps the clip with the one after it. For example, position 0 in [a, b, c] gives
                // [b, a, c], and setPlayer then restarts from clip 0.
                Collections.swap(listPath, position, position + 1);
                updateData();
                setPlayer();
                break;
            case R.id.iv_splice_down:
                // At least one clip is kept. With a single clip a message is shown instead.
                if (listPath.size() > 1) {
                    listPath.remove(position);
                    updateData();
                    setPlayer();
                } else {
                    T_2.b("当前只有一个视频，无法删除");
                }
                break;
        }
    }

    private void splitVideo() {
        // The clips are merged in their current listPath order, and the outcome goes to
        // VideoSplitJoinCallback.
        VideoSplitter.editor.mergeVideos(listPath, new VideoSplitJoinCallback(this));
    }

    private void saveVideo() {
        showDialog(getString(R.string.splice_saving));
        // The dialog is shown first, and VideoSplitSaveTask runs on a new Handler about 1000 ms
        // later.
        new Handler().postDelayed(new VideoSplitSaveTask(this), 1000);
    }

    @Override
    public void onResume() {
        // Playback and the ticker restart whenever the activity resumes.
        super.onResume();
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPlay.setSelected(true);
        mDataBinding.videoView.start();
        mHandler.post(mTaskUpdateTime);
    }

    @Override
    public void onStop() {
        // Pausing and removing the ticker here stop progress updates from being posted while the
        // screen is not visible.
        super.onStop();
        mDataBinding.ivPlay.setSelected(false);
        mDataBinding.videoView.pause();
        mHandler.removeCallbacks(mTaskUpdateTime);
    }
}
