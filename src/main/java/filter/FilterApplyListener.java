package filter;

import android.app.Activity;

import VideoHandle.OnEditorListener;

import flc.ast.activity.VideoFilterActivity;
import flc.ast.activity.VideoFilterApplyTask;

/**
 * Hears the engine's filter job for a VideoFilterActivity and hands its end to the main thread:
 * VideoFilterApplyTask 0 on success, 1 on failure. outPath is the file the job writes.
 */
public final class FilterApplyListener implements OnEditorListener {
    public final Activity owner;
    public final Object outPath;

    public FilterApplyListener(VideoFilterActivity owner, String outPath) {
        this.owner = owner;
        this.outPath = outPath;
    }

    @Override
    public void onSuccess() {
        owner.runOnUiThread(new VideoFilterApplyTask(this, 0));
    }

    @Override
    public void onFailure() {
        owner.runOnUiThread(new VideoFilterApplyTask(this, 1));
    }

    @Override
    public void onProgress(float progress) {
    }
}
