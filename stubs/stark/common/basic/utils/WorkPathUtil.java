// Stand-in for the app SDK's work folder helper: new file paths under the app's private work folder.
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class WorkPathUtil {
    private static long last;

    /** A new, unused path in the work folder with the suffix of the given name (.mp4 if it has none). */
    public static synchronized String generateVideoFilePath(String name) {
        String suffix = ".mp4";
        if (name != null) {
            int dot = name.lastIndexOf('.');
            if (dot >= 0 && dot > name.lastIndexOf('/')) {
                suffix = name.substring(dot);
            }
        }
        File dir = new File(Utils.getApp().getFilesDir(), "work/video");
        dir.mkdirs();
        long stamp = Math.max(System.currentTimeMillis(), last + 1);
        File file = new File(dir, stamp + suffix);
        while (file.exists()) {
            file = new File(dir, ++stamp + suffix);
        }
        last = stamp;
        return file.getAbsolutePath();
    }
}
