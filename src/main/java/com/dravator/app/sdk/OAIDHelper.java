package com.dravator.app.sdk;

import android.content.Context;

/**
 * Asks for the device's anonymous ids and hands them to the updater as lines "name: value"
 * ("support: ...", "OAID: ..."). The app ships no OAID provider for any CPU architecture, so
 * isArchSupport() is false and the device's answer is that it has no OAID to give.
 */
public class OAIDHelper {
    private final AppIdsUpdater appIdsUpdater;

    public OAIDHelper(AppIdsUpdater appIdsUpdater) {
        this.appIdsUpdater = appIdsUpdater;
    }

    /** Whether an OAID provider runs on this device's CPU architecture. */
    public boolean isArchSupport() {
        return false;
    }

    public void getDeviceIds(Context context) {
        String oaid = "";
        String ids = "support: " + isArchSupport() + "\nOAID: " + oaid + "\n";
        if (appIdsUpdater != null) {
            appIdsUpdater.onIdsValid(ids);
        }
    }

    public interface AppIdsUpdater {
        void onIdsValid(String ids);
    }
}
