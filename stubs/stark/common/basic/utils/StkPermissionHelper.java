// Stand-in for the SDK's permission helper (stark.common.basic.utils.StkPermissionHelper): checks the
// asked permissions; when all are held the callback hears onGranted at once, otherwise a see-through
// PermissionActivity asks the user and the callback hears onGranted or onDenied. The SDK's
// "stark.permission.ACCESS_IMAGE_VIDEO" means the platform's read permissions for pictures and videos;
// WRITE_EXTERNAL_STORAGE is not needed from Android 10 on (apps save through MediaStore).
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {
    private static StkPermissionHelper pending;
    private final String[] permissions;
    private String desc;
    private ACallback callback;

    public abstract static class ACallback {
        public void onGranted() {
        }

        public void onDenied() {
        }
    }

    private StkPermissionHelper(String[] permissions) {
        this.permissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        Context context = Utils.getApp();
        if (missing(context).length == 0) {
            granted(true);
            return;
        }
        pending = this;
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private String[] missing(Context context) {
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            List<String> platform = new ArrayList<>();
            if ("stark.permission.ACCESS_IMAGE_VIDEO".equals(permission)) {
                if (Build.VERSION.SDK_INT >= 33) {
                    platform.add(Manifest.permission.READ_MEDIA_IMAGES);
                    platform.add(Manifest.permission.READ_MEDIA_VIDEO);
                } else {
                    platform.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            } else if (!Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission) || Build.VERSION.SDK_INT < 29) {
                platform.add(permission);
            }
            for (String p : platform) {
                if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                    list.add(p);
                }
            }
        }
        return list.toArray(new String[0]);
    }

    private void granted(boolean granted) {
        if (callback == null) {
            return;
        }
        if (granted) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }

    // Asks the user for the pending request's missing permissions, then closes.
    public static class PermissionActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (pending == null) {
                finish();
                return;
            }
            if (pending.desc != null) {
                setTitle(pending.desc);
            }
            requestPermissions(pending.missing(this), 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            StkPermissionHelper helper = pending;
            pending = null;
            finish();
            if (helper != null) {
                helper.granted(helper.missing(this).length == 0);
            }
        }
    }
}
