package com.fennodex.dailystatus.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennodex.dailystatus.R;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Drives MainActivity's navigation drawer and back handling: the toolbar button opens the drawer,
 * its five rows start screens or system actions, and back closes the drawer before asking to exit.
 * The helpers open the drawer and tap rows by synthesising touches, returning whatever activity
 * the tap started.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity main;

    @Before
    public void start() {
        // Registered before the screen is built so that image loading has a context.
        Robolectric.setupContentProvider(PicassoProvider.class);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    boolean drawerOpen() {
        return main.binding.drawerLayout.isDrawerOpen(Gravity.START);
    }

    // Taps the toolbar's navigation button.
    static void navigate(android.widget.Toolbar bar) {
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.ImageButton) bar.getChildAt(i).performClick();
        }
        // Idling runs the posted drawer work, so drawerOpen reflects it right away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    Intent tapRow(int row) {
        // Opens the drawer only when it is closed, so repeated taps work whether or not the last
        // row closed it.
        if (!drawerOpen()) navigate(main.findViewById(R.id.toolbar));
        ViewGroup menu = main.binding.rvMenu;
        View v = menu.getChildAt(row);
        // getX and getY are relative to the menu, the same frame that dispatchTouchEvent on the
        // menu expects.
        float x = v.getX() + v.getWidth() / 2f, y = v.getY() + v.getHeight() / 2f;
        menu.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        menu.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the row started no activity, as the Status row does.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void drawerAndExitConfirmation() {
        assertEquals("Status", ((TextView) main.findViewById(R.id.tv_nvdr_toolbar_title)).getText().toString());
        navigate(main.findViewById(R.id.toolbar));
        assertTrue(drawerOpen());
        assertEquals(main.getString(R.string.app_name), ((TextView) main.findViewById(R.id.tvAppName)).getText().toString());
        String[] rows = {"Status", "Favourite", "My Saved", "Rate", "Share"};
        int[] icons = {R.drawable.ic_status, R.drawable.ic_favourite, R.drawable.ic_save, R.drawable.ic_rate, R.drawable.ic_share};
        assertEquals(5, main.binding.rvMenu.getChildCount());
        for (int i = 0; i < 5; i++) {
            View row = main.binding.rvMenu.getChildAt(i);
            assertEquals(rows[i], ((TextView) row.findViewById(R.id.tv_menu_title)).getText().toString());
            assertEquals(icons[i], shadowOf(((ImageView) row.findViewById(R.id.iv_menu_icon)).getDrawable()).getCreatedFromResId());
        }

        // With the drawer open, the first back only closes it and shows no dialog.
        main.onBackPressed();
        assertFalse(drawerOpen());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // The negative button dismisses the dialog and leaves the activity running, which the next
        // pass checks at its start; the positive one finishes it.
        for (int button : new int[]{AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            assertFalse(main.isFinishing());
            main.onBackPressed();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Do you want to exit?", shadowOf(dialog).getMessage().toString());
            dialog.getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        }
        assertTrue(main.isFinishing());
    }

    @Test
    public void drawerRows() {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.applicationInfo = new ApplicationInfo();
        app.activityInfo.packageName = app.activityInfo.name = "share.app";
        // Registering an app for plain-text sends lets the Share row find a target and open a
        // chooser.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), app);

        assertEquals(FavouriteActivity.class.getName(), tapRow(1).getComponent().getClassName());
        assertFalse(drawerOpen());
        assertEquals(MySavedActivity.class.getName(), tapRow(2).getComponent().getClassName());
        Intent rate = tapRow(3);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate first tries the store app's market scheme, with the app's package as the id.
        assertEquals("market://details?id=com.fennodex.dailystatus", rate.getDataString());
        Intent chooser = tapRow(4);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The shared text is the share_app_content string followed directly by the package name.
        assertEquals(main.getString(R.string.share_app_content) + "com.fennodex.dailystatus",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // Status shows the list again; entries named after the fragment stay on the back stack.
        for (int n = 1; n <= 2; n++) {
            assertNull(tapRow(0));
            assertFalse(drawerOpen());
            assertNotNull(main.findViewById(R.id.rv_status));
            assertEquals(n, main.getSupportFragmentManager().mBackStack.size());
            assertEquals("StatusListFragment", main.getSupportFragmentManager().mBackStack.get(n - 1).mName);
        }
    }

    @Test
    public void rateAndShareWithoutStoreOrShareApp() {
        // checkActivities makes startActivity fail when no activity matches the Intent, so the
        // fallbacks run.
        shadowOf(main.getApplication()).checkActivities(true);
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=com.fennodex.dailystatus")), new ResolveInfo());
        // Only the web store page resolves, so Rate falls back to it when the market scheme has no
        // handler.
        assertEquals("http://play.google.com/store/apps/details?id=com.fennodex.dailystatus", tapRow(3).getDataString());
        // No app takes plain text, so Share starts nothing and shows a toast instead.
        assertNull(tapRow(4));
        assertEquals("No app found", ShadowToast.getTextOfLatestToast());
    }
}
