// Stand-in for the ad request of Google's mobile ads SDK (not served): an ad service is not rebuilt.
package com.google.android.gms.ads;

public class AdRequest {
    /** Builds an ad request. */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
