// Stand-in for the utility library's toast wrapper: an android.widget.Toast with its content view.
package com.blankj.utilcode.util;

import android.view.View;
import android.widget.Toast;

public abstract class O_2 {
    public Toast a;
    public final T_2 b;
    public View c;

    public O_2(T_2 utils) {
        this.b = utils;
        this.a = new Toast(Utils.getApp());
    }

    // Readies the toast once its view and text are set: the app's toasts are short ones.
    public void c() {
        a.setDuration(Toast.LENGTH_SHORT);
    }

    // Shows the toast.
    public abstract void d();

    // Cancels the toast and drops its view.
    public void a() {
        if (a != null) {
            a.cancel();
        }
        a = null;
        c = null;
    }
}
