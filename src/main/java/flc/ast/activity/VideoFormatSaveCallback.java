/*
 * Saves the converted video in the background, then closes the format screen. doBackground copies
 * the current file to a timestamped file in the app's video folder, named with the chosen format.
 * It then either prepends a new type 1 record (saveType 1) or repoints the record whose path is
 * the re-edited video (saveType 2), persists the list and emits once. accept dismisses the dialog,
 * reports success and finishes the activity.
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

public final class VideoFormatSaveCallback implements RxUtil.Callback<String> {
    public final VideoFormatSaveTask owner;

    public VideoFormatSaveCallback(VideoFormatSaveTask owner) {
        this.owner = owner;
    }

    @Override
    public final void doBackground(ObservableEmitter<String> emitter) {
        VideoFormatActivity activity = owner.activity;
        FileP2pUtil.copyPrivateVideoToPublic(activity.mContext, VideoFormatActivity.getCurrentPath(activity));
        // The extension comes from getFormat, not from the source file; for example, format mp4
        // gives <internal files>/video/T.mp4, and FileUtils.copy copies the file's contents as
        // they are.
        String savePath = PathUtils.getInternalAppFilesPath() + "/video/" + System.currentTimeMillis() + "."
                + VideoFormatActivity.getFormat(activity);
        FileUtils.copy(VideoFormatActivity.getCurrentPath(activity), savePath);
        String time = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        FileRecordBean bean = new FileRecordBean(savePath, 1, time, FileUtils.getSize(savePath));
        int saveType = VideoFormatActivity.saveType;
        // 1: add a new record, 2: update the record of the re-edited video
        if (saveType == 1) {
            // Prepending keeps the newest save first in the list that is written back.
            VideoFormatActivity.getRecordList(activity).add(0, bean);
            FileRecordUtil.saveRecordList(VideoFormatActivity.getRecordList(activity));
            emitter.onNext("");
            return;
        }
        if (saveType == 2) {
            List<FileRecordBean> list = FileRecordUtil.getRecordList();
            LogUtils.d("这里AppSpuTils" + list);
            if (list != null && list.size() != 0) {
                for (int i = 0; i < list.size(); i++) {
                    // Matching is on the stored path; the record is repointed to the new copy, and
                    // the file at videoPath is deleted.
                    if (list.get(i).getPath().equals(VideoFormatActivity.videoPath)) {
                        LogUtils.d("进入重新编辑页面", list.get(i).getPath());
                        list.get(i).setPath(savePath);
                        list.get(i).setType(1);
                        list.get(i).setTime(time);
                        list.get(i).setSize(FileUtils.getSize(savePath));
                        FileUtils.delete(VideoFormatActivity.videoPath);
                    }
                }
            }
            // Runs even when the stored list was null or empty, and the emission that follows
            // still triggers accept.
            FileRecordUtil.saveRecordList(list);
            emitter.onNext("");
        }
    }

    @Override
    public final void accept(String str) {
        VideoFormatActivity activity = owner.activity;
        activity.dismissDialog();
        T_2.a(R.string.save_success);
        i_2.n();
        activity.finish();
    }
}
