/*
 * Downloader callback for the preview screen. When the download completes it shows the saved file
 * in the preview image and reports success with a fixed message. On failure it logs the cause and
 * reports a failure message. Start and progress events do nothing.
 */
package flc.ast.activity;

import android.net.Uri;
import android.util.Log;

import com.blankj.utilcode.util.T_2;
import com.bumptech.glide.Glide;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

public final class PreviewSaveCallback implements Downloader.ICallback {
    public final PreviewActivity activity;

    public PreviewSaveCallback(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(int progressCount) {
    }

    @Override
    public void onProgress(long progress, long fileSize, int progressCount) {
    }

    @Override
    public void onComplete(Uri saveUri) {
        // Loading saveUri through Glide replaces the previewed image with the saved copy.
        Glide.with(activity.mDataBinding.ivImage).load(saveUri).into(activity.mDataBinding.ivImage);
        T_2.b("保存成功");
    }

    @Override
    public void onFail(FailCause cause) {
        Log.e("保存失败", "cause = " + cause.toString());
        T_2.b("保存失败");
    }
}
