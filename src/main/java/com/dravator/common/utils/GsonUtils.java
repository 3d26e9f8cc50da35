/*
 * Holds one shared pair of Gson instances, both writing null fields, one compact and one
 * pretty-printed, reached through a lazily created singleton.
 */
package com.dravator.common.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 *  FromInfo: Gson序列化
 *  GSON
 */
public class GsonUtils {
    private static volatile GsonUtils instance;

    private Gson gson = new GsonBuilder().serializeNulls().create();
    private Gson print = new GsonBuilder().serializeNulls().setPrettyPrinting().create();

    /**
     * synchronized ensures the instance is created only once when several threads call this first.
     */
    public synchronized static GsonUtils get() {
        if (instance == null) {
            instance = new GsonUtils();
        }
        return instance;
    }

    private GsonUtils() {

    }

    public Gson gson() {
        return gson;
    }

    public Gson print() {
        return print;
    }
}
