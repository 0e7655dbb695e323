package app.ui;

import app.shared.core.lib.util.helper.CommonUtils;

import com.fennodex.dailystatus.activity.SplashActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class FcmTopicListener implements OnCompleteListener<Void> {

    /**
     * Checks run in order and the first match picks the message. If none holds, nothing is logged.
     */
    @Override
    public void onComplete(Task<Void> task) {
        String msg;
        if (task.isSuccessful()) {
            msg = "FCM: Subscribed to topic successfully";
        } else if (task.isCanceled()) {
            msg = "FCM: Subscribed to topic cancelled";
        } else if (task.isComplete()) {
            msg = "FCM: Subscribed to topic completed";
        } else {
            return;
        }
        CommonUtils.log(msg);
    }

    /**
     * The activity argument is not kept.
     */
    public FcmTopicListener(SplashActivity activity) {
    }

}
