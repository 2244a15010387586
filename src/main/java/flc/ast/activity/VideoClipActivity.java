/*
 * Hosts a video preview with a crop mode and a rotate mode: a VideoView plays the static
 * videoPath, and two tabs show either the aspect list with the CutView frame or the four angle
 * labels. On confirm, the code either maps the on-screen frame onto the video's own pixel size or
 * takes the chosen angle and mirror flag. It then hands an EpVideo built from savePath to
 * EpEditor.exec, with a new output path from WorkPathUtil. Package callback classes reach
 * savePath, the handler, the progress runnable and the record list through the static accessors.
 * One Handler posts mTaskUpdateTime while playback runs; onResume starts it and onStop removes it.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.CutAdapter;
import flc.ast.bean.FileRecordBean;
import flc.ast.bean.MyCutBean;
import flc.ast.databinding.ActivityVideoClipBinding;
import flc.ast.util.FileRecordUtil;

import result.ResultHolder;
import app.video.VideoEditor;
import app.task.TaskRunnable;
import video.VideoSplitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;
import stark.common.basic.view.CutView;

public class VideoClipActivity extends BaseAc<ActivityVideoClipBinding> implements MediaPlayer.OnPreparedListener {
    
    /**
     * Static, so a caller sets it before this screen starts and every instance shares it. It names
     * the file for playback and is the first value of savePath. When it is empty, initData returns
     * before the player, the layout listener and the aspect list are set up.
     */
    public static String videoPath = "";
    private Handler mHandler;
    /**
     * Together with mirror starting false, this default matches what the tv90 case sets, so
     * confirming rotation without tapping an angle rotates by 90 without mirroring.
     */
    private int rotate = 90; // rotate degree
    /**
     * Index of the aspect item currently marked selected. It starts at 0, the only item initData
     * creates with its select flag true, so the first tap clears that item.
     */
    private int oldPosition;
    /**
     * Colors for active and idle labels, read from resources in initView; both are 0 until then.
     */
    private int selectColor;
    private int defaultColor;
    private CutAdapter cutAdapter;
    private boolean mirror = false;
    public static int saveType = 1;
    /**
     * Filled in initView from FileRecordUtil; getRecordList hands out this same list object, not a
     * copy.
     */
    private List<FileRecordBean> recordList;
    
    /**
     * The video's own pixel size, stored by onPrepared. Until then both are -1, so
     * getCropValueInfo would scale the frame to negative values.
     */
    protected int mVideoOriWidth = -1;
    protected int mVideoOriHeight = -1;
    /**
     * Empty until initView copies videoPath into it. The preview keeps playing videoPath even
     * after setCurrentPath changes this value.
     */
    private String savePath;
    
    /**
     * new Handler() binds to the constructing thread's looper; getHandler returns this instance,
     * and mTaskUpdateTime is posted and removed on it.
     */
    public VideoClipActivity() {
        savePath = "";
        oldPosition = 0;
        mHandler = new Handler();
    }
    
    // Accessors used by the callback classes of this package. The current path is savePath, the
    // file that rotate, crop and save read.
    public static String getCurrentPath(VideoClipActivity activity) {
        return activity.savePath;
    }
    
    public static void setCurrentPath(VideoClipActivity activity, String savePath) {
        activity.savePath = savePath;
    }
    
    public static Handler getHandler(VideoClipActivity activity) {
        return activity.mHandler;
    }
    
    /**
     * Returns the same Runnable instance the activity posts, so a caller's removeCallbacks with it
     * cancels those posts.
     */
    public static Runnable getProgressTask(VideoClipActivity activity) {
        return activity.mTaskUpdateTime;
    }
    
    /**
     * Null until initView runs; after that it is always a list, possibly empty.
     */
    public static List<FileRecordBean> getRecordList(VideoClipActivity activity) {
        return activity.recordList;
    }
    
    /**
     * Resets both mode tabs and hides every mode panel. The confirm action reads the visibility of
     * llRotate to choose rotate over crop, so hiding llRotate here returns to crop.
     */
    private void clearSelection() {
        ((ActivityVideoClipBinding) mDataBinding).tvRotate.setTextColor(defaultColor);
        ((ActivityVideoClipBinding) mDataBinding).tvCut.setTextColor(defaultColor);
        ((ActivityVideoClipBinding) mDataBinding).tvRotate.setTextSize(14);
        ((ActivityVideoClipBinding) mDataBinding).tvCut.setTextSize(14);
        ((ActivityVideoClipBinding) mDataBinding).ivRotateLine.setVisibility(View.GONE);
        ((ActivityVideoClipBinding) mDataBinding).ivCutLine.setVisibility(View.GONE);
        ((ActivityVideoClipBinding) mDataBinding).llRotate.setVisibility(View.GONE);
        ((ActivityVideoClipBinding) mDataBinding).rvCut.setVisibility(View.GONE);
        ((ActivityVideoClipBinding) mDataBinding).cutView.setVisibility(View.GONE);
        ((ActivityVideoClipBinding) mDataBinding).ivCancel.setVisibility(View.VISIBLE);
        ((ActivityVideoClipBinding) mDataBinding).ivConfirm.setVisibility(View.VISIBLE);
    }
    
    /**
     * Resets the four angle labels to the idle color; each angle case then colors only its own
     * label, so at most one stays highlighted.
     */
    private void clearTextSelection() {
        ((ActivityVideoClipBinding) mDataBinding).tv270.setTextColor(defaultColor);
        ((ActivityVideoClipBinding) mDataBinding).tv0.setTextColor(defaultColor);
        ((ActivityVideoClipBinding) mDataBinding).tv90.setTextColor(defaultColor);
        ((ActivityVideoClipBinding) mDataBinding).tv180.setTextColor(defaultColor);
    }
    
    /**
     * Crop branch of the confirm action: it converts the CutView frame to video pixels, builds an
     * EpVideo over savePath and runs it through EpEditor into a new file. The ResultHolder carries
     * the editor, the callback and the output path.
     */
    private void cutVideo() {
        Rect rect = getCropValueInfo();
        
        VideoEditor videoEditor = VideoSplitter.editor;
        VideoClipProcessCallback callback = new VideoClipProcessCallback(this, 1);
        EpVideo video = new EpVideo(savePath);
        // the rect holds x, y, width and height
        video.crop(rect.right, rect.bottom, rect.left, rect.top);
        String outputPath = WorkPathUtil.generateVideoFilePath(savePath);
        EpEditor.exec(video, new EpEditor.OutputOption(outputPath),
                new ResultHolder(13, videoEditor, callback, outputPath));
    }
    
    /**
     * Get the cut information of the final video
     *
     * @return rect
     */
    private Rect getCropValueInfo() {
        CutView cutView = ((ActivityVideoClipBinding) mDataBinding).cutView;
        // The four entries are used as the frame's left, top, right and bottom edges, in the same
        // units as getRectWidth and getRectHeight, since each is divided by them.
        float[] cutArr = cutView.getCutArr();
        float left = cutArr[0];
        float top = cutArr[1];
        float right = cutArr[2];
        float bottom = cutArr[3];
        int cutViewWidth = cutView.getRectWidth();
        int cutViewHeight = cutView.getRectHeight();
        
        // Example: a 1000 by 500 frame area with cutArr {100, 50, 600, 300} on a 1920 by 1080
        // video gives ratios 0.1 and 0.1, so x = 192, y = 108, width = (0.6 - 0.1) * 1920 = 960
        // and height = (0.6 - 0.1) * 1080 = 540.
        float leftRatio = left / cutViewWidth;
        float topRatio = top / cutViewHeight;
        
        // The Rect fields hold x, y, width and height rather than edges, and cutVideo reads them
        // that way; the int casts truncate toward zero.
        return new Rect((int) (leftRatio * mVideoOriWidth), (int) (topRatio * mVideoOriHeight),
                (int) ((right / cutViewWidth - leftRatio) * mVideoOriWidth),
                (int) ((bottom / cutViewHeight - topRatio) * mVideoOriHeight));
    }
    
    /**
     * Rotates by the last chosen angle, with mirror passed straight through.
     */
    private void rotateVideo() {
        // Same pipeline as cutVideo, with rotation in place of crop; the two differ only in the
        // EpVideo operation and the callback's second argument.
        VideoEditor videoEditor = VideoSplitter.editor;
        VideoClipProcessCallback callback = new VideoClipProcessCallback(this, 0);
        EpVideo video = new EpVideo(savePath);
        video.rotation(rotate, mirror);
        String outputPath = WorkPathUtil.generateVideoFilePath(savePath);
        EpEditor.exec(video, new EpEditor.OutputOption(outputPath),
                new ResultHolder(13, videoEditor, callback, outputPath));
    }
    
    /**
     * Shows the saving dialog, then runs VideoClipSaveTask one second later on a new Handler bound
     * to the calling thread.
     */
    private void saveVideo() {
        showDialog(getString(R.string.saving));
        new Handler().postDelayed(new VideoClipSaveTask(this), 1000);
    }
    
    /**
     * Starts playback from 1 ms with ivPlay selected.
     */
    private void setPlayer() {
        ((ActivityVideoClipBinding) mDataBinding).videoView.setVideoPath(videoPath);
        ((ActivityVideoClipBinding) mDataBinding).videoView.seekTo(1);
        ((ActivityVideoClipBinding) mDataBinding).videoView.setOnCompletionListener(new MediaPlayerCompletionListener(this, 0));
        ((ActivityVideoClipBinding) mDataBinding).ivPlay.setSelected(true);
        ((ActivityVideoClipBinding) mDataBinding).videoView.start();
    }
    
    /**
     * Sets the cut frame margins for the chosen aspect item. Positions 1 to 5 match 1:1, 1:2, 1:3,
     * 2:3 and 3:4 in the list built by initData. Position 0 and any other index keep the defaults
     * taken from videoView.
     */
    private void setView(int position) {
        // right is getRight() minus getWidth(), which for an Android View equals getLeft(), and
        // bottom likewise equals getTop(). So the default frame gets equal left and right margins
        // and equal top and bottom margins, taken from videoView's offsets.
        int left = ((ActivityVideoClipBinding) mDataBinding).videoView.getLeft();
        int right = ((ActivityVideoClipBinding) mDataBinding).videoView.getRight() - ((ActivityVideoClipBinding) mDataBinding).videoView.getWidth();
        int top = ((ActivityVideoClipBinding) mDataBinding).videoView.getTop();
        int bottom = ((ActivityVideoClipBinding) mDataBinding).videoView.getBottom() - ((ActivityVideoClipBinding) mDataBinding).videoView.getHeight();
        // Wider side margins give a narrower frame. For example, position 3 uses 300 on each side
        // and position 1 uses 100, while top and bottom stay at 100 for all five.
        switch (position) {
            case 1:
                left = 100;
                right = 100;
                top = 100;
                bottom = 100;
                break;
            case 2:
                left = 200;
                right = 200;
                top = 100;
                bottom = 100;
                break;
            case 3:
                left = 300;
                right = 300;
                top = 100;
                bottom = 100;
                break;
            case 4:
                left = 150;
                right = 150;
                top = 100;
                bottom = 100;
                break;
            case 5:
                left = 120;
                right = 120;
                top = 100;
                bottom = 100;
                break;
        }
        ((ActivityVideoClipBinding) mDataBinding).cutView.setMargin(left, top, right, bottom);
    }
    
    @Override
    public int onCreate() {
        return R.layout.activity_video_clip;
    }
    
    @Override
    public void initData() {
        // With no source path, the aspect list stays empty and nothing plays.
        if (TextUtils.isEmpty(videoPath)) return;
        setPlayer();
        ((ActivityVideoClipBinding) mDataBinding).videoView.addOnLayoutChangeListener(new VideoLayoutChangeListener(this, 0));
        // The third argument is the label's first number divided by its second, for example 2 / 3f
        // for "2:3", and -1 for the first item. Only the first item starts selected, which matches
        // oldPosition starting at 0.
        List<MyCutBean> myCutBeanList = new ArrayList<>();
        myCutBeanList.add(new MyCutBean("原图", R.drawable.cut_0, -1, true));
        myCutBeanList.add(new MyCutBean("1:1", R.drawable.cut_1_1, 1 / 1f, false));
        myCutBeanList.add(new MyCutBean("1:2", R.drawable.cut_1_2, 1 / 2f, false));
        myCutBeanList.add(new MyCutBean("1:3", R.drawable.cut_1_3, 1 / 3f, false));
        myCutBeanList.add(new MyCutBean("2:3", R.drawable.cut_2_3, 2 / 3f, false));
        myCutBeanList.add(new MyCutBean("3:4", R.drawable.cut_3_4, 3 / 4f, false));
        // cutAdapter is created in initView, so initView must run before initData or this call
        // hits null.
        cutAdapter.setList(myCutBeanList);
    }
    
    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, ((ActivityVideoClipBinding) mDataBinding).eventContainer);
        // The list starts empty and copies whatever FileRecordUtil returns; a null or empty result
        // leaves it empty rather than null.
        recordList = new ArrayList<>();
        List<FileRecordBean> records = FileRecordUtil.getRecordList();
        if (records == null || records.size() == 0) {
        } else {
            recordList.addAll(records);
        }
        
        // savePath starts equal to the source, and the duration below is read from it.
        savePath = videoPath;
        // The same value sets the seek bar maximum, cast to int, and the mm:ss total label.
        long duration = MediaUtil.getDuration(savePath);
        ((ActivityVideoClipBinding) mDataBinding).seekBar.setMax((int) duration);
        ((ActivityVideoClipBinding) mDataBinding).tvTotalTime.setText(" / " + TimeUtil.getMmss(duration));
        
        ((ActivityVideoClipBinding) mDataBinding).ivPlay.setOnClickListener(this);
        // clearSelection and clearTextSelection paint with these colors, so they must be set
        // before any tap.
        selectColor = ContextCompat.getColor(mContext, R.color.black);
        defaultColor = ContextCompat.getColor(mContext, R.color.grey);
        ((ActivityVideoClipBinding) mDataBinding).tvCut.setOnClickListener(this);
        ((ActivityVideoClipBinding) mDataBinding).tvRotate.setOnClickListener(this);
        ((ActivityVideoClipBinding) mDataBinding).tv90.setOnClickListener(this);
        ((ActivityVideoClipBinding) mDataBinding).tv270.setOnClickListener(this);
        ((ActivityVideoClipBinding) mDataBinding).tv0.setOnClickListener(this);
        ((ActivityVideoClipBinding) mDataBinding).tv180.setOnClickListener(this);
        ((ActivityVideoClipBinding) mDataBinding).ivCancel.setOnClickListener(this);
        ((ActivityVideoClipBinding) mDataBinding).ivConfirm.setOnClickListener(this);
        
        cutAdapter = new CutAdapter();
        ((ActivityVideoClipBinding) mDataBinding).rvCut.setAdapter(cutAdapter);
        ((ActivityVideoClipBinding) mDataBinding).rvCut.setLayoutManager(
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        cutAdapter.setOnItemClickListener(this);
        
        ((ActivityVideoClipBinding) mDataBinding).videoView.setOnPreparedListener(this);
        ((ActivityVideoClipBinding) mDataBinding).ivBack.setOnClickListener(this);
        
        ((ActivityVideoClipBinding) mDataBinding).ivSave.setOnClickListener(this);
    }
    
    @Override
    public void onClick(View view) {
        // Back is handled here directly; every other view that uses this listener is passed to
        // super.onClick.
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(view);
        }
    }
    
    /**
     * Listen to the click event
     *
     * @param view
     */
    @Override
    public void onClickCallback(View view) {
        // Assigned only in the tvSure case.
        boolean isRotateVideo;
        switch (view.getId()) {
            case R.id.tv270:
                clearTextSelection();
                ((ActivityVideoClipBinding) mDataBinding).tv270.setTextColor(selectColor);
                rotate = 270;
                mirror = false;
                break;
            case R.id.tv0:
                clearTextSelection();
                ((ActivityVideoClipBinding) mDataBinding).tv0.setTextColor(selectColor);
                rotate = 0;
                // The 0 and 180 options set mirror; the 90 and 270 options clear it.
                mirror = true;
                break;
            case R.id.tv90:
                clearTextSelection();
                ((ActivityVideoClipBinding) mDataBinding).tv90.setTextColor(selectColor);
                rotate = 90;
                mirror = false;
                break;
            case R.id.tv180:
                clearTextSelection();
                ((ActivityVideoClipBinding) mDataBinding).tv180.setTextColor(selectColor);
                rotate = 180;
                mirror = true;
                break;
            case R.id.tvSure:
                // llRotate becomes visible only after the rotate tab is chosen, so its visibility decides
                // between rotating and cropping.
                isRotateVideo = ((ActivityVideoClipBinding) mDataBinding).llRotate.getVisibility() == View.VISIBLE;
                
                ((ActivityVideoClipBinding) mDataBinding).ivPlay.setSelected(false);
                ((ActivityVideoClipBinding) mDataBinding).videoView.pause();
                
                // The preview is paused before the edit is handed to EpEditor.
                if (isRotateVideo) {
                    rotateVideo();
                } else {
                    cutVideo();
                }
                break;
            case R.id.ivPlay:
                // Toggles playback. The progress task is posted on start and removed on pause, so
                // it runs only while the video plays.
                if (((ActivityVideoClipBinding) mDataBinding).videoView.isPlaying()) {
                    ((ActivityVideoClipBinding) mDataBinding).ivPlay.setSelected(false);
                    ((ActivityVideoClipBinding) mDataBinding).videoView.pause();
                    mHandler.removeCallbacks(mTaskUpdateTime);
                } else {
                    ((ActivityVideoClipBinding) mDataBinding).ivPlay.setSelected(true);
                    ((ActivityVideoClipBinding) mDataBinding).videoView.start();
                    mHandler.post(mTaskUpdateTime);
                }
                break;
            case R.id.tvSave:
                // Pauses a running preview before the saving dialog appears.
                if (((ActivityVideoClipBinding) mDataBinding).videoView.isPlaying()) {
                    ((ActivityVideoClipBinding) mDataBinding).ivPlay.setSelected(false);
                    ((ActivityVideoClipBinding) mDataBinding).videoView.pause();
                }
                saveVideo();
                break;
            // Crop mode: clearSelection hides llRotate, so a following confirm takes the crop
            // branch.
            case R.id.tvCut:
                clearSelection();
                ((ActivityVideoClipBinding) mDataBinding).tvCut.setTextColor(selectColor);
                ((ActivityVideoClipBinding) mDataBinding).tvCut.setTextSize(18);
                ((ActivityVideoClipBinding) mDataBinding).ivCutLine.setVisibility(View.VISIBLE);
                ((ActivityVideoClipBinding) mDataBinding).rvCut.setVisibility(View.VISIBLE);
                ((ActivityVideoClipBinding) mDataBinding).cutView.setVisibility(View.VISIBLE);
                break;
            // Making llRotate visible switches the confirm action to rotation.
            case R.id.tvRotate:
                clearSelection();
                ((ActivityVideoClipBinding) mDataBinding).llRotate.setVisibility(View.VISIBLE);
                ((ActivityVideoClipBinding) mDataBinding).ivRotateLine.setVisibility(View.VISIBLE);
                ((ActivityVideoClipBinding) mDataBinding).tvRotate.setTextColor(selectColor);
                ((ActivityVideoClipBinding) mDataBinding).tvRotate.setTextSize(18);
                break;
            // Hides ivCancel and ivConfirm along with every mode panel.
            case R.id.ivCancel:
                // clearSelection makes both buttons VISIBLE, so they are hidden after it.
                // INVISIBLE keeps their space in the layout, unlike the GONE used for the panels.
                clearSelection();
                ((ActivityVideoClipBinding) mDataBinding).ivCancel.setVisibility(View.INVISIBLE);
                ((ActivityVideoClipBinding) mDataBinding).ivConfirm.setVisibility(View.INVISIBLE);
                break;
        }
    }
    
    /**
     * Listen to the click event of recyclerview
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the old item and redraws it, then marks and redraws the new one. Tapping the
        // current item clears and re-marks the same index, so it stays selected.
        cutAdapter.getItem(oldPosition).setSelect(false);
        cutAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        cutAdapter.getItem(position).setSelect(true);
        cutAdapter.notifyItemChanged(position);
        // Moves the CutView frame to the margins for the new aspect.
        setView(position);
    }
    
    /**
     * Get video parameters
     *
     * @param mediaPlayer
     */
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Stores the real frame size that getCropValueInfo scales against; crops are sized
        // correctly only after this has run.
        mVideoOriWidth = mediaPlayer.getVideoWidth();
        mVideoOriHeight = mediaPlayer.getVideoHeight();
    }
    
    /**
     * Update play time
     */
    private final Runnable mTaskUpdateTime = new TaskRunnable(this, 9);
    
    /**
     * Each resume restarts the preview from 1 ms and posts the progress task again, so the
     * position from before onStop is not kept.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((ActivityVideoClipBinding) mDataBinding).videoView.seekTo(1);
        ((ActivityVideoClipBinding) mDataBinding).ivPlay.setSelected(true);
        ((ActivityVideoClipBinding) mDataBinding).videoView.start();
        mHandler.post(mTaskUpdateTime);
    }
    
    /**
     * Pauses playback and removes the progress task while the screen is hidden; onResume starts
     * both again.
     */
    @Override
    public void onStop() {
        super.onStop();
        ((ActivityVideoClipBinding) mDataBinding).ivPlay.setSelected(false);
        ((ActivityVideoClipBinding) mDataBinding).videoView.pause();
        mHandler.removeCallbacks(mTaskUpdateTime);
    }
}
