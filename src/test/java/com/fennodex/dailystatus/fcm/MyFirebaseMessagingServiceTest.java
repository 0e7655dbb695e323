/*
 * Delivers intents to MyFirebaseMessagingService as a started service and checks what it leaves
 * behind: posted notifications, the new-status-added flag in the app's SharedPreferences, and the
 * log line for a new token. The first test then opens MainActivity with the notification's intent,
 * to check that the flag makes the status list load.
 */
package com.fennodex.dailystatus.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;

import com.fennodex.dailystatus.R;
import com.fennodex.dailystatus.activity.MainActivity;
import com.squareup.picasso.PicassoProvider;

import java.time.Duration;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    Context app = RuntimeEnvironment.getApplication();
    /**
     * This is the preferences file the app itself uses, named by its app_name string.
     */
    SharedPreferences prefs = app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE);

    /**
     * Extras come as key and value pairs; startCommand hands the intent to the service after
     * create().
     */
    void deliver(String action, String... extras) {
        Intent intent = new Intent(action);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void newStatusMessageNotifiesAndFlagsTheNextListToReadTheDatabase() {
        // The flag is cleared and the last sync set to now before the message arrives.
        prefs.edit().putBoolean("new-status-added", false).putString("last_sync_time", new Date().toString()).commit();
        deliver("com.google.firebase.MESSAGING_EVENT", "from", "/topics/dailystatus", "title", "New statuses",
                "message", "Fresh ones are in", "type", "new-status-added", "data", "42");

        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals("New statuses", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Fresh ones are in", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // The intent behind the notification carries type and data on to MainActivity.
        Intent opens = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("new-status-added", opens.getStringExtra("type"));
        assertEquals("42", opens.getStringExtra("data"));
        // A message of type new-status-added also sets the preference of the same name.
        assertTrue(prefs.getBoolean("new-status-added", false));

        // Synced today and the local store empty: only the flag makes the list read the database.
        Robolectric.setupContentProvider(PicassoProvider.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, opens).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((ViewGroup) main.findViewById(R.id.rv_status)).getChildCount() > 0);
    }

    @Test
    public void updateOrUntypedMessageOnlyNotifiesAndNewTokenIsLogged() {
        prefs.edit().putBoolean("new-status-added", false).commit();
        // An update type, padded with spaces and in mixed case, and a message with no type each
        // only notify; neither sets the flag.
        deliver("com.google.firebase.MESSAGING_EVENT", "title", "Update", "message", "v2", "type", " Update-Available ");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5)); // a notification's id is the uptime
        deliver("com.google.firebase.MESSAGING_EVENT", "title", "Hello", "message", "no type");
        assertEquals(2, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().size());
        assertFalse(prefs.getBoolean("new-status-added", false));

        // A new token is only logged, under the DailyStatus tag.
        deliver("com.google.firebase.messaging.NEW_TOKEN", "token", "tok-123");
        assertTrue(ShadowLog.getLogsForTag("DailyStatus").stream()
                .anyMatch(l -> l.msg.equals("MyFirebaseMessagingService TOKEN : tok-123")));
    }
}
