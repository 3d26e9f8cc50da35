/*
 * Configures Tencent Bugly crash reporting. Channel, version name, package and Android id come
 * from app data. Reports are delayed by 10 s, and ANR traces plus all-thread stacks are captured.
 * The current process name is read from /proc so that only the process named after the package, or
 * one whose name cannot be read, uploads reports. The app id comes from the SDK platform config,
 * and Bugly's debug output follows SDKLOG.
 */
package com.dravator.app.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;
import com.dravator.app.utils.AppConfigUtils;
import com.dravator.common.SDKLOG;
import com.dravator.common.data.CommonData;
import com.dravator.common.enums.GCClient3SdkPlatform;
import com.dravator.common.utils.ApkUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class Bugly {
    /**
     * Created once by get(); the synchronized get() keeps two threads from creating separate
     * instances.
     */
    private static volatile Bugly instance;

    public static synchronized Bugly get() {
        if (instance == null) {
            synchronized (Bugly.class) {
                instance = new Bugly();
            }
        }
        return instance;
    }

    public void init(Context context){
        // With no context nothing is configured and Bugly stays uninitialised.
        if(context == null){
            return;
        }
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setAppChannel(AppConfigUtils.getChannelId());  //设置渠道
        strategy.setAppVersion(ApkUtils.getInstance().getVersionName());      //App的版本
        strategy.setAppPackageName(context.getPackageName());  //App的包名
        strategy.setDeviceID(CommonData.get().getAndroidId());
        strategy.setAppReportDelay(10000);  //延迟10s上报
        strategy.setEnableCatchAnrTrace(true); //开启ANR trace捕获
        strategy.setEnableRecordAnrMainStack(true);
        CrashReport.setAllThreadStackEnable(context, true, true); //开启所有线程的监控
        // 获取当前包名
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = getProcessName(android.os.Process.myPid());
        // 设置是否为上报进程
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // Must run last, since the strategy is read when the report is initialised.
        CrashReport.initCrashReport(context, CommonData.get().getGCClient3SdkPlatform(GCClient3SdkPlatform.BUGLY_APPID), SDKLOG.isLog(), strategy);
    }
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // cmdline holds the process name padded with NUL bytes; trim() removes them because it
            // strips every char up to a space. For example, "com.x.app:push\0" becomes
            // "com.x.app:push".
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        // A null result makes init treat this process as the upload process.
        return null;
    }
}
