// Stand-in for the ad loader of Google's mobile ads SDK (not served): an ad service is not rebuilt.
// It loads no ad, so its listener is never called.
package k4;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class f_2 {
    /** Would request one ad; the stand-in has none to give. */
    public void a(g_2 request) {
    }

    /** Builds an ad loader for an ad unit. */
    public static class a_2 {
        public a_2(Context context, String adUnitId) {
        }

        public a_2 b(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public f_2 a() {
            return new f_2();
        }
    }
}
