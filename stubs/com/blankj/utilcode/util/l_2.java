// Stand-in for the utility library's logger: writes the values to the debug log.
package com.blankj.utilcode.util;

import android.util.Log;

import java.util.Arrays;

public final class l_2 {

    public static void a(Object... contents) {
        Log.d("l_2", contents.length == 1 ? String.valueOf(contents[0]) : Arrays.toString(contents));
    }
}
