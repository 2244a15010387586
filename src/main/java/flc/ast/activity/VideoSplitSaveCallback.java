/*
 * Saves a joined video in the background, records it together with its clip list, and then closes
 * VideoSplitActivity. doBackground copies the join output to public storage and to a timestamped
 * .mp4 in the app's internal video folder. It then adds a FileRecordBean or updates an existing
 * one and emits one empty string for accept. VideoSplitSaveTask creates this callback and passes
 * it to RxUtil.create. The activity's static saveType, oldPath and listPath must be set before it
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

public final class VideoSplitSaveCallback implements RxUtil.Callback<String> {

    public final VideoSplitSaveTask task;

    public VideoSplitSaveCallback(VideoSplitSaveTask videoSplitSaveTask) {
        this.task = videoSplitSaveTask;
    }

    @Override
    public final void accept(String result) {
        // The emitted value is unused: after the save emits, the dialog is removed and the
        // activity finishes.
        this.task.activity.dismissDialog();
        T_2.a(R.string.save_success);
        com.blankj.utilcode.util.i_2.n();
        this.task.activity.finish();
    }

    @Override
    public final void doBackground(ObservableEmitter<String> emitter) {
        FileP2pUtil.copyPrivateVideoToPublic(this.task.activity.mContext, VideoSplitActivity.getSavePath(this.task.activity));
        // This copy always takes the .mp4 extension whatever the joined file's own name; for
        // example, a save at 123456 ms becomes the internal files path plus /video/123456.mp4.
        String savePath = PathUtils.getInternalAppFilesPath() + "/video/" + System.currentTimeMillis() + ".mp4";
        FileUtils.copy(VideoSplitActivity.getSavePath(this.task.activity), savePath);
        String time = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        // The time is the day of saving in year-month-day form, and the size is taken from the new
        // copy.
        FileRecordBean bean = new FileRecordBean(savePath, 5, time, FileUtils.getSize(savePath));
        // The record also carries the paths of the clips that were joined, taken from the static
        // listPath.
        bean.setChildFile(VideoSplitActivity.listPath);
        // saveType 1 adds a new record, 2 replaces the record of the video being re-edited
        if (VideoSplitActivity.saveType == 1) {
            // The new record goes to index 0 so it is listed first, and the activity's full list
            // is then persisted.
            VideoSplitActivity.getRecordList(this.task.activity).add(0, bean);
            FileRecordUtil.saveRecordList(VideoSplitActivity.getRecordList(this.task.activity));
            emitter.onNext("");
        } else if (VideoSplitActivity.saveType == 2) {
            // The stored list is reloaded here. When it is null or empty the loop is skipped and
            // saveRecordList still receives it.
            List<FileRecordBean> list = FileRecordUtil.getRecordList();
            LogUtils.d("这里AppSpuTils" + list);
            if (list != null && list.size() != 0) {
                // Every record whose path equals oldPath is updated in place, including its clip
                // list. Unlike the speed and reverse saves, this branch deletes no old file.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getPath().equals(VideoSplitActivity.oldPath)) {
                        LogUtils.d("这里进的来嘛，拼接视频", list.get(i).getPath());
                        list.get(i).setPath(savePath);
                        list.get(i).setType(5);
                        list.get(i).setTime(time);
                        list.get(i).setChildFile(VideoSplitActivity.listPath);
                        list.get(i).setSize(FileUtils.getSize(savePath));
                    }
                }
            }
            FileRecordUtil.saveRecordList(list);
            // A saveType other than 1 or 2 emits nothing, so accept is never reached for it.
            emitter.onNext("");
        }
    }
}
