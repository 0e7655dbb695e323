/*
 * Sends debug lines to Logcat under one fixed tag and shows short toasts; the tests read that tag
 * back to see what the app did.
 */
package app.shared.core.lib.util.helper;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class CommonUtils {

    public static void log(String message) {
        Log.d("DailyStatus", message);
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
