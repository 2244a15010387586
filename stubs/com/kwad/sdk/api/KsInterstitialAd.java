// Stand-in for the ad service's interstitial ad: keeps its interaction listener.
package com.kwad.sdk.api;

public class KsInterstitialAd {
    public AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked();
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }
}
