// Stand-in for the video editing SDK's audio player screen: screens built on it hear when playback
// starts or stops.
package com.stark.ve.audio;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

public abstract class AudioPlayerActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {
    public boolean playing;

    public void playStateChange(boolean isPlaying) {
        playing = isPlaying;
    }
}
