package com.dravator.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AppInfoUtils {
    public static final String SHA1 = "SHA1";
    public static final String SHA256 = "SHA256";
    public static final String MD5 = "MD5";


    /**
     * 获取包名为 packageName 的app的摘要信息
     *
     * @param context     上下文
     * @param packageName 包名
     * @param tag         使用何种算法获取摘要信息
     * @return 摘要信息字符串
     */
    public static String getSingInfo(Context context, String packageName, String tag) {
        /*
         * Get app's signatures
         */
        Signature[] signs = getSignatures(context, packageName);
        if (signs == null) {
            return null;
        }

        for (Signature sign : signs) {
            if (SHA1.equals(tag)) {
                return getSignatureString(sign, SHA1);
            } else if (SHA256.equals(tag)) {
                return getSignatureString(sign, SHA256);
            } else if (MD5.equals(tag)) {
                return getSignatureString(sign, MD5);
            }
        }
        return null;
    }

    /**
     * get the signatures of an app
     *
     * @param context     the context of app
     * @param packageName package name of an app
     * @return signatures of the app
     */
    public static Signature[] getSignatures(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            return packageInfo.signatures;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * get the signatureRaw info for an app
     *
     * @param sig  a signature of an app
     * @param type type of digest algorithm
     * @return fetched signatureRaw string
     */
    public static String getSignatureString(Signature sig, String type) {
        byte[] hexBytes = sig.toByteArray();
        String fingerprint = "error!";
        try {
            MessageDigest digest = MessageDigest.getInstance(type);
            if(digest!=null) {
                byte[] digestBytes = digest.digest(hexBytes);
                StringBuilder sb = new StringBuilder();
                for (byte digestByte : digestBytes) {
                    sb.append(Integer.toHexString((digestByte & 0xFF) | 0x100).substring(1, 3));
                }
                fingerprint = sb.toString();
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return fingerprint;
    }

}
