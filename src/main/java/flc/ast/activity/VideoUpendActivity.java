/*
 * Reverses the video at the static videoPath and lets the user compare it with the original.
 * initView starts EpEditor.reverse into a new work-directory file, with completion routed through
 * ResultHolder to an UpendCompleteTask. initData then plays the source. savePath stays empty until
 * a callback stores a path through setSavePath. Two tabs switch the player between the source and
 * savePath, and saving runs VideoUpendRunnable after a delay, but only once savePath is set. The
 * mTaskUpdateTime ticker on mHandler is posted while playing and removed on pause or stop.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.T_2;

import app.task.TaskRunnable;
import app.video.VideoEditor;
import result.ResultHolder;
import video.VideoSplitter;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.FileRecordBean;
import flc.ast.databinding.ActivityVideoReverseBinding;
import flc.ast.util.FileRecordUtil;
import callback.UpendCompleteTask;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;

public class VideoUpendActivity extends BaseAc<ActivityVideoReverseBinding> {

    /**
     * Static, read by initView and initData. An empty value skips the player.
     */
    public static String videoPath = "";
    private List<FileRecordBean> recordList;
    /**
     * Path of the reversed file once a callback stores it. While it is empty, saveVideo refuses to
     * save.
     */
    private String savePath = "";
    public static int saveType = 1;
    /**
     * Tab text colours, resolved once in initView and used by the tab handlers and clearSelection.
     */
    private int selectColor, defaultColor;
    private Handler mHandler = new Handler();
    /**
     * Progress ticker posted on mHandler while playing and removed on pause or stop.
     */
    private final Runnable mTaskUpdateTime = new TaskRunnable(this, 14);

    // Accessors used by the callback classes of this package.
    public static Handler getHandler(VideoUpendActivity activity) {
        return activity.mHandler;
    }

    public static List<FileRecordBean> getRecordList(VideoUpendActivity activity) {
        return activity.recordList;
    }

    public static Runnable getProgressTask(VideoUpendActivity activity) {
        return activity.mTaskUpdateTime;
    }

    public static String getSavePath(VideoUpendActivity activity) {
        return activity.savePath;
    }

    public static void setSavePath(VideoUpendActivity activity, String savePath) {
        activity.savePath = savePath;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_reverse;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        recordList = new ArrayList<>();

        List<FileRecordBean> list = FileRecordUtil.getRecordList();
        if (list != null && list.size() != 0) {
            recordList.addAll(list);
        }
        // The seek bar range and total time come from the source file's duration.
        long videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.seekBar.setMax((int) videoLength);
        mDataBinding.tvTotalTime.setText(" / " + TimeUtil.getMmss(videoLength));
        mDataBinding.ivPlay.setOnClickListener(this);
        selectColor = ContextCompat.getColor(mContext, R.color.mainColor);
        defaultColor = ContextCompat.getColor(mContext, R.color.grey);
        mDataBinding.tvUpendVideo.setOnClickListener(this);
        mDataBinding.tvOriVideo.setOnClickListener(this);
        // The reversed tab starts highlighted while setPlayer plays the source.
        mDataBinding.tvUpendVideo.setSelected(true);
        mDataBinding.tvUpendVideo.setTextColor(selectColor);
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.ivTitleBack.setOnClickListener(this);
        // Reversal starts here, before initData begins playback.
        upendVideo();
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)){
            return;
        }
        setPlayer();
    }

    private void setPlayer() {
        // Plays the source at videoPath. The reversed file is only loaded from the tab handler.
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayerCompletionListener(this, 5));
        mDataBinding.ivPlay.setSelected(true);
        mDataBinding.videoView.start();
    }


    @Override
    public void onClick(View v) {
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
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlay.setSelected(false);
                    mDataBinding.videoView.pause();
                }
                saveVideo();
                break;
            case R.id.tvOriVideo:
                // Clearing both tabs first leaves exactly one highlighted once this tab is
                // selected.
                clearSelection();
                mDataBinding.tvOriVideo.setSelected(true);
                mDataBinding.tvOriVideo.setTextColor(selectColor);
                mDataBinding.videoView.setVideoPath(videoPath);
                mDataBinding.videoView.start();
                mDataBinding.ivPlay.setSelected(true);
                mHandler.post(mTaskUpdateTime);
                break;
            case R.id.tvUpendVideo:
                clearSelection();
                mDataBinding.tvUpendVideo.setSelected(true);
                mDataBinding.tvUpendVideo.setTextColor(selectColor);
                // Loads savePath, which is empty until the reversal result has been stored.
                mDataBinding.videoView.setVideoPath(savePath);
                mDataBinding.videoView.start();
                mDataBinding.ivPlay.setSelected(true);
                mHandler.post(mTaskUpdateTime);
                break;
        }
    }

    private void clearSelection() {
        mDataBinding.tvOriVideo.setSelected(false);
        mDataBinding.tvUpendVideo.setSelected(false);
        mDataBinding.tvOriVideo.setTextColor(defaultColor);
        mDataBinding.tvUpendVideo.setTextColor(defaultColor);
    }


    private void upendVideo() {
        VideoEditor editor = VideoSplitter.editor;
        String srcPath = videoPath;
        // The completion task is built with this activity so its result can reach the accessors
        // above.
        UpendCompleteTask callback = new UpendCompleteTask(this, 27);
        // Reverse video and audio into a new file in the work directory
        String outPath = WorkPathUtil.generateVideoFilePath(srcPath);
        // ResultHolder is given the editor, the completion task and outPath, and the reversal's
        // outcome goes through it.
        EpEditor.reverse(srcPath, outPath, true, true, new ResultHolder(13, editor, callback, outPath));
    }

    private void saveVideo() {
        // The empty check stands in for a reversal that produced no file, so saving is refused
        // with a message.
        if (TextUtils.isEmpty(savePath)) {
            T_2.b("当前视频格式不支持倒放");
            return;
        }
        showDialog(getString(R.string.splice_saving));
        // As in the split screen, the dialog appears first and VideoUpendRunnable runs about 1000
        // ms later.
        new Handler().postDelayed(new VideoUpendRunnable(this), 1000);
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
        // Pausing and removing the ticker stop progress updates from being posted while the screen
        // is not visible.
        super.onStop();
        mDataBinding.ivPlay.setSelected(false);
        mDataBinding.videoView.pause();
        mHandler.removeCallbacks(mTaskUpdateTime);
    }
}
