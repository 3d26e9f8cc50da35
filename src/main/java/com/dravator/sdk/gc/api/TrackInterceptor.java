/*
 * OkHttp interceptor that passes every request through unchanged and, when the response code is
 * outside 200–299, records a gc_api_exception event carrying the request URL through
 * EventTrackClient.
 */
package com.dravator.sdk.gc.api;

import com.dravator.sdk.event.track.framework.EventTrackClient;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TrackInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Response response = chain.proceed(originalRequest);
        if (!response.isSuccessful()) {
            // The URL comes from response.request(), the request that produced this response,
            // which can differ from originalRequest if later interceptors rewrote it.
            HttpUrl url = response.request().url();
            Map<String, Object> track = new HashMap<>();
            track.put("category", "gc_api_exception");
            track.put("url", url.toString());
            EventTrackClient.get().track(track);
        }
        return response;
    }
}
