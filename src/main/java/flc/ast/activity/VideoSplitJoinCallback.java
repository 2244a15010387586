/*
 * Handles two kinds of events for VideoSplitActivity: the progress, failure and success reports of
 * a video join, and the result of an activity launched to pick another clip. A successful join
 * stores the output path on the activity and then starts the save step. A returned clip path is
 * appended to the static listPath, after which the list view and the player are refreshed.
 */
package flc.ast.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.blankj.utilcode.util.T_2;

import callback.ProgressCallback;

public final class VideoSplitJoinCallback implements ProgressCallback, ActivityResultCallback {

    public final VideoSplitActivity activity;

    public VideoSplitJoinCallback(VideoSplitActivity videoSplitActivity) {
        this.activity = videoSplitActivity;
    }

    @Override
    public final void onFailure() {
        this.activity.dismissDialog();
        T_2.b("视频拼接失败");
    }

    @Override
    public final void onSuccess(String str) {
        this.activity.dismissDialog();
        VideoSplitActivity.setSavePath(this.activity, str);
        VideoSplitActivity.invokeSaveVideo(this.activity);
    }

    @Override
    public final void onProgress(int i2) {
        // Each progress report replaces the dialog text with the fixed message followed by the
        // current percentage.
        this.activity.showDialog("视频拼接中..." + i2 + "%");
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        // The result is ignored unless it carries data and its code is RESULT_OK, which is -1.
        if (activityResult.getData() == null || activityResult.getResultCode() != -1) {
            return;
        }
        String stringExtra = activityResult.getData().getStringExtra("videoPath");
        if (stringExtra != null) {
            VideoSplitActivity.listPath.add(stringExtra);
            VideoSplitActivity videoSplitActivity = this.activity;
            VideoSplitActivity.invokeUpdateData(videoSplitActivity);
            VideoSplitActivity.invokeSetPlayer(videoSplitActivity);
        }
    }
}
