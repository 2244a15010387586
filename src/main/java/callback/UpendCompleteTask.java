package callback;

import com.blankj.utilcode.util.T_2;

import flc.ast.activity.VideoFormatActivity;
import flc.ast.activity.VideoUpendActivity;
import flc.ast.activity.WallpaperSetCallback;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Hears the end of a job for its owner; mode tells which: 24 wallpaper set (owner
 * WallpaperSetCallback, hears true or false), 25 format converted (owner VideoFormatActivity),
 * 27 video reversed (owner VideoUpendActivity).
 */
public final class UpendCompleteTask implements ProgressCallback, Consumer<Boolean> {
    public final Object owner;
    public final int mode;

    public UpendCompleteTask(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void accept(Boolean success) {
        WallpaperSetCallback callback = (WallpaperSetCallback) owner;
        callback.activity.dismissDialog();
        T_2.b(success ? "设置成功" : "设置失败");
    }

    @Override
    public void onSuccess(String path) {
        if (mode == 25) {
            // The converted file is what save copies out.
            VideoFormatActivity activity = (VideoFormatActivity) owner;
            VideoFormatActivity.setCurrentPath(activity, path);
            VideoFormatActivity.invokeSaveVideo(activity);
            return;
        }
        // The reversed copy becomes the save path and plays under the selected reversed tab.
        VideoUpendActivity activity = (VideoUpendActivity) owner;
        activity.dismissDialog();
        VideoUpendActivity.setSavePath(activity, path);
        activity.mDataBinding.videoView.setVideoPath(path);
        activity.mDataBinding.videoView.start();
        VideoUpendActivity.getHandler(activity).post(VideoUpendActivity.getProgressTask(activity));
    }

    @Override
    public void onFailure() {
        if (mode == 25) {
            ((VideoFormatActivity) owner).dismissDialog();
            T_2.b("格式转换失败");
            return;
        }
        ((VideoUpendActivity) owner).dismissDialog();
        T_2.b("视频倒放失败");
    }

    @Override
    public void onProgress(int progress) {
        if (mode == 25) {
            ((VideoFormatActivity) owner).showDialog("格式转换中..." + progress + "%");
            return;
        }
        ((VideoUpendActivity) owner).showDialog("视频倒放中..." + progress + "%");
    }
}
