package app.statuslist;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.*;
import android.widget.TextView;

import app.util.FavouriteStore;
import com.fennodex.dailystatus.R;
import com.fennodex.dailystatus.activity.FavouriteActivity;
import com.fennodex.dailystatus.activity.MainActivity;
import com.fennodex.dailystatus.activity.StatusDetailsActivity;
import com.fennodex.dailystatus.helper.CornerLabelView;
import com.fennodex.dailystatus.model.StatusModel;
import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/**
 * Launches the main screen against a JSON file named by the "dailystatus.database" system property
 * and checks the status list it builds. Each start call sets connectivity and the saved sync state
 * first, so the tests can steer whether the app reads the database or falls back to its local
 * store. The local store outlives a launch within one test, which
 * readsTheDatabaseOnlyWhenDueElseTheStore relies on; tap checks that a row opens the details
 * screen with the status it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StatusListFragmentTest {
    /**
     * Three statuses: k1 an older festival text, k2 a picture, and k3 created at test time, so it
     * counts as today.
     */
    static final String DB = "{k1:{type:'0',title:'Happy festival',createdTime:'Thu Jan 01 08:00:00 GMT 2026',festival:y},"
            + "k2:{type:'1',title:Hills,mediaURL:'http://127.0.0.1:9/h.png',createdTime:'Sat Jan 10 08:00:00 GMT 2026',festival:n},"
            + "k3:{type:'0',title:'Good morning',createdTime:'" + new Date() + "',festival:n}}";

    @After
    public void clear() {
        // Clears the property so a later test does not read this test's temp file.
        System.clearProperty("dailystatus.database");
    }

    static MainActivity start(String json, boolean online, String lastSync, boolean newStatus) throws Exception {
        File db = File.createTempFile("dbs", ".json");
        Files.writeString(db.toPath(), json);
        System.setProperty("dailystatus.database", db.getPath());
        Robolectric.setupContentProvider(PicassoProvider.class);
        Context app = RuntimeEnvironment.getApplication();
        if (!online) {
            // A null active network makes the app see itself as offline.
            shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        }
        if (lastSync != null) {
            // Written to the prefs file named after the app, with commit, so the values are stored
            // before the activity reads them.
            app.getSharedPreferences(app.getString(R.string.app_name), 0)
                    .edit().putString("last_sync_time", lastSync).putBoolean("new-status-added", newStatus).commit();
        }
        // Cleared per launch so the log and toast checks see only this launch.
        ShadowLog.clear();
        ShadowToast.reset();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return main;
    }

    static String title(ViewGroup list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_title)).getText().toString();
    }

    static boolean databaseRead() {
        // A log line starting "childrenCount" under the app's tag marks a read of the database.
        return ShadowLog.getLogsForTag("DailyStatus").stream().anyMatch(l -> l.msg.startsWith("childrenCount"));
    }

    @Test
    public void listsTheDatabaseNewestFirstWithLabels() throws Exception {
        MainActivity main = start(DB, true, null, false);
        ViewGroup list = main.findViewById(R.id.rv_status);
        // Newest first by node key: k3, then k2, then k1.
        assertEquals(3, list.getChildCount());
        assertEquals("Good morning", title(list, 0));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.labelNew).getVisibility());
        View picture = list.getChildAt(1);
        assertEquals(View.GONE, picture.findViewById(R.id.tv_title).getVisibility());
        assertEquals(View.VISIBLE, picture.findViewById(R.id.iv_image).getVisibility());
        assertEquals(View.GONE, picture.findViewById(R.id.labelNew).getVisibility());
        assertEquals("Happy festival", title(list, 2));
        Object label = ((CornerLabelView) list.getChildAt(2).findViewById(R.id.labelNew)).primaryText;
        Field text = label.getClass().getField("text");
        text.setAccessible(true);
        assertEquals("Festival", text.get(label));
        assertEquals(View.GONE, main.findViewById(R.id.llProgressSmall).getVisibility());
        SharedPreferences prefs = main.getSharedPreferences(main.getString(R.string.app_name), 0);
        // A successful read stamps last_sync_time and clears the new-status flag.
        assertFalse(prefs.getString("last_sync_time", "").isEmpty());
        assertFalse(prefs.getBoolean("new-status-added", true));
        assertEquals(3, new FavouriteStore(main).getAllStatuses().size());
    }

    @Test
    public void readsTheDatabaseOnlyWhenDueElseTheStore() throws Exception {
        String today = new Date().toString(), yesterday = new Date(System.currentTimeMillis() - 86400000L).toString();
        String fresh = "{k9:{type:'0',title:Fresh,createdTime:'" + today + "',festival:n}}";
        start(DB, true, null, false);
        // Synced today but flagged as new: the database is read again, and the list shows only
        // what it returned, one row.
        ViewGroup list = start(fresh, true, today, true).findViewById(R.id.rv_status);
        assertTrue(databaseRead());
        assertEquals(1, list.getChildCount());
        assertEquals("Fresh", title(list, 0));
        for (boolean online : new boolean[]{true, false}) {
            // Synced today with nothing new, online or not: there is no read, and the list comes
            // from the store, which now holds k1, k2, k3 and k9, with k9 first in descending key
            // order.
            list = start(DB, online, today, false).findViewById(R.id.rv_status);
            assertFalse(databaseRead());
            assertEquals(4, list.getChildCount());
            assertEquals("Fresh", title(list, 0));
            assertNull(ShadowToast.getTextOfLatestToast());
        }
        // Last synced yesterday but offline: the read is skipped, the store's four rows show, and
        // a toast says why.
        list = start(fresh, false, yesterday, false).findViewById(R.id.rv_status);
        assertFalse(databaseRead());
        assertEquals(4, list.getChildCount());
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Synthesises a down and an up at the row's centre so the list's tap detection fires, then
     * returns the status handed to the details screen.
     */
    static StatusModel tap(android.app.Activity screen, int list, int row) {
        View r = ((ViewGroup) screen.findViewById(list)).getChildAt(row);
        float x = r.getLeft() + r.getWidth() / 2f, y = r.getTop() + r.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        screen.findViewById(list).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.findViewById(list).dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(StatusDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(R.anim.slide_from_right, shadowOf(screen).getPendingTransitionEnterAnimationResourceId());
        return (StatusModel) details.getSerializableExtra("statusInfo");
    }

    @Test
    public void aTapOnARowOpensItsDetails() throws Exception {
        MainActivity main = start(DB, true, null, false);
        StatusModel status = tap(main, R.id.rv_status, 2);
        assertEquals("Happy festival", status.getTitle());
        new FavouriteStore(main).addFavourite(status);
        FavouriteActivity favourites = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        // The favourite list hands on the same node key, so the status survives the round trip
        // through the store.
        assertEquals("k1", tap(favourites, R.id.rv_favourite, 0).getNodeKey());
    }
}
