/*
 * Plays the video at the static videoUrl in a VideoView as soon as the view is built.
 * SelectVideoActivity sets this path right before starting the activity.
 */
package flc.ast.activity;

import android.net.Uri;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPreviewVideoBinding;
import listener.ActivityClickListener;

public class PreviewVideoActivity extends BaseAc<ActivityPreviewVideoBinding> {
    /**
     * Package-private and static, so only classes in this package can set it, and it holds the
     * last path set.
     */
    static String videoUrl;

    @Override
    public int onCreate() {
        return R.layout.activity_preview_video;
    }

    @Override
    public void initView() {
        mDataBinding.videoView.setVideoURI(Uri.parse(videoUrl));
        mDataBinding.videoView.start();
        mDataBinding.imageView.setOnClickListener(new ActivityClickListener(this,6));
    }

    @Override
    public void initData() {

    }

}
