/*
 * Forwards every ILog call to a logger made by reflection from a class named in the constructor.
 * If that class can't be loaded or instantiated, the delegate stays null and every call quietly
 * does nothing. Callers can therefore log through getInstance whether or not the logging module is
 * present.
 */
package com.dravator.common.utils;

import com.dravator.common.plugin.ILog;

public class DebugUtils implements ILog {

    private static volatile DebugUtils instance;

    /**
     * Null when the logging class was not found; each method checks it before forwarding.
     */
    private ILog LOG;

    @Override
    public void println(String msg) {
        if (LOG != null)
            LOG.println(msg);
    }

    @Override
    public void println(String tag, String msg) {
        if (LOG != null)
            LOG.println(tag, msg);
    }

    @Override
    public void print(String msg) {
        if (LOG != null)
            LOG.print(msg);
    }

    @Override
    public void print(String tag, String msg) {
        if (LOG != null)
            LOG.print(tag, msg);
    }

    @Override
    public void w(String tag, String msg) {
        if (LOG != null)
            LOG.w(tag, msg);
    }

    @Override
    public void i(String tag, String msg) {
        if (LOG != null)
            LOG.i(tag, msg);
    }

    @Override
    public void d(String tag, String msg) {
        if (LOG != null)
            LOG.d(tag, msg);
    }

    @Override
    public void e(String tag, String msg) {
        if (LOG != null)
            LOG.e(tag, msg);
    }

    @Override
    public void json(String tag, String msg) {
        if (LOG != null)
            LOG.json(tag, msg);
    }

    @Override
    public void xml(String tag, String msg) {
        if (LOG != null)
            LOG.xml(tag, msg);
    }

    private DebugUtils() {
        try {
            LOG = (ILog) Class.forName("com.dravator.sdk.log.impl.LogImpl").newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Synchronized, so concurrent first calls still build only one instance and load the logger
     * class once.
     */
    public static synchronized DebugUtils getInstance() {
        if (instance == null) {
            instance = new DebugUtils();
        }
        return instance;
    }
}
