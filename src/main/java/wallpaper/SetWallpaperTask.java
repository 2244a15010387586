/*
 * Sets the device wallpaper from a content URI as a background job. doBackground opens the URI,
 * streams it into WallpaperManager and emits true; after logging any failure it emits false
 * instead. accept then forwards that flag to the consumer given at construction.
 */
package wallpaper;

import android.app.WallpaperManager;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.InputStream;

import stark.common.basic.utils.RxUtil;

/**
 * Sets the image at uri as the wallpaper in the background; the consumer hears whether it worked.
 */
public final class SetWallpaperTask implements RxUtil.Callback<Boolean> {
    public final Uri uri;
    public final Consumer<Boolean> consumer;

    public SetWallpaperTask(Uri uri, Consumer<Boolean> consumer) {
        this.uri = uri;
        this.consumer = consumer;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        Context context = Utils.getApp();
        // try-with-resources closes the stream whether setStream succeeds or throws.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            WallpaperManager.getInstance(context).setStream(in);
            emitter.onNext(true);
        } catch (Exception e) {
            Log.e("SetWallpaperTask", "set wallpaper failed", e);
            emitter.onNext(false);
        }
    }

    @Override
    public void accept(Boolean success) throws Throwable {
        consumer.accept(success);
    }
}
