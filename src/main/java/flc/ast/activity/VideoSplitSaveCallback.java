package flc.ast.activity;

import com.blankj.utilcode.util.T_2;
import com.blankj.utilcode.util.TimeUtils;

import flc.ast.R;
import flc.ast.bean.FileRecordBean;
import flc.ast.util.FileRecordUtil;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Saves a joined video under the video folder as type 5, keeping the source clips as child files.
 */
public final class VideoSplitSaveCallback implements RxUtil.Callback {

    public final VideoSplitSaveTask task;

    public VideoSplitSaveCallback(VideoSplitSaveTask videoSplitSaveTask) {
        this.task = videoSplitSaveTask;
    }

    /**
     * Runs only after doBackground emits. The activity is finished last, once the dialog is
     * dismissed.
     */
    @Override
    public final void accept(Object obj) {
        this.task.activity.dismissDialog();
        T_2.a(R.string.save_success);
        com.blankj.utilcode.util.i_2.n();
        this.task.activity.finish();
    }

    /**
     * Emits only when saveType is 1 or 2. For any other value nothing is emitted, so accept never
     * runs.
     */
    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        FileP2pUtil.copyPrivateVideoToPublic(this.task.activity.mContext, VideoSplitActivity.getSavePath(this.task.activity));
        // The extension is always .mp4, whatever the source: a time of 12345 gives
        // .../video/12345.mp4.
        String str = com.blankj.utilcode.util.PathUtils.getInternalAppFilesPath() + "/video/" + System.currentTimeMillis() + ".mp4";
        com.blankj.utilcode.util.FileUtils.copy(VideoSplitActivity.getSavePath(this.task.activity), str);
        String data = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        FileRecordBean fileRecordBean = new FileRecordBean(str, 5, data, com.blankj.utilcode.util.FileUtils.getSize(str));
        // listPath is attached to both new and updated records, so it must hold the joined clips
        // by now.
        fileRecordBean.setChildFile(VideoSplitActivity.listPath);
        // saveType 1 adds a new record, 2 replaces the record of the video being re-edited
        if (VideoSplitActivity.saveType == 1) {
            // Inserting at index 0 keeps the newest record first. The activity's whole list is
            // then saved.
            VideoSplitActivity.getStkResBeanList(this.task.activity).add(0, fileRecordBean);
            FileRecordUtil.saveRecordList(VideoSplitActivity.getStkResBeanList(this.task.activity));
            observableEmitter.onNext("");
        } else if (VideoSplitActivity.saveType == 2) {
            List<FileRecordBean> recordlist = FileRecordUtil.getRecordList();
            com.blankj.utilcode.util.LogUtils.d("这里AppSpuTils" + recordlist);
            if (recordlist != null && recordlist.size() != 0) {
                for (int i2 = 0; i2 < recordlist.size(); i2++) {
                    // Matching is against oldPath. Every matching record is rewritten, not only
                    // the first.
                    if (recordlist.get(i2).getPath().equals(VideoSplitActivity.oldPath)) {
                        com.blankj.utilcode.util.LogUtils.d("这里进的来嘛，拼接视频", recordlist.get(i2).getPath());
                        recordlist.get(i2).setPath(str);
                        recordlist.get(i2).setType(5);
                        recordlist.get(i2).setTime(data);
                        recordlist.get(i2).setChildFile(VideoSplitActivity.listPath);
                        recordlist.get(i2).setSize(com.blankj.utilcode.util.FileUtils.getSize(str));
                    }
                }
            }
            FileRecordUtil.saveRecordList(recordlist);
            observableEmitter.onNext("");
        }
    }
}
