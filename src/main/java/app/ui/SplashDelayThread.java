/*
 * Background thread that waits two seconds, then starts MainActivity and finishes the splash
 * screen so that back does not return to it.
 */
package app.ui;

import android.content.Intent;

import com.fennodex.dailystatus.activity.MainActivity;
import com.fennodex.dailystatus.activity.SplashActivity;

public class SplashDelayThread extends Thread {

    public final SplashActivity activity;

    public SplashDelayThread(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // An interruption during sleep lands in the catch, so navigation is skipped and only the
        // stack trace is printed.
        try {
            sleep(2 * 1000);
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
