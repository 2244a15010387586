/*
 * Saves the filtered video in the background, then closes the filter screen. doBackground copies
 * the current file to a timestamped file in the app's video folder. It then either prepends a type
 * 6 record that keeps the source video as oldPath (saveType 1), or repoints existing records made
 * from that source (saveType 2). Finally it persists the list and emits once, and accept dismisses
 * the dialog and finishes the activity.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.T_2;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.i_2;

import flc.ast.R;
import flc.ast.bean.FileRecordBean;
import flc.ast.util.FileRecordUtil;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class VideoFilterSaveCallback implements RxUtil.Callback<String> {
    public final VideoFilterSaveTask owner;

    public VideoFilterSaveCallback(VideoFilterSaveTask owner) {
        this.owner = owner;
    }

    @Override
    public final void doBackground(ObservableEmitter<String> emitter) {
        VideoFilterActivity activity = owner.activity;
        FileP2pUtil.copyPrivateVideoToPublic(activity.mContext, VideoFilterActivity.getCurrentPath(activity));
        // The name is the current time in milliseconds plus the source's extension, for example
        // <internal files>/video/T.mp4.
        String savePath = PathUtils.getInternalAppFilesPath() + "/video/" + System.currentTimeMillis() + "."
                + FileUtils.getFileExtension(VideoFilterActivity.getCurrentPath(activity));
        FileUtils.copy(VideoFilterActivity.getCurrentPath(activity), savePath);
        String time = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        FileRecordBean bean = new FileRecordBean(savePath, 6, time, FileUtils.getSize(savePath));
        int saveType = VideoFilterActivity.saveType;
        // 1: add a new record, 2: update the record of the re-edited video
        if (saveType == 1) {
            // Storing the source as oldPath lets a later re-edit find this record, because the
            // saveType 2 branch matches on oldPath rather than path.
            bean.setOldPath(VideoFilterActivity.videoPath);
            VideoFilterActivity.getRecordList(activity).add(0, bean);
            FileRecordUtil.saveRecordList(VideoFilterActivity.getRecordList(activity));
            emitter.onNext("");
            return;
        }
        if (saveType == 2) {
            List<FileRecordBean> list = FileRecordUtil.getRecordList();
            LogUtils.d("这里AppSpuTils" + list);
            if (list != null && list.size() != 0) {
                // Every record whose source (oldPath) is videoPath is repointed to the new file, not
                // only the first one; its previous filtered file is deleted, the source is kept.
                for (int i = 0; i < list.size(); i++) {
                    // Calling equals on videoPath means records with a null oldPath simply never
                    // match.
                    if (VideoFilterActivity.videoPath.equals(list.get(i).getOldPath())) {
                        LogUtils.d("进入重新编辑页面", list.get(i).getPath());
                        // The previous filtered output is deleted before its path is overwritten,
                        // since after that its location is lost.
                        FileUtils.delete(list.get(i).getPath());
                        list.get(i).setPath(savePath);
                        list.get(i).setType(6);
                        list.get(i).setTime(time);
                        list.get(i).setSize(FileUtils.getSize(savePath));
                    }
                }
            }
            // Saved and emitted even when the stored list was null or empty.
            FileRecordUtil.saveRecordList(list);
            emitter.onNext("");
        }
    }

    @Override
    public final void accept(String str) {
        // Runs once per emission and ignores the emitted value; it dismisses the dialog, reports
        // success and closes the screen.
        VideoFilterActivity activity = owner.activity;
        activity.dismissDialog();
        T_2.a(R.string.save_success);
        i_2.n();
        activity.finish();
    }
}
