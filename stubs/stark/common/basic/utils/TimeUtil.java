// Stand-in for the app SDK's time formatter.
package stark.common.basic.utils;

import java.util.Locale;

public class TimeUtil {

    /** Milliseconds as mm:ss, e.g. 65000 -> 01:05. */
    public static String getMmss(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
