// Stand-in for the mobile-ads initialiser: a plain stand-in, there is no ad service to set up.
package b.b.b.b.g.a;

import android.content.Context;

public class Uja {
    private static final Uja INSTANCE = new Uja();

    public static Uja b() {
        return INSTANCE;
    }

    public void a(Context context, String appId, Object listener) {
        // Nothing to initialise: this stand-in loads no ads.
    }
}
