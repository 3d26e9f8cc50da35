/*
 * Runs shell commands and reads Android system properties for callers holding the singleton from
 * getSingleInstance. The holder class makes the instance on first use, and the JVM's class
 * initialization keeps it single. exec pipes one command into a fresh sh process and returns
 * everything it wrote to standard output, or null if starting, writing or waiting fails.
 * getProperty looks a property up by name through reflection and returns null when the lookup
 * throws.
 */
package com.dravator.common.utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

public class CommandUtil {

    private CommandUtil() {

    }

    private static class SingletonHolder {
        private static final CommandUtil INSTANCE = new CommandUtil();
    }

    public static final CommandUtil getSingleInstance() {
        return SingletonHolder.INSTANCE;
    }

    public String getProperty(String propName) {
        String value = null;
        Object object;
        String propertyName = "android.os.SystemProperties";
        Object roSecureObj;
        try {
            Class<?> clazz = Class.forName(propertyName);
            Method method = clazz.getMethod("get", new Class<?>[]{String.class});
            object = null;
            // SystemProperties.get is static, so the receiver passed to invoke is null.
            roSecureObj = method.invoke(object, new Object[]{propName});
            if (roSecureObj != null){
                value = (String) roSecureObj;
            }
        } catch (Exception e) {
            return null;
        }
        return value;
    }

    public String exec(String command) {
        BufferedOutputStream outs = null;
        BufferedInputStream ins = null;
        String result = null;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("sh");
            outs = new BufferedOutputStream(process.getOutputStream());
            ins = new BufferedInputStream(process.getInputStream());
            // Error output is discarded: nobody reads it, and a full pipe would block the shell.
            outs.write("exec 2>/dev/null\n".getBytes());
            outs.write(command.getBytes());
            outs.write('\n');
            outs.flush();
            // Closing standard input gives sh end-of-file after the command, so the shell exits
            // and its output stream ends; otherwise the read below would wait forever.
            outs.close();
            // The output is read to its end before waiting, so a full pipe can't block the shell.
            result = getStrFromBufferInputSteam(ins);
            process.waitFor();// 等待线程返回结果
        } catch (Exception e) {
            return null;
        } finally {
            // 释放(关闭进行IO需要关闭流,销毁进行IO的进程),防止内存泄漏
            try {
                if(outs!= null) {
                    outs.close();
                }
            } catch (IOException ignored) {
            }
            try {
                if(ins != null) {
                    ins.close();
                }
            } catch (IOException ignored) {
            }
            if (process != null) {
                // Kills the shell if an exception left it running, and frees its resources either
                // way.
                process.destroy();
            }
        }
        return result;
    }

    private static String getStrFromBufferInputSteam(BufferedInputStream bufferedInputStream) {
        if (null == bufferedInputStream) {
            return "";
        }
        int BUFFER_SIZE = 512;
        byte[] buffer = new byte[BUFFER_SIZE];
// 结果 buffer
        StringBuilder result = new StringBuilder();
// 读取数据
        while (true) {
            int read = 0;
            try {
                // read returns -1 at end of stream, which ends the loop; a read error also ends
                // it, keeping whatever text was gathered so far.
                read = bufferedInputStream.read(buffer);
                if (read > 0) {
                    result.append(new String(buffer, 0, read));
                }
                if (read < 0) {
                    break;
                }
            } catch (Exception e) {
                break;
            }
        }
        return result.toString();
    }

}
