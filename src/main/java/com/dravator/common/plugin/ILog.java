package com.dravator.common.plugin;

/**
 * Log output plug-in. DebugUtils implements it and hands each call on to the implementation it
 * loads by name, when one is present.
 */
public interface ILog {
    void println(String msg);

    void println(String tag, String msg);

    void print(String msg);

    void print(String tag, String msg);

    void w(String tag, String msg);

    void i(String tag, String msg);

    void d(String tag, String msg);

    void e(String tag, String msg);

    void json(String tag, String msg);

    void xml(String tag, String msg);
}
