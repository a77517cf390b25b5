/*
 * Builds and posts the reminder each time an alarm broadcast arrives. On Android 8.0 and later it
 * first registers the channel and ties the builder to it. Tapping the notification opens Home and
 * removes it, and the fixed notification id makes each reminder replace the previous one.
 */
package com.zenratia.emoji.text.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.zenratia.emoji.text.HomeActivity;
import com.zenratia.emoji.text.R;

/**
 * Receives HomeActivity's daily 10:00 alarm and posts the reminder notification, which opens Home.
 * EveningReceiver does the same for 18:00.
 */
public class MorningReceiver extends BroadcastReceiver {
    private static final String CHANNEL_ID = "id_reminder";
    private static final int NOTIFICATION_ID = 10000;

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        // Channels exist only from API 26; registering an existing id again adds no second
        // channel, so doing it on every broadcast is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Reminders", NotificationManager.IMPORTANCE_DEFAULT));
            builder.setChannelId(CHANNEL_ID);
        }
        Intent home_intent = new Intent(context, HomeActivity.class);
        // If Home is already in the task, the activities above it close instead of a new Home
        // stacking on top.
        home_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        builder.setSmallIcon(R.drawable.ic_state_notify);
        builder.setContentTitle(context.getString(R.string.app_name));
        builder.setContentText(context.getString(R.string.reminder_text));
        builder.setAutoCancel(true);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every reminder,
        // updating it in place.
        builder.setContentIntent(PendingIntent.getActivity(context, 0, home_intent, PendingIntent.FLAG_UPDATE_CURRENT));
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }
}
