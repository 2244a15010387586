/*
 * Downloader callback for the preview screen that sets the downloaded image as wallpaper. On
 * completion it shows the image, opens a progress dialog and starts SetWallpaperTask through
 * RxUtil, with an UpendCompleteTask as its consumer. On failure it logs the cause and reports a
 * message. Start and progress events do nothing.
 */
package flc.ast.activity;

import android.net.Uri;
import android.util.Log;

import com.blankj.utilcode.util.T_2;
import com.bumptech.glide.Glide;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import callback.UpendCompleteTask;

import stark.common.basic.utils.RxUtil;

import wallpaper.SetWallpaperTask;

public final class WallpaperSetCallback implements Downloader.ICallback {
    public final PreviewActivity activity;

    public WallpaperSetCallback(PreviewActivity activity) {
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
        Glide.with(activity.mDataBinding.ivImage).load(saveUri).into(activity.mDataBinding.ivImage);
        // Built before the task is created, so SetWallpaperTask receives it as the consumer of its
        // result; it is constructed with this callback and the number 24.
        UpendCompleteTask consumer = new UpendCompleteTask(this, 24);
        //设置壁纸
        activity.showDialog("设置壁纸中...");
        RxUtil.create(new SetWallpaperTask(saveUri, consumer));
    }

    @Override
    public void onFail(FailCause cause) {
        Log.e("设置失败", "cause = " + cause.toString());
        T_2.b("设置失败");
    }
}
