// Stand-in for the ad service's reward video ad: keeps its interaction listener.
package com.kwad.sdk.api;

public class KsRewardVideoAd {
    public RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onRewardVerify();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }
}
