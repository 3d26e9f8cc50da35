/*
 * Preloads ad units listed in the client configuration held by CommonData. start() walks the
 * config step by step and returns early when the config, the ad config or the preloading unit list
 * is missing, or when ads or preloading are explicitly disabled. It then groups the listed unit
 * ids by ad type and hands a request list to the mediation manager's preload. Each call builds its
 * request list afresh.
 */
package com.dravator.sdk.ad.impl.gromore;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.IMediationPreloadRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.MediationPreloadRequestInfo;
import com.dravator.app.graphql.gen.types.GCAdConfig;
import com.dravator.app.graphql.gen.types.GCAdType;
import com.dravator.app.graphql.gen.types.GCAuthClientConfig;
import com.dravator.app.graphql.gen.types.GCGromoreAdConfig;
import com.dravator.app.graphql.gen.types.GCPreloadingAdUnitInfo;
import com.dravator.common.data.CommonData;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据客户端配置预加载 GroMore 广告位（目前只预加载激励视频）。
 */
public class CacheImpl {

    public CacheImpl() {
    }

    public void start(Activity activity) {
        GCAuthClientConfig authClientConfig = CommonData.get().getGCAuthClientConfig();
        if (authClientConfig == null) {
            return;
        }

        GCAdConfig gcAdConfig = authClientConfig.getAdConfig();
        if (gcAdConfig == null) {
            return;
        }

        Boolean enabledAd = gcAdConfig.getEnabledAd();
        // Only an explicit false stops here; a null flag counts as enabled, and the same holds for
        // the preloading flag below.
        if (enabledAd != null && !enabledAd) {
            return;
        }

        Boolean enabledAdPreloading = gcAdConfig.getEnabledAdPreloading();
        if (enabledAdPreloading != null && !enabledAdPreloading) {
            return;
        }

        GCGromoreAdConfig preloadingAdUnitInfo = authClientConfig.getGromoreAdConfig();
        if (preloadingAdUnitInfo == null) {
            return;
        }

        List<GCPreloadingAdUnitInfo> unitInfo = preloadingAdUnitInfo.getPreloadingAdUnitInfo();
        if (unitInfo == null || unitInfo.size() == 0) {
            return;
        }

        List<IMediationPreloadRequestInfo> mediationPreloadInfo = new ArrayList<>();
        Boolean enabledAdRewardedVideo = gcAdConfig.getEnabledAdPreloadingRewardedVideo();
        List<String> rewardedVideo = new ArrayList<>();
        List<String> nativeAd = new ArrayList<>();
        List<String> intteractionAd = new ArrayList<>();
        List<String> fullscreenAd = new ArrayList<>();
        // Units whose ad type matches none of these four branches are skipped.
        for (GCPreloadingAdUnitInfo item : unitInfo) {
            if (item.getAdType() == GCAdType.REWARDED_VIDEO) {
                rewardedVideo.add(item.getAdUnitId());
            } else if (item.getAdType() == GCAdType.NATIVE) {
                nativeAd.add(item.getAdUnitId());
            } else if (item.getAdType() == GCAdType.INTERSTITIAL) {
                intteractionAd.add(item.getAdUnitId());
            } else if (item.getAdType() == GCAdType.FULL_SCREEN_VIDEO) {
                fullscreenAd.add(item.getAdUnitId());
            }
        }

        // Unlike the flags above, rewarded-video preloading needs an explicit true. When the flag
        // is null or false, no request is added and preload() still runs with an empty list.
        if (enabledAdRewardedVideo != null && enabledAdRewardedVideo) {
            AdSlot adSlot = new AdSlot.Builder()
                    .setOrientation(1)
                    .build();
            mediationPreloadInfo.add(new MediationPreloadRequestInfo(7, adSlot, rewardedVideo));
        }

        TTAdSdk.getMediationManager().preload(activity, mediationPreloadInfo, 2, 2);
    }
}
