/*
 * Forwards each tracking call to an implementation loaded by class name when the single shared
 * instance is built, and hands that instance out through get(). Every method first checks that the
 * implementation loaded and does nothing if it did not. setUserId and track also consult
 * CommonData before forwarding.
 */
package com.dravator.sdk.event.track.framework;

import android.app.Activity;
import android.content.Context;

import com.dravator.common.SDKLOG;
import com.dravator.common.data.CommonData;
import com.dravator.common.utils.StringUtils;

import java.util.Map;
import java.util.Set;

public class EventTrackClient implements IEventTrackFramework, IEventTrackInternalApi {

    private IEventTrackApi framework;

    private static volatile EventTrackClient instance;
    public static synchronized EventTrackClient get(){
        if(instance == null){
            synchronized (EventTrackClient.class){
                instance = new EventTrackClient();
            }
        }
        return instance;
    }
    private static final String IMPL_CLASS_NAME = "com.dravator.sdk.event.track.impl.impl.EventTrackImpl";
    private EventTrackClient(){
        try {
            // The named class must be on the classpath and have a public no-argument constructor.
            // If loading, instantiation or the cast throws, the trace is logged and framework
            // stays null, which makes every later call a no-op.
            framework = (IEventTrackApi) Class.forName(IMPL_CLASS_NAME).newInstance();
        } catch (Exception e) {
            SDKLOG.printStackTrace(e);
        }
    }

    @Override
    public void setContext(Context context) {
        if (framework != null){
            framework.setContext(context);
        }
    }

    @Override
    public void setDebug(boolean debug) {
        if (framework != null){
            framework.setDebug(debug);
        }
    }

    @Override
    public void setUserId(String userId) {
        // Ids that StringUtils.isNull rejects are ignored entirely. A valid id is stored in
        // CommonData before the implementation sees it, so the shared state is updated even when
        // framework is null.
        if (!StringUtils.isNull(userId)){
            CommonData.get().setUserId(userId);
            if (framework != null){
                framework.setUserId(userId);
            }
        }
    }

    @Override
    public void setTrackExpandParams(Map<String, Object> map) {
        if (framework != null){
            framework.setTrackExpandParams(map);
        }
    }

    @Override
    public void track(Map<String, Object> map) {
        // Events are dropped, not queued, until CommonData records privacy authorization; track is
        // the only method here with this gate.
        if(!CommonData.get().isAuthorizePrivacy()) {
            SDKLOG.log("DRAVATOR track ", "未调用用户授权");
            return;
        }
        if (framework != null){
            framework.track(map);
        }
    }

    @Override
    public void onResume(Activity activity) {
        if (framework != null){
            framework.onResume(activity);
        }
    }

    @Override
    public void onPause(Activity activity) {
        if (framework != null){
            framework.onPause(activity);
        }
    }

    @Override
    public void addServers(Set<String> servers) {
        if (framework != null){
            framework.addServers(servers);
        }

    }

    @Override
    public void setOnLineDuration(int minuteTime) {
        if (framework != null){
            framework.setOnLineDuration(minuteTime);
        }
    }
}
