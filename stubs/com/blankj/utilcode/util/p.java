// Stand-in for the utility library's path helper: the app's private files folder.
package com.blankj.utilcode.util;

public final class p {

    public static String b() {
        return i_2.p().getFilesDir().getAbsolutePath();
    }
}
