/*
 * Small file and stream helpers: deleting paths, copying one stream into another, reading a file's
 * size or UTF-8 text, and draining a stream into a UTF-8 string. Most failures are printed and
 * turned into null, but copy rethrows read and write failures as unchecked exceptions.
 */
package com.dravator.common.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class FileUtils {
    private static final String encoding = StandardCharsets.UTF_8.name();

    /******************************
     * 删除文件操作
     ******************************/
    public static void delete(List<String> list) {
        for (String path :
                list) {
            File file = new File(path);
            // The boolean result is ignored, so a path that cannot be deleted is skipped silently.
            file.delete();
        }
    }

    public static void delete(String path) {
        File file = new File(path);
        file.delete();
    }


    /******************************
     * 复制文件操作
     ******************************/
    public static void copy(InputStream input, OutputStream output) {
        // 定义缓冲区的大小
        final int BUFFER_SIZE = 1024 * 8;
        byte[] buffer = new byte[BUFFER_SIZE];
        int n = 0;
        try {
            // Reads until -1 marks end of stream, and flushes each chunk as soon as it is written.
            while (-1 != (n = input.read(buffer))) {
                output.write(buffer, 0, n);
                output.flush();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            // Both streams are closed whether or not the copy succeeded, so callers cannot reuse
            // them; a close failure is only printed.
            try {
                output.close();
                input.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /*********************************
     * 读取文件信息                    *
     *********************************/
    /**
     * 获取文件大小
     */
    public static long getFileLength(String path) {
        // File.length gives 0 for a missing path, so 0 alone does not mean an empty file.
        return new File(path).length();
    }

    /**
     * 文件读取为字符串
     */
    public static String readToString(String path) {
        File file = new File(path);
        // The whole file is read into one buffer sized from File.length.
        byte[] filecontent = new byte[Long.valueOf(file.length()).intValue()];
        try (FileInputStream in = new FileInputStream(file)) {
            in.read(filecontent);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        try {
            return new String(filecontent, encoding);
        } catch (UnsupportedEncodingException e) {
            System.err.println("The OS does not support " + encoding);
            e.printStackTrace();
            return null;
        }
    }

    /*************************************
     * 处理流                              *
     *************************************/
    public static String inputStreamToString(InputStream is) {
        try {
            ByteArrayOutputStream result = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int length;
            // Reads until -1; the stream is not closed here, so the caller keeps ownership of it.
            while ((length = is.read(buffer)) != -1) {
                result.write(buffer, 0, length);
            }

            return result.toString(encoding);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
