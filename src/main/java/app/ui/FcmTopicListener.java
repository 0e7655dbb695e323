package app.ui;

import app.shared.core.lib.util.helper.CommonUtils;
import b.b.b.b.k.D;
import b.b.b.b.k.c_2;
import b.b.b.b.k.h;

import com.fennodex.dailystatus.activity.SplashActivity;

public class FcmTopicListener implements c_2<Void> {

    /**
     * Checks run in order and the first match picks the message. If none holds, nothing is logged.
     * The cast requires a D.
     */
    @Override
    public void a(h<Void> task) {
        String msg;
        if (task.d()) {
            msg = "FCM: Subscribed to topic successfully";
        } else if (((D) task).d) {
            msg = "FCM: Subscribed to topic cancelled";
        } else if (task.c()) {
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
