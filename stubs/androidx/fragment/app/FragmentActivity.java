// Stand-in for the fragment activity: an Activity that owns a fragment manager and hosts fragments.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class FragmentActivity extends Activity {
    final HostCallbacks host = new HostCallbacks();
    private final FragmentManager fragments = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        // requestCode goes unchanged, so the result reaches only the activity, not the fragment as
        // in the library.
        startActivityForResult(intent, requestCode, options);
    }

    // The activity's fragment host.
    class HostCallbacks extends FragmentHostCallback {
        @Override
        public FragmentActivity onGetHost() {
            return FragmentActivity.this;
        }
    }
}
