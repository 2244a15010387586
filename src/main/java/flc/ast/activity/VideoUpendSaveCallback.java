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
 * Saves a reversed video under the video folder and records it as type 2.
 */
public final class VideoUpendSaveCallback implements RxUtil.Callback {

    public final VideoUpendRunnable task;

    public VideoUpendSaveCallback(VideoUpendRunnable videoUpendRunnable) {
        this.task = videoUpendRunnable;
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
        FileP2pUtil.copyPrivateVideoToPublic(this.task.activity.mContext, VideoUpendActivity.getSavePath(this.task.activity));
        // The file is named by the current millis plus the source's extension: 12345 and mp4 give
        // .../video/12345.mp4.
        String str = com.blankj.utilcode.util.PathUtils.getInternalAppFilesPath() + "/video/" + System.currentTimeMillis() + "." + com.blankj.utilcode.util.FileUtils.getFileExtension(VideoUpendActivity.getSavePath(this.task.activity));
        com.blankj.utilcode.util.FileUtils.copy(VideoUpendActivity.getSavePath(this.task.activity), str);
        String data = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        FileRecordBean fileRecordBean = new FileRecordBean(str, 2, data, com.blankj.utilcode.util.FileUtils.getSize(str));
        // saveType 1 adds a new record, 2 replaces the record of the video being re-edited
        if (VideoUpendActivity.saveType == 1) {
            // Inserting at index 0 keeps the newest record first. The activity's whole list is
            // then saved.
            VideoUpendActivity.getStkResBeanList(this.task.activity).add(0, fileRecordBean);
            FileRecordUtil.saveRecordList(VideoUpendActivity.getStkResBeanList(this.task.activity));
            observableEmitter.onNext("");
        } else if (VideoUpendActivity.saveType == 2) {
            List<FileRecordBean> recordlist = FileRecordUtil.getRecordList();
            com.blankj.utilcode.util.LogUtils.d("这里AppSpuTils" + recordlist);
            if (recordlist != null && recordlist.size() != 0) {
                // Every record matching videoPath is rewritten, not only the first. With no match,
                // the list is saved unchanged.
                for (int i2 = 0; i2 < recordlist.size(); i2++) {
                    if (recordlist.get(i2).getPath().equals(VideoUpendActivity.videoPath)) {
                        com.blankj.utilcode.util.LogUtils.d("进入重新编辑页面", recordlist.get(i2).getPath());
                        recordlist.get(i2).setPath(str);
                        recordlist.get(i2).setType(2);
                        recordlist.get(i2).setTime(data);
                        recordlist.get(i2).setSize(com.blankj.utilcode.util.FileUtils.getSize(str));
                        com.blankj.utilcode.util.FileUtils.delete(VideoUpendActivity.videoPath);
                    }
                }
            }
            FileRecordUtil.saveRecordList(recordlist);
            observableEmitter.onNext("");
        }
    }
}
