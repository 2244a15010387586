/*
 * Forwards a granted permission request to PreviewActivity.onPermissionGranted for the activity it
 * was built with. Only the grant case is overridden here.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class PreviewPermissionCallback extends StkPermissionHelper.ACallback {
    public final PreviewActivity activity;

    public PreviewPermissionCallback(PreviewActivity previewActivity) {
        this.activity = previewActivity;
    }

    @Override
    public final void onGranted() {
        PreviewActivity.onPermissionGranted(activity);
    }
}
