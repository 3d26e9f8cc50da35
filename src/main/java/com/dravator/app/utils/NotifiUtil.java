/*
 * Keeps one ongoing notification whose custom RemoteViews layout shows the user's balance.
 * getInstance creates the single instance under a class lock. The constructor tries to build the
 * channel, the view and the Notification, but only once MainActivity.getInstance() is non-null.
 * updataNotifi retries that build while it has not yet succeeded. It then formats the balance from
 * AppData, writes it into the shared view and posts the notification under a fixed id, so each
 * post replaces the last.
 */
package com.dravator.app.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.dravator.app.R;
import com.dravator.app.common.data.AppData;
import com.dravator.app.ui.activity.main.MainActivity;
import com.dravator.common.data.CommonData;

/**
 * 通知栏控制
 */
public class NotifiUtil {
    /**
     * Fixed notification id; posting again with it replaces the shown notification instead of
     * adding a second one.
     */
    protected int NOTIFI_PLAYER_ID = 20210528;
    private Notification mNotifiPlayer;
    private RemoteViews mNotifiPlayerMiniView;
    private NotificationManager mNotifiManager;
    private static NotifiUtil sInstance;
    /**
     * Set true only after a complete build, so updataNotifi keeps calling initNoticePlayer until
     * MainActivity exists.
     */
    private boolean init = false;

    private NotifiUtil() {
        initNoticePlayer();
    }

    /**
     * Double-checked creation: the outer null test skips the lock once the instance exists, and
     * the inner test stops two threads that both saw null from each creating one.
     */
    public static NotifiUtil getInstance() {
        if (sInstance == null) {
            synchronized (NotifiUtil.class) {
                if (sInstance == null) {
                    sInstance = new NotifiUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * 初始化通知栏（需要替换view ID来改变通知栏显示内容）
     */
    private void initNoticePlayer() {
        // Without the activity the method returns before any field is set, leaving init false and
        // the manager and view null.
        if (MainActivity.getInstance() == null) return;

        mNotifiManager = (NotificationManager) CommonData.get().getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        mNotifiPlayerMiniView = new RemoteViews(CommonData.get().getContext().getPackageName(),
                R.layout.notice_quiz_layout_fcct);
        mNotifiPlayer = null;


        //========================样式设置&行为事件=====================//
        Intent notificationIntent = new Intent(Intent.ACTION_MAIN);
        // Launcher action, category and flags bring up the app's task the way the launcher icon
        // would; the boolean extra NoticeLaunch marks launches that come from this notification.
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        notificationIntent.putExtra("NoticeLaunch", true);
        notificationIntent.setClass(MainActivity.getInstance(), MainActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_IMMUTABLE means whoever fires the PendingIntent cannot alter the wrapped intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(CommonData.get().getContext(), 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

        //8.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8 and later need a channel; this one is silent and has no vibration, and the
            // ongoing flag keeps the notification from being swiped away.
            String channelName = "通知栏控件";
            NotificationChannel Nchannel = new NotificationChannel("transfer_notice",
                    channelName, NotificationManager.IMPORTANCE_DEFAULT);
            // 这里不设置声音
            Nchannel.setSound(null, null);
            Nchannel.enableVibration(false);
            mNotifiManager.createNotificationChannel(Nchannel);
            mNotifiPlayer = new Notification.Builder(CommonData.get().getContext(), "transfer_notice")
                    .setChannelId("transfer_notice")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setCustomContentView(mNotifiPlayerMiniView)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setContentIntent(pendingIntent)
                    .setOngoing(true)
                    .build();
        } else {
            // Below Android 8 there are no channels, so max priority and alert-once are set
            // directly on the notification.
            mNotifiPlayer = new NotificationCompat.Builder(CommonData.get().getContext(), "transfer_notice")
                    .setChannelId("transfer_notice")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContent(mNotifiPlayerMiniView)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setOnlyAlertOnce(true)
                    .setContentIntent(pendingIntent)
                    .setOngoing(true)
                    .build();
        }
        init = true;
    }

    public void updataNotifi() {
        if (!init) {
            initNoticePlayer();
        }

        // The balance is computed by AnswerAmountUtils from AppData's answer amount and ratio,
        // then formatted with DF.F_2.
        String ratioAnswerAmount = DF.F_2.format(AnswerAmountUtils.getAnswerShowAmount(AppData.get().getAnswerAmount(), AppData.get().getRatio()));

        if (mNotifiManager != null) {
            mNotifiManager.notify(NOTIFI_PLAYER_ID, mNotifiPlayer);
        }

        // A null view means initialization has not run yet, so there is nothing to update.
        if (mNotifiPlayerMiniView == null) return;
        // The text goes into the RemoteViews the notification was built with: the label in default
        // colour, the amount bold in orange, then 元. The notification is then posted again under
        // the same id.
        mNotifiPlayerMiniView.setTextViewText(R.id.notice_desc_tv, Html.fromHtml("<font>余额:</font><font color='#EA7324'><b>" + ratioAnswerAmount + "</b></font><font>元</font>"));
        if (mNotifiManager != null) {
            mNotifiManager.notify(NOTIFI_PLAYER_ID, mNotifiPlayer);
        }

    }

}
