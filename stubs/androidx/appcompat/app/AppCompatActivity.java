// Stand-in for the app-compat activity: a toolbar as action bar, and the default back handling.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends androidx.fragment.app.FragmentActivity {
    public final BackPressHandler backPressHandler = new BackPressHandler();

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        // A new wrapper comes back on each call, where the library keeps returning one action bar.
        return bar == null ? null : new ActionBar(bar);
    }

    // The default back: leaves the screen. It does not call onBackPressed, which the screens override to call it.
    public class BackPressHandler {
        public void onBackPressed() {
            finish();
        }
    }
}
