/*
 * Plays the source while the user picks 0.5x, 1.5x or 2x with three buttons, with 2x preselected.
 * The preview always plays the source file; the chosen speed only affects the saved copy. Save
 * pauses playback, then VideoSplitter.editor.changePts writes a copy at that speed and shows its
 * percent progress in a dialog. On success the new path becomes savePath and VideoSpeedSaveTask
 * runs after a one-second delay. onResume and onStop start and stop playback and the progress
 * updates.
 */
package flc.ast.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.T_2;

import app.task.TaskRunnable;
import callback.ProgressCallback;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.FileRecordBean;
import flc.ast.databinding.ActivityVideoSpeedBinding;
import flc.ast.util.FileRecordUtil;
import video.VideoSplitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * Plays a video and saves a copy played at the chosen speed.
 */
public class VideoSpeedActivity extends BaseAc<ActivityVideoSpeedBinding> {

    /**
     * Set before this screen opens. If it is empty, initData sets up no player.
     */
    public static String videoPath = "";
    public static int saveType = 1;
    /**
     * Filled in initView from the stored file records. It stays empty when the store returns null
     * or nothing, and getRecordList exposes it to the callback classes.
     */
    private List<FileRecordBean> recordList;
    // The speed-changed file that the save task copies
    private String savePath = "";
    /**
     * Starts at 2 to match tvSpeed2, which initView marks selected; change the two together.
     */
    private float speed = 2f;
    /**
     * Resolved once in initView and reused by selectSpeed for each highlight change.
     */
    private int selectColor, defaultColor;
    private Handler mHandler = new Handler();
    /**
     * Posted to mHandler while playing and removed on pause and stop.
     */
    private final Runnable mTaskUpdateTime = new TaskRunnable(this, 12);

    // Accessors used by the callback classes of this package.
    public static Handler getHandler(VideoSpeedActivity activity) {
        return activity.mHandler;
    }

    public static List<FileRecordBean> getRecordList(VideoSpeedActivity activity) {
        return activity.recordList;
    }

    public static Runnable getProgressTask(VideoSpeedActivity activity) {
        return activity.mTaskUpdateTime;
    }

    /**
     * Empty until changePts succeeds, and then the path of the last speed-changed copy.
     */
    public static String getSavePath(VideoSpeedActivity activity) {
        return activity.savePath;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_speed;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        recordList = new ArrayList<>();

        List<FileRecordBean> list = FileRecordUtil.getRecordList();
        if (list != null && list.size() != 0) {
            recordList.addAll(list);
        }
        // The seek bar range and total-time label come from the source's duration, not from the
        // speed-changed copy.
        long videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.seekBar.setMax((int) videoLength);
        mDataBinding.tvTotalTime.setText(" / " + TimeUtil.getMmss(videoLength));
        mDataBinding.ivPlay.setOnClickListener(this);
        selectColor = ContextCompat.getColor(mContext, R.color.mainColor);
        defaultColor = ContextCompat.getColor(mContext, R.color.grey);
        mDataBinding.tvSpeed05.setOnClickListener(this);
        mDataBinding.tvSpeed15.setOnClickListener(this);
        mDataBinding.tvSpeed2.setOnClickListener(this);
        // Matches the default speed of 2, so the highlight and the saved speed agree before any
        // tap.
        mDataBinding.tvSpeed2.setSelected(true);
        mDataBinding.tvSpeed2.setTextColor(selectColor);
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.ivTitleBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // With no source, no player is set up.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        mDataBinding.videoView.setVideoPath(videoPath);
        // Seeking to the first millisecond shows a frame before playback advances.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayerCompletionListener(this, 3));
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
            case R.id.tvSpeed05:
                // Tapping a speed only records it. For example, 0.5 highlights tvSpeed05 and sets
                // speed to 0.5, and nothing is encoded until save.
                selectSpeed(mDataBinding.tvSpeed05, 0.5f);
                break;
            case R.id.tvSpeed15:
                selectSpeed(mDataBinding.tvSpeed15, 1.5f);
                break;
            case R.id.tvSpeed2:
                selectSpeed(mDataBinding.tvSpeed2, 2f);
                break;
            case R.id.tvSave:
                // Pausing first stops the preview while the job runs and its progress dialog
                // shows.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlay.setSelected(false);
                    mDataBinding.videoView.pause();
                }
                changeSpeed();
                break;
        }
    }

    private void selectSpeed(TextView view, float value) {
        // All three buttons are cleared before one is marked, so exactly one stays highlighted
        // whichever was marked before.
        mDataBinding.tvSpeed05.setSelected(false);
        mDataBinding.tvSpeed15.setSelected(false);
        mDataBinding.tvSpeed2.setSelected(false);
        mDataBinding.tvSpeed05.setTextColor(defaultColor);
        mDataBinding.tvSpeed15.setTextColor(defaultColor);
        mDataBinding.tvSpeed2.setTextColor(defaultColor);
        view.setSelected(true);
        view.setTextColor(selectColor);
        speed = value;
    }

    /**
     * Writes the speed-changed copy, then saves it.
     */
    private void changeSpeed() {
        // Always converts the source videoPath, so each save runs a new job, even when the speed
        // has not changed.
        VideoSplitter.editor.changePts(videoPath, speed, new ProgressCallback() {
            @Override
            public void onSuccess(String path) {
                // Set before saveVideo, so getSavePath returns the new copy by the time the
                // delayed save task runs.
                savePath = path;
                saveVideo();
            }

            @Override
            public void onFailure() {
                // On failure the dialog closes and a toast shows. savePath keeps its earlier
                // value.
                dismissDialog();
                T_2.b("视频变速失败");
            }

            @Override
            public void onProgress(int progress) {
                // Called for each report with fresh text; for example, progress 40 shows
                // "视频变速中...40%".
                showDialog("视频变速中..." + progress + "%");
            }
        });
    }

    private void saveVideo() {
        showDialog(getString(R.string.splice_saving));
        // The save task runs one second after the dialog appears, on the calling thread's looper.
        new Handler().postDelayed(new VideoSpeedSaveTask(this), 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen restarts from the first frame and resumes the progress
        // updates.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPlay.setSelected(true);
        mDataBinding.videoView.start();
        mHandler.post(mTaskUpdateTime);
    }

    @Override
    public void onStop() {
        // Undoes what onResume started, so no progress updates run while the screen is hidden.
        super.onStop();
        mDataBinding.ivPlay.setSelected(false);
        mDataBinding.videoView.pause();
        mHandler.removeCallbacks(mTaskUpdateTime);
    }
}
