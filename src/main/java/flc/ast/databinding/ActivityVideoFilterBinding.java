/*
 * Holds final references to a video filter screen's views. These are a video view with a play
 * icon, a seek bar with current and total time labels, a back icon, a save icon and the rvFilter
 * list, each set once in the constructor.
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

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityVideoFilterBinding extends ViewDataBinding {
    public final RelativeLayout eventContainer;
    public final ImageView ivTitleBack;
    public final ImageView ivPlay;
    /**
     * This is an ImageView despite its tv prefix.
     */
    public final ImageView tvSave;
    public final StkRecycleView rvFilter;
    public final SeekBar seekBar;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    public final VideoView videoView;

    /**
     * Three ImageViews and two TextViews arrive by position, so swapping two of the same type
     * compiles but binds the wrong view to a field.
     */
    public ActivityVideoFilterBinding(DataBindingComponent bindingComponent, View root, RelativeLayout eventContainer, ImageView ivTitleBack, ImageView ivPlay, ImageView tvSave, StkRecycleView rvFilter, SeekBar seekBar, TextView tvCurrentTime, TextView tvTotalTime, VideoView videoView) {
        super((Object) bindingComponent, root, 0);
        this.eventContainer = eventContainer;
        this.ivTitleBack = ivTitleBack;
        this.ivPlay = ivPlay;
        this.tvSave = tvSave;
        this.rvFilter = rvFilter;
        this.seekBar = seekBar;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
