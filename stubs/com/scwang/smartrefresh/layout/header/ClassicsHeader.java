// Stand-in for the refresh layout's classic header: a spinner shown while the list refreshes.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.widget.ProgressBar;

public class ClassicsHeader extends ProgressBar {
    public ClassicsHeader(Context context) {
        super(context);
    }
}
