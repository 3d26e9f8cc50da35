package com.dravator.common.utils;

import java.math.BigInteger;

public class Base58 {

    private static final String ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";
    private static final BigInteger BASE = BigInteger.valueOf(58);

    public static String encode(byte[] input) {
        // 转为大整数处理
        BigInteger bi = new BigInteger(1, input);
        StringBuffer s = new StringBuffer();
        while (bi.compareTo(BASE) >= 0) {
            // 转Base58实质就是不停的除以58求余数
            BigInteger mod = bi.mod(BASE);
            s.insert(0, ALPHABET.charAt(mod.intValue()));
            bi = bi.subtract(mod).divide(BASE);
        }
        s.insert(0, ALPHABET.charAt(bi.intValue()));
        //处理前面的0字节
        for (byte anInput : input) {
            if (anInput == 0) {
                s.insert(0, ALPHABET.charAt(0));
            } else {
                break;
            }
        }
        return s.toString();
    }

    public static byte[] decode(String input) {
        BigInteger bi = decodeToBigInteger(input);
        byte[] bytes = bi.toByteArray();
        // toByteArray adds a 0 sign byte when the top bit is set, as 200 gives {0x00, 0xC8}; it is
        // dropped before the leading zeros are restored.
        int strip = bytes.length > 0 && bytes[0] == 0 ? 1 : 0;
        int zeros = 0;
        while (zeros < input.length() && input.charAt(zeros) == ALPHABET.charAt(0)) {
            zeros++;
        }
        byte[] result = new byte[zeros + bytes.length - strip];
        System.arraycopy(bytes, strip, result, zeros, bytes.length - strip);
        return result;
    }

    public static BigInteger decodeToBigInteger(String input) {
        BigInteger bi = BigInteger.valueOf(0);
        // 从后向前迭代
        for (int i = input.length() - 1; i >= 0; i--) {
            // 倒序乘以其58的权幂
            bi = bi.add(BigInteger.valueOf(ALPHABET.indexOf(input.charAt(i))).multiply(BASE.pow(input.length() - 1 - i)));
        }
        return bi;
    }



}
