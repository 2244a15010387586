/*
 * Holds final references to a video reverse screen's views, each set once in the constructor.
 * These are a video view with a play icon, a seek bar with current and total time labels, back and
 * save icons, and two labels named tvOriVideo and tvUpendVideo.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoReverseBinding extends ViewDataBinding {
    public final RelativeLayout eventContainer;
    public final ImageView ivTitleBack;
    public final ImageView ivPlay;
    /**
     * This is an ImageView despite its tv prefix.
     */
    public final ImageView tvSave;
    public final SeekBar seekBar;
    public final TextView tvCurrentTime;
    public final TextView tvOriVideo;
    public final TextView tvTotalTime;
    public final TextView tvUpendVideo;
    public final VideoView videoView;

    /**
     * The four TextViews come in the order current time, original, total time, upend; swapping two
     * of them compiles but mislabels the fields.
     */
    public ActivityVideoReverseBinding(DataBindingComponent bindingComponent, View root, RelativeLayout eventContainer, ImageView ivTitleBack, ImageView ivPlay, ImageView tvSave, SeekBar seekBar, TextView tvCurrentTime, TextView tvOriVideo, TextView tvTotalTime, TextView tvUpendVideo, VideoView videoView) {
        super((Object) bindingComponent, root, 0);
        this.eventContainer = eventContainer;
        this.ivTitleBack = ivTitleBack;
        this.ivPlay = ivPlay;
        this.tvSave = tvSave;
        this.seekBar = seekBar;
        this.tvCurrentTime = tvCurrentTime;
        this.tvOriVideo = tvOriVideo;
        this.tvTotalTime = tvTotalTime;
        this.tvUpendVideo = tvUpendVideo;
        this.videoView = videoView;
    }
}
