/*
 * Reversibly scrambles text. encode turns the string into default-charset bytes, XORs them in
 * place with a fixed key in alternating runs, and Base64-encodes the result; decode does the same
 * steps in reverse order. XOR with the same key undoes itself, so the nested helper's two methods
 * do identical work and only the place of the Base64 step differs. Null, empty or whitespace-only
 * input gives null.
 */
package com.dravator.common.utils;

public class EncryptionUtils {

    /**
     * 加密
     */
    public static String encode(String data) {
        if (data == null || data.trim().length() == 0) {
            return null;
        }
        byte[] bytes = data.getBytes();
        // Works in place, so the array handed to Base64 is already scrambled.
        CustomEncrpyUtil.encodeBytes(bytes);
        return Base64Utils.encodeFetchString(bytes);
    }

    /**
     * 解密（对称）
     */
    public static String decode(String data) {
        if (data == null || data.trim().length() == 0) {
            return null;
        }
        byte[] bytes = Base64Utils.decode(data);
        CustomEncrpyUtil.decodeBytes(bytes);
        // Uses the platform default charset, matching getBytes() in encode.
        return new String(bytes);
    }


    /**
     * 自定义的二进制流（文本）加密工具
     */
    private static class CustomEncrpyUtil {

        private static final int KEY = 119;
        private static int PIECE_LENGTH = 20;
        private static int SKIP = 4;

        /**
         * 把字节码加密
         */
        public static void encodeBytes(byte[] bytes) {

            int pieceLength = PIECE_LENGTH;
            int skip = SKIP;
            int key = KEY;
            int max = bytes.length;

            int next = 0;
            // The body runs before any length check, so index 0 is always touched and callers must
            // pass at least one byte. Example with 30 bytes: indices 0 to 19 are XORed, next skips
            // from 20 to 24, indices 24 to 29 are XORed, then next reaches 34 and the loop ends,
            // leaving 20 to 23 unchanged.
            do {
                for (int i = 0; i < pieceLength; i++) {
                    bytes[next] = (byte) (bytes[next] ^ key);
                    next++;
                    if (next >= max) {
                        break;
                    }
                }
                next += skip;
            } while (next < max);

        }

        /**
         * 把字节码解密
         */
        public static byte[] decodeBytes(byte[] bytes) {
            int pieceLength = PIECE_LENGTH;
            int skip = SKIP;
            int key = KEY;
            int max = bytes.length;

            int next = 0;
            do {
                for (int i = 0; i < pieceLength; i++) {
                    // Same walk as encodeBytes; applying it to scrambled bytes restores the
                    // original values.
                    bytes[next] = (byte) (bytes[next] ^ key);
                    next++;
                    if (next >= max) {
                        break;
                    }
                }
                next += skip;
            } while (next < max);

            return bytes;
        }
    }
}
