package com.dravator.app.utils;

import com.dravator.common.data.CommonData;
import com.dravator.common.utils.ApkUtils;
import com.dravator.common.utils.StringUtils;

/**
 * Runtime settings of this package.
 */
public class AppConfigUtils {
    /**
     * The packaging channel from the manifest meta-data "CHANNEL_ID"; a package without one uses
     * the default channel set from BuildConfig.CHANNEL_ID.
     */
    public static String getChannelId() {
        String channelId = ApkUtils.getInstance().getMetaString("CHANNEL_ID");
        if (StringUtils.isNull(channelId)) {
            return CommonData.get().getDefaultChannelId();
        }
        return channelId;
    }
}
