/*
 * Runnable that, when run, starts the format screen's background save by handing a new
 * VideoFormatSaveCallback to RxUtil.create.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class VideoFormatSaveTask implements Runnable {
    public final VideoFormatActivity activity;

    public VideoFormatSaveTask(VideoFormatActivity c) {
        this.activity = c;
    }

    @Override
    public final void run() {
        RxUtil.create(new VideoFormatSaveCallback(this));
    }
}
