// Stand-in for the ad mediation's adapter holder: the KsNativeAd it loaded, if any.
package ksadapter;

import com.kwad.sdk.api.KsNativeAd;

public final class NativeAdHolder {
    public KsNativeAd ad;
}
