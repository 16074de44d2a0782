// Stand-in for the native ad of Google's mobile ads SDK (not served): an ad service is not rebuilt.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    /** Releases the ad. */
    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
