/*
 * Forwards init and event calls to the Oceanengine and AdSpark analytics wrappers behind one
 * lazily created singleton. A failure is caught and printed, but it skips whichever wrapper comes
 * second. The order differs: events go to Oceanengine first, while init starts AdSpark first.
 */
package com.dravator.app.sdk;

import android.app.Activity;

import java.util.Map;

public class RangersAppLogSdk {
    private static final String TAG = "RangersAppLogSdk";
    private static volatile RangersAppLogSdk instance;

    public static RangersAppLogSdk get() {
        if (instance == null) {
            synchronized (RangersAppLogSdk.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // creating two instances.
                if (instance == null) {
                    instance = new RangersAppLogSdk();
                }
            }
        }
        return instance;
    }
    private RangersAppLogSdk(){};
    public void onEvent(Map<String, Object> params){
        try {
            RangersAppLogSdkOceanengine.get().onEvent(params);
            RangersAppLogSdkAdSpark.get().onEvent(params);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public void init(Activity main){
        try{
            RangersAppLogSdkAdSpark.get().init(main);
            RangersAppLogSdkOceanengine.get().init(main);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
