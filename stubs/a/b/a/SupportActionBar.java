// Stand-in for the app-compat action bar, as returned by o.l(): wraps the framework ActionBar.
package a.b.a;

import android.app.ActionBar;

public class SupportActionBar {
    private final ActionBar bar;

    SupportActionBar(ActionBar bar) {
        this.bar = bar;
    }

    public void c(boolean showTitle) {
        bar.setDisplayShowTitleEnabled(showTitle);
    }

    public void e() {
        bar.hide();
    }
}
