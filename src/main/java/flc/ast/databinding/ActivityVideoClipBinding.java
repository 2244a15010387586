/*
 * Holds final references to every view of a video clip screen. There is a video view with a play
 * icon, a seek bar and current and total time labels, plus a CutView crop frame with the rvCut
 * preset list. The llRotate layout sits alongside labels tv0, tv90, tv180 and tv270, and the cut
 * and rotate tab labels each have their own underline image. Back, save, cancel and confirm icons
 * complete the set, and every field is set once in the constructor and never reassigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CutView;
import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityVideoClipBinding extends ViewDataBinding {
    public final RelativeLayout eventContainer;
    public final CutView cutView;
    public final ImageView ivBack;
    /**
     * The cancel and confirm icons are AppCompatImageView, unlike the plain ImageView back, save
     * and play icons.
     */
    public final AppCompatImageView ivCancel;
    public final AppCompatImageView ivConfirm;
    public final RoundImageView ivCutLine;
    public final RoundImageView ivRotateLine;
    public final ImageView ivSave;
    public final ImageView ivPlay;
    public final LinearLayout llRotate;
    /**
     * Typed as StkRecycleView rather than as a plain RecyclerView.
     */
    public final StkRecycleView rvCut;
    public final SeekBar seekBar;
    public final TextView tvCut;
    public final TextView tv90;
    public final TextView tv0;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    public final TextView tv270;
    public final TextView tvRotate;
    public final TextView tv180;
    public final VideoView videoView;

    /**
     * Many arguments share a type: eight TextViews, three ImageViews and two RoundImageViews.
     * Swapping two of them still compiles but puts the wrong view into a field, so argument order
     * must match this parameter list exactly.
     */
    public ActivityVideoClipBinding(DataBindingComponent bindingComponent, View root, RelativeLayout eventContainer, CutView cutView, ImageView ivBack, AppCompatImageView ivCancel, AppCompatImageView ivConfirm, RoundImageView ivCutLine, RoundImageView ivRotateLine, ImageView ivSave, ImageView ivPlay, LinearLayout llRotate, StkRecycleView rvCut, SeekBar seekBar, TextView tvCut, TextView tv90, TextView tv0, TextView tvCurrentTime, TextView tvTotalTime, TextView tv270, TextView tvRotate, TextView tv180, VideoView videoView) {
        super((Object) bindingComponent, root, 0);
        this.eventContainer = eventContainer;
        this.cutView = cutView;
        this.ivBack = ivBack;
        this.ivCancel = ivCancel;
        this.ivConfirm = ivConfirm;
        this.ivCutLine = ivCutLine;
        this.ivRotateLine = ivRotateLine;
        this.ivSave = ivSave;
        this.ivPlay = ivPlay;
        this.llRotate = llRotate;
        this.rvCut = rvCut;
        this.seekBar = seekBar;
        this.tvCut = tvCut;
        this.tv90 = tv90;
        this.tv0 = tv0;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.tv270 = tv270;
        this.tvRotate = tvRotate;
        this.tv180 = tv180;
        this.videoView = videoView;
    }
}
