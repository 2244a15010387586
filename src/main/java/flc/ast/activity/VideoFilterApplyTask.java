/*
 * Applies the outcome of a filter run to the filter screen. Mode 0 handles success, and any other
 * mode handles failure. Both dismiss the dialog and end the filtering state. On success it makes
 * the filter output the current path, plays it from position 1 and reposts the progress task. On
 * failure it only reports a message.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.T_2;

import filter.FilterApplyListener;

public final class VideoFilterApplyTask implements Runnable {
    public final int mode;
    public final FilterApplyListener holder;

    public VideoFilterApplyTask(FilterApplyListener i, int mode) {
        this.mode = mode;
        this.holder = i;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // holder.owner must be a VideoFilterActivity, and in mode 0 holder.outPath must be
                // a String, or these casts throw ClassCastException.
                VideoFilterActivity filterActivity = (VideoFilterActivity) holder.owner;
                filterActivity.dismissDialog();
                VideoFilterActivity.finishFiltering(filterActivity);
                VideoFilterActivity.setCurrentPath(filterActivity, (String) holder.outPath);
                filterActivity.mDataBinding.ivPlay.setSelected(true);
                filterActivity.mDataBinding.videoView.setVideoPath(VideoFilterActivity.getCurrentPath(filterActivity));
                filterActivity.mDataBinding.videoView.seekTo(1);
                filterActivity.mDataBinding.videoView.start();
                VideoFilterActivity.getHandler(filterActivity).post(VideoFilterActivity.getProgressTask(filterActivity));
                break;
            }
            default: {
                VideoFilterActivity filterActivity = (VideoFilterActivity) holder.owner;
                filterActivity.dismissDialog();
                VideoFilterActivity.finishFiltering(filterActivity);
                T_2.b("滤镜添加失败");
                break;
            }
        }
    }
}
