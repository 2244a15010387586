// Stand-in for the title bar widget: a bar whose title is kept centred when its layout changes.
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Builds only a title view and reads no XML attributes, unlike the library bar, which also has
 * left and right views.
 */
public class TitleBar extends FrameLayout implements View.OnLayoutChangeListener {
    public final TextView titleView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        titleView.setX((getWidth() - titleView.getWidth()) / 2f);
    }
}
