// Stand-in for the ad mediation's adapter holder: the KsFullScreenVideoAd it loaded, if any.
package ksadapter;

import com.kwad.sdk.api.KsFullScreenVideoAd;

public final class FullScreenVideoHolder {
    public KsFullScreenVideoAd ad;
}
