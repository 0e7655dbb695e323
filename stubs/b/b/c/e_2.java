// Stand-in for the Firebase app: starting it only keeps the application context.
package b.b.c;

import android.content.Context;

public class e_2 {
    private static e_2 instance;
    public final Context context;

    private e_2(Context context) {
        this.context = context;
    }

    public static synchronized e_2 a(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new e_2(app);
        }
        return instance;
    }
}
