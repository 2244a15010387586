/*
 * Previews the static videoPath and converts it to one of five containers picked from a row of
 * labels. Each label tap runs clearSelection, then marks that label and stores its lowercase name
 * in selFormat. The tvSave case pauses the preview and passes selFormat, mapped to a VideoFormat
 * by getFormat(), to VideoSplitter.editor.convertFormat with an UpendCompleteTask. Package
 * callback classes read the format, handler, progress runnable, record list and savePath through
 * static accessors, and can start saving through invokeSaveVideo. The progress runnable is posted
 * while playing and removed on pause and in onStop.
 */
package flc.ast.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.FileRecordBean;
import flc.ast.databinding.ActivityFormatConvertBinding;
import flc.ast.util.FileRecordUtil;

import callback.UpendCompleteTask;
import listener.ActivityClickListener;
import app.task.TaskRunnable;
import video.VideoSplitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public class VideoFormatActivity extends BaseAc<ActivityFormatConvertBinding> {
    
    /**
     * Static and shared by every instance; the preview, the duration read and convertFormat all
     * use it. When it is empty, initData skips the player.
     */
    public static String videoPath = "";
    /**
     * Filled in initView from FileRecordUtil; getRecordList returns this same list object.
     */
    private List<FileRecordBean> recordList;
    /**
     * Defaults to mp4, matching tvMp4, which initView marks selected.
     */
    private String selFormat = "mp4";
    private Handler mHandler;
    private int selectColor;
    private int defaultColor;
    public static int saveType = 1;
    private List<FileRecordBean> newList;
    /**
     * Starts empty; within this class only setCurrentPath changes it.
     */
    private String savePath;
    
    /**
     * mHandler binds to the constructing thread's looper, and getHandler returns this instance.
     */
    public VideoFormatActivity() {
        savePath = "";
        mHandler = new Handler();
    }
    
    // Accessors used by the callback classes of this package. The current path is savePath, the
    // converted file that save copies.
    public static Handler getHandler(VideoFormatActivity activity) {
        return activity.mHandler;
    }

    public static Runnable getProgressTask(VideoFormatActivity activity) {
        return activity.mTaskUpdateTime;
    }

    public static List<FileRecordBean> getRecordList(VideoFormatActivity activity) {
        return activity.recordList;
    }

    public static String getCurrentPath(VideoFormatActivity activity) {
        return activity.savePath;
    }

    public static void setCurrentPath(VideoFormatActivity activity, String savePath) {
        activity.savePath = savePath;
    }

    /**
     * Returns the chosen name as a string, such as "mkv"; the private overload of the same name
     * maps it to a VideoFormat.
     */
    public static String getFormat(VideoFormatActivity activity) {
        return activity.selFormat;
    }

    /**
     * saveVideo is private and nothing else in this class calls it, so this is its only entry
     * point.
     */
    public static void invokeSaveVideo(VideoFormatActivity activity) {
        activity.saveVideo();
    }

    /**
     * Deselects and greys all five labels; each format case then selects one, so exactly one stays
     * marked.
     */
    private void clearSelection() {
        ((ActivityFormatConvertBinding) mDataBinding).tv3gp.setSelected(false);
        ((ActivityFormatConvertBinding) mDataBinding).tvAvi.setSelected(false);
        ((ActivityFormatConvertBinding) mDataBinding).tvMov.setSelected(false);
        ((ActivityFormatConvertBinding) mDataBinding).tvMkv.setSelected(false);
        ((ActivityFormatConvertBinding) mDataBinding).tvMp4.setSelected(false);
        ((ActivityFormatConvertBinding) mDataBinding).tv3gp.setTextColor(defaultColor);
        ((ActivityFormatConvertBinding) mDataBinding).tvAvi.setTextColor(defaultColor);
        ((ActivityFormatConvertBinding) mDataBinding).tvMov.setTextColor(defaultColor);
        ((ActivityFormatConvertBinding) mDataBinding).tvMkv.setTextColor(defaultColor);
        ((ActivityFormatConvertBinding) mDataBinding).tvMp4.setTextColor(defaultColor);
    }
    
    /**
     * Each of the five names set in onClickCallback has a branch, and any other string falls back
     * to MP4, the starting value of fmt. For example, "3gp" gives THREE_GP.
     */
    private VideoFormat getFormat() {
        VideoFormat fmt = VideoFormat.MP4;
        if (selFormat.equals("mp4")) {
            fmt = VideoFormat.MP4;
        } else if (selFormat.equals("avi")) {
            fmt = VideoFormat.AVI;
        } else if (selFormat.equals("mkv")) {
            fmt = VideoFormat.MKV;
        } else if (selFormat.equals("3gp")) {
            fmt = VideoFormat.THREE_GP;
        } else if (selFormat.equals("mov")) {
            fmt = VideoFormat.MOV;
        }
        return fmt;
    }
    
    /**
     * Shows the saving dialog, then runs VideoFormatSaveTask one second later on a new Handler
     * bound to the calling thread.
     */
    private void saveVideo() {
        showDialog(getString(R.string.saving));
        new Handler().postDelayed(new VideoFormatSaveTask(this), 1000);
    }
    
    /**
     * Converts videoPath, not savePath, so every conversion starts from the source file whatever
     * savePath holds.
     */
    private void setFormat(VideoFormat format) {
        VideoSplitter.editor.convertFormat(videoPath, format, new UpendCompleteTask(this, 25));
    }
    
    /**
     * Starts the preview at 1 ms with ivPlay selected.
     */
    private void setPlayer() {
        ((ActivityFormatConvertBinding) mDataBinding).videoView.setVideoPath(videoPath);
        ((ActivityFormatConvertBinding) mDataBinding).videoView.seekTo(1);
        ((ActivityFormatConvertBinding) mDataBinding).videoView.setOnCompletionListener(new MediaPlayerCompletionListener(this, 2));
        ((ActivityFormatConvertBinding) mDataBinding).ivPlay.setSelected(true);
        ((ActivityFormatConvertBinding) mDataBinding).videoView.start();
    }
    
    @Override
    public int onCreate() {
        return R.layout.activity_format_convert;
    }
    
    @Override
    public void initData() {
        // An empty path leaves the preview unset, but initView has already read a duration from
        // it.
        if (TextUtils.isEmpty(videoPath)) return;
        setPlayer();
    }
    
    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, ((ActivityFormatConvertBinding) mDataBinding).eventContainer);
        recordList = new ArrayList<>();
        newList = new ArrayList<>();
        // The duration comes from videoPath directly; the same value sets the seek bar maximum,
        // cast to int, and the mm:ss total label.
        long duration = MediaUtil.getDuration(videoPath);
        ((ActivityFormatConvertBinding) mDataBinding).seekBar.setMax((int) duration);
        ((ActivityFormatConvertBinding) mDataBinding).tvTotalTime.setText(" / " + TimeUtil.getMmss(duration));
        ((ActivityFormatConvertBinding) mDataBinding).ivPlay.setOnClickListener(this);
        ((ActivityFormatConvertBinding) mDataBinding).tvAvi.setOnClickListener(this);
        ((ActivityFormatConvertBinding) mDataBinding).tvMp4.setOnClickListener(this);
        ((ActivityFormatConvertBinding) mDataBinding).tvMkv.setOnClickListener(this);
        ((ActivityFormatConvertBinding) mDataBinding).tv3gp.setOnClickListener(this);
        ((ActivityFormatConvertBinding) mDataBinding).tvMov.setOnClickListener(this);
        // tvMp4 starts selected in these colors to match the mp4 default of selFormat.
        selectColor = ContextCompat.getColor(mContext, R.color.mainColor);
        defaultColor = ContextCompat.getColor(mContext, R.color.black);
        ((ActivityFormatConvertBinding) mDataBinding).tvMp4.setSelected(true);
        ((ActivityFormatConvertBinding) mDataBinding).tvMp4.setTextColor(selectColor);
        ((ActivityFormatConvertBinding) mDataBinding).ivSave.setOnClickListener(this);
        
        // A null or empty result leaves recordList empty rather than null.
        List<FileRecordBean> records = FileRecordUtil.getRecordList();
        if (records == null || records.size() == 0) {
        } else {
            recordList.addAll(records);
        }
        ((ActivityFormatConvertBinding) mDataBinding).ivBack.setOnClickListener(new ActivityClickListener(this, 9));
    }
    
    @Override
    public void onClickCallback(View view) {
        // Format cases change only the highlighted label and selFormat; nothing is converted until
        // the tvSave case.
        switch (view.getId()) {
            case R.id.ivPlay:
                // The progress task is posted on start and removed on pause, so it runs only
                // during playback.
                if (((ActivityFormatConvertBinding) mDataBinding).videoView.isPlaying()) {
                    ((ActivityFormatConvertBinding) mDataBinding).ivPlay.setSelected(false);
                    ((ActivityFormatConvertBinding) mDataBinding).videoView.pause();
                    mHandler.removeCallbacks(mTaskUpdateTime);
                } else {
                    ((ActivityFormatConvertBinding) mDataBinding).ivPlay.setSelected(true);
                    ((ActivityFormatConvertBinding) mDataBinding).videoView.start();
                    mHandler.post(mTaskUpdateTime);
                }
                break;
            case R.id.tv3gp:
                clearSelection();
                ((ActivityFormatConvertBinding) mDataBinding).tv3gp.setSelected(true);
                ((ActivityFormatConvertBinding) mDataBinding).tv3gp.setTextColor(selectColor);
                selFormat = "3gp";
                break;
            case R.id.tvAvi:
                clearSelection();
                ((ActivityFormatConvertBinding) mDataBinding).tvAvi.setSelected(true);
                ((ActivityFormatConvertBinding) mDataBinding).tvAvi.setTextColor(selectColor);
                selFormat = "avi";
                break;
            case R.id.tvMp4:
                clearSelection();
                ((ActivityFormatConvertBinding) mDataBinding).tvMp4.setSelected(true);
                ((ActivityFormatConvertBinding) mDataBinding).tvMp4.setTextColor(selectColor);
                selFormat = "mp4";
                break;
            case R.id.tvMkv:
                clearSelection();
                ((ActivityFormatConvertBinding) mDataBinding).tvMkv.setSelected(true);
                ((ActivityFormatConvertBinding) mDataBinding).tvMkv.setTextColor(selectColor);
                selFormat = "mkv";
                break;
            case R.id.tvMov:
                clearSelection();
                ((ActivityFormatConvertBinding) mDataBinding).tvMov.setSelected(true);
                ((ActivityFormatConvertBinding) mDataBinding).tvMov.setTextColor(selectColor);
                selFormat = "mov";
                break;
            // Pauses a running preview, then starts the conversion with the current choice.
            case R.id.tvSave:
                if (((ActivityFormatConvertBinding) mDataBinding).videoView.isPlaying()) {
                    ((ActivityFormatConvertBinding) mDataBinding).ivPlay.setSelected(false);
                    ((ActivityFormatConvertBinding) mDataBinding).videoView.pause();
                }
                setFormat(getFormat());
                break;
            default:
                break;
        }
    }
    
    /**
     * A field initializer, so it runs before the constructor body. The same instance is posted and
     * removed throughout, which removeCallbacks needs in order to match it.
     */
    private final Runnable mTaskUpdateTime = new TaskRunnable(this, 11);
    
    /**
     * Each resume restarts the preview from 1 ms and posts the progress task again.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((ActivityFormatConvertBinding) mDataBinding).videoView.seekTo(1);
        ((ActivityFormatConvertBinding) mDataBinding).ivPlay.setSelected(true);
        ((ActivityFormatConvertBinding) mDataBinding).videoView.start();
        mHandler.post(mTaskUpdateTime);
    }
    
    /**
     * Pauses playback and stops the progress task while hidden; onResume restarts both.
     */
    @Override
    public void onStop() {
        super.onStop();
        ((ActivityFormatConvertBinding) mDataBinding).ivPlay.setSelected(false);
        ((ActivityFormatConvertBinding) mDataBinding).videoView.pause();
        mHandler.removeCallbacks(mTaskUpdateTime);
    }
}
