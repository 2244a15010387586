// Stand-in for the utility library's toast helper: the app's short toasts, shown through its own
// TaskRunnable kind 5 on the main thread.
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

import app.task.TaskRunnable;

public final class T_2 {
    // The default settings every toast is built with
    public static final T_2 b = new T_2();
    // The toast shown last, so the next one can cancel it
    public static WeakReference<O_2> c;

    // Icons around the text: left, top, right, bottom; none set by default
    public final Drawable[] a = new Drawable[4];

    public static void b(CharSequence text) {
        ThreadUtils.runOnUiThread(new TaskRunnable(text));
    }

    public static void a(int resId) {
        b(Utils.getApp().getText(resId));
    }
}
