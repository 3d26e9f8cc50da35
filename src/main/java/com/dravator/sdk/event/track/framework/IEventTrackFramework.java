package com.dravator.sdk.event.track.framework;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

/**
 * Public tracking surface shared by EventTrackClient and its implementation. Server registration
 * is deliberately absent and lives in the package-private IEventTrackInternalApi.
 */
public interface IEventTrackFramework {

    /**
     * 设置应用程序Context
     * @param context Application Context
     */
    void setContext(Context context);

    /**
     * 设置应用程序是否调试模式
     * @param debug 是否调试模式
     */
    void setDebug(boolean debug);

    /**
     * 设置应用程序用户UserID
     * @param userId UserId
     */
    void setUserId(String userId);

    /**
     * 设置事件埋点扩张字段字典
     * @param map 扩展字段字典
     */
    void setTrackExpandParams(Map<String, Object> map);

    /**
     * 事件埋点
     * @param map 埋点字典
     */
    void  track(Map<String, Object> map);

    /**
     * 监听当前Activity进入前台
     * @param activity Activity
     */
    void onResume(Activity activity);
    /**
     * 监听当前Activity进入后台
     * @param activity Activity
     */
    void onPause(Activity activity);

    /**
     * 定制在线事件上报间隔
     * @param minuteTime 间隔
     */
    void setOnLineDuration(int minuteTime);
}
