/*
 * Handles incoming Firebase Cloud Messaging messages and can turn one into a system notification
 * that opens HomeActivity. onMessageReceived logs the sender and any data or notification payload,
 * then reads the "message", "image" and "AnotherActivity" data keys. It decodes the launcher icon
 * into the bitmap field and initializes FastSave before reading the REMOVE_ADS flag. When called,
 * sendNotification registers a channel on Android 8.0 and later, then builds an auto-cancelling
 * big-text notification with the default sound. Exceptions in the try block are logged instead of
 * propagated.
 */
package com.zenratia.emoji.text.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zenratia.emoji.text.HomeActivity;
import com.zenratia.emoji.text.R;

public class MyFireBaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "FirebaseMessageService";

    Bitmap bitmap;
    String id;

    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
        }
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
        // Map.get returns null for any key the sender left out, and these values are passed on as
        // they are.
        String message = remoteMessage.getData().get("message");
        String image = remoteMessage.getData().get("image");
        String anotherActivity = remoteMessage.getData().get("AnotherActivity");
        try {
            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            // FastSave is initialized with the application context on each message, ahead of the
            // getInstance call that follows.
            FastSave.init(getApplicationContext());
            FastSave.getInstance().getBoolean("REMOVE_ADS", false);
            if (1 == 0) {
                sendNotification(message, bitmap, anotherActivity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Notification:", "App Crash!");
        }
    }

    private void sendNotification(String message, Bitmap bitmap, String anotherActivity) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        // Notification channels exist only from API 26, and a notification without one is not
        // shown there. Creating a channel with an id that already exists leaves the existing
        // channel in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            id = "id_product";
            NotificationChannel notificationChannel = new NotificationChannel(id, "Product", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription("Notifications regarding our products");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId(id);
        }
        Intent intent = new Intent(this, HomeActivity.class);
        // If HomeActivity is already in the task, the activities above it are cleared, and the
        // AnotherActivity extra goes along to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("AnotherActivity", anotherActivity);
        // FLAG_ONE_SHOT lets this pending intent fire only once, and every call uses the same
        // request code 0.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        int notificationIcon = getNotificationIcon();
        builder.setLargeIcon(bitmap);
        builder.setSmallIcon(notificationIcon);
        builder.setContentTitle(getApplication().getResources().getString(R.string.app_name));
        builder.setContentText(message);
        NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
        bigStyle.bigText(message);
        builder.setStyle(bigStyle);
        builder.setAutoCancel(true);
        builder.setSound(defaultUri);
        builder.setContentIntent(pendingIntent);
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(getRandomInteger(1000, 0), builder.build());
    }

    /**
     * Returns a value in [min, max). For example, (1000, 0) gives 0 to 999, so two notifications can
     * draw the same id, and the later one replaces the earlier.
     */
    public int getRandomInteger(int max, int min) {
        return (int) (Math.random() * (max - min)) + min;
    }

    private int getNotificationIcon() {
        // The dedicated status-bar icon is used from API 21 (Lollipop). Older versions fall back
        // to the launcher icon.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? R.drawable.ic_state_notify : R.mipmap.ic_launcher;
    }
}
