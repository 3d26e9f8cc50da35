package com.dravator.common.utils;

import com.dravator.app.graphql.gen.types.GCCommonClientConfig;
import com.dravator.common.data.CommonData;

public class RuntimeUtils {

    /**
     * False when one of the checks that the config switches on finds the device unsafe: root, USB
     * connection, USB debugging, accessibility services, emulator. A check whose flag is null is
     * off; a null config turns all off. enabledSafetyCheck is the callers' own gate.
     */
    public static boolean isSafety(GCCommonClientConfig config) {
        if (config == null) {
            return true;
        }
        if (on(config.getSafetyCheckRoot()) && RootUtils.isSuEnable()) {
            return false;
        }
        if (on(config.getSafetyCheckUsbEnabled()) && USBUtils.enable()) {
            return false;
        }
        if (on(config.getSafetyCheckDebugMode()) && SystemUtils.get().isDebugMode(CommonData.get().getContext())) {
            return false;
        }
        if (on(config.getSafetyCheckAccessibilityEnabled())
                && SystemUtils.get().isAccessibilityEnabled(CommonData.get().getContext())) {
            return false;
        }
        return !(on(config.getSafetyCheckEmulator()) && SystemUtils.get().isEmulator());
    }

    private static boolean on(Boolean flag) {
        return Boolean.TRUE.equals(flag);
    }
}
