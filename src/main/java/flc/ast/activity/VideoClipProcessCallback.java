/*
 * Reports the progress, failure and success of a video operation back to VideoClipActivity. Going
 * by the messages it shows, mode 0 is rotation and any other mode is cropping. Progress rewrites
 * the dialog text. Failure dismisses the dialog and reports a message. Success dismisses the
 * dialog, makes the output the current path and starts playing it.
 */
package flc.ast.activity;

import android.util.Log;

import com.blankj.utilcode.util.T_2;

import callback.ProgressCallback;

public final class VideoClipProcessCallback implements ProgressCallback {
    /**
     * 0 selects the rotation branch; every other value selects the crop branch.
     */
    public final int mode;
    public final VideoClipActivity activity;

    @Override
    public final void onFailure() {
        switch (mode) {
            case 0:
                activity.dismissDialog();
                T_2.b("旋转失败");
                break;
            default:
                activity.dismissDialog();
                Log.e("TAG", "onFailure: null");
                T_2.b("剪裁视频失败");
                break;
        }
    }

    @Override
    public final void onProgress(int progress) {
        switch (mode) {
            case 0:
                // Called repeatedly, and each call reuses showDialog with new text; for example,
                // progress 42 shows the rotation text followed by 42%.
                activity.showDialog("旋转视频中" + progress + "%");
                break;
            default:
                activity.showDialog("剪裁视频中..." + progress + "%");
                break;
        }
    }

    @Override
    public final void onSuccess(String savePath) {
        switch (mode) {
            case 0:
                activity.dismissDialog();
                // The result replaces the current path, so later steps on this screen work on the
                // rotated file.
                VideoClipActivity.setCurrentPath(activity, savePath);
                activity.mDataBinding.videoView.setVideoPath(VideoClipActivity.getCurrentPath(activity));
                activity.mDataBinding.videoView.seekTo(1);
                activity.mDataBinding.ivPlay.setSelected(true);
                activity.mDataBinding.videoView.start();
                break;
            default:
                activity.dismissDialog();
                VideoClipActivity.setCurrentPath(activity, savePath);
                activity.mDataBinding.videoView.setVideoPath(savePath);
                activity.mDataBinding.videoView.seekTo(1);
                activity.mDataBinding.ivPlay.setSelected(true);
                activity.mDataBinding.videoView.start();
                // Only the crop branch reposts the progress task, which restarts periodic progress
                // updates for the new playback.
                VideoClipActivity.getHandler(activity).post(VideoClipActivity.getProgressTask(activity));
                break;
        }
    }

    public VideoClipProcessCallback(VideoClipActivity c, int mode) {
        this.mode = mode;
        this.activity = c;
    }
}
