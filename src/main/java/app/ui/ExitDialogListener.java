/*
 * Dialog click handler that finishes MainActivity whichever button was pressed, since onClick
 * ignores which.
 */
package app.ui;

import android.content.DialogInterface;

import com.fennodex.dailystatus.activity.MainActivity;

public class ExitDialogListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public ExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }

}
