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
 * Saves a speed-changed video: it is copied out to public storage, then stored under the video
 * folder and recorded as type 3.
 */
public final class VideoSpeedSaveCallback implements RxUtil.Callback {

    public final VideoSpeedSaveTask task;

    public VideoSpeedSaveCallback(VideoSpeedSaveTask task) {
        this.task = task;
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
        FileP2pUtil.copyPrivateVideoToPublic(this.task.activity.mContext, VideoSpeedActivity.getSavePath(this.task.activity));
        // The file is named by the current millis plus the source's extension: 12345 and mp4 give
        // .../video/12345.mp4.
        String str = com.blankj.utilcode.util.PathUtils.getInternalAppFilesPath() + "/video/" + System.currentTimeMillis() + "." + com.blankj.utilcode.util.FileUtils.getFileExtension(VideoSpeedActivity.getSavePath(this.task.activity));
        com.blankj.utilcode.util.FileUtils.copy(VideoSpeedActivity.getSavePath(this.task.activity), str);
        String data = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        FileRecordBean fileRecordBean = new FileRecordBean(str, 3, data, com.blankj.utilcode.util.FileUtils.getSize(str));
        // saveType 1 adds a new record, 2 replaces the record of the video being re-edited
        if (VideoSpeedActivity.saveType == 1) {
            // Inserting at index 0 keeps the newest record first. The activity's whole list is
            // then saved.
            VideoSpeedActivity.getStkResBeanList(this.task.activity).add(0, fileRecordBean);
            FileRecordUtil.saveRecordList(VideoSpeedActivity.getStkResBeanList(this.task.activity));
            observableEmitter.onNext("");
        } else if (VideoSpeedActivity.saveType == 2) {
            List<FileRecordBean> recordlist = FileRecordUtil.getRecordList();
            com.blankj.utilcode.util.LogUtils.d("这里AppSpuTils" + recordlist);
            if (recordlist != null && recordlist.size() != 0) {
                // Every record whose path matches is rewritten, not only the first. With no match,
                // the list is saved unchanged.
                for (int i2 = 0; i2 < recordlist.size(); i2++) {
                    if (recordlist.get(i2).getPath().equals(VideoSpeedActivity.videoPath)) {
                        com.blankj.utilcode.util.LogUtils.d("进入重新编辑页面", recordlist.get(i2).getPath());
                        recordlist.get(i2).setPath(str);
                        recordlist.get(i2).setType(3);
                        recordlist.get(i2).setTime(data);
                        recordlist.get(i2).setSize(com.blankj.utilcode.util.FileUtils.getSize(str));
                        com.blankj.utilcode.util.FileUtils.delete(VideoSpeedActivity.videoPath);
                    }
                }
            }
            FileRecordUtil.saveRecordList(recordlist);
            observableEmitter.onNext("");
        }
    }
}
