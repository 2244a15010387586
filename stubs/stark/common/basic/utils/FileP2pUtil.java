// Stand-in for the app SDK's private-to-public file helper: copies an app video into the shared
// Movies folder.
package stark.common.basic.utils;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class FileP2pUtil {

    public static boolean copyPrivateVideoToPublic(Context context, String path) {
        if (path == null || !new File(path).isFile()) {
            return false;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        return FileUtils.copy(path, new File(dir, new File(path).getName()).getAbsolutePath());
    }
}
