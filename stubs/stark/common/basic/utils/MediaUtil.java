// Stand-in for the app SDK's media helper: reads a media file's duration with Debian's ffprobe.
package stark.common.basic.utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class MediaUtil {

    /** Duration in milliseconds, 0 when the file can't be read. */
    public static long getDuration(String path) {
        if (path == null || path.isEmpty()) {
            return 0;
        }
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                    "-of", "default=nw=1:nk=1", path).redirectErrorStream(true).start();
            String line;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                line = reader.readLine();
            }
            if (process.waitFor() != 0 || line == null) {
                return 0;
            }
            return Math.round(Double.parseDouble(line.trim()) * 1000);
        } catch (Exception e) {
            return 0;
        }
    }
}
