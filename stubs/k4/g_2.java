// Stand-in for the ad request of Google's mobile ads SDK (not served): an ad service is not rebuilt.
package k4;

public class g_2 {
    /** Builds an ad request. */
    public static class a_2 {
        public g_2 g() {
            return new g_2();
        }
    }
}
