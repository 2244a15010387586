/*
 * Plays a video and lets the user pick one of five filters from a horizontal list. A non-empty
 * filter starts an EpEditor job on the source file that writes to a new path, and blocks further
 * picks until finishFiltering clears the flag. The empty filter just replays the source. The
 * static accessors give the callback classes the handler, record list, progress runnable and
 * currentPath. Save shows a dialog and runs VideoFilterSaveTask a second later. onResume and
 * onStop start and stop playback together with the progress updates posted to mHandler.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.task.TaskRunnable;
import filter.FilterApplyListener;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.VideoFilterAdapter;
import flc.ast.bean.FileRecordBean;
import flc.ast.bean.MyVideoFilterBean;
import flc.ast.databinding.ActivityVideoFilterBinding;
import flc.ast.util.FileRecordUtil;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;

/**
 * Plays the video at videoPath with the chosen filter applied to it, and saves the filtered copy.
 */
public class VideoFilterActivity extends BaseAc<ActivityVideoFilterBinding> {

    /**
     * Set before this screen opens. If it is empty, initData sets up no player.
     */
    public static String videoPath = "";
    public static int saveType = 1;
    /**
     * A copy of the stored file records, filled in initView. It stays empty when the store returns
     * null or an empty list, and getRecordList hands it to the callback classes.
     */
    private List<FileRecordBean> recordList;
    /**
     * The file that plays and that save copies: the source, or its last filtered copy.
     */
    private String currentPath = "";
    /**
     * True while a filter job runs; other filters are not started until it ends.
     */
    private boolean filtering;
    /**
     * Index of the highlighted filter. It starts at 0 to match the first filter, which initData
     * creates already selected.
     */
    private int oldPosition = 0;
    private VideoFilterAdapter filterAdapter;
    private Handler mHandler = new Handler();
    /**
     * Posted to mHandler while playing and removed on pause, stop and filtering; removeCallbacks
     * drops every pending post of it at once.
     */
    private final Runnable mTaskUpdateTime = new TaskRunnable(this, 10);

    // Accessors used by the callback classes of this package.
    public static Handler getHandler(VideoFilterActivity activity) {
        return activity.mHandler;
    }

    public static List<FileRecordBean> getRecordList(VideoFilterActivity activity) {
        return activity.recordList;
    }

    public static Runnable getProgressTask(VideoFilterActivity activity) {
        return activity.mTaskUpdateTime;
    }

    public static String getCurrentPath(VideoFilterActivity activity) {
        return activity.currentPath;
    }

    public static void setCurrentPath(VideoFilterActivity activity, String currentPath) {
        activity.currentPath = currentPath;
    }

    public static void finishFiltering(VideoFilterActivity activity) {
        activity.filtering = false;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_filter;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        recordList = new ArrayList<>();

        List<FileRecordBean> list = FileRecordUtil.getRecordList();
        if (list != null && list.size() != 0) {
            recordList.addAll(list);
        }
        // The seek bar range and total-time label come from the source's duration. They are set
        // once, so a filtered copy reuses the same range.
        long videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.seekBar.setMax((int) videoLength);
        mDataBinding.tvTotalTime.setText(" / " + TimeUtil.getMmss(videoLength));
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.ivTitleBack.setOnClickListener(this);

        filterAdapter = new VideoFilterAdapter();
        mDataBinding.rvFilter.setAdapter(filterAdapter);
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // With no source, neither the player nor the filter list is set up, so the filter row
        // stays empty.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        // currentPath starts as the source, so play and save work before any filter is chosen.
        currentPath = videoPath;
        setPlayer();
        // Each filter is an ffmpeg filter applied to the source; an empty one keeps the source.
        List<MyVideoFilterBean> filterList = new ArrayList<>();
        filterList.add(new MyVideoFilterBean("原图", "", true));
        filterList.add(new MyVideoFilterBean("黑白", "hue=s=0", false));
        filterList.add(new MyVideoFilterBean("怀旧", "colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131", false));
        filterList.add(new MyVideoFilterBean("反色", "negate", false));
        filterList.add(new MyVideoFilterBean("明亮", "eq=brightness=0.2", false));
        filterAdapter.setList(filterList);
    }

    private void setPlayer() {
        mDataBinding.videoView.setVideoPath(currentPath);
        // Seeking to the first millisecond makes the VideoView show a frame at once.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayerCompletionListener(this, 1));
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
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A click during a job is dropped entirely, and the highlight does not move.
        if (filtering) {
            return;
        }
        // The old item is cleared before the new one is marked, so exactly one item is
        // highlighted. For example, with oldPosition 0 and a click on 2, item 0 is cleared, item 2
        // is set and oldPosition becomes 2.
        filterAdapter.getItem(oldPosition).setSelect(false);
        filterAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        MyVideoFilterBean bean = filterAdapter.getItem(position);
        bean.setSelect(true);
        filterAdapter.notifyItemChanged(position);
        // An empty filter string is the original: no job runs, currentPath goes back to the
        // source, and playback and progress updates restart.
        if (TextUtils.isEmpty(bean.getFilter())) {
            currentPath = videoPath;
            setPlayer();
            mHandler.post(mTaskUpdateTime);
        } else {
            applyFilter(bean.getFilter());
        }
    }

    /**
     * Filters the source into a newly generated path; FilterApplyListener plays it on success.
     */
    private void applyFilter(String filter) {
        // Set before the job starts, so a click during the job is ignored. It stays true until
        // finishFiltering is called.
        filtering = true;
        mDataBinding.ivPlay.setSelected(false);
        mDataBinding.videoView.pause();
        mHandler.removeCallbacks(mTaskUpdateTime);
        showDialog("添加滤镜中...");
        // Always filters videoPath, not currentPath, so filters do not stack. Picking one filter
        // after another gives the source with only the last filter applied.
        EpVideo video = new EpVideo(videoPath);
        video.addFilter(filter);
        String outPath = WorkPathUtil.generateVideoFilePath(videoPath);
        // FilterApplyListener posts VideoFilterApplyTask to the main thread with 0 on success or 1
        // on failure. It ignores progress, so the dialog text stays fixed while the job runs.
        EpEditor.exec(video, new EpEditor.OutputOption(outPath), new FilterApplyListener(this, outPath));
    }

    private void saveVideo() {
        showDialog(getString(R.string.splice_saving));
        // new Handler() binds to the calling thread's looper, and the save task runs 1000 ms after
        // the dialog appears.
        new Handler().postDelayed(new VideoFilterSaveTask(this), 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen restarts from the first frame rather than where playback
        // stopped.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPlay.setSelected(true);
        mDataBinding.videoView.start();
        mHandler.post(mTaskUpdateTime);
    }

    @Override
    public void onStop() {
        // Undoes what onResume started, so no progress updates run while the screen is not
        // visible.
        super.onStop();
        mDataBinding.ivPlay.setSelected(false);
        mDataBinding.videoView.pause();
        mHandler.removeCallbacks(mTaskUpdateTime);
    }
}
