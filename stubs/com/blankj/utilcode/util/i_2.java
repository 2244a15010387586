// Stand-in for the utility library's bridge: the application context.
package com.blankj.utilcode.util;

import android.content.Context;

public final class i_2 {
    private i_2() {
    }

    // The running application, as the platform's activity thread holds it
    public static Context p() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // Called by the save screens before they close; the screen's own finish() does the work.
    public static void n() {
    }
}
