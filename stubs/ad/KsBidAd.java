// Stand-in for the ad mediation's bid: an ad and the price bid for it.
package ad;

import com.kwad.sdk.api.KsNativeAd;

public final class KsBidAd {
    public final KsNativeAd ksAd;
    private final double cpm;

    public KsBidAd(KsNativeAd ksAd, double cpm) {
        this.ksAd = ksAd;
        this.cpm = cpm;
    }

    public double getCpm() {
        return cpm;
    }
}
