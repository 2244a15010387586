/*
 * Loads the picture at previewDesktopUrl into ivImage with Glide. Save first requests storage
 * permission through PreviewPermissionCallback, and onPermissionGranted then downloads with
 * PreviewSaveCallback. Set wallpaper downloads at once with WallpaperSetCallback, whose result
 * UpendCompleteTask reports in a toast.
 */
package flc.ast.activity;

import android.Manifest;
import android.view.View;

import com.bumptech.glide.Glide;
import com.stark.downloader.Downloader;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPreviewBinding;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Shows the wallpaper at previewDesktopUrl; saves it to the gallery or sets it as the wallpaper.
 */
public class PreviewActivity extends BaseAc<ActivityPreviewBinding> {
    /**
     * Set before this screen starts.
     */
    public static String previewDesktopUrl;

    // The save permission was granted: download the picture into the gallery.
    public static void onPermissionGranted(PreviewActivity activity) {
        // Static so a permission callback can start the save with the activity it holds. It reads
        // previewDesktopUrl at the time of the grant.
        Downloader.download(activity.mContext, previewDesktopUrl, true, new PreviewSaveCallback(activity));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_preview;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.tvSetWallpaper.setOnClickListener(this);
        Glide.with(this).load(previewDesktopUrl).into(mDataBinding.ivImage);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        if (view == mDataBinding.ivBack) {
            onBackPressed();
        } else if (view == mDataBinding.tvSave) {
            // Nothing is downloaded here. The save download starts only once the permission
            // callback reports the grant.
            StkPermissionHelper.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .reqPermissionDesc("获取存储权限，用以保存壁纸")
                    .callback(new PreviewPermissionCallback(this))
                    .request();
        } else if (view == mDataBinding.tvSetWallpaper) {
            // This path asks for no permission, and passes false where the save path passes true.
            Downloader.download(mContext, previewDesktopUrl, false, new WallpaperSetCallback(this));
        }
    }
}
