/*
 * Starts the joined-video save by passing RxUtil.create a VideoSplitSaveCallback that reaches the
 * activity through this task.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class VideoSplitSaveTask implements Runnable {

    public final VideoSplitActivity activity;

    public VideoSplitSaveTask(VideoSplitActivity videoSplitActivity) {
        this.activity = videoSplitActivity;
    }

    @Override
    public final void run() {
        RxUtil.create(new VideoSplitSaveCallback(this));
    }
}
