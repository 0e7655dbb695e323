// Stand-in for the drawer layout: content plus a drawer child (layout_gravity start), hidden while closed.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;

public class DrawerLayout extends FrameLayout {
    private ActionBarDrawerToggle toggle;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawer(child, Gravity.START)) {
            child.setVisibility(GONE);
        }
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = findDrawer(gravity);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    public void openDrawer(int gravity) {
        setDrawerShown(gravity, true);
    }

    public void closeDrawer(int gravity) {
        setDrawerShown(gravity, false);
    }

    public void addDrawerListener(ActionBarDrawerToggle toggle) {
        // Only the last toggle is kept, replacing any earlier one; the library keeps a list of
        // listeners.
        this.toggle = toggle;
    }

    private void setDrawerShown(int gravity, boolean shown) {
        View drawer = findDrawer(gravity);
        if (drawer == null || (drawer.getVisibility() == VISIBLE) == shown) {
            return;
        }
        // The drawer shows or hides at once, with no slide or scrim, where the library animates it
        // in and out.
        drawer.setVisibility(shown ? VISIBLE : GONE);
        if (toggle != null) {
            toggle.onDrawerChanged(shown);
        }
    }

    private View findDrawer(int gravity) {
        for (int n = 0; n < getChildCount(); n++) {
            if (isDrawer(getChildAt(n), gravity)) {
                return getChildAt(n);
            }
        }
        return null;
    }

    private boolean isDrawer(View child, int gravity) {
        int side = Gravity.getAbsoluteGravity(((LayoutParams) child.getLayoutParams()).gravity, getLayoutDirection());
        return (side & Gravity.HORIZONTAL_GRAVITY_MASK) == (Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK);
    }
}
