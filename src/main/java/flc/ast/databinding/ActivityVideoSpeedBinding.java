/*
 * Holds final references to a video speed screen's views, each assigned once in the constructor.
 * These are a video view with a play icon, a seek bar with current and total time labels, back and
 * save icons, and three speed labels named tvSpeed05, tvSpeed15 and tvSpeed2.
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

public abstract class ActivityVideoSpeedBinding extends ViewDataBinding {
    public final RelativeLayout eventContainer;
    public final ImageView ivTitleBack;
    public final ImageView ivPlay;
    /**
     * This is an ImageView despite its tv prefix.
     */
    public final ImageView tvSave;
    public final SeekBar seekBar;
    public final TextView tvCurrentTime;
    public final TextView tvSpeed05;
    public final TextView tvSpeed15;
    public final TextView tvSpeed2;
    public final TextView tvTotalTime;
    public final VideoView videoView;

    /**
     * Five TextViews are passed by position: current time, the three speed labels, then total
     * time. A swap compiles but mislabels the fields.
     */
    public ActivityVideoSpeedBinding(DataBindingComponent bindingComponent, View root, RelativeLayout eventContainer, ImageView ivTitleBack, ImageView ivPlay, ImageView tvSave, SeekBar seekBar, TextView tvCurrentTime, TextView tvSpeed05, TextView tvSpeed15, TextView tvSpeed2, TextView tvTotalTime, VideoView videoView) {
        // The trailing 0 means the base class observes no fields.
        super((Object) bindingComponent, root, 0);
        this.eventContainer = eventContainer;
        this.ivTitleBack = ivTitleBack;
        this.ivPlay = ivPlay;
        this.tvSave = tvSave;
        this.seekBar = seekBar;
        this.tvCurrentTime = tvCurrentTime;
        this.tvSpeed05 = tvSpeed05;
        this.tvSpeed15 = tvSpeed15;
        this.tvSpeed2 = tvSpeed2;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
