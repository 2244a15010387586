// Stand-in for the utility library's window toast: its view is added to the WindowManager with the
// given window type and removed (TaskRunnable kind 6) when the toast's time is up.
package com.blankj.utilcode.util;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Toast;

import app.task.TaskRunnable;

public final class Q_2 extends O_2 {
    private final int type;
    private WindowManager windowManager;

    public Q_2(int type) {
        this(T_2.b, type);
    }

    public Q_2(T_2 utils, int type) {
        super(utils);
        this.type = type;
    }

    @Override
    public void d() {
        // Without a window type there is no window to add to: the platform toast shows it instead.
        if (type == 0) {
            a.show();
        } else {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, type,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            windowManager = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
            try {
                windowManager.addView(c, params);
            } catch (Exception e) {
                windowManager = null;
            }
        }
        ThreadUtils.runOnUiThreadDelayed(new TaskRunnable(this, 6), a.getDuration() == Toast.LENGTH_LONG ? 3500 : 2000);
    }

    @Override
    public void a() {
        if (windowManager != null && c != null) {
            try {
                windowManager.removeView(c);
            } catch (Exception ignored) {
            }
            windowManager = null;
        }
        super.a();
    }
}
