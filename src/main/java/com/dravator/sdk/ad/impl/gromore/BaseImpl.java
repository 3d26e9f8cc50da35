/*
 * Holds the state and reporting helpers shared by the mediation-backed ad types. A subclass passes
 * its params to this constructor, implements getAdType() and load(), and feeds results back
 * through setGMAdEcpmInfo and setGMAdLoadInfo. Those two setters fill in the child unit id, price,
 * bidding type and network name that getAdPlatform, getBiddingType, getEcpm, getAdInfo, getAdError
 * and getBaseEvent read later. Until they run, those readers see defaults such as an UNKNOWN
 * platform and an ecpm of "0". getCustomData builds the extra object sent to each network with a
 * load request.
 */
package com.dravator.sdk.ad.impl.gromore;

import android.content.Context;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdLoadInfo;
import com.dravator.common.SDKLOG;
import com.dravator.common.data.CommonData;
import com.dravator.common.utils.AdUtils;
import com.dravator.common.utils.ApkUtils;
import com.dravator.common.utils.DateUtils;
import com.dravator.common.utils.StringUtils;
import com.dravator.common.utils.SystemUtils;
import com.dravator.sdk.ad.framework.ad.IAd;
import com.dravator.sdk.ad.framework.adinfo.AdError;
import com.dravator.sdk.ad.framework.adinfo.AdInfo;
import com.dravator.sdk.ad.framework.adinfo.AdLoadInfo;
import com.dravator.sdk.ad.framework.adinfo.AdOrientation;
import com.dravator.sdk.ad.framework.adinfo.AdPlatform;
import com.dravator.sdk.ad.framework.adinfo.AdType;
import com.dravator.sdk.ad.framework.adinfo.BiddingType;
import com.dravator.sdk.ad.framework.params.base.BaseParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseImpl implements IAd {
    private static final String TAG = "BaseImpl";

    protected boolean ready = false;
    protected Context context;
    protected String groupAdUnitId;
    protected String childAdUnitId;
    protected String adTrackingId;
    protected String userId;
    protected boolean muted = false;
    protected float volume = 0.5f;
    protected int width;
    protected int height;
    protected String requestId;
    protected String errorMsg;
    protected String levelTag;
    protected String target;
    protected boolean loadSuccess;
    protected String preEcpm; // 广告的上报价格
    protected BiddingType biddingType = BiddingType.UNKNOWN;
    protected String adNetworkPlatformName;
    protected String customAdNetworkPlatformName;
    protected boolean cache;
    protected String adnName;

    protected Map<AdPlatform, Map<String, Object>> extras;
    protected AdOrientation orientation = AdOrientation.VERTICAL;
    /**
     * This initializer calls the abstract getAdType() while BaseImpl is still being constructed,
     * before any subclass field or constructor body has run. An override must therefore return its
     * value without relying on subclass state, as BannerAdImpl's constant return does.
     */
    protected AdType adType = getAdType();
    protected int reqBiddingType = -1; // 0:普通的，1:客户端，2:服务器，3:MLLP,100:聚合平台
    protected Map<String, Object> extendedParameter = new HashMap<>();
    protected List<AdLoadInfo> adLoadInfos = new ArrayList<>();

    public BaseImpl(BaseParams params) {
        context = params.getContext();
        groupAdUnitId = params.getAdUnitId();
        adTrackingId = AdUtils.getAdTrackingId();
        userId = params.getUserId();
    }

    @Override
    public boolean isCache() {
        return cache;
    }

    /**
     * Recomputes biddingType from reqBiddingType on every call and stores it, so the field is
     * current only after a call. For example, the default -1, or any code other than 0, 1, 2, 3 or
     * 100, maps to UNKNOWN, while 100 maps to PLDATA.
     */
    public BiddingType getBiddingType() {
        if (reqBiddingType == 0) {
            biddingType = BiddingType.ORDINARY;
        } else if (reqBiddingType == 1) {
            biddingType = BiddingType.CLIENT;
        } else if (reqBiddingType == 2) {
            biddingType = BiddingType.SERVER;
        } else if (reqBiddingType == 3) {
            biddingType = BiddingType.MLLP;
        } else if (reqBiddingType == 100) {
            biddingType = BiddingType.PLDATA;
        } else {
            biddingType = BiddingType.UNKNOWN;
        }
        return biddingType;
    }

    @Override
    final public AdPlatform getAdPlatform() {
        if (AdPlatform.PANGLE.getValue().equalsIgnoreCase(adNetworkPlatformName)) {
            return AdPlatform.PANGLE;
        } else if (AdPlatform.GDT.getValue().equalsIgnoreCase(adNetworkPlatformName)) {
            return AdPlatform.GDT;
        } else if ("YLH".equals(adNetworkPlatformName)) {
            return AdPlatform.GDT;
        } else if (AdPlatform.KUAISHOU.getValue().equalsIgnoreCase(adNetworkPlatformName)) {
            return AdPlatform.KUAISHOU;
        } else if ("KS".equalsIgnoreCase(adNetworkPlatformName)) {
            return AdPlatform.KUAISHOU;
        }
        return AdPlatform.UNKNOWN;
    }

    /**
     * Used for each load-attempt record, where the name alone may not identify the network. The
     * same name matching is tried first, and the child unit id length is used only when no name
     * matches.
     */
    final public AdPlatform getAdPlatform(String AdNetworkPlatformName, String childAdUnitId) {

        if (AdPlatform.PANGLE.getValue().equalsIgnoreCase(AdNetworkPlatformName)) {
            return AdPlatform.PANGLE;
        } else if (AdPlatform.GDT.getValue().equalsIgnoreCase(AdNetworkPlatformName)) {
            return AdPlatform.GDT;
        } else if ("YLH".equalsIgnoreCase(AdNetworkPlatformName)) {
            return AdPlatform.GDT;
        } else if (AdPlatform.KUAISHOU.getValue().equalsIgnoreCase(AdNetworkPlatformName)) {
            return AdPlatform.KUAISHOU;
        } else if ("KS".equalsIgnoreCase(AdNetworkPlatformName)) {
            return AdPlatform.KUAISHOU;
        }

        if (childAdUnitId == null) {
            return AdPlatform.UNKNOWN;
        }

        // 根据子广告位 ID 的长度推断平台
        int len = childAdUnitId.length();
        // Example: a null name with a 9-character unit id gives PANGLE, 11 characters give
        // KUAISHOU and 16 give GDT. Any other length, like a null id, gives UNKNOWN.
        if (len == 16) {

            return AdPlatform.GDT;
        }

        if (len == 11) {
            return AdPlatform.KUAISHOU;
        }

        if (len == 9) {

            return AdPlatform.PANGLE;
        }
        return AdPlatform.UNKNOWN;
    }

    abstract protected void load();

    @Override
    final public String getAdTrackingId() {
        return adTrackingId;
    }

    @Override
    final public String getGroupAdUnitId() {
        return groupAdUnitId;
    }

    @Override
    public boolean isLoadSuccess() {
        return loadSuccess;
    }

    @Override
    public void setExtendedParameter(Map<String, Object> extendedParameter) {
        // Clearing first makes each call replace the previous parameters rather than merge with
        // them. A null argument just leaves the map empty.
        this.extendedParameter.clear();
        if (extendedParameter != null) {
            this.extendedParameter.putAll(extendedParameter);
        }
    }

    @Override
    final public String getEcpm() {
        // A price that StringUtils.isNull flags is reported as "0", so callers see "0" instead of
        // a missing price.
        if (StringUtils.isNull(preEcpm)) {
            return "0";
        }
        return preEcpm;
    }

    /**
     * Returns a new map on each call. The unit ids are included only when present, while platform,
     * ad type and bidding type are always written as upper-cased enum values. The price goes
     * through getEcpm(), so it is "0" before any ecpm info arrives.
     */
    protected final Map<String, Object> getBaseEvent() {
        Map<String, Object> event = new HashMap<>();

        if (!StringUtils.isNull(groupAdUnitId)) {
            event.put("group_ad_unit_id", groupAdUnitId);
        }

        if (!StringUtils.isNull(childAdUnitId)) {
            event.put("child_ad_unit_id", childAdUnitId);
        }

        event.put("child_platform", getAdPlatform().getValue().toUpperCase());
        event.put("group_ad_platform", AdPlatform.GROMORE.getValue().toUpperCase());
        event.put("ad_type", getAdType().getValue().toUpperCase());
        event.put("ad_tracking_id", adTrackingId);
        event.put("ecpm", getEcpm());
        event.put("bidding_type", getBiddingType().getValue().toUpperCase());

        return event;
    }

    protected abstract AdType getAdType();

    /**
     * Copies the winning load's details onto this object; these fields drive getAdPlatform,
     * getBiddingType, getEcpm, getAdInfo and the error builders. A null item changes nothing, so
     * values from an earlier call stay in place.
     */
    protected final void setGMAdEcpmInfo(MediationAdEcpmInfo item) {
        SDKLOG.log(TAG, "setGMAdEcpmInfo null");
        if (item != null) {
            preEcpm = item.getEcpm();
            childAdUnitId = item.getSlotId();
            reqBiddingType = item.getReqBiddingType();
            adNetworkPlatformName = item.getSdkName();
            requestId = item.getRequestId();
            errorMsg = item.getErrorMsg();
            levelTag = item.getLevelTag();
        } else {
            SDKLOG.log(TAG, "GMAdEcpmInfo null");
        }
    }

    /**
     * Rebuilds adLoadInfos from scratch on each call, so entries from an earlier attempt do not
     * linger. A null or empty list leaves it empty and skips the CommonData record. Each entry
     * resolves its platform from the network name and mediation unit id through the two-argument
     * getAdPlatform.
     */
    protected final void setGMAdLoadInfo(List<MediationAdLoadInfo> info) {
        adLoadInfos.clear();
        if (info == null || info.size() == 0) {
            return;
        }

        for (MediationAdLoadInfo item : info) {
            adLoadInfos.add(AdLoadInfo.builder()
                    .setGroupAdUnitId(groupAdUnitId)
                    .setAdType(adType)
                    .setCreateDate(DateUtils.getDay())
                    .setCreateTimestamp(System.currentTimeMillis())
                    .setAdPlatform(getAdPlatform(item.getAdnName(), item.getMediationRit()))
                    .setAdUnitId(item.getMediationRit())
                    .setCode(item.getErrCode())
                    .setMessage(item.getErrMsg())
                    .build());
        }
        CommonData.get().addAdLoadInfoRecord(adLoadInfos);
    }

    @Override
    public void setTarget(String target) {
        this.target = target;
    }

    @Override
    public AdInfo getAdInfo() {
        AdInfo.Builder builder = AdInfo.builder();
        builder.setAdType(adType);
        builder.setAdTrackingId(adTrackingId);
        builder.setGroupAdPlatform(AdPlatform.GROMORE);
        builder.setGroupAdUnitId(groupAdUnitId);
        builder.setChildAdPlatform(getAdPlatform());
        builder.setChildAdUnitId(childAdUnitId);
        builder.setAdLoadInfos(adLoadInfos);
        // Only a null preEcpm is replaced by "0" here, whereas getEcpm() also substitutes when
        // StringUtils.isNull flags the value.
        if (preEcpm != null) {
            builder.setEcpm(preEcpm);
        } else {
            builder.setEcpm("0");
        }

        return builder.build();
    }

    /**
     * Both error builders stamp the same group, child and tracking context. This one takes a raw
     * code and message; the next reads them from the SDK's CSJAdError.
     */
    final protected AdError getAdError(int errCode, String errMsg) {
        AdError.Builder builder = AdError.builder();
        builder.setGroupAdPlatform(AdPlatform.GROMORE)
                .setGroupAdUnitId(groupAdUnitId)
                .setChildAdPlatform(getAdPlatform())
                .setChildAdUnitId(childAdUnitId)
                .setAdType(adType)
                .setAdTrackingId(adTrackingId)
                .setCode(errCode)
                .setMessage(errMsg);
        return builder.build();
    }

    final protected AdError getAdError(CSJAdError adError) {
        AdError.Builder builder = AdError.builder();
        builder.setGroupAdPlatform(AdPlatform.GROMORE)
                .setGroupAdUnitId(groupAdUnitId)
                .setChildAdPlatform(getAdPlatform())
                .setChildAdUnitId(childAdUnitId)
                .setAdType(adType)
                .setAdTrackingId(adTrackingId)
                .setCode(adError.getCode())
                .setMessage(adError.getMsg());
        return builder.build();
    }

    /**
     * Builds a new map on each call. Optional values are added only when StringUtils.isNull does
     * not flag them, while client_timestamp, app_version_code and heartbeat are always set. If any
     * lookup throws, the entries already added are kept and the catch block writes the core keys
     * again without those checks.
     */
    protected Map<String, Object> getCustomData() {
        Map<String, Object> customData = new HashMap<>();

        try {
            if (!StringUtils.isNull(target)) {
                customData.put("target", target);
            }
            if (!StringUtils.isNull(adTrackingId)) {
                customData.put("ad_tracking_id", adTrackingId);
            }
            if (!StringUtils.isNull(groupAdUnitId)) {
                customData.put("group_ad_unit_id", groupAdUnitId);
            }

            String client_id = CommonData.get().getClientId();
            if (!StringUtils.isNull(client_id)) {
                customData.put("client_id", client_id);
            }

            String channel_id = CommonData.get().getChannelId();
            if (!StringUtils.isNull(channel_id)) {
                customData.put("channel_id", channel_id);
            }

            String os = CommonData.get().getOs();
            if (!StringUtils.isNull(os)) {
                customData.put("os", os);
            }
            String device_type = SystemUtils.get().getDeviceType();
            if (!StringUtils.isNull(device_type)) {
                customData.put("device_type", device_type);
            }
            String android_id = CommonData.get().getAndroidId();
            if (!StringUtils.isNull(android_id)) {
                customData.put("android_id", android_id);
            }
            String user_id = CommonData.get().getUserId();
            if (!StringUtils.isNull(user_id)) {
                customData.put("user_id", user_id);
            }
            String oaid = CommonData.get().getUmegOaid();
            if (!StringUtils.isNull(oaid)) {
                customData.put("oaid", oaid);
                customData.put("umeng_oaid", oaid);
            }
            String umeng_id = CommonData.get().getUmengId();
            if (!StringUtils.isNull(umeng_id)) {
                customData.put("umeng_id", umeng_id);
            }

            customData.put("client_timestamp", System.currentTimeMillis());
            customData.put("app_version_code", String.valueOf(ApkUtils.getInstance().getVersionCode()));

            if (!StringUtils.isNull(CommonData.get().getDid())) {
                customData.put("did", CommonData.get().getDid());
            }

            customData.put("heartbeat", CommonData.get().getHeartbeat());
        } catch (Exception e) {
            e.printStackTrace();


            // In this fallback the values are put unchecked, so they may be null. app_version_code
            // is stored as the raw value returned by getVersionCode() rather than in the String
            // form used above.
            customData.put("ad_tracking_id", adTrackingId);
            customData.put("target", target);
            customData.put("ad_tracking_id", adTrackingId);
            customData.put("group_ad_unit_id", groupAdUnitId);
            customData.put("client_id", CommonData.get().getClientId());
            customData.put("channel_id", CommonData.get().getChannelId());
            customData.put("client_timestamp", System.currentTimeMillis());
            customData.put("app_version_code", ApkUtils.getInstance().getVersionCode());
            customData.put("heartbeat", CommonData.get().getHeartbeat());
        }

        return customData;
    }
}
