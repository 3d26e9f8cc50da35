/*
 * Extracts every file entry of a ZIP into a single output directory, dropping folder paths. The
 * path overload opens the file and hands the stream to the static method. That method creates the
 * directory, walks the entries and copies each file through a 1 MiB buffer. Both the output and
 * ZIP streams are closed in finally blocks.
 */
package com.dravator.app.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {
    public void unzipFile(String zipFileString, String outPathString) throws IOException {
        // Closing the ZipInputStream inside the static method also closes this FileInputStream.
        unzipFile(new FileInputStream(zipFileString), outPathString);
    }

    /**
     * 解压缩功能.
     * 将输入流中的ZIP内容解压到outPathString路径下
     *
     * @param srcFileString ZIP数据的输入流
     */
    public static void unzipFile(InputStream srcFileString, String outPathString) throws IOException {
        File dir = new File(outPathString);
        // mkdirs also creates missing parent directories; its result is not checked.
        if (!dir.exists()) {
            dir.mkdirs();
        }

        ZipInputStream inZip = new ZipInputStream(srcFileString);
        try {
            ZipEntry zipEntry;
            String szName = "";

            zipEntry = inZip.getNextEntry();//其实就是一个压缩条对象
            byte[] buffer = new byte[1024 * 1024];
            // Directory entries are skipped, since every file is written straight into the output
            // directory.
            while (zipEntry != null) {
                //获取实际名字
                if (!zipEntry.isDirectory()) {
                    szName = zipEntry.getName();
                    // Only the last path segment is kept: "a/b/c.txt" becomes outPath/c.txt.
                    // Entries with the same final name in different folders write to one file, and
                    // the later entry overwrites the earlier because FileOutputStream truncates.
                    String name = szName.substring(szName.lastIndexOf("/") + 1);//只取最后一级文件名
                    File file = new File(outPathString + File.separator + name);
                    file.createNewFile();
                    // 获取文件的输出流
                    FileOutputStream out = new FileOutputStream(file);
                    try {
                        int len;
                        // 读取（字节）字节到缓冲区
                        while ((len = inZip.read(buffer)) > 0) {
                            // 从缓冲区（0）位置写入（字节）字节
                            out.write(buffer, 0, len);
                        }
                    } finally {
                        out.close();
                    }
                }
                zipEntry = inZip.getNextEntry();
            }

        } finally {
            // Closing the ZIP stream also closes the stream the caller passed in.
            inZip.close();
        }
    }
}
