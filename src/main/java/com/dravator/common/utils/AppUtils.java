/*
 * Reads facts about installed apps from the package manager: package lists, labels, icons, system
 * and disabled flags, APK file time and size, and uids. getTopPackage combines them: it takes the
 * packages UsageStatsManager reports for the last two seconds and drops those that isSystemApp or
 * isAppDisable reject. getRandomAndTotalEq is a separate helper that splits a total into random
 * parts. Nothing is kept between calls.
 */
package com.dravator.common.utils;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.dravator.common.data.CommonData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppUtils {

    /**
     * Fills base by recursion, from index count-1 down to 0. Each step takes a random part of the
     * remaining total in 1 to total-(count-1)*min-1, and the last slot takes what remains, so the
     * entries sum to the original total. Example: with count 3, total 10 and min 2, base[2] gets a
     * value in 1..5, say 4; base[1] then gets one in 1..3, say 2; base[0] gets the remaining 4.
     * base must have at least count slots, and count must be at least 1.
     */
    public static long[] getRandomAndTotalEq(int count, long total, int min, long[] base) {
        long each = total;
        if (count > 1)
            each = (int) (Math.random() * (total - (count - 1) * min - 1) + 1);
        base[count - 1] = each;
        total -= each;
        count--;
        if (count > 0)
            getRandomAndTotalEq(count, total, min, base);
        return base;
    }

    public static List<PackageInfo> getInstalledPackages(Context context) {
        PackageManager pm = context.getApplicationContext().getPackageManager();
        List<PackageInfo> ps = new ArrayList<>();
        try {
            // On failure the empty list made above is returned instead.
            ps = pm.getInstalledPackages(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ps;
    }

    public static List<String> getApps() {
        List<PackageInfo> ps = getInstalledPackages(CommonData.get().getContext());
        List<String> pss = new ArrayList<>();
        for (PackageInfo p : ps) {
            pss.add(p.applicationInfo.packageName);
        }
        return pss;
    }


    public static String getApplicationName(Context context, ApplicationInfo applicationInfo) {
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        return applicationInfo.loadLabel(packageManager).toString();
    }

    public static Drawable getIconByPkgname(Context context, String pkgName) {
        if (pkgName == null)
            return null;

        PackageManager packageManager = context.getApplicationContext().getPackageManager();

        try {
            ApplicationInfo info = packageManager.getPackageInfo(pkgName, 0).applicationInfo;
            return info.loadIcon(packageManager);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 通过ApplicationInfo 的 flags 属性判断是否是系统app
     */
    public static boolean isSystemApp(ApplicationInfo info) {
        return info != null && (((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) || ((info.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0));
    }

    /**
     * 获取应用的安装时间
     */
    public static long getInstallTime(ApplicationInfo app) {
        try {
            String sourceDir = app.sourceDir;
            File file = new File(sourceDir);
            // The base APK's last-modified time stands in for the install time. A missing file
            // gives 0 from lastModified, and a null sourceDir throws and also gives 0.
            return file.lastModified();
        } catch (Exception e) {
            e.printStackTrace();
            return 0l;
        }
    }

    /**
     * 获取应用大小
     */
    public static long getAppSize(ApplicationInfo app) {
        try {
            String sourceDir = app.publicSourceDir;
            File file = new File(sourceDir);
            // Counts only the base APK's bytes; 0 if the file is missing.
            return file.length();
        } catch (Exception e) {
            e.printStackTrace();
            return 0l;
        }
    }

    public static boolean isAppDisable(Context context, String packageName) {
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
            return !applicationInfo.enabled;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A package whose lookup fails counts as disabled and gets true, not false.
        return true;
    }

    public static List<PackageInfo> getTopPackage(Context context) {
        PackageManager packageManager = context.getPackageManager();
        long ts = System.currentTimeMillis();
        UsageStatsManager mUsageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        List<UsageStats> stats =
                mUsageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, ts - 1000 * 2, ts);
        if (stats == null) {
            return null;
        }
        List<PackageInfo> packageInfos = new ArrayList<>();
        for (UsageStats usageStats : stats) {
            //获取包名
            String pkgName = usageStats.getPackageName();
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(pkgName, 0);
                // A package that vanished since the query throws and is skipped by the catch.
                if (isSystemApp(packageInfo.applicationInfo) || isAppDisable(context, packageInfo.packageName)) {
                    continue;
                }
                packageInfos.add(packageInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return packageInfos;
    }

    public static int getUid(Context context, String packageName) {
        int uid = -1;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            uid = applicationInfo.uid;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return uid;
    }


}
