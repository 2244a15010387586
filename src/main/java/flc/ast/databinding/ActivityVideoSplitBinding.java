/*
 * Holds final references to a video split screen's views, each set once in the constructor. These
 * are a video view with a play icon, a seek bar with current and total time labels, back and save
 * icons, a tvVideoSplice icon and the rvSplice list.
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

public abstract class ActivityVideoSplitBinding extends ViewDataBinding {
    public final RelativeLayout eventContainer;
    public final ImageView ivTitleBack;
    public final ImageView ivPlay;
    /**
     * tvSave and tvVideoSplice are ImageViews despite their tv prefix.
     */
    public final ImageView tvSave;
    public final ImageView tvVideoSplice;
    /**
     * Typed as StkRecycleView, not as a plain RecyclerView.
     */
    public final StkRecycleView rvSplice;
    public final SeekBar seekBar;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    public final VideoView videoView;

    /**
     * Four ImageViews arrive by position (back, play, save, splice); swapping two compiles but
     * wires the wrong view to a field.
     */
    public ActivityVideoSplitBinding(DataBindingComponent bindingComponent, View root, RelativeLayout eventContainer, ImageView ivTitleBack, ImageView ivPlay, ImageView tvSave, ImageView tvVideoSplice, StkRecycleView rvSplice, SeekBar seekBar, TextView tvCurrentTime, TextView tvTotalTime, VideoView videoView) {
        super((Object) bindingComponent, root, 0);
        this.eventContainer = eventContainer;
        this.ivTitleBack = ivTitleBack;
        this.ivPlay = ivPlay;
        this.tvSave = tvSave;
        this.tvVideoSplice = tvVideoSplice;
        this.rvSplice = rvSplice;
        this.seekBar = seekBar;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
