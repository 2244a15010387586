// Stand-in for the refresh layout's classic footer (named Q.b where the app uses it): a spinner shown
// while the next page loads.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.widget.ProgressBar;

public class Q {
    public static class b extends ProgressBar {
        public b(Context context) {
            super(context);
        }
    }
}
