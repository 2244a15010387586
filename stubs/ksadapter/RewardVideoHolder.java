// Stand-in for the ad mediation's adapter holder: the KsRewardVideoAd it loaded, if any.
package ksadapter;

import com.kwad.sdk.api.KsRewardVideoAd;

public final class RewardVideoHolder {
    public KsRewardVideoAd ad;
}
