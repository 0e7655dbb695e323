// Stand-in for the app-compat activity: a toolbar as action bar, and the default back handling.
package a.b.a;

import android.app.ActionBar;

import androidx.appcompat.widget.Toolbar;

public class o extends a.n.a.j {
    public final BackPressHandler backPressHandler = new BackPressHandler();

    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public SupportActionBar l() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new SupportActionBar(bar);
    }

    // The default back: leaves the screen. It does not call onBackPressed, which the screens override to call it.
    public class BackPressHandler {
        public void onBackPressed() {
            finish();
        }
    }
}
