/*
 * Receives Umeng push messages, parses the JSON in the "body" extra into a UMessage and routes it
 * by display_type. A notification message becomes a system notification. Tapping it opens
 * MyNotificationClickActivity with the raw message JSON, and dismissing it fires Umeng's dismiss
 * intent. The display is then reported to Umeng. Custom messages go to an empty handler, and other
 * display types are ignored.
 */
package com.dravator.app.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengMessageService;
import com.umeng.message.common.UPushNotificationChannel;
import com.umeng.message.entity.UMessage;
import com.dravator.app.R;
import com.dravator.app.utils.APPLOG;

import org.json.JSONObject;

public class MyMessageService extends UmengMessageService {
    private static final String TAG = "MyMessageService";
    @Override
    public void onMessage(Context context, Intent intent) {
        // Malformed JSON or any failure while building or posting the notification is caught and
        // printed here, so nothing escapes onMessage.
        try {
            //可以通过body取得消息体
            String message = intent.getStringExtra("body");
            UMessage msg = new UMessage(new JSONObject(message));
            // The constant is the receiver of equals, so a null display_type matches neither
            // branch instead of throwing.
            if ("notification".equals(msg.display_type)) {
                handleNotificationMessage(msg);
            } else if ("custom".equals(msg.display_type)) {
                handleCustomMessage(msg);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
    private void handleCustomMessage(UMessage msg) {
    }
    private void handleNotificationMessage(UMessage msg) {
        APPLOG.log(TAG,msg.getRaw().toString());
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = null;
        // From API 26 a notification must belong to a channel, so Umeng's default channel supplies
        // the id; older versions use the channel-less builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = UPushNotificationChannel.getDefaultMode(MyMessageService.this);
            builder = new Notification.Builder(MyMessageService.this, mChannel.getId());
        } else {
            builder = new Notification.Builder(this);
        }
        builder.setContentTitle(msg.title)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentText(msg.text)
                .setTicker(msg.ticker)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);

        // The PendingIntents are attached after building, by assigning the Notification's public
        // fields directly.
        Notification notification_build = builder.getNotification();

        // Milliseconds since boot, truncated to int, give each message a fresh id, so a new push
        // adds a notification instead of replacing the previous one.
        int notificationId = (int) SystemClock.elapsedRealtime();
        PendingIntent contentIntent = getClickPendingIntent(this, msg);
        PendingIntent deletePendingIntent = getDismissPendingIntent(this, msg);
        notification_build.deleteIntent = deletePendingIntent;
        notification_build.contentIntent = contentIntent;
        mNotificationManager.notify(notificationId, notification_build);
        UTrack.getInstance().trackMsgShow(msg, notification_build);
    }

    /**
     * 获取点击通知栏的pendingIntent
     * @param context
     * @param msg
     * @return
     */
    public PendingIntent getClickPendingIntent(Context context, UMessage msg) {
        // FLAG_ACTIVITY_NEW_TASK is set because the activity is started through a PendingIntent
        // from outside any existing task.
        Intent[] intents = new Intent[1];
        intents[0] = new Intent(context, MyNotificationClickActivity.class);
        intents[0].setPackage(context.getPackageName());
        intents[0].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intents[0].putExtra("body", msg.getRaw().toString());
        //取消已存在的同类PendingIntent
        int intentFlag = PendingIntent.FLAG_CANCEL_CURRENT;
        // FLAG_IMMUTABLE only exists from API 23, hence the version check before adding it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intentFlag = intentFlag | PendingIntent.FLAG_IMMUTABLE;
        }
        // The current time as request code makes each notification's PendingIntent distinct, so
        // FLAG_CANCEL_CURRENT finds no match and earlier notifications keep their own body extras.
        return PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intents[0], intentFlag);
    }

    /**
     * 获取移除通知时触发的pendingIntent
     * @param context
     * @param msg
     * @return
     */
    public PendingIntent getDismissPendingIntent(Context context, UMessage msg) {
        // Delegates to a fresh UmengMessageHandler so dismissals are reported the same way as
        // Umeng's own notifications.
        return new UmengMessageHandler().getDismissPendingIntent(context,msg);
    }
}
