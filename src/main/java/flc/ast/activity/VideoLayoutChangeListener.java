/*
 * Recomputes margins from a video view's bounds whenever layout changes. Mode 0 sets the margins
 * of VideoClipActivity's cutView. Any other mode sets those of member a in a VideoPlayFragment's
 * binding, and only while that fragment's showCutView is true. Each margin is taken from the
 * view's left, its top, its right minus its width, and its bottom minus its height.
 */
package flc.ast.activity;

import android.view.View;

import com.stark.ve.VideoPlayFragment;

public final class VideoLayoutChangeListener implements View.OnLayoutChangeListener {
    public final int mode;
    /**
     * Typed as Object so one listener class serves both targets; it must be a VideoClipActivity in
     * mode 0 and a VideoPlayFragment otherwise.
     */
    public final Object target;

    public VideoLayoutChangeListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(
            View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom
    ) {
        switch (mode) {
            case 0: {
                // Example: a video view at left 0, top 120, right 1080 and bottom 1728 (width
                // 1080, height 1608) gives margins 0, 120, 0 and 120, since right minus width
                // equals left and bottom minus height equals top.
                VideoClipActivity clipActivity = (VideoClipActivity) target;
                // Align the cut frame with the bounds of the video view
                clipActivity.mDataBinding.cutView.setMargin(clipActivity.mDataBinding.videoView.getLeft(),
                        clipActivity.mDataBinding.videoView.getTop(),
                        clipActivity.mDataBinding.videoView.getRight()
                                - clipActivity.mDataBinding.videoView.getWidth(),
                        clipActivity.mDataBinding.videoView.getBottom()
                                - clipActivity.mDataBinding.videoView.getHeight());
                break;
            }
            default: {
                VideoPlayFragment fragment = (VideoPlayFragment) target;
                // While showCutView is false, the margins are left as they were.
                if (fragment.showCutView) {
                    fragment.mDataBinding.a.setMargin(fragment.mVideoView.getLeft(), fragment.mVideoView.getTop(),
                            fragment.mVideoView.getRight() - fragment.mVideoView.getWidth(),
                            fragment.mVideoView.getBottom() - fragment.mVideoView.getHeight());
                }
                break;
            }
        }
    }
}
