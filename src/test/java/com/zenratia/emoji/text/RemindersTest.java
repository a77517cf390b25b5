/*
 * Robolectric tests of the app's reminders. Calling MorningTask and EveningTask on HomeActivity
 * should each schedule a daily RTC_WAKEUP alarm aimed at its receiver. Firing an alarm should post
 * one notification titled with the app name that opens HomeActivity. A Firebase data message, by
 * contrast, should post nothing.
 */
package com.zenratia.emoji.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.zenratia.emoji.text.firebase.EveningReceiver;
import com.zenratia.emoji.text.firebase.MorningReceiver;
import com.zenratia.emoji.text.firebase.MyFireBaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own HomeActivity and
     * notification manager.
     */
    private final HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
    private final NotificationManager notifications = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);

    private static String receiverOf(ScheduledAlarm alarm) {
        // Reads the receiver class from the component of the intent saved inside the alarm's
        // PendingIntent.
        return shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName();
    }

    /**
     * Requires the alarm to fire at the given hour on the hour, in local time, later than now and
     * at most one day ahead. For example, at 11:00 a 10 o'clock alarm must be set for 10:00
     * tomorrow, 23 hours away. It must also repeat daily and wake the device.
     */
    private static void assertNextDaily(ScheduledAlarm alarm, int hour) {
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(hour, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        long ahead = alarm.getTriggerAtMs() - System.currentTimeMillis();
        assertTrue(ahead > 0 && ahead <= AlarmManager.INTERVAL_DAY);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
    }

    @Test
    public void dailyAlarmsPostTheReminderThatOpensHome() throws Exception {
        home.MorningTask();
        home.EveningTask();
        List<ScheduledAlarm> alarms = shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        assertEquals(2, alarms.size());
        // The list order is not assumed, so each alarm is matched by its receiver; any alarm that
        // is not the morning one must be the evening one.
        for (ScheduledAlarm alarm : alarms) {
            if (receiverOf(alarm).equals(MorningReceiver.class.getName())) {
                assertNextDaily(alarm, 10);
            } else {
                assertEquals(EveningReceiver.class.getName(), receiverOf(alarm));
                assertNextDaily(alarm, 18);
            }
        }

        // Fires whichever alarm is listed first, then idles so the broadcast is delivered before
        // the notifications are read.
        alarms.get(0).operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        // The title must match the app_name string, and the notification's tap intent must lead to
        // HomeActivity.
        assertEquals(home.getString(R.string.app_name), shadowOf(posted.get(0)).getContentTitle().toString());
        Intent opens = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void pushMessageIsHandledWithoutANotification() {
        MyFireBaseMessagingService service = Robolectric.buildService(MyFireBaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("message", "New shapes")
                .addData("image", "https://example.com/image.png")
                .addData("AnotherActivity", "EditorActivity")
                .build());
        // The data carries a message, an image link and a target activity, yet no notification may
        // be posted.
        assertEquals(0, shadowOf(notifications).size());
    }
}
