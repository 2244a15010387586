/*
 * Saves a reversed video in the background, records it in the stored file list, and then closes
 * VideoUpendActivity. doBackground copies the activity's output to public storage and to a
 * timestamped file in the internal video folder, then adds or updates a FileRecordBean. It emits
 * one empty string, which accept receives. The callback is built around a VideoUpendRunnable,
 * through which it reaches the activity. The static saveType and videoPath must be set before it
 * runs.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.T_2;
import com.blankj.utilcode.util.TimeUtils;

import flc.ast.R;
import flc.ast.bean.FileRecordBean;
import flc.ast.util.FileRecordUtil;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class VideoUpendSaveCallback implements RxUtil.Callback<String> {

    public final VideoUpendRunnable task;

    public VideoUpendSaveCallback(VideoUpendRunnable videoUpendRunnable) {
        this.task = videoUpendRunnable;
    }

    @Override
    public final void accept(String result) {
        // The emitted string is ignored: this only removes the progress dialog and finishes the
        // activity after the save.
        this.task.activity.dismissDialog();
        T_2.a(R.string.save_success);
        com.blankj.utilcode.util.i_2.n();
        this.task.activity.finish();
    }

    @Override
    public final void doBackground(ObservableEmitter<String> emitter) {
        FileP2pUtil.copyPrivateVideoToPublic(this.task.activity.mContext, VideoUpendActivity.getSavePath(this.task.activity));
        // The copy name is the millisecond time plus the source's extension, so a .mp4 source
        // saved at 123456 ms becomes the internal files path plus /video/123456.mp4.
        String savePath = PathUtils.getInternalAppFilesPath() + "/video/" + System.currentTimeMillis() + "." + FileUtils.getFileExtension(VideoUpendActivity.getSavePath(this.task.activity));
        FileUtils.copy(VideoUpendActivity.getSavePath(this.task.activity), savePath);
        // The time is the save day in year-month-day form, and the size is measured on the new
        // copy.
        String time = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        FileRecordBean bean = new FileRecordBean(savePath, 2, time, FileUtils.getSize(savePath));
        // saveType 1 adds a new record, 2 replaces the record of the video being re-edited
        if (VideoUpendActivity.saveType == 1) {
            // Inserting at index 0 lists the newest save first, and the whole activity list is
            // then written back.
            VideoUpendActivity.getRecordList(this.task.activity).add(0, bean);
            FileRecordUtil.saveRecordList(VideoUpendActivity.getRecordList(this.task.activity));
            emitter.onNext("");
        } else if (VideoUpendActivity.saveType == 2) {
            // The stored list is reloaded here. A null or empty list skips the loop and is still
            // passed to saveRecordList.
            List<FileRecordBean> list = FileRecordUtil.getRecordList();
            LogUtils.d("这里AppSpuTils" + list);
            if (list != null && list.size() != 0) {
                // Every record whose path equals videoPath is redirected to the new copy, and the
                // file at videoPath is deleted on each match. The bean built above is not stored
                // in this branch.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getPath().equals(VideoUpendActivity.videoPath)) {
                        LogUtils.d("进入重新编辑页面", list.get(i).getPath());
                        list.get(i).setPath(savePath);
                        list.get(i).setType(2);
                        list.get(i).setTime(time);
                        list.get(i).setSize(FileUtils.getSize(savePath));
                        FileUtils.delete(VideoUpendActivity.videoPath);
                    }
                }
            }
            FileRecordUtil.saveRecordList(list);
            // A saveType other than 1 or 2 emits nothing, so accept does not run for it.
            emitter.onNext("");
        }
    }
}
