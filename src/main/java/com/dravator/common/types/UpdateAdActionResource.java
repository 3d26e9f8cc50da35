/*
 * Holds the result of an ad-action update: an integer strategy, a data payload, a single tracking
 * map, a list of tracking maps and a list of user strategies. All of them are set through the
 * Builder, and only getters are exposed. toString writes only the strategy, the single tracking
 * map and the data.
 */
package com.dravator.common.types;

import com.dravator.app.graphql.gen.types.GCUserStrategy;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class UpdateAdActionResource<T> {
    private int strategy;

    private T data;

    private Map<String, Object> trackData;

    /**
     * Kept alongside trackData as a separate list, and never derived from it or merged into it.
     */
    private List<Map<String, Object>> trackDatas;
    private List<GCUserStrategy> userStrategy;


    public List<GCUserStrategy> getUserStrategy() { return userStrategy; }
    public int getStrategy() { return strategy; }
    public T getData() { return data; }
    public Map<String, Object> getTrackData() {
        return trackData;
    }

    public List<Map<String, Object>> getTrackDatas() {
        return trackDatas;
    }

    @Override
    public String toString() {
        JSONObject object = new JSONObject();
        try {
            object.put("strategy", strategy);
            // If trackData or data is null, Android's JSONObject.put removes that key, so a
            // resource with only a strategy prints as a JSON object holding just that value.
            object.put("trackData", trackData);
            object.put("data", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // trackDatas and userStrategy never appear in this string, so logging it does not show
        // them.
        return object.toString();
    }
    public static Builder builder() { return new Builder(); }
    public static class Builder<T> {
        /**
         * Every setter fills this one instance, and build returns it as a raw type. Setters called
         * after build change the already returned object.
         */
        private UpdateAdActionResource<T> resource = new UpdateAdActionResource<>();
        private Builder() {}
        public Builder setData(T data) {resource.data = data; return this;}
        public Builder setStrategy(int strategy) {resource.strategy = strategy; return this;}
        public Builder setTrackData(Map<String, Object> trackData) {resource.trackData = trackData; return this;}
        public Builder setTrackDatas(List<Map<String, Object>> trackDatas) {resource.trackDatas = trackDatas; return this;}
        public Builder setUserStrategy(List<GCUserStrategy> userStrategy) {resource.userStrategy = userStrategy; return this;}
        public UpdateAdActionResource build() {return resource;}
    }
}
