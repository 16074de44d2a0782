// Stand-in for the ad loader of Google's mobile ads SDK (not served): an ad service is not rebuilt.
// It loads no ad, so its listener is never called.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    /** Would request one ad; the stand-in has none to give. */
    public void loadAd(AdRequest request) {
    }

    /** Builds an ad loader for an ad unit. */
    public static class Builder {
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader();
        }
    }
}
