// Stand-in for Bytedance AppLog (com.bytedance.applog.**, analytics, not served): an instance
// keeps its setup, and start() gives its data observers a device id made for it; events are
// not reported anywhere.
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;

import com.bytedance.applog.alink.IALinkListener;

import org.json.JSONObject;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppLog {

    public static IAppLogInstance newInstance() {
        return new Instance();
    }

    private static class Instance implements IAppLogInstance {
        private final List<IDataObserver> dataObservers = new CopyOnWriteArrayList<>();
        private InitConfig config;
        private String did;

        @Override
        public void init(Context context, InitConfig config, Activity activity) {
            this.config = config;
        }

        @Override
        public void start() {
            if (config == null || did != null) {
                return;
            }
            // This stub makes the device id locally and passes empty iid and ssid, unlike AppLog,
            // which gets these ids from its server registration.
            did = UUID.randomUUID().toString();
            for (IDataObserver observer : dataObservers) {
                observer.onIdLoaded(did, "", "");
            }
        }

        @Override
        public void addDataObserver(IDataObserver observer) {
            dataObservers.add(observer);
        }

        @Override
        public void setOaidObserver(IOaidObserver observer) {
        }

        @Override
        public void setALinkListener(IALinkListener listener) {
        }

        @Override
        public void setEncryptAndCompress(boolean enable) {
        }

        @Override
        public void setHeaderInfo(String key, Object value) {
        }

        @Override
        public void onEventV3(String event) {
        }

        @Override
        public void onEventV3(String event, JSONObject params) {
        }
    }
}
