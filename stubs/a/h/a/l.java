// Stand-in for the notification compat builder: collects the parts, then builds with Notification.Builder.
package a.h.a;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Building copies only the small icon from N, unlike the support library's builder, which also
 * carries over other fields of its Notification, such as when and vibrate.
 */
public class l {
    public boolean y;
    public boolean z;
    public int J;
    public Notification N = new Notification();
    public PendingIntent f;
    private final Context context;
    private String channelId;
    private CharSequence title;
    private CharSequence text;
    private k style;
    private Uri sound;
    private boolean autoCancel;
    private Bitmap largeIcon;
    private int colour;

    public l(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public l c(CharSequence title) {
        this.title = title;
        return this;
    }

    public l b(CharSequence text) {
        this.text = text;
        return this;
    }

    public l a(k style) {
        this.style = style;
        return this;
    }

    public l a(Uri sound) {
        this.sound = sound;
        return this;
    }

    public l a(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    public l a(Bitmap largeIcon) {
        this.largeIcon = largeIcon;
        return this;
    }

    public l a(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public l a(int colour) {
        this.colour = colour;
        return this;
    }

    public Notification a() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(N.icon)
                .setContentTitle(title)
                .setContentText(text)
                .setSound(sound)
                .setAutoCancel(autoCancel)
                .setLargeIcon(largeIcon)
                .setColor(colour)
                .setContentIntent(f);
        if (style != null) {
            builder.setStyle(new Notification.BigTextStyle().bigText(style.text));
        }
        return builder.build();
    }
}
