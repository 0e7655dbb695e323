// Stand-in for the interstitial ad: a plain stand-in that loads nothing and calls no listener.
package b.b.b.b.a;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class h_2 {
    public Loader a_5 = new Loader();

    public h_2(Context context) {
    }

    public void a(String adUnitId) {
        a_5.adUnitId = adUnitId;
    }

    public void a(b_2 listener) {
        a_5.listener = listener;
    }

    public static class Loader {
        String adUnitId;
        b_2 listener;

        public void a(Bundle request) {
            Log.i("Ads", "Interstitial ad requested for unit " + adUnitId + "; nothing is loaded in this stand-in");
        }

        public boolean b() {
            return false;
        }

        public void c() {
            // Nothing is ever loaded, so there is nothing to show.
        }
    }
}
