/*
 * When run, passes RxUtil.create a new VideoUpendSaveCallback, which can reach the
 * VideoUpendActivity through this runnable's public activity field.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class VideoUpendRunnable implements Runnable {
    public final VideoUpendActivity activity;

    public VideoUpendRunnable(VideoUpendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RxUtil.create(new VideoUpendSaveCallback(this));
    }
}
