/*
 * Launches the system installer for an APK file and reads facts about the running app: label,
 * version, manifest meta-data, debuggable flag, package name and signing digest. install is static
 * and uses the caller's context. The other queries go through the singleton from getInstance,
 * which holds no state, and take the context from CommonData on every call. Failed lookups mostly
 * return null, 0 or false rather than throwing.
 */
package com.dravator.common.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.dravator.common.data.CommonData;

import java.io.File;

public class ApkUtils {

    private static final String TAG = "ApkUtilsImpl::Java";
    private static volatile ApkUtils instance;

    public static void install(Context context, String apkFilePath) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK lets the installer start from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //添加这一句表示对目标应用临时授权该Uri所代表的文件;
            File apkFile = new File(apkFilePath);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //设置intent的data和Type属性。
                String packagename = context.getApplicationContext().getPackageName();
                // The authority must match a FileProvider declared in the manifest as this package
                // name plus ".provider", with a path covering the APK; otherwise getUriForFile
                // throws and the catch leaves the installer unopened.
                Uri data = FileProvider.getUriForFile(context, packagename + ".provider", apkFile);
                intent.setDataAndType(data, "application/vnd.android.package-archive");
            } else {
                // Before Android 7.0 a plain file URI is allowed, so no provider is needed.
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static synchronized ApkUtils getInstance() {
        if (instance == null) {
            instance = new ApkUtils();
        }
        return instance;
    }

    public String getAppName() {
        try {
            // labelRes is 0 when the manifest label is literal text, not a string resource;
            // getString then throws and null is returned.
            int labelRes = CommonData.get().getContext().getPackageManager().getPackageInfo(CommonData.get().getContext().getPackageName(), 0).applicationInfo.labelRes;
            return CommonData.get().getContext().getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public int getVersionCode() {
        try {
            // Returns the deprecated int versionCode, or 0 if the app's own package can't be
            // found.
            return CommonData.get().getContext().getPackageManager().getPackageInfo(CommonData.get().getContext().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public String getVersionName() {
        try {
            return CommonData.get().getContext().getPackageManager().getPackageInfo(CommonData.get().getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Checks any package by name. Null or empty names give false early, as does a name the package
     * manager can't resolve, including one hidden by package visibility rules.
     */
    public boolean isPackageInstalled(String pkgName) {
        if (pkgName == null || "".equals(pkgName))
            return false;

        try {
            ApplicationInfo pi = CommonData.get().getContext().getPackageManager().getApplicationInfo(pkgName, 0);
            return pi != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public String getMetaString(String key) {
        try {
            // Without GET_META_DATA, metaData stays null; a missing key or a non-string value also
            // gives null.
            ApplicationInfo app = CommonData.get().getContext().getPackageManager().getApplicationInfo(CommonData.get().getContext().getPackageName(), PackageManager.GET_META_DATA);
            if (app != null && app.metaData != null) {
                return app.metaData.getString(key);
            }
            return null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }


    public int getMetaInteger(String key) {
        try {
            ApplicationInfo app = CommonData.get().getContext().getPackageManager().getApplicationInfo(CommonData.get().getContext().getPackageName(), PackageManager.GET_META_DATA);
            if (app != null) {
                // A missing key gives Bundle's default 0, and the broad catch also turns a null
                // metaData into 0.
                return app.metaData.getInt(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;

    }

    public boolean getMetaBoolean(String key) {
        try {
            ApplicationInfo app = CommonData.get().getContext().getPackageManager().getApplicationInfo(CommonData.get().getContext().getPackageName(), PackageManager.GET_META_DATA);
            return app.metaData.getBoolean(key);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    public String getMetaLong(String key) {
        try {
            ApplicationInfo app = CommonData.get().getContext().getPackageManager().getApplicationInfo(CommonData.get().getContext().getPackageName(), PackageManager.GET_META_DATA);
            // Concatenation returns the long in decimal, so a missing key gives "0" rather than
            // null.
            return app.metaData.getLong(key) + "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }


    public boolean isDebug() {
        try {
            ApplicationInfo info = CommonData.get().getContext().getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    public String getPackageName() {
        try {
            String str = CommonData.get().getContext()
                    .getPackageManager()
                    .getApplicationInfo(CommonData.get().getContext().getPackageName(), PackageManager.GET_META_DATA)
                    .packageName;
            return str;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getSign() {
        // SHA1 digest, in lowercase hex, of the first signature that AppInfoUtils gets for this
        // package.
        return AppInfoUtils.getSingInfo(CommonData.get().getContext(), getPackageName(), AppInfoUtils.SHA1);
    }

    public String getSign(String tag) {
        // tag must be "SHA1", "SHA256" or "MD5"; any other tag makes getSingInfo return null.
        return AppInfoUtils.getSingInfo(CommonData.get().getContext(), getPackageName(), tag);
    }

}
