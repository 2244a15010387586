// Stand-in for the ad service's native ad: keeps its video listener and the price it won at.
package com.kwad.sdk.api;

public class KsNativeAd {
    public VideoPlayListener videoPlayListener;
    public int winPrice;

    public interface VideoPlayListener {
        void onVideoPlayStart();
    }

    public void setVideoPlayListener(VideoPlayListener listener) {
        this.videoPlayListener = listener;
    }

    public void sendWinNotification(int price) {
        this.winPrice = price;
    }
}
