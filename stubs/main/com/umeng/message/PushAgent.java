// Stand-in for the Umeng push SDK's PushAgent (com.umeng.message.**, not served in the version
// the app calls). Registration answers with this install's device token; deliver() hands a
// message to the registered service the way the push SDK does when one arrives.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.umeng.message.api.UPushRegisterCallback;

import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;

    private final Context context;
    private Class<? extends UmengMessageService> serviceClass;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    /** Answers with the device token of this install, made on the first registration. */
    public void register(UPushRegisterCallback callback) {
        SharedPreferences sp = context.getSharedPreferences("upush_standin", Context.MODE_PRIVATE);
        String token = sp.getString("device_token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("device_token", token).apply();
        }
        if (callback != null) {
            callback.onSuccess(token);
        }
    }

    public void setPushIntentServiceClass(Class<? extends UmengMessageService> clazz) {
        serviceClass = clazz;
    }

    /** App-start statistics of the push service: nothing to report here. */
    public void onAppStart() {
    }

    /**
     * Hands a message (the push JSON) to the registered service under the extra "body", as the
     * push SDK does. Returns false when no service is registered.
     */
    public boolean deliver(String body) {
        if (serviceClass == null) {
            return false;
        }
        context.startService(new Intent(context, serviceClass).putExtra("body", body));
        return true;
    }
}
