// Stand-in for the video editing SDK's player fragment: a video view with a cut frame over it.
package com.stark.ve;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import stark.common.basic.view.CutView;

public class VideoPlayFragment extends Fragment {
    public boolean showCutView;
    public VideoView mVideoView;
    public Binding mDataBinding;

    /** The fragment's views: a is the cut frame. */
    public static class Binding {
        public CutView a;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        mVideoView = new VideoView(inflater.getContext());
        mDataBinding = new Binding();
        mDataBinding.a = new CutView(inflater.getContext());
        mDataBinding.a.setVisibility(showCutView ? View.VISIBLE : View.GONE);
        root.addView(mVideoView);
        root.addView(mDataBinding.a);
        return root;
    }
}
