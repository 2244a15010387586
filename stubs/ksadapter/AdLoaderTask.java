// Stand-in for the ad mediation's load task: loads a native ad into its holder.
package ksadapter;

import com.kwad.sdk.api.KsNativeAd;

public final class AdLoaderTask {
    private final NativeAdHolder holder;

    public AdLoaderTask(NativeAdHolder holder) {
        this.holder = holder;
    }

    public void execute() {
        holder.ad = new KsNativeAd();
    }
}
