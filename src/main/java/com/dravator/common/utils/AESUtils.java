/*
 * Encrypts text with AES in ECB mode and PKCS5 padding, and carries the ciphertext as lowercase
 * hex. encode encrypts the UTF-8 bytes, then hex-encodes them with byteToHexString. decode calls
 * decrypt, which parses the hex with hexStringToBytes before deciphering. The key is the raw bytes
 * of the key string, which AES accepts only at 16, 24 or 32 bytes.
 */
package com.dravator.common.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {

    private static final String Algorithm = "AES";
    private static final String AlgorithmProvider = "AES/ECB/PKCS5Padding";

    public static String encode(String src, String keyString) {
        src = src == null ? "" : src;
        byte[] data = encrypt(src, keyString.getBytes());
        return byteToHexString(data);
    }

    public static String decode(String s, String keyString) {
        if (s == null || "".equals(s)) {
            return "";
        }
        return new String(decrypt(s, keyString.getBytes()));
    }

    public static byte[] encrypt(String src, byte[] keyBytes) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, Algorithm);
            Cipher cipher = Cipher.getInstance(AlgorithmProvider);
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
            return cipher.doFinal(src.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as a key of the wrong length, prints the trace and returns the
            // single byte 0, which encode turns into "00".
            return new byte[]{0};
        }
    }

    public static byte[] decrypt(String src, byte[] keyBytes) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, Algorithm);
            Cipher cipher = Cipher.getInstance(AlgorithmProvider);
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            return cipher.doFinal(hexStringToBytes(src));
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Decryption failed", e);
        }
    }

    public static String byteToHexString(byte[] src) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < src.length; i++) {
            int ets = src[i] & 0xFF;
            String sTemp = Integer.toHexString(ets);
            // Pads one-digit values: byte 10 gives "a" and becomes "0a", while byte -1 masks to
            // 255 and gives "ff".
            if (sTemp.length() < 2)
                builder.append("0");
            builder.append(sTemp);
        }
        return builder.toString();
    }

    public static byte[] hexStringToBytes(String s) {
        // Upper-casing lets lowercase hex match the digit table in charToByte; l rounds down, so
        // an odd trailing character is dropped.
        s = s.toUpperCase();
        int l = s.length() / 2;
        byte[] data = new byte[l];
        char[] hexChars = s.toCharArray();
        for (int i = 0; i < l; i++) {
            int pos = i * 2;
            int d = charToByte(hexChars[pos]) << 4;
            data[i] = (byte) (d | charToByte(hexChars[pos + 1]));
        }
        return data;
    }

    private static byte charToByte(char c) {
        return (byte) "0123456789ABCDEF".indexOf(c);
    }
}
