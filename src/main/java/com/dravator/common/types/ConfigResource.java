/*
 * Pairs an integer strategy with a data payload, built through a Builder and rendered as JSON by
 * toString.
 */
package com.dravator.common.types;

import org.json.JSONObject;

public class ConfigResource<T> {
    /**
     * Stays 0 if setStrategy is never called.
     */
    private int strategy;
    private T data;
    public int getStrategy() { return strategy; }
    public T getData() { return data; }

    @Override
    public String toString() {
        JSONObject object = new JSONObject();
        try {
            object.put("strategy", strategy);
            // A null data value removes the key, so the JSON then holds only strategy.
            object.put("data", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object.toString();
    }
    public static Builder builder() { return new Builder(); }
    public static class Builder<T> {
        /**
         * Built objects share this single instance; build returns it as a raw type.
         */
        private ConfigResource<T> resource = new ConfigResource<>();
        private Builder() {}
        public Builder setData(T data) {resource.data = data; return this;}
        public Builder setStrategy(int strategy) {resource.strategy = strategy; return this;}
        public ConfigResource build() {return resource;}
    }
}
