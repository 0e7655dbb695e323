/*
 * Starts SplashActivity and checks that its window is full screen and its text has a typeface set.
 * It then checks that the FCM topic subscription is logged once the main looper idles. Only later,
 * after a delay, does the activity start MainActivity and finish, so the test polls for that.
 */
package com.fennodex.dailystatus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void opensMainAfterItsDelayAndFinishes() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertNotNull(splash.binding.splashText.getTypeface());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("DailyStatus").stream()
                .anyMatch(log -> log.msg.equals("FCM: Subscribed to topic successfully")));
        // Nothing has been started yet at this point; the next screen waits for the delay.
        assertNull(shadowOf(splash).getNextStartedActivity());

        Intent next = null;
        // The loop polls up to 100 times with real 50 ms sleeps, about 5 s in all, and does not
        // idle the looper between polls.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
