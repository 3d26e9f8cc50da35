/*
 * Posts a one-off alert notification that opens MainActivity. Each call builds a new Notification
 * that uses one custom layout for the collapsed, expanded and heads-up styles. Both a tap on the
 * notification and a tap on its icon image launch the activity. Everything is posted under id 1,
 * so a later call replaces an earlier notification that is still shown.
 */
package com.dravator.app.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.dravator.app.R;
import com.dravator.app.ui.activity.main.MainActivity;

public class PushUtils {
    private static final String TAG = "PushUtils";

    /**
     * 发送消息通知
     *
     * @param context
     * @param title   标题
     * @param content 内容
     */
    public static void notification(Context context, String title, String content) {

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);

        //点击事件
        Intent ntfIntent = new Intent(context, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity: activities above it are
        // finished, and if it is on top it receives the intent through onNewIntent instead of
        // being recreated.
        ntfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, ntfIntent, PendingIntent.FLAG_IMMUTABLE);

        // content view
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.layout_nofitication_1);
        //点击图片启动
        Intent intentStart = new Intent(context, MainActivity.class);
        intentStart.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 88888 differs from the 0 used for the content intent; the two intents are
        // otherwise equal, so with one shared code getActivity would hand back the same
        // PendingIntent for both.
        PendingIntent pIntentStart = PendingIntent.getActivity(context, 88888, intentStart, PendingIntent.FLAG_IMMUTABLE);
        contentView.setOnClickPendingIntent(R.id._ImageViewIcon, pIntentStart);

        // The same RemoteViews object serves all three display styles.
        mBuilder.setCustomContentView(contentView)//收起的样式
                .setCustomBigContentView(contentView) //展开的样式
                .setCustomHeadsUpContentView(contentView)//悬浮的样式
                .setContentTitle(title) //标题
                .setContentText(content)//内容
                .setContentIntent(pendingIntent) //点击事件
                .setNumber(1) //显示数量
                .setTicker(":")//通知首次出现在通知栏，带上升动画效果的
                .setWhen(System.currentTimeMillis())//通知产生的时间，会在通知信息里显示
                .setDefaults(NotificationCompat.DEFAULT_ALL)//向通知添加声音、闪灯和振动效果的组合
                .setSmallIcon(R.mipmap.ic_launcher)//小图标
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);//角标图标类型

        //适配 android 8
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id is the package name and its visible name is TAG; creating a channel
            // whose id already exists does not add a second one, so repeating this on every call
            // adds no channels.
            notificationManager.createNotificationChannel(new NotificationChannel(context.getPackageName(), TAG, NotificationManager.IMPORTANCE_DEFAULT));
        }
        // NotificationCompat ignores the channel id below Android 8, so this call runs on every
        // version.
        mBuilder.setChannelId(context.getPackageName());

        Notification notification = mBuilder.build();
        // Auto-cancel is added to the built notification's flags, so a tap removes it.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;//用户点击通知后自动消失
        notification.icon = R.mipmap.ic_launcher;
        notificationManager.notify(1, notification);
    }
}
