// Stand-in for the picture/video picker library's base screen: a screen that may show a loading dialog.
package com.stark.picselect.activity;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

public class BaseSelectActivity extends AppCompatActivity {
    protected Dialog loadingDialog;

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
