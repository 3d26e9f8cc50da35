/*
 * Holds the outcome of a call as either a JSON payload or a WXFGException, set only through the
 * Builder returned by builder(), since the fields have no setters.
 */
package com.dravator.sdk.gc.api;

import com.dravator.common.exception.WXFGException;

import org.json.JSONObject;

public class GCResponseResult {
    private WXFGException exception;
    private JSONObject data;
    public static class Builder{
        private GCResponseResult result;
        private Builder(){
            result=new GCResponseResult();
        }
        public Builder setData(JSONObject data) {
            result.data=data;
            return this;
        }
        public Builder setException(WXFGException ex) {
            result.exception=ex;
            return this;
        }
        /**
         * Returns the same instance each time, so setter calls made on the builder after build
         * still change the returned result.
         */
        public GCResponseResult build(){
            return result;
        }
    }
    public WXFGException getException() {
        return exception;
    }
    public JSONObject getData() {
        return data;
    }
    public static Builder builder(){
        return new Builder();
    }
}
