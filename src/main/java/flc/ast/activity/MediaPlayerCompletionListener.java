/*
 * Handles the end of playback for several editing screens, picking the screen by an integer mode
 * fixed at construction. Modes 0, 1, 2, 3 and 5 reset the play button, rewind the player and stop
 * that screen's repeating progress task. Mode 4 moves a split-preview playlist on to its next
 * part. Any other mode treats the activity as an audio player. Each branch casts the activity
 * without a check, so the activity must be of the type its mode expects.
 */
package flc.ast.activity;

import android.media.MediaPlayer;

import com.stark.ve.audio.AudioPlayerActivity;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public final class MediaPlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * Selects the branch in onCompletion and must match the concrete activity class, or the cast
     * in that branch throws ClassCastException.
     */
    public final int mode;
    public final BaseNoModelActivity activity;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (mode) {
            case 0: {
                VideoClipActivity clipActivity = (VideoClipActivity) activity;
                clipActivity.mDataBinding.ivPlay.setSelected(false);
                mediaPlayer.seekTo(1);
                // Removing the posted progress task stops further progress updates once playback
                // has ended; modes 1, 2, 3 and 5 repeat these three steps with their own activity
                // class.
                VideoClipActivity.getHandler(clipActivity).removeCallbacks(VideoClipActivity.getProgressTask(clipActivity));
                break;
            }
            case 1: {
                VideoFilterActivity filterActivity = (VideoFilterActivity) activity;
                filterActivity.mDataBinding.ivPlay.setSelected(false);
                mediaPlayer.seekTo(1);
                VideoFilterActivity.getHandler(filterActivity).removeCallbacks(VideoFilterActivity.getProgressTask(filterActivity));
                break;
            }
            case 2: {
                VideoFormatActivity formatActivity = (VideoFormatActivity) activity;
                formatActivity.mDataBinding.ivPlay.setSelected(false);
                mediaPlayer.seekTo(1);
                VideoFormatActivity.getHandler(formatActivity).removeCallbacks(VideoFormatActivity.getProgressTask(formatActivity));
                break;
            }
            case 3: {
                VideoSpeedActivity speedActivity = (VideoSpeedActivity) activity;
                speedActivity.mDataBinding.ivPlay.setSelected(false);
                mediaPlayer.seekTo(1);
                VideoSpeedActivity.getHandler(speedActivity).removeCallbacks(VideoSpeedActivity.getProgressTask(speedActivity));
                break;
            }
            case 4: {
                VideoSplitActivity splitActivity = (VideoSplitActivity) activity;
                // Move on to the next split part, or stop after the last one
                VideoSplitActivity.setPlayIndex(splitActivity, VideoSplitActivity.getPlayIndex(splitActivity) + 1);
                // Example: with three parts and playIndex 1 before this call, the index becomes 2,
                // which is below 3, so part 2 loads; on the next completion it becomes 3 and
                // onPlayEnd runs instead.
                if (VideoSplitActivity.getPlayIndex(splitActivity) < VideoSplitActivity.listPath.size()) {
                    // Marking the new index as selected and refreshing the adapter highlights the
                    // part that is now playing.
                    VideoSplitActivity.getSplitAdapter(splitActivity).selectedPosition = VideoSplitActivity.getPlayIndex(splitActivity);
                    VideoSplitActivity.getSplitAdapter(splitActivity).notifyDataSetChanged();
                    // The duration is read again from the new part's file, so the seek bar maximum
                    // and the total-time label below match this part and not the previous one.
                    VideoSplitActivity.setDuration(splitActivity,
                            MediaUtil.getDuration(VideoSplitActivity.listPath.get(VideoSplitActivity.getPlayIndex(splitActivity))));
                    splitActivity.mDataBinding.videoView
                            .setVideoPath(VideoSplitActivity.listPath.get(VideoSplitActivity.getPlayIndex(splitActivity)));
                    splitActivity.mDataBinding.videoView.seekTo(1);
                    splitActivity.mDataBinding.videoView.start();
                    // The long duration is narrowed to int for the seek bar, and the label is " /
                    // " followed by the value from TimeUtil.getMmss.
                    splitActivity.mDataBinding.seekBar.setMax((int) VideoSplitActivity.getDuration(splitActivity));
                    splitActivity.mDataBinding.tvTotalTime
                            .setText(" / " + TimeUtil.getMmss(VideoSplitActivity.getDuration(splitActivity)));
                } else {
                    VideoSplitActivity.onPlayEnd(splitActivity);
                }
                break;
            }
            case 5: {
                VideoUpendActivity upendActivity = (VideoUpendActivity) activity;
                upendActivity.mDataBinding.ivPlay.setSelected(false);
                mediaPlayer.seekTo(1);
                VideoUpendActivity.getHandler(upendActivity).removeCallbacks(VideoUpendActivity.getProgressTask(upendActivity));
                break;
            }
            default:
                // Any mode outside 0 to 5 lands here: it rewinds to 0 and passes false to
                // playStateChange on the audio player screen.
                mediaPlayer.seekTo(0);
                ((AudioPlayerActivity) activity).playStateChange(false);
                break;
        }
    }

    /**
     * Takes the activity first and the mode second.
     */
    public MediaPlayerCompletionListener(BaseNoModelActivity x, int mode) {
        this.mode = mode;
        this.activity = x;
    }
}
