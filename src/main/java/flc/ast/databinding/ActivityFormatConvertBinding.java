/*
 * Holds final references to the views of a format conversion screen. These are a video view driven
 * by a play icon, a seek bar with current and total time labels, back and save icons, and five
 * format labels (3gp, avi, mkv, mov, mp4). Each field is assigned once in the constructor, so
 * callers reach any view through these fields instead of searching the view tree.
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

public abstract class ActivityFormatConvertBinding extends ViewDataBinding {
    public final RelativeLayout eventContainer;
    public final ImageView ivBack;
    public final ImageView ivSave;
    public final ImageView ivPlay;
    public final SeekBar seekBar;
    public final TextView tv3gp;
    public final TextView tvAvi;
    public final TextView tvMkv;
    public final TextView tvMov;
    public final TextView tvMp4;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    public final VideoView videoView;

    public ActivityFormatConvertBinding(DataBindingComponent bindingComponent, View root, RelativeLayout eventContainer, ImageView ivBack, ImageView ivSave, ImageView ivPlay, SeekBar seekBar, TextView tv3gp, TextView tvAvi, TextView tvMkv, TextView tvMov, TextView tvMp4, TextView tvCurrentTime, TextView tvTotalTime, VideoView videoView) {
        // Casting to Object picks the ViewDataBinding constructor that takes Object; the trailing
        // 0 means the base class observes no fields.
        super((Object) bindingComponent, root, 0);
        this.eventContainer = eventContainer;
        this.ivBack = ivBack;
        this.ivSave = ivSave;
        this.ivPlay = ivPlay;
        this.seekBar = seekBar;
        this.tv3gp = tv3gp;
        this.tvAvi = tvAvi;
        this.tvMkv = tvMkv;
        this.tvMov = tvMov;
        this.tvMp4 = tvMp4;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
