/*
 * Runnable that, when run, starts the clip screen's background save by handing a new
 * VideoClipSaveCallback to RxUtil.create.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class VideoClipSaveTask implements Runnable {
    public final VideoClipActivity activity;

    public VideoClipSaveTask(VideoClipActivity c) {
        this.activity = c;
    }

    @Override
    public final void run() {
        RxUtil.create(new VideoClipSaveCallback(this));
    }
}
