// Stand-in for the refresh layout's classic header (named R.c where the app uses it): a spinner shown
// while the list refreshes.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.widget.ProgressBar;

public class R {
    public static class c extends ProgressBar {
        public c(Context context) {
            super(context);
        }
    }
}
