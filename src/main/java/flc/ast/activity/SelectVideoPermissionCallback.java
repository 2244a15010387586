/*
 * Permission callback that reloads the selection screen's data through
 * SelectVideoActivity.refreshData once the permission is granted.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelectVideoPermissionCallback extends StkPermissionHelper.ACallback {
    public final SelectVideoActivity activity;

    public SelectVideoPermissionCallback(SelectVideoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        SelectVideoActivity.refreshData(activity);
    }
}
