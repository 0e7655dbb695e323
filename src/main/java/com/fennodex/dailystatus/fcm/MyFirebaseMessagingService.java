/*
 * Handles Firebase Cloud Messaging callbacks: a new registration token is only logged, and each
 * received message becomes a posted notification whose tap opens MainActivity with the message's
 * "type" and "data" values. After posting, the type is checked, and "new-status-added" sets a
 * boolean in the app's shared preferences. The notification service is looked up once through
 * getNotificationManager and cached in a field for later messages.
 */
package com.fennodex.dailystatus.fcm;

import a.h.a.k;
import a.h.a.l;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.SystemClock;

import app.shared.core.lib.util.helper.CommonUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.fennodex.dailystatus.R;
import com.fennodex.dailystatus.activity.MainActivity;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public NotificationManager notificationManager;

    @Override
    public void onNewToken(String token) {
        CommonUtils.log("MyFirebaseMessagingService TOKEN : " +token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        CommonUtils.log("MyFirebaseMessagingService : "+remoteMessage.getFrom()+" :: "+remoteMessage.getData()+" :: "+remoteMessage.toString());
        // Only the data payload is read; the keys used below are type, data, message and title,
        // and a missing key gives null.
        Map<String, String> data = remoteMessage.getData();
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("type", data.get("type"));
        intent.putExtra("data", data.get("data"));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The request code is a random value from 0 to 99, and FLAG_ONE_SHOT lets the pending
        // intent be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) (Math.random() * 100), intent,
                PendingIntent.FLAG_ONE_SHOT);

        l notificationBuilder;
        // From Android 8.0 a notification must name a registered channel, so channel1 is created
        // before posting; registering an existing id again does not add a second channel.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel("channel1", "channel_one", NotificationManager.IMPORTANCE_DEFAULT);
            // Configure the notification channel.
            mChannel.enableLights(true);
            mChannel.enableVibration(true);
            mChannel.setLightColor(a.h.b.a_2.a(this, R.color.colorPrimary));
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            mChannel.setShowBadge(false);
            getNotificationManager().createNotificationChannel(mChannel);
            notificationBuilder = new l(getApplicationContext(), "channel1");
            notificationBuilder.y=true;
            notificationBuilder.z=true;
            notificationBuilder.a("channel1");
            notificationBuilder.a(a.h.b.a_2.a(this,R.color.colorPrimaryDark));
            notificationBuilder.J=0;
        }else{
            notificationBuilder = new l(getApplicationContext(), "channel1");
        }

        k style = new k();
        style.a(data.get("message"));
        notificationBuilder.a(style);
        notificationBuilder.c(data.get("title"));
        notificationBuilder.b("");
        notificationBuilder.a(RingtoneManager.getActualDefaultRingtoneUri(this,  RingtoneManager.TYPE_NOTIFICATION));
        notificationBuilder.a(true);
        notificationBuilder.N.icon=R.mipmap.ic_launcher;
        Drawable d = a.h.b.a_2.c(getApplicationContext(), R.mipmap.ic_launcher);
        // The launcher icon is drawn into a bitmap of its intrinsic size, and setBounds to the
        // canvas size makes it fill that bitmap exactly.
        Bitmap bitmap = Bitmap.createBitmap(d.getIntrinsicWidth(),d.getIntrinsicHeight(),Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        d.setBounds(0,0,canvas.getWidth(),canvas.getHeight());
        d.draw(canvas);
        notificationBuilder.a(bitmap);
        notificationBuilder.f= pendingIntent;
        // The id comes from the uptime clock in milliseconds, so messages arriving at different
        // moments get different ids and stack instead of replacing each other.
        getNotificationManager().notify((int) SystemClock.uptimeMillis(), notificationBuilder.a());

        // The type is lowercased and trimmed, so " New-Status-Added " matches; a missing type
        // becomes an empty string that matches no case, and update-available does nothing further.
        switch (data.getOrDefault("type", "").toLowerCase().trim()){
            case "update-available":
                break;
            case "new-status-added":
                // The preference file is named by the app_name string; apply stores the flag
                // without blocking this callback.
                getSharedPreferences(getString(R.string.app_name),MODE_PRIVATE).edit().putBoolean("new-status-added",true).apply();
                break;
        }
    }

    /**
     * Fetches the service on first use and returns the cached instance afterwards.
     */
    public final NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager)
                    getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager ;
    }
}
