/*
 * Runnable that, when run, starts the filter screen's background save by handing a new
 * VideoFilterSaveCallback to RxUtil.create.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class VideoFilterSaveTask implements Runnable {
    public final VideoFilterActivity activity;

    public VideoFilterSaveTask(VideoFilterActivity c) {
        this.activity = c;
    }

    @Override
    public final void run() {
        RxUtil.create(new VideoFilterSaveCallback(this));
    }
}
