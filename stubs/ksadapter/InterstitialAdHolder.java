// Stand-in for the ad mediation's adapter holder: the KsInterstitialAd it loaded, if any.
package ksadapter;

import com.kwad.sdk.api.KsInterstitialAd;

public final class InterstitialAdHolder {
    public KsInterstitialAd ad;
}
