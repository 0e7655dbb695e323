// Stand-in for the permission checker: granted or denied for this process.
package a.b.a;

import android.content.Context;

public class E {
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
