/*
 * Starts the speed-video save by passing RxUtil.create a VideoSpeedSaveCallback that reaches the
 * activity through this task.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class VideoSpeedSaveTask implements Runnable {

    public final VideoSpeedActivity activity;

    public VideoSpeedSaveTask(VideoSpeedActivity videoSpeedActivity) {
        this.activity = videoSpeedActivity;
    }

    @Override
    public final void run() {
        RxUtil.create(new VideoSpeedSaveCallback(this));
    }
}
