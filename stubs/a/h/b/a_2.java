// Stand-in for the context compat helper: colours and drawables from resources.
package a.h.b;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a_2 {
    public static int a(Context context, int id) {
        return context.getColor(id);
    }

    public static Drawable c(Context context, int id) {
        return context.getDrawable(id);
    }
}
