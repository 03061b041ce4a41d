// Stand-in for the mobile ads SDK's interstitial ad (an ad service, not rebuilt): a load succeeds
// at once with no network, and showing only logs and uses the loaded ad up.
package b.b.b.a.a;

import android.content.Context;
import android.util.Log;

import b.b.b.a.f.a.Cca;

public class i_2 {

    public final a_3 a_5 = new a_3();
    public String adUnitId;

    public i_2(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads, tells whether an ad is loaded, and shows it. */
    public class a_3 {

        private boolean loaded;

        public void a(Cca request) {
            loaded = true;
        }

        public boolean b() {
            return loaded;
        }

        public void c() {
            Log.i("Ads", "interstitial shown: " + adUnitId);
            loaded = false;
        }
    }
}
