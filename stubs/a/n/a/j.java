// Stand-in for the fragment activity: an Activity that owns a fragment manager and hosts fragments.
package a.n.a;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class j extends Activity {
    public final a_2 host = new a_2(this);
    private final w fragments = new w(this);

    public w h() {
        return fragments;
    }

    public void a(i fragment, Intent intent, int requestCode, Bundle options) {
        startActivityForResult(intent, requestCode, options);
    }

    // The activity's fragment host.
    public static class a_2 extends n {
        public j this$0;

        public a_2(j activity) {
            this$0 = activity;
        }
    }
}
