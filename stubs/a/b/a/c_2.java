// Stand-in for the drawer toggle: the toolbar's navigation button opens and closes the drawer and shows its state.
package a.b.a;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import a.b.c.a.f_2;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class c_2 {
    public final DrawerLayout b;
    public final f_2 c;
    public boolean e = true;
    // f describes the button while the drawer is closed (it opens it), g while it is open.
    public final int f;
    public final int g;
    public boolean i;
    public final ToolbarDelegate a_5;

    public c_2(Activity activity, DrawerLayout drawer, Toolbar toolbar, int openDesc, int closeDesc) {
        b = drawer;
        c = new f_2(toolbar.getContext());
        f = openDesc;
        g = closeDesc;
        a_5 = new ToolbarDelegate(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (b.f(Gravity.START)) {
                    b.a(Gravity.START);
                } else {
                    b.openDrawer(Gravity.START);
                }
            }
        });
    }

    public void a(float position) {
        c.setProgress(position);
    }

    // Called by the drawer layout when its drawer opens or closes.
    public void onDrawerChanged(boolean open) {
        a(open ? 1f : 0f);
        if (e) {
            a_5.a(c, open ? g : f);
        }
    }

    // Shows the indicator as the toolbar's navigation icon.
    public static class ToolbarDelegate {
        private final Toolbar toolbar;

        ToolbarDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        public boolean a() {
            return toolbar.getVisibility() == View.VISIBLE;
        }

        public void a(Drawable icon, int contentDescription) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(contentDescription);
        }
    }
}
