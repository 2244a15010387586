// Stand-in for a utility library call that the save screens make before they close; the screen's
// own finish() does the work.
package com.blankj.utilcode.util;

public final class i_2 {
    private i_2() {
    }

    public static void n() {
    }
}
