/*
 * Computes MD5 digests as 32-character lowercase hex, either of a string's default-charset bytes
 * or of a file's contents read in 1 KB chunks. Both overloads return null on failure, and the file
 * overload also returns null when the path is not a regular file.
 */
package com.dravator.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;

/**
 *  FromInfo: MD5
 */
public class Md5Utils {

    private final static Md5Utils instance = new Md5Utils();

    private static char[] hexDigits = {'0', '1', '2', '3',
            '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };

    public static String md5(String s) {
        try {
            byte[] btInput = s.getBytes();
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            mdInst.update(btInput);
            byte[] md = mdInst.digest();
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // >>> binds tighter than &, and the byte is sign-extended to int first, so the
                // mask keeps only the high nibble: byte 0xAB becomes 0xFFFFFFAB, shifts to
                // 0x0FFFFFFA and masks to 0xA, giving "a" and then "b" from the low nibble.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 获得文件的md5信息
     */
    public static String md5(File file) {
        if (!file.isFile()) {
            return null;
        }

        MessageDigest digest;
        FileInputStream in = null;
        byte[] buffer = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            return toHex(digest.digest());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    // Closing in finally releases the file handle whether hashing succeeded or
                    // failed.
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    /**
     * Uses the same nibble split as md5(String), writing two hex digits for each input byte.
     */
    private static String toHex(byte[] bytes) {

        final char HEX_DIGITS[] = {'0', '1', '2', '3', '4', '5',
                '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        char[] str = new char[bytes.length * 2];
        String ret = "";
        for (int i = 0, j = 0; i < bytes.length; i++) {
            int a = bytes[i];
            str[j++] = HEX_DIGITS[a >>> 4 & 0x0f];
            str[j++] = HEX_DIGITS[a & 0x0f];
        }
        ret = new String(str);
        return ret;
    }
}
