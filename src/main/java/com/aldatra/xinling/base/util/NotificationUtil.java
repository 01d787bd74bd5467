/*
 * Posts auto-cancelling notifications that open an activity, and plays the default notification
 * sound and a short vibration each time. The id comes either from a shared static counter or from
 * the caller. The returned or supplied id is what cancelNotification needs to remove the
 * notification later.
 */
package com.aldatra.xinling.base.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

/**
 * <b>功能描述：</b>Notification操作类
 *
 */

public class NotificationUtil {

    /**
     * Shared by every showNotification call and pre-incremented before use, so the first generated
     * id is 1, then 2, and so on. showNotificationWithId ignores it, so a caller's id can collide
     * with a generated one.
     */
    private static int notificationId = 0;

    public NotificationUtil() {}

    /**
     * 
     * <b>功能描述：弹出通知</b>
     * 
     * @param icon
     *            弹出图标
     * @param title
     *            标题
     * @param content
     *            内容信息
     * @param intent
     *            用于创建PendingIntent的Intent
     * @return notificationId 该通知对应的ID。可以用于该ID通知，以注销改通知。
     */
    public static int showNotification(Context context, int icon, String title, String content, Intent intent) {
        NotificationManager nManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Request code 0 with FLAG_UPDATE_CURRENT means intents that are equal under
        // Intent.filterEquals reuse one PendingIntent and have their extras overwritten. Older
        // notifications for the same target therefore open with the newest extras.
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The title passed here serves as ticker text; the visible title and body come from the
        // extras set next.
        Notification notification = new Notification(icon, title, System.currentTimeMillis());
        notification.contentIntent = pIntent;
        notification.extras.putString(Notification.EXTRA_TITLE, title);
        notification.extras.putString(Notification.EXTRA_TEXT, content);

        // Assigning replaces any flags already set; auto-cancel removes the notification once the
        // user taps it.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        nManager.notify(++notificationId, notification);
        playAlertAndVibrate(context);

        return notificationId;
    }

    /**
     * 
     * <b>功能描述：弹出通知</b>
     * 
     * @param notificationId
     *            弹出通知ID
     * @param icon
     *            弹出图标
     * @param title
     *            标题
     * @param content
     *            内容信息
     * @param intent
     *            用于创建PendingIntent的Intent
     */
    public static void showNotificationWithId(Context context, int notificationId, int icon, String title,
            String content, Intent intent) {
        NotificationManager nManager = ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification(icon, title, System.currentTimeMillis());
        notification.contentIntent = pIntent;
        notification.extras.putString(Notification.EXTRA_TITLE, title);
        notification.extras.putString(Notification.EXTRA_TEXT, content);

        notification.flags = Notification.FLAG_AUTO_CANCEL;
        // Posting again with an id that is already shown replaces that notification rather than
        // adding a second one.
        nManager.notify(notificationId, notification);
        playAlertAndVibrate(context);
    }

    /**
     * 
     * <b>功能描述：删除指定的通知</b>
     * 
     * @param notificationId    弹出通知ID
     */
    public static void cancelNotification(Context context, int notificationId) {
        NotificationManager nManager = ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        nManager.cancel(notificationId);
    }

    /**
     * Sound and vibration sit in separate try blocks, so a failure in one, such as no default
     * ringtone or no vibrator, still lets the other run. Errors are only printed.
     */
    public static void playAlertAndVibrate(Context context) {
        // 默认系统通知声音
        try {
            Uri notification = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION);
            MediaPlayer mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            mediaPlayer.setDataSource(context, notification);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // Waits 800 ms, then vibrates for 150 ms.
            long[] pattern = {800, 150};   // OFF/ON/OFF/ON... // millisec
            // Repeat index -1 plays the pattern once.
            vibrator.vibrate(pattern, -1);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
