// Stand-in for the refresh layout's classic footer: a spinner shown while the next page loads.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.widget.ProgressBar;

public class ClassicsFooter extends ProgressBar {
    public ClassicsFooter(Context context) {
        super(context);
    }
}
