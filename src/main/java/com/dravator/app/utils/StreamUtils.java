/*
 * Reads an InputStream to its end and decodes the bytes as a UTF-8 string.
 */
package com.dravator.app.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamUtils {
    public static String InputStream2String(InputStream is) {
        ByteArrayOutputStream bos = null;
        String data = null;
        try {
            bos = new ByteArrayOutputStream();
            byte[] bytes = new byte[1024];
            int i;
            // Reads in 1024-byte chunks until read returns -1; an empty stream yields "".
            while ((i = is.read(bytes)) != -1) {
                bos.write(bytes, 0, i);
            }
            data = bos.toString("UTF-8");
        } catch (IOException e) {
            // On a read error the method returns null. The input stream is not closed here; the
            // caller closes it.
            e.printStackTrace();
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return data;
    }
}
