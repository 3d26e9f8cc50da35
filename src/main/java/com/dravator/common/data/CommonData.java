/*
 * Holds app-wide device, user, config and ad state in one lazily created singleton, most of it
 * persisted through an IKV store. setContext creates and initialises that store, so it must run
 * before any method that touches kv, since kv is null until then. Most keys go through getKey, and
 * many string values pass through encode on write and decode on read. Some methods use raw or
 * plainly hashed keys instead, so the same name under two accessor groups refers to two different
 * entries. Several getters keep a field in memory and read kv only while that field is null. Ad
 * show records and ad load records live in lists that are loaded from kv once, sorted, and
 * rewritten as JSON on every add; the statistics methods scan those lists.
 */
package com.dravator.common.data;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dravator.app.graphql.gen.types.GCActionConfigInfo;
import com.dravator.app.graphql.gen.types.GCActionType;
import com.dravator.app.graphql.gen.types.GCAdPlatform;
import com.dravator.app.graphql.gen.types.GCAdType;
import com.dravator.app.graphql.gen.types.GCAdUnitFlow;
import com.dravator.app.graphql.gen.types.GCAdUnitStrategy;
import com.dravator.app.graphql.gen.types.GCAliPayInfo;
import com.dravator.app.graphql.gen.types.GCAuthClientConfig;
import com.dravator.app.graphql.gen.types.GCCommonClientConfig;
import com.dravator.app.graphql.gen.types.GCRewardConfigInfo;
import com.dravator.app.graphql.gen.types.GCUserAdInfo;
import com.dravator.app.graphql.gen.types.GCUserAdStrategy;
import com.dravator.app.graphql.gen.types.GCUserStrategy;
import com.dravator.app.graphql.gen.types.GCViewer;
import com.dravator.app.graphql.gen.types.GCWeChatInfo;
import com.dravator.common.DeviceInfoUtils;
import com.dravator.common.IDeviceInfo;
import com.dravator.common.SDKLOG;
import com.dravator.common.enums.GCClient3SdkPlatform;
import com.dravator.common.protocal.GrpcConfig;
import com.dravator.common.protocal.RSocketConfig;
import com.dravator.common.resource.MyResource;
import com.dravator.common.types.UserAdRecord;
import com.dravator.common.types.UserStrategy;
import com.dravator.common.utils.ApkUtils;
import com.dravator.common.utils.DateUtils;
import com.dravator.common.utils.EncryptionUtils;
import com.dravator.common.utils.GsonUtils;
import com.dravator.common.utils.JWTUtils;
import com.dravator.common.utils.Md5Utils;
import com.dravator.common.utils.OSUtils;
import com.dravator.common.utils.StringUtils;
import com.dravator.common.utils.SystemUtils;
import com.dravator.sdk.ad.framework.adinfo.AdLoadInfo;
import com.dravator.sdk.ad.framework.adinfo.AdPlatform;
import com.dravator.sdk.ad.framework.adinfo.AdType;
import com.dravator.sdk.gc.api.GCCoreApi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The only instance comes from get(), and the private constructor stops other code from creating
 * more, so every caller shares the same caches and the same kv.
 */
public class CommonData {

    /**
     * Pattern for timestamps with millisecond precision, where the Z letter gives a numeric zone
     * offset such as +0800.
     */
    public static final String DATE_STANDARD_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    /**
     * get() is synchronized, so volatile is not what makes creation safe here; it only makes the
     * written reference visible to other threads.
     */
    private static volatile CommonData instance;

    /**
     * A single shared formatter is used by getDate, so every call formats with the same pattern
     * and the device's default zone.
     */
    private static final SimpleDateFormat date = new SimpleDateFormat(DATE_STANDARD_FORMAT);
    private Context context;
    private String userToken;
    private String userId;
    private String mac;
    private String os;
    private GCViewer gcViewer;
    private String installId;

    /**
     * Stays null until setServerTimestamp is called, and addServerTimestamp has no effect while it
     * is null.
     */
    private Long serverTimestamp;

    /**
     * Lazy creation under the class lock: the first caller builds the instance and every later
     * caller gets that same object.
     */
    public synchronized static CommonData get(){
        if(instance==null){
            instance=new CommonData();
        }
        return instance;
    }

    /**
     * Formats the current device clock, not serverTimestamp, with DATE_STANDARD_FORMAT.
     */
    public final String getDate(){
        return date.format(new Date());
    }

    private CommonData(){}

    private static final String TAG = "COMMON";
    private String wifiSSID;
    private GCCommonClientConfig _GCCommonClientConfig;
    private GCAuthClientConfig _GCAuthClientConfig;
    /**
     * Flags written by setLog. getLog treats an absent key as false, so only keys explicitly set
     * to true enable anything.
     */
    private Map<String, Boolean> logsMap = new HashMap();
    /**
     * The endpoint lists are CopyOnWriteArrayList, so a thread iterating a list returned by a
     * getter does not fail when another thread adds to it. The getters hand out these live lists,
     * so callers fill them in place.
     */
    private List<String> coreHttpUrls = new CopyOnWriteArrayList<>();
    private List<GrpcConfig> coreGrpcs = new CopyOnWriteArrayList<>();
    private List<RSocketConfig> coreRsockets = new CopyOnWriteArrayList<>();
    private List<String> eventHttpUrls = new CopyOnWriteArrayList<>();
    private List<GrpcConfig> eventGrpcs = new CopyOnWriteArrayList<>();
    private List<RSocketConfig> eventRsockets = new CopyOnWriteArrayList<>();
    /**
     * A plain counter that only setEventTrackTimeoutCount changes; nothing in this class
     * increments it.
     */
    private int eventTrackTimeoutCount = 0;
    /**
     * setTrackExpandParams merges into this map, and a later value for the same key replaces the
     * earlier one. Nothing here removes entries.
     */
    private Map<String, Object> eventExpandParams = new HashMap();
    /**
     * Null means the value has not been read from kv yet. isAuthorizePrivacy loads it on first use
     * and then keeps it.
     */
    private Boolean authorizePrivacy = null;
    /**
     * Created on the first setContext call. Every kv-backed method fails with a
     * NullPointerException if it is used before then.
     */
    private IKV kv;
    /**
     * Written by onResume and onPause on the caller's thread and read by the heartbeat thread each
     * second. volatile makes those writes visible to that thread.
     */
    private volatile boolean resume = false;
    /**
     * Created on the first onResume and never replaced, so at most one heartbeat loop runs per
     * instance.
     */
    Thread heartbeatThread = null;
    /**
     * Filled from kv by getAdRecords the first time it is found empty, and appended to by
     * addAdRecord.
     */
    private List<UserAdRecord> adRecords = new CopyOnWriteArrayList<>();
    /**
     * These three lists are replaced wholesale by clear plus addAll in the refresh methods, and
     * the getters return the live lists.
     */
    private List<GCAdUnitFlow> _GCAdUnitFlow = new ArrayList<>();
    private List<GCRewardConfigInfo> _GCRewardConfigInfo = new ArrayList<>();
    private List<GCActionConfigInfo> _GCActionConfigInfo = new ArrayList<>();

    /**
     * Strategy entries from setGCUserStrategy. The isDisabled* and isMax* checks scan them for
     * matching codes.
     */
    private List<GCUserStrategy> userStrategy = new ArrayList<>();

    /**
     * Loaded lazily from kv by getAdLoadInfoRecord, in the same way as adRecords.
     */
    private List<AdLoadInfo> adLoadInfos = new ArrayList<>();

    /**
     * Built once per instance from a random UUID hashed and lowercased, and never persisted. With
     * one instance per process, the value changes at every process start.
     */
    private final String linkTrackingId = Md5Utils.md5(UUID.randomUUID().toString()).toLowerCase();

    public String getLinkTrackingId() {
        return linkTrackingId;
    }

    /**
     * Every logical name is prefixed with "key:" and hashed, so getKey("mac") stores under the
     * digest of "key:mac". Keys built elsewhere with Md5Utils.md5 without the prefix, or used raw,
     * are separate entries even when the names match.
     */
    public String getKey(String key){
        return Md5Utils.md5("key:"+key);
    }

    public String encode(String value){
        return EncryptionUtils.encode(value);
    }

    /**
     * Any decoding exception is printed and turned into null, so callers of the encoded getters
     * see null for an unreadable stored value.
     */
    public String decode(String value){
        try{
           return EncryptionUtils.decode(value);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean isNull(String value){
        return StringUtils.isNull(value);
    }

    public Context getContext() {
        return context;
    }

    /**
     * A null context is logged and ignored, leaving any earlier kv in place. A non-null context
     * re-runs kv.init each time, then makes sure the first-install time and the install id exist
     * in storage.
     */
    public void setContext(Context context){
        if(context == null){
            SDKLOG.log(TAG,"context null");
            return;
        }
        this.context = context;
        if(kv == null){
            kv = new IKVImpl();
        }
        kv.init(this.context);

        // Zero is the "not stored" sentinel, so the first launch records the current time and
        // later launches keep the original value.
        if(kv.getLong(getKey("first_install_timestamp"),0L) == 0){
            kv.putLong(getKey("first_install_timestamp"),System.currentTimeMillis());
        }
        // getInstallId already generates and stores an id when none exists, so the block below
        // only runs if that call produced a value that StringUtils.isNull rejects.
        installId = getInstallId();
        if(StringUtils.isNull(installId)){
            installId = Md5Utils.md5(UUID.randomUUID().toString()+":"+ UUID.randomUUID().toString()+":"+System.currentTimeMillis());
            kv.putString(getKey("install_id"), installId);
        }
    }

    /**
     * Looks in memory, then in kv, then creates a new id. A new id is the hash of two random UUIDs
     * and the current millis, and it is stored so that it survives restarts until clearAll wipes
     * kv.
     */
    public String getInstallId(){
        if(!StringUtils.isNull(installId)){
            return installId;
        }
        installId = kv.getString(getKey("install_id"), null);
        if(StringUtils.isNull(installId)){
            installId = Md5Utils.md5(UUID.randomUUID().toString()+":"+ UUID.randomUUID().toString()+":"+System.currentTimeMillis());
            kv.putString(getKey("install_id"), installId);
        }
        return installId;
    }

    /**
     * Uses the same zero sentinel as setContext. If setContext has already run, the timestamp
     * stored then is returned unchanged.
     */
    public long getFirstInstallTimestamp(){
        long result = kv.getLong(getKey("first_install_timestamp"),0L);
        if(result == 0){
            result = System.currentTimeMillis();
            kv.putLong(getKey("first_install_timestamp"),result);
        }
        return result;
    }

    /**
     * The id is stored encoded and not cached, so every call reads and decodes. It returns null
     * when nothing is stored or decoding fails.
     */
    public String getDeviceId(){
        String v = kv.getString(getKey("device_id"), null);
        if(v != null){
           v = decode(v);
        }
        return v;
    }

    /**
     * Values that StringUtils.isNull rejects are ignored, so this setter cannot clear a stored
     * device id.
     */
    public void setDeviceId(String id){
        if(!StringUtils.isNull(id)){
            kv.putString(getKey("device_id"), encode(id));
        }
    }

    /**
     * Resolution order: the cached field, then the stored encoded id, then the user-id claim from
     * the current token, then the cached viewer's userId. An id derived from the token or viewer
     * is cached in memory only, not written to kv. Any exception is printed and null is returned.
     */
    public String getUserId(){
        if(userId != null){
            return userId;
        }
        try{
            String v = kv.getString(getKey("user_id"), null);
            userId = isNull(v) == true ? null : decode(v);

            if(userId != null){
                return userId;
            }

            // Without a token this method returns null and leaves userId unset, so a later call
            // tries the lookups again.
            if(!StringUtils.isNull(getUserToken())){
                userId = new JWTUtils(getUserToken()).getUserId();
                if(StringUtils.isNull(userId)){
                    GCViewer viewer = CommonData.get().getGcViewer();
                    if(viewer != null){
                        userId = viewer.getUserId();
                    }
                }
                return userId;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The in-memory field always takes the argument. A null argument clears the stored entry. A
     * non-null value that isNull rejects leaves the old stored value in place, so memory and
     * storage can disagree.
     */
    public void setUserId(String id){
        userId = id;
        String key = getKey("user_id");
        if(id == null){
            kv.putString(key, null);
        }else if(!isNull(id)){
            kv.putString(key, encode(id));
        }
    }

    /**
     * Reads the raw, unhashed key that setUserToken writes, and returns 0 if no token has ever
     * been stored.
     */
    public long getUserTokemLatestTimestamp(){
        return kv.getLong("user_token_latest_timestamp",0L);
    }

    /**
     * The storage slot depends on the app version code and the channel id. For example, version 12
     * on channel DEFAULT reads getKey("user_token_12_DEFAULT"), so a token saved before an upgrade
     * or a channel change is not found afterwards.
     */
    public String getUserToken(){

        if(userToken != null){
            return userToken;
        }

        // getChannelId returns "DEFAULT" when no channel is stored, so the key always has a
        // channel segment.
        String key = getKey("user_token_"+ ApkUtils.getInstance().getVersionCode() +"_"+CommonData.get().getChannelId());

        String v = kv.getString(key, null);
        try {
            userToken= isNull(v) == true ? null : decode(v);
            return userToken;
        }catch (Exception e){
            return null;
        }
    }

    /**
     * The in-memory token always takes the argument. A null token clears the slot. A usable token
     * is stored encoded and stamps the raw-key timestamp. The user id is then re-derived from the
     * token's claims; if that parsing throws, the exception is printed and the previous userId
     * stays.
     */
    public void setUserToken(String token){
        userToken = token;
        String key = getKey("user_token_"+ApkUtils.getInstance().getVersionCode() +"_"+CommonData.get().getChannelId());
        if(token == null){
            kv.putString(key, null);
        }else if(!isNull(token)){
            kv.putString(key, encode(token));
            kv.putLong("user_token_latest_timestamp",System.currentTimeMillis());
        }
        try {
            setUserId(new JWTUtils(token).getUserId());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * When DeviceInfoUtils supplies a device-info object, its value is returned even if that value
     * is null. kv is consulted only when there is no such object.
     */
    public String getAdvertisingId(){
        IDeviceInfo deviceInfo = DeviceInfoUtils.getInstance().getDeviceInfo();
        if(deviceInfo != null){
            return deviceInfo.getAdvertisingId();
        }
        String v = kv.getString(getKey("advertising_id"), null);
        return isNull(v) == true ? null : decode(v);
    }

    public void setAdvertisingId(String advertisingId){
        if(!isNull(advertisingId)){
            kv.putString(getKey("advertising_id"), encode(advertisingId));
        }
    }

    /**
     * The field is set only by setMac. A value read from kv is decoded each call and never cached.
     */
    public String getMac(){
        if(mac != null) return mac;
        String v = kv.getString(getKey("mac"), null);
        return isNull(v) == true ? null : decode(v);
    }

    public void setMac(String mac){
        if(isNull(mac)){
            return;
        }
        this.mac = mac;
        kv.putString(getKey("mac"), encode(mac));
    }

    public String getWiFiSSID(){
        String v = kv.getString(getKey("ssid"), null);
        return isNull(v) == true ? null : decode(v);
    }

    public void setWiFiSSID(String ssid){
        if(!isNull(ssid)){
            kv.putString(getKey("ssid"), encode(ssid));
        }
    }

    /**
     * Returns "DEFAULT" when nothing is stored. Because the user-token key includes this value,
     * calling setChannelId changes which token slot getUserToken reads.
     */
    public String getChannelId(){
        String v = kv.getString(getKey("channel_id"), null);
        return isNull(v) == true ? "DEFAULT" : decode(v);
    }

    public void setChannelId(String channelId){
        if(!isNull(channelId)){
            kv.putString(getKey("channel_id"), encode(channelId));
        }
    }

    /**
     * A null address removes the entry. Any non-null string, including an empty one, is stored
     * encoded, unlike the other setters, which skip values that isNull rejects.
     */
    public void setPublicIP(String ip){
        if(ip != null){
            kv.putString(getKey("public_ip"), encode(ip));
        }else{
            kv.remove(getKey("public_ip"));
        }
    }
    public String getPublicIP(){
        String v = kv.getString(getKey("public_ip"), null);
        return isNull(v) == true ? null : decode(v);
    }

    /**
     * Null keys are ignored. The map is a plain HashMap with no locking.
     */
    public void setLog(String key, boolean val){
        if(key != null) logsMap.put(key, val);
    }

    /**
     * Unboxes only after the null check, so a missing key gives false instead of throwing.
     */
    public boolean getLog(String key){
        Boolean val = logsMap.get(key);
        if(val == null) return false;
        return val;
    }

    /**
     * Returns the live list rather than a copy, so additions made by callers are seen by every
     * other user of CommonData.
     */
    public List<String> getCoreHttpUrls(){
        return coreHttpUrls;
    }

    public List<GrpcConfig> getCoreGrpcs(){
        return coreGrpcs;
    }

    public List<RSocketConfig> getCoreRsockets() {
        return coreRsockets;
    }

    public List<String> getEventHttpUrls(){
        return eventHttpUrls;
    }

    public List<RSocketConfig> getEventRsockets() {
        return eventRsockets;
    }

    public List<GrpcConfig> getEventGrpcs(){
        return eventGrpcs;
    }

    public int getEventTrackTimeoutCount(){
        return eventTrackTimeoutCount;
    }

    public void setEventTrackTimeoutCount(int count){
        eventTrackTimeoutCount = count;
    }

    /**
     * Merges into the existing map. A null or empty argument is ignored, and this method cannot
     * remove entries.
     */
    public void setTrackExpandParams(Map<String, Object> params){
        if(params != null && params.size()> 0){
            eventExpandParams.putAll(params);
        }
    }

    public Map<String, Object> getEventExpandParams(){
        return eventExpandParams;
    }

    /**
     * Resolved once through OSUtils and then reused for the life of the instance.
     */
    public String getOs(){
        if(os == null){
            os = OSUtils.getOS();
        }
        return os;
    }

    /**
     * Reads an encoded value. There is no matching setter in this class, so the value must come
     * from another writer of the same hashed key.
     */
    public String getChannelName(){
        String s = kv.getString(getKey("channel_name"), null);
        return isNull(s) == true ? null : decode(s);
    }

    public void setClientId(String clientId){
        if(!isNull(clientId)){
            kv.putString(getKey("client_id"), encode(clientId));
        }
    }

    public String getClientId(){
        String s = kv.getString(getKey("client_id"), null);
        return isNull(s) == true ? null : decode(s);
    }

    public void setClientSecret(String clientSecret){
        if(!isNull(clientSecret)){
            kv.putString(getKey("client_secret"), encode(clientSecret));
        }
    }

    public String getClientSecret(){
        String s = kv.getString(getKey("client_secret"), null);
        return isNull(s) == true ? null : decode(s);
    }

    /**
     * All three oaid getters return the same device-info oaid when a provider object exists. Only
     * their kv fallbacks differ, each reading its own encoded key.
     */
    public String getUmegOaid() {
        IDeviceInfo deviceInfo = DeviceInfoUtils.getInstance().getDeviceInfo();
        if(deviceInfo != null){
            return deviceInfo.getOaid();
        }
        String s = kv.getString(getKey("umeng_oaid"), null);
        return isNull(s) == true ? null : decode(s);
    }

    public void setUmegOaid(String oaid){
        if(!isNull(oaid)){
            kv.putString(getKey("umeng_oaid"), encode(oaid));
        }
    }

    public String getGithubOaid() {
        IDeviceInfo deviceInfo = DeviceInfoUtils.getInstance().getDeviceInfo();
        if(deviceInfo != null){
            return deviceInfo.getOaid();
        }
        String s = kv.getString(getKey("github_oaid"), null);
        return isNull(s) == true ? null : decode(s);
    }

    public void setGithubOaid(String oaid){
        if(!isNull(oaid)){
            kv.putString(getKey("github_oaid"), encode(oaid));
        }
    }

    public String getMsaOaid() {
        IDeviceInfo deviceInfo = DeviceInfoUtils.getInstance().getDeviceInfo();
        if(deviceInfo != null){
            return deviceInfo.getOaid();
        }
        String s = kv.getString(getKey("msa_oaid"), null);
        return isNull(s) == true ? null : decode(s);
    }

    public void setMsaOaid(String oaid){
        if(!isNull(oaid)){
            kv.putString(getKey("msa_oaid"), encode(oaid));
        }
    }



    /**
     * Updates the cache and stores "true" or "false" encoded, so isAuthorizePrivacy sees the
     * change immediately and after a restart.
     */
    public void setAuthorizePrivacy(boolean enabled){
        authorizePrivacy = enabled;
        kv.putString(getKey("authorize_privacy"), encode(String.valueOf(enabled)));
    }

    /**
     * A missing stored value gives false. A value that fails to decode makes decode return null,
     * and Boolean.valueOf(null) is false, so an unreadable value also means false. The result is
     * cached, so later direct kv writes by other code are not seen.
     */
    public boolean isAuthorizePrivacy(){
        if(authorizePrivacy == null){
            String val = kv.getString(getKey("authorize_privacy"), null);
            if(isNull(val)){
                authorizePrivacy = false;
            }else{
                try{
                    authorizePrivacy = Boolean.valueOf(decode(val));
                }catch (Exception e){
                    e.printStackTrace();
                    authorizePrivacy = false;
                }
            }
        }

        try {
            return authorizePrivacy;
        }catch (Exception e){
        }
        return false;
    }

    /**
     * Uses the device-info provider when present. Otherwise it uses the stored value, or failing
     * that SystemUtils, and writes whatever it got back to kv on every call, a null result
     * included.
     */
    public String getAndroidId(){
        IDeviceInfo deviceInfo = DeviceInfoUtils.getInstance().getDeviceInfo();
        if(deviceInfo != null){
            return deviceInfo.getAndroidId();
        }

        String key = getKey("android_id");
        String val =  kv.getString(key,null);
        if(StringUtils.isNull(val)){
            val = SystemUtils.get().getAndroidId();
        }
        kv.putString(key,val);

        return val;
    }

    /**
     * Caches the viewer and stores it as encoded JSON. It then overwrites today's local per-type
     * show counters with the viewer's counts. For example, a local rewarded-video count of 3
     * becomes 5 if the viewer reports 5.
     */
    public void setGCViewer(GCViewer viewer){
        this.gcViewer = viewer;
        try{
            String key = getKey("gc_viewer");
            kv.putString(key, encode(GsonUtils.get().gson().toJson(viewer)));
        }catch (Exception e){
            e.printStackTrace();
        }


        try {
            // If the viewer or its ad info is null, the exception is caught below and none of
            // today's counters change.
            GCUserAdInfo getGCUserAdInfo = gcViewer.getGetGCUserAdInfo();

            Integer interstitialFullTimes = getGCUserAdInfo.getInterstitialFullTimes();
            Integer rewardedVideoTimes = getGCUserAdInfo.getRewardedVideoTimes();
            Integer nativeTimes = getGCUserAdInfo.getNativeTimes();
            Integer interstitialTimes = getGCUserAdInfo.getInterstitialTimes();
            Integer fullScreenVideoTimes = getGCUserAdInfo.getFullScreenVideoTimes();

            // A missing count becomes 0, so that type's counter for today is reset to 0 rather
            // than left unchanged.
            interstitialFullTimes = interstitialFullTimes == null ? 0 : interstitialFullTimes;
            rewardedVideoTimes = rewardedVideoTimes == null ? 0 : rewardedVideoTimes;
            nativeTimes = nativeTimes == null ? 0 : nativeTimes;
            interstitialTimes = interstitialTimes == null ? 0 : interstitialTimes;
            fullScreenVideoTimes = fullScreenVideoTimes == null ? 0 : fullScreenVideoTimes;

            // Each counter re-reads the clock, so a call made exactly at midnight could write two
            // different days.
            setAdTimes(AdType.REWARDED_VIDEO, DateUtils.yyyyMMdd.format(new Date()), rewardedVideoTimes);
            setAdTimes(AdType.FULL_SCREEN_VIDEO, DateUtils.yyyyMMdd.format(new Date()), fullScreenVideoTimes);
            setAdTimes(AdType.INTERSTITIAL, DateUtils.yyyyMMdd.format(new Date()), interstitialTimes);
            setAdTimes(AdType.INTERSTITIAL_FULL, DateUtils.yyyyMMdd.format(new Date()), interstitialFullTimes);
            setAdTimes(AdType.NATIVE, DateUtils.yyyyMMdd.format(new Date()), nativeTimes);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The key combines the type name and the caller's date string, e.g. getKey("ad:NATIVE_date:" +
     * day). The date must use the same format as addCurrentDayAdTimes, which is
     * DateUtils.yyyyMMdd, or reads and writes miss each other.
     */
    public void setAdTimes(AdType adType, String date, int times){
        String key = getKey("ad:"+adType.name()+"_date:"+date);
        kv.putInt(key, times);
    }

    public int getAdTimes(AdType adType, String date){
        String key = getKey("ad:"+adType.name()+"_date:"+date);
        return kv.getInt(key, 0);
    }

    /**
     * A read followed by a write with no lock, so concurrent calls can lose an increment. It also
     * stamps the latest show time for the same type.
     */
    public void addCurrentDayAdTimes(AdType adType){
        String key = DateUtils.yyyyMMdd.format(new Date());
        setAdTimes(adType,key,getAdTimes(adType,key)+1);
        CommonData.get().setLatestAdShowTime(adType);
    }

    /**
     * Memory comes first, then the stored JSON is decoded and parsed. On a parse failure the
     * exception is printed and the field stays null, so the next call tries the load again.
     */
    public GCViewer getGcViewer(){
        if(this.gcViewer != null) return this.gcViewer;
        String key = getKey("gc_viewer");
        String json = kv.getString(key, null);

        if(StringUtils.isNull(json)){
            return null;
        }

        try{
            json = decode(json);
            this.gcViewer = GsonUtils.get().gson().fromJson(json,GCViewer.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        return this.gcViewer;
    }

    /**
     * Reads the field directly, not through getGcViewer, so it returns false until setGCViewer or
     * getGcViewer has loaded a viewer. It is true only when the linked account info has an openid
     * that StringUtils.isNull accepts.
     */
    public boolean isBindWeChat(){
        if(gcViewer == null) return false;
        GCWeChatInfo v = gcViewer.getGetGCWeChatInfo();
        if(v == null) return false;
        return !StringUtils.isNull(v.getOpenid());
    }

    /**
     * Same rule as isBindWeChat, applied to the other linked-account info.
     */
    public boolean isBindAliPay(){
        if(gcViewer == null) return false;
        GCAliPayInfo v = gcViewer.getGetGCAliPayInfo();
        if(v == null) return false;
        return !StringUtils.isNull(v.getOpenid());
    }

    public void setRecommend(boolean recommend){
        kv.putBoolean(getKey("recommend"),recommend);
    }

    /**
     * Defaults to true when nothing has been stored.
     */
    public boolean getRecommend(){
        return kv.getBoolean(getKey("recommend"),true);
    }

    /**
     * The page counters are all-time totals per page name, with no date in the key.
     */
    public int getEnterPageTimes(String pageName){
        return kv.getInt(getKey("enter_page:"+pageName),0);
    }

    /**
     * Read-modify-write without a lock, the same as the other counters in this class.
     */
    public void addEnterPageTimes(String pageName){
        kv.putInt(getKey("enter_page:"+pageName),getEnterPageTimes(pageName)+1);
    }

    public int getExitPageTimes(String pageName){
        return kv.getInt(getKey("exit_page:"+pageName),0);
    }

    public void addExitPageTimes(String pageName){
        kv.putInt(getKey("exit_page:"+pageName),getExitPageTimes(pageName)+1);
    }

    /**
     * The generic accessors all hash the caller's name through getKey and store values as given,
     * with no encode.
     */
    public int getInt(String key){
        return kv.getInt(getKey(key),0);
    }

    public int getInt(String key,int defValues){
        return kv.getInt(getKey(key),defValues);
    }

    public void putInt(String key,int value){
        kv.putInt(getKey(key),value);
    }

    public void putString(String key,String value){
        kv.putString(getKey(key),value);
    }

    public String getString(String key){
        return kv.getString(getKey(key),null);
    }

    public String getString(String key,String defValues){
        return kv.getString(getKey(key),defValues);
    }

    public void putBoolean(String key,boolean value){
        kv.putBoolean(getKey(key),value);
    }

    public boolean getBoolean(String key){
        return kv.getBoolean(getKey(key),false);
    }

    public boolean getBoolean(String key,boolean defValue){
        return kv.getBoolean(getKey(key),defValue);
    }

    public float getFloat(String key,float defValue){
        return kv.getFloat(getKey(key),defValue);
    }

    public void putFloat(String key,float v){
        kv.putFloat(getKey(key),v);
    }

    /**
     * Wipes kv only. In-memory caches such as userToken, userId, gcViewer, the configs and the
     * record lists keep their values, so getters go on returning them until they are overwritten
     * or the process restarts.
     */
    public void clearAll(){
        kv.clearAll();
    }

    /**
     * Returns 0 for an API name that has never been stamped.
     */
    public long getLatestRefreshTimestamp(String api){
        return kv.getLong(getKey("api_"+api),0);
    }

    public void setLatestRefreshTimestamp(String api){
        kv.putLong(getKey("api_"+api),System.currentTimeMillis());
    }

    /**
     * Stores the JSON of the whole object under rkv.key exactly as given, neither hashed nor
     * encoded, so getRKV must be called with that same raw key.
     */
    public void setRKV(RKV rkv){
        String json = GsonUtils.get().gson().toJson(rkv);
        kv.putString(rkv.key,json);
    }

    /**
     * Returns the stored value only while rkv.valid() holds. When nothing is stored, validity
     * fails, or parsing throws, it returns null.
     */
    public String getRKV(String key){
        String json = kv.getString(key,null);
        try {
            RKV rkv = GsonUtils.get().gson().fromJson(json, RKV.class);
            if(StringUtils.isNull(json)){
                return null;
            }
            if(rkv.valid()){
                return rkv.value;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The cache is updated before the storage write, so if serialisation or encoding throws,
     * memory keeps the new config and kv keeps the old one.
     */
    public void setGCCommonClientConfig(GCCommonClientConfig config){
        try {
            _GCCommonClientConfig = config;
            kv.putString(getKey("gc_common_client_config"), encode(GsonUtils.get().gson().toJson(_GCCommonClientConfig)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads lazily from kv. A parse failure is swallowed silently and null is returned, and the
     * load is tried again on the next call.
     */
    public GCCommonClientConfig getGCCommonClientConfig(){
        if(_GCCommonClientConfig != null) return _GCCommonClientConfig;
        String key = getKey("gc_common_client_config");
        String json = kv.getString(key, null);
        if(StringUtils.isNull(json)) return null;
        try {
            json = decode(json);
            _GCCommonClientConfig = GsonUtils.get().gson().fromJson(json, GCCommonClientConfig.class);
        } catch (Exception e) {
        }
        return _GCCommonClientConfig;
    }

    /**
     * The storage key contains a double underscore, and getGCAuthClientConfig uses the identical
     * spelling; a change to one must be made in both.
     */
    public void setGCAuthClientConfig(GCAuthClientConfig config){
        _GCAuthClientConfig = config;
        kv.putString(getKey("gc__auth_client_config"), encode(GsonUtils.get().gson().toJson(_GCAuthClientConfig)));

        // When the new config carries a non-empty event URL list, its URLs join the current
        // eventHttpUrls, de-duplicated through a HashSet. Their order is not preserved.
        if(_GCAuthClientConfig != null && _GCAuthClientConfig.getEventTrackConfig() != null){
            List<String> list = _GCAuthClientConfig.getEventTrackConfig().getHttpUrls();
            if(list != null && list.size() > 0){
                Set<String> set = new HashSet<>();
                for(int i=0;i<eventHttpUrls.size();i++){
                    set.add(eventHttpUrls.get(i));
                }
                set.addAll(list);
                eventHttpUrls.clear();
                for (String url : set) {
                    eventHttpUrls.add(url);
                }
            }
        }
    }

    /**
     * Tracking is on unless the loaded config explicitly sets the flag to false. A missing config,
     * a missing event config or a null flag all give true. It reads only the in-memory field, not
     * the stored config.
     */
    public boolean isEnabledTrack(){
        if (_GCAuthClientConfig == null || _GCAuthClientConfig.getEventTrackConfig() == null) {
            return true;
        }
        if (_GCAuthClientConfig.getEventTrackConfig().getEnabledTrack() == null) {
            return true;
        }
        return _GCAuthClientConfig.getEventTrackConfig().getEnabledTrack();
    }

    /**
     * Same lazy load as getGCCommonClientConfig, except that parse failures are printed.
     */
    public GCAuthClientConfig getGCAuthClientConfig(){
        if(_GCAuthClientConfig != null) return _GCAuthClientConfig;
        String key = getKey("gc__auth_client_config");
        String json = kv.getString(key, null);
        if(StringUtils.isNull(json)) return null;
        try {
            json = decode(json);
            _GCAuthClientConfig = GsonUtils.get().gson().fromJson(json, GCAuthClientConfig.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return _GCAuthClientConfig;
    }

    /**
     * The splash index values default to 0, and this class does not check them against any list
     * length.
     */
    public int getColdStartAdSplashAdUnitIdIndex(){
        return kv.getInt(getKey("cold_start_ad_splash_ad_unit_id_index"),0);
    }

    public void setColdStartAdSplashAdUnitIdIndex(int index){
        kv.putInt(getKey("cold_start_ad_splash_ad_unit_id_index"),index);
    }

    public void setHotStartAdSplashAdUnitIdIndex(int index){
        kv.putInt(getKey("hot_start_ad_splash_ad_unit_id_index"),index);
    }

    public int getHotStartAdSplashAdUnitIdIndex(){
        return kv.getInt(getKey("hot_start_ad_splash_ad_unit_id_index"),0);
    }

    /**
     * Bumps two counters: an all-time count, and a daily count whose key adds the date formatted
     * with DateUtils.yyyy_MM_dd.
     */
    public void setButtonClickAdd(String page, String tag){
        String key = getKey("button_click_times"+page+tag);
        int val = kv.getInt(key, 0);
        kv.putInt(key,val+1);

        key = getKey("button_click_times"+page+tag+ DateUtils.yyyy_MM_dd.format(new Date()));
        val = kv.getInt(key, 0);
        kv.putInt(key,val+1);
    }

    public int getButtonClickAdd(String page, String tag){
        String key = getKey("button_click_times"+page+tag);
        return kv.getInt(key, 0);
    }

    /**
     * Reads only the daily counter, so it returns 0 on the first read of each new day.
     */
    public int getButtonClickAddToDay(String page, String tag){
        String key = getKey("button_click_times"+page+tag+ DateUtils.yyyy_MM_dd.format(new Date()));
        return kv.getInt(key, 0);
    }

    /**
     * Reads the scene-specific stamp. The two-argument overload reads the aggregate key that
     * setLatestExecTimestamp also writes, which gives the latest run across all scenes.
     */
    public long getLatestExecTimestamp(GCActionType v, AdType adType, String sceneTag){
        String key = getKey("latest_exec_timestamp_"+v.name()+"_"+adType.getValue()+"_"+sceneTag);
        return kv.getLong(key,0L);
    }
    public long getLatestExecTimestamp(GCActionType v, AdType adType){
        String key = getKey("latest_exec_timestamp_"+v.name()+"_"+adType.getValue());
        return kv.getLong(key,0L);
    }

    /**
     * Writes the scene key and then the aggregate key. Each write reads the clock separately, so
     * the two stamps can differ by a millisecond.
     */
    public void setLatestExecTimestamp(GCActionType v, AdType adType, String sceneTag){
        String key = getKey("latest_exec_timestamp_"+v.name()+"_"+adType.getValue()+"_"+sceneTag);
        kv.putLong(key,System.currentTimeMillis());

        key = getKey("latest_exec_timestamp_"+v.name()+"_"+adType.getValue());
        kv.putLong(key,System.currentTimeMillis());
    }

    /**
     * The count key lacks the underscore after its prefix, so it never collides with the timestamp
     * keys above.
     */
    public int getActionExecTimes(GCActionType v, AdType adType, String sceneTag){
        String key = getKey("action_exec_times"+v.name()+"_"+adType.getValue()+"_"+sceneTag);
        return kv.getInt(key,0);
    }

    /**
     * Counts per action, ad type and scene, with no date component, so the count never resets
     * here.
     */
    public void addActionExecTimes(GCActionType v, AdType adType, String sceneTag){
        String key = getKey("action_exec_times"+v.name()+"_"+adType.getValue()+"_"+sceneTag);
        kv.putInt(key,getActionExecTimes(v,adType,sceneTag)+1);
    }

    public void setUmengZID(String zid){
        kv.putString(getKey("umeng_zip"), zid);
    }

    /**
     * The device-info provider wins when present. The stored fallback is written unencoded by
     * setUmengZID.
     */
    public String getUmengZID(){
        IDeviceInfo deviceInfo = DeviceInfoUtils.getInstance().getDeviceInfo();
        if(deviceInfo != null){
            return deviceInfo.getUmengZid();
        }
        return kv.getString(getKey("umeng_zip"), null);
    }

    public void setUmengId(String umengId){
        kv.putString(getKey("umid"), umengId);
    }

    public String getUmengId(){
        IDeviceInfo deviceInfo = DeviceInfoUtils.getInstance().getDeviceInfo();
        if(deviceInfo != null){
            return deviceInfo.getUmengId();
        }
        return kv.getString(getKey("umid"), null);
    }

    /**
     * Stored encoded, and values that isNull rejects are ignored on write.
     */
    public String getDid(){
        String v = kv.getString(getKey("did"), null);
        return isNull(v) == true ? null : decode(v);
    }

    public void setDid(String did){
        if(!isNull(did)){
            kv.putString(getKey("did"), encode(did));
        }
    }

    /**
     * Each platform constant's value, hashed through getKey, selects its own unencoded data slot.
     */
    public String getGCClient3SdkPlatform(GCClient3SdkPlatform v){
        return kv.getString(getKey(v.getValue()),null);
    }

    public void setGCClient3SdkPlatform(GCClient3SdkPlatform v, String data){
        kv.putString(getKey(v.getValue()),data);
    }

    /**
     * A per-day counter: the key includes today's date formatted yyyy-MM-dd, so counting starts
     * from 0 each calendar day.
     */
    public void localHeartbeat(){
        String key = getKey("local_Heartbeat"+new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        kv.putInt(key,getHeartbeat()+1);
    }

    /**
     * A fresh formatter per call gives the same day string that localHeartbeat uses.
     */
    public int getHeartbeat(){
        String key = getKey("local_Heartbeat"+new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        return kv.getInt(key,0);
    }

    public void setUnsafeDevice(boolean flag){
        String key = getKey("unsafe_device");
        kv.putBoolean(key,flag);
    }

    /**
     * Defaults to false when the flag has never been set.
     */
    public boolean getUnsafeDevice(){
        String key = getKey("unsafe_device");
        return kv.getBoolean(key,false);
    }

    public void setDidOceanengine(String did){
        String key = getKey("did_oceanengine");
        kv.putString(key,did);
    }

    public String getDidOceanengine(){
        String key = getKey("did_oceanengine");
        return kv.getString(key,null);
    }

    /**
     * Sets the resume flag. On the first call only, it also starts a background thread that loops
     * forever, waking every 1000 ms and adding one to today's heartbeat while resume is true. For
     * example, 90 seconds spent resumed adds about 90.
     */
    public void onResume(){
        resume = true;
        if(heartbeatThread == null){
            heartbeatThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (true){
                        try {
                            Thread.sleep(1000);
                            // onPause only clears this flag. The thread keeps waking each second
                            // and simply skips the increment.
                            if(resume){
                                CommonData.get().localHeartbeat();
                            }
                        } catch (InterruptedException e) {
                            // An interrupt ends the loop by rethrowing as a RuntimeException, and
                            // the thread is not restarted because heartbeatThread stays non-null.
                            throw new RuntimeException(e);
                        }
                    }
                }
            });
            heartbeatThread.start();
        }
    }

    /**
     * Stops heartbeat counting without stopping the thread.
     */
    public void onPause(){
        resume = false;
    }

    public boolean isResume(){
        return resume;
    }

    /**
     * Returns 0 for a feature that has never been stamped.
     */
    public long getLatestExecApiTime(String apiFeature){
        String key = getKey("exec_api_time_"+apiFeature);
        return kv.getLong(key,0L);
    }

    public void setLatestExecApiTime(String apiFeature){
        String key = getKey("exec_api_time_"+apiFeature);
        kv.putLong(key,System.currentTimeMillis());
    }

    public void setReceiveNewUserReward(Boolean receive){
        String key = getKey("receive_new_user_reward");
        kv.putBoolean(key,receive);
    }

    /**
     * Defaults to true until setReceiveNewUserReward stores a value.
     */
    public boolean getReceiveNewUserReward(){
        String key = getKey("receive_new_user_reward");
        return kv.getBoolean(key,true);
    }

    /**
     * A null or empty list is ignored, so the stored list cannot be cleared here. A non-empty list
     * replaces the previous one under a raw key.
     */
    public void setGrantedPermission(List<String> permissions){
        if(permissions == null||permissions.size() == 0) return;
        kv.putString("granted_permission", GsonUtils.get().gson().toJson(permissions));
    }

    /**
     * Always returns a new list, which is empty when nothing is stored or parsing fails.
     */
    public List<String> getGrantedPermission(){
        List<String> result = new ArrayList<>();
        String json = kv.getString("granted_permission", null);
        if(json != null){
            try {
                List<String> list = GsonUtils.get().gson().fromJson(json, new TypeToken<List<String>>(){}.getType());
                result.addAll(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Increments both the tag's counter and the all-tags total, so the total equals the sum over
     * tags only if every increment goes through here.
     */
    public void addRewardedVideoRewardVerify(String tag){
        String key = getKey("rewarded_video_reward_verify_"+tag);
        kv.putInt(key,getRewardedVideoRewardVerify(tag)+1);

        key = getKey("rewarded_video_reward_verify_all");
        kv.putInt(key,getRewardedVideoRewardVerify()+1);
    }

    public int getRewardedVideoRewardVerify(String tag){
        String key = getKey("rewarded_video_reward_verify_"+tag);
        return kv.getInt(key,0);
    }

    public int getRewardedVideoRewardVerify(){
        String key = getKey("rewarded_video_reward_verify_all");
        return kv.getInt(key,0);
    }

    public void putLong(String key, long value){
        key = getKey(key);
        kv.putLong(key,value);
    }

    public long getLong(String key, long defaultValue){
        key = getKey(key);
        return kv.getLong(key,defaultValue);
    }

    /**
     * The show and close timestamps use Md5Utils.md5 on the bare name, without the "key:" prefix,
     * so getLong with the same name reads a different entry.
     */
    public long getLatestAdShowTime(AdType v) {
        String key = Md5Utils.md5("latest_show_ad_"+v.name());
        return kv.getLong(key,0L);
    }

    public void setLatestAdShowTime(AdType v) {
        String key = Md5Utils.md5("latest_show_ad_"+v.name());
        kv.putLong(key,System.currentTimeMillis());
    }

    public long getLatestAdCloseTime(AdType v) {
        String key = Md5Utils.md5("latest_close_ad_"+v.name());
        return kv.getLong(key,0L);
    }

    public void setLatestAdCloseTime(AdType v) {
        String key = Md5Utils.md5("latest_close_ad_"+v.name());
        kv.putLong(key,System.currentTimeMillis());
    }

    /**
     * Uses a plainly hashed key, like the force-update flag below.
     */
    public void setUserLogOut(boolean logOut){
        String key = Md5Utils.md5("user_logout");
        kv.putBoolean(key,logOut);
    }

    public boolean getUserLogOut(){
        String key = Md5Utils.md5("user_logout");
        return kv.getBoolean(key,false);
    }

    /**
     * Treats the token's creation-time claim as epoch millis and formats it as a yyyyMMdd day. Any
     * parse or format failure is printed and null is returned.
     */
    public String getUserCreateDate(){
        try {
            Long userTime = Long.valueOf(new JWTUtils(CommonData.get().getUserToken()).getUserCreateTime());
            return DateUtils.yyyyMMdd.format(new Date(userTime));
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public void setForceUpdate(boolean force){
        String key = Md5Utils.md5("force_update");
        kv.putBoolean(key,force);
    }

    public boolean getForceUpdate(){
        String key = Md5Utils.md5("force_update");
        return kv.getBoolean(key,false);
    }

    /**
     * The eCPM is truncated to an int before storage, so 12.9 is stored as 12.
     */
    public void setLatestEcpm(AdType v, Double ecpm){
        String key = Md5Utils.md5("Latest_Ecpm_"+v.name());
        kv.putInt(key,ecpm.intValue());
    }

    public int getLatestEcpm(AdType v) {
        String key = Md5Utils.md5("Latest_Ecpm_"+v.name());
        return kv.getInt(key,0);
    }

    /**
     * Loads from kv only while the in-memory list is empty, then sorts on every call using
     * UserAdRecord's natural order. It returns the live list, and failures anywhere are swallowed.
     */
    public List<UserAdRecord> getAdRecords(){
        try {
            // Nothing in this class removes records, so once anything has been added or loaded,
            // this branch is not taken again.
            if(adRecords.size() == 0){
                String key = Md5Utils.md5("ad_record");
                String json = kv.getString(key,null);
                if(json != null){
                    try{
                        List<UserAdRecord> list = GsonUtils.get().gson().fromJson(json,new TypeToken<List<UserAdRecord>>(){}.getType());
                        adRecords.addAll(list);
                    }catch (Exception e){
                    }
                }
            }
            Collections.sort(adRecords);
        }catch (Exception e){
        }
        return adRecords;
    }

    /**
     * Click-through ratio over every record, computed in float and widened to double. For example,
     * 3 clicks over 40 records gives 0.075f, which widens to 0.07500000298023224. An empty list
     * gives 0.0.
     */
    private double getCrt(){
        try {
            List<UserAdRecord> list = getAdRecords();
            int count = list.size();
            int clickCount = 0;
            for (UserAdRecord record : list) {
                if(record.isClick()) clickCount++;
            }
            if(count > 0){
                // The trailing multiplication by 1.0F does not change the value; the float
                // division decides the precision.
                return clickCount*1.0F/count*1.0F;
            }
        }catch (Exception e){
        }
        return 0.0D;
    }

    /**
     * Counts only records whose child ad-unit id maps to the given platform through
     * getAdPlatform's length rule.
     */
    private double getCrt(AdPlatform v){
        try {
            List<UserAdRecord> list = getAdRecords();
            int count = 0;
            int clickCount = 0;
            for (UserAdRecord record : list) {
                if(v == getAdPlatform(record.getChildAdUnitId())){
                    count++;
                    if(record.isClick()) clickCount++;
                }
            }
            if(count > 0){
                return clickCount*1.0F/count*1.0F;
            }
        }catch (Exception e){
        }
        return 0.0D;
    }

    /**
     * The date must equal record.getCreateDate() exactly, so callers pass the value from
     * DateUtils.getDay.
     */
    private double getCrt(AdPlatform v, long date){
        try {
            List<UserAdRecord> list = getAdRecords();
            int count = 0;
            int clickCount = 0;
            for (UserAdRecord record : list) {
                if(date == record.getCreateDate() && v == getAdPlatform(record.getChildAdUnitId())){
                    count++;
                    if(record.isClick()) clickCount++;
                }
            }
            if(count > 0){
                return clickCount*1.0F/count*1.0F;
            }
        }catch (Exception e){
        }
        return 0.0D;
    }

    private double getCrt(AdPlatform v, AdType adType){
        try {
            List<UserAdRecord> list = getAdRecords();
            int count = 0;
            int clickCount = 0;
            for (UserAdRecord record : list) {
                if(record.getAdType() == adType && v == getAdPlatform(record.getChildAdUnitId())){
                    count++;
                    if(record.isClick()) clickCount++;
                }
            }
            if(count > 0){
                return clickCount*1.0F/count*1.0F;
            }
        }catch (Exception e){
        }
        return 0.0D;
    }

    private double getCrt(AdPlatform v, AdType adType, long date){
        try {
            List<UserAdRecord> list = getAdRecords();
            int count = 0;
            int clickCount = 0;
            for (UserAdRecord record : list) {
                if(date == record.getCreateDate() && record.getAdType() == adType && v == getAdPlatform(record.getChildAdUnitId())){
                    count++;
                    if(record.isClick()) clickCount++;
                }
            }
            if(count > 0){
                return clickCount*1.0F/count*1.0F;
            }
        }catch (Exception e){
        }
        return 0.0D;
    }

    /**
     * Counts all-time records with the given reward-verify code; no date filter applies.
     */
    public int getRewardVerifyCodeCount(int v){
        int count = 0;
        try {
            List<UserAdRecord> list = getAdRecords();
            for (UserAdRecord record : list) {
                if(record.getRewardVerifyCode() == v){
                    count++;
                }
            }
        }catch (Exception e){
        }
        return count;
    }

    /**
     * Takes the day once, so the whole scan uses one consistent day value.
     */
    public int getDayRewardVerifyCodeCount(int v){
        Long day = DateUtils.getDay();
        int count = 0;
        try {
            List<UserAdRecord> list = getAdRecords();
            for (UserAdRecord record : list) {
                if(record.getCreateDate() == day.longValue() && record.getRewardVerifyCode() == v){
                    count++;
                }
            }
        }catch (Exception e){
        }
        return count;
    }

    /**
     * Appends, sorts, then rewrites the entire history as JSON under a plainly hashed key. If
     * serialisation or the write throws, the record stays in memory but is not persisted.
     */
    public void addAdRecord(UserAdRecord record){
        try {
            getAdRecords().add(record);
            Collections.sort(adRecords);
            String key = Md5Utils.md5("ad_record");
            kv.putString(key,GsonUtils.get().gson().toJson(getAdRecords()));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Writes the in-memory list back. Changes made to records obtained from getAdRecords or
     * getUserAdRecord reach storage only when this method or addAdRecord runs.
     */
    public void refreshUserAdRecord(){
        Collections.sort(adRecords);
        String key = Md5Utils.md5("ad_record");
        kv.putString(key,GsonUtils.get().gson().toJson(getAdRecords()));
    }

    /**
     * A linear scan that returns the first record whose tracking id matches, or null if none does.
     */
    public UserAdRecord getUserAdRecord(String adTrackingId){
        List<UserAdRecord> list = getAdRecords();
        for (UserAdRecord record : list) {
            if(record.getAdTrackingId().equals(adTrackingId)){
                return record;
            }
        }
        return null;
    }

    /**
     * Adds up every record's eCPM; an empty history gives 0.0.
     */
    public double getSumEcpm(){
        double ecpm = 0.0D;
        try {
            List<UserAdRecord> list = getAdRecords();
            for (UserAdRecord record : list) {
                ecpm+=record.getEcpm();
            }
        }catch (Exception e){
        }
        return ecpm;
    }

    /**
     * Only records whose create date equals the given day value are summed.
     */
    public double getSumEcpm(long data){
        double ecpm = 0.0D;
        try {
            List<UserAdRecord> list = getAdRecords();
            for (UserAdRecord record : list) {
                if(record.getCreateDate() == data)
                    ecpm+=record.getEcpm();
            }
        }catch (Exception e){
        }
        return ecpm;
    }

    public double getSumEcpm(AdType v){
        double ecpm = 0.0D;
        try {
            List<UserAdRecord> list = getAdRecords();
            for (UserAdRecord record : list) {
                if(v == record.getAdType())
                    ecpm+=record.getEcpm();
            }
        }catch (Exception e){
        }
        return ecpm;
    }

    /**
     * The platform is inferred only from the id length. Ids of 16, 11 and 9 characters each map to
     * one platform constant, and any other length, or a value that isNull rejects, gives UNKNOWN.
     */
    private AdPlatform getAdPlatform(String adUnitId){
        if(StringUtils.isNull(adUnitId)){
            return AdPlatform.UNKNOWN;
        }
        int len = adUnitId.length();
        if(len == 16){
            return AdPlatform.GDT;
        }else if(len == 11){
            return AdPlatform.KUAISHOU;
        }else if(len == 9){
            return AdPlatform.PANGLE;
        }else{
            return AdPlatform.UNKNOWN;
        }
    }

    /**
     * Filters on both the day and the ad type; the three-filter overload below adds the inferred
     * platform.
     */
    public double getSumEcpm(AdType v, long data){
        double ecpm = 0.0D;
        try {
            List<UserAdRecord> list = getAdRecords();
            for (UserAdRecord record : list) {
                if(record.getCreateDate() == data && v == record.getAdType())
                    ecpm+=record.getEcpm();
            }
        }catch (Exception e){
        }
        return ecpm;
    }

    public double getSumEcpm(AdType v, long data, AdPlatform adPlatform){
        double ecpm = 0.0D;
        try {
            List<UserAdRecord> list = getAdRecords();
            for (UserAdRecord record : list) {
                if(record.getCreateDate() == data && v == record.getAdType()&& adPlatform == getAdPlatform(record.getChildAdUnitId())){
                    ecpm+=record.getEcpm();
                }
            }
        }catch (Exception e){
        }
        return ecpm;
    }

    /**
     * Counts by iterating, so the result equals the record list's size.
     */
    public int getAdCount(){
        int count = 0;
        try {
            List<UserAdRecord> list = getAdRecords();
            for (UserAdRecord record : list) {
                count++;
            }
        }catch (Exception e){
        }
        return count;
    }

    public int getAdCount(AdType v){
        int count = 0;
        try {
            List<UserAdRecord> list = getAdRecords();
            for (UserAdRecord record : list) {
                if(v == record.getAdType())
                    count++;
            }
        }catch (Exception e){
        }
        return count;
    }

    public int getAdCount(long data){
        int count = 0;
        try {
            List<UserAdRecord> list = getAdRecords();
            for (UserAdRecord record : list) {
                if(data == record.getCreateDate())
                    count++;
            }
        }catch (Exception e){
        }
        return count;
    }

    public int getAdCount(AdType v,long data){
        int count = 0;
        try {
            List<UserAdRecord> list = getAdRecords();
            for (UserAdRecord record : list) {
                if(v == record.getAdType() && data == record.getCreateDate())
                    count++;
            }
        }catch (Exception e){
        }
        return count;
    }

    public int getAdCount(AdType v,long data, AdPlatform adPlatform){
        int count = 0;
        try {
            List<UserAdRecord> list = getAdRecords();
            for (UserAdRecord record : list) {
                if(adPlatform== getAdPlatform(record.getChildAdUnitId()) && v == record.getAdType() && data == record.getCreateDate())
                    count++;
            }
        }catch (Exception e){
        }
        return count;
    }

    /**
     * Sum divided by count, e.g. 30.0 over 4 records gives 7.5. With no records, the sum, which is
     * then 0.0, is returned, so there is no division by zero.
     */
    public double getAvgEcpm(){
        try {
            double sum = getSumEcpm();
            int count = getAdCount();
            return count == 0 ? sum : sum / count;
        }catch (Exception e){
        }
        return 0.0D;
    }

    public double getAvgEcpm(AdType v){
        try {
            double sum = getSumEcpm(v);
            int count = getAdCount(v);
            return count == 0 ? sum : sum / count;
        }catch (Exception e){
        }
        return 0.0D;
    }

    public double getAvgEcpm(long date){
        try {
            double sum = getSumEcpm(date);
            int count = getAdCount(date);
            return count == 0 ? sum : sum/count;
        }catch (Exception e){
        }
        return 0.0D;
    }

    public double getAvgEcpm(AdType v, long date){
        try {
            double sum = getSumEcpm(v,date);
            int count = getAdCount(v,date);
            return count == 0 ? sum : sum/count;
        }catch (Exception e){
        }
        return 0.0D;
    }

    /**
     * The maximum starts at 0.0, so with no matching record, or only non-positive eCPMs, the
     * result is 0.0.
     */
    public double getMaxEcpm(AdPlatform adPlatform, AdType v){
        double maxEcpm = 0.0D;
        try {
            List<UserAdRecord> list = getAdRecords();
            for (UserAdRecord record : list) {
                if(getAdPlatform(record.getChildAdUnitId()) == adPlatform && v == record.getAdType()){
                    if(record.getEcpm()>  maxEcpm){
                        maxEcpm = record.getEcpm();
                    }
                }
            }
        }catch (Exception e){
            return 0.0D;
        }
        return maxEcpm;
    }

    /**
     * Raw key, shared with setLocalSplashAdUitId, and not hashed or encoded.
     */
    public String getLocalSplashAdUnitId(){
        return kv.getString("default_local_splash_ad_unit_id", null);
    }

    public void setLocalSplashAdUitId(String adUnitId){
        kv.putString("default_local_splash_ad_unit_id",adUnitId);
    }

    /**
     * Raw key with a double underscore before the type name; the getter below must build it
     * identically.
     */
    public void setDefaultAdUnitId(AdType adType,String adUnitId){
        String key = "default_ad_unit_id__"+adType.name();
        kv.putString(key,adUnitId);
    }

    public String getDefaultAdUnitId(AdType adType){
        String key = "default_ad_unit_id__"+adType.name();
        return kv.getString(key, null);
    }

    /**
     * With refresh, the server list replaces the in-memory list and is stored. A null data list
     * leaves memory empty, because clear has already run. If the server call reports an exception,
     * the stored list replaces what is already in memory. Without
     * refresh, the in-memory list is just written back under the raw key. All failures are
     * swallowed.
     */
    public void refreshAdUnitFlow(boolean refresh){
        try {
            if(refresh){
                // The result is used straight away, so this method waits for the core API call to
                // return before it touches the list.
                MyResource<List<GCAdUnitFlow>> data = GCCoreApi.get().getAdUnitFlow();
                if(data.getException() != null){
                    SDKLOG.log(TAG,"FLOW ADUNIT GET FAILURE");
                    String json = kv.getString("gc_ad_unit_flow", null);
                    if(json != null){
                        List<GCAdUnitFlow> list = GsonUtils.get().gson().fromJson(json, new TypeToken<List<GCAdUnitFlow>>(){}.getType());
                        _GCAdUnitFlow.clear();
                        _GCAdUnitFlow.addAll(list);
                    }
                }else{
                    // clear runs before addAll, so if the data list is null, addAll throws, the
                    // exception is swallowed, and the flow list is left empty.
                    List<GCAdUnitFlow> list = data.getData();
                    _GCAdUnitFlow.clear();
                    _GCAdUnitFlow.addAll(list);
                    kv.putString("gc_ad_unit_flow", GsonUtils.get().gson().toJson(_GCAdUnitFlow));
                }
            }else{
                // Without refresh, nothing is fetched and the in-memory list is simply re-saved.
                kv.putString("gc_ad_unit_flow", GsonUtils.get().gson().toJson(_GCAdUnitFlow));
            }
        }catch (Exception e){
        }
    }

    public List<GCAdUnitFlow> getGCAdUnitFlow(){
        return _GCAdUnitFlow;
    }

    /**
     * Replaces the list only when refresh is true and the call reports no exception. On failure
     * the previous list is kept, and nothing is persisted.
     */
    public void refresgRewardInfo(boolean refresh){
        if(refresh){
            try {
                MyResource<List<GCRewardConfigInfo>> list = GCCoreApi.get().getGCRewardConfigInfos();
                if(list.getException() == null){
                    _GCRewardConfigInfo.clear();
                    _GCRewardConfigInfo.addAll(list.getData());
                }
            }catch (Exception e){
            }

        }
    }

    public List<GCRewardConfigInfo> getGCRewardConfigInfo(){
        return _GCRewardConfigInfo;
    }


    /**
     * Same rule as refresgRewardInfo: a successful refresh replaces the list, and anything else
     * leaves it unchanged in memory only.
     */
    public void refreshActionInfo(boolean refresh){
        if(refresh){
            try {
                MyResource<List<GCActionConfigInfo>> list = GCCoreApi.get().getGCActionConfigInfos();
                if(list.getException() == null){
                    _GCActionConfigInfo.clear();
                    _GCActionConfigInfo.addAll(list.getData());
                }
            }catch (Exception e){
            }

        }
    }
    public List<GCActionConfigInfo> getGCActionConfigInfo(){
        return _GCActionConfigInfo;
    }

    /**
     * Uses the device-info provider when present, otherwise falls back to SystemUtils.
     */
    public String getImei1() {

        IDeviceInfo deviceInfo = DeviceInfoUtils.getInstance().getDeviceInfo();
        if(deviceInfo != null){
            return deviceInfo.getImei1();
        }
        return SystemUtils.get().getImei1();
    }

    public String getImei2() {
        IDeviceInfo deviceInfo = DeviceInfoUtils.getInstance().getDeviceInfo();
        if(deviceInfo != null){
            return deviceInfo.getImei2();
        }
        return SystemUtils.get().getImei2();
    }

    //激活24小时才开启本地广告限制
    public boolean enabledLocalAdLimit(){
        // 1000L*60*60*24 is 86,400,000 ms. The comparison is strict, so exactly 24 hours still
        // returns false, and a first-install time created by this very call gives a difference
        // near 0.
        if((System.currentTimeMillis()-getFirstInstallTimestamp()) > 1000L*60*60*24){
            return true;
        }
        return false;
    }

    /**
     * Adds the viewer's server-side count for the first entry matching the platform to today's
     * local records of the same type and platform, e.g. 4 + 2 gives 6. Types other than the three
     * handled return 0, as does any exception, including a missing viewer or a null count.
     */
    public int getUserAdCount(GCAdPlatform providerPlatform, GCAdType adType){
       try {
           GCViewer viewer = getGcViewer();
           List<GCUserAdInfo> list = viewer.getGetGCUserAdInfoV1();
           for(GCUserAdInfo info:list){
               if(info.getAdPlatform() == providerPlatform){
                   if(adType == GCAdType.REWARDED_VIDEO){
                       Integer count = info.getRewardedVideoTimes();
                       Long day = DateUtils.getDay();
                       // The GC enum names are mapped with valueOf. A name with no counterpart in
                       // AdType or AdPlatform throws, the exception is caught, and the method
                       // returns 0.
                       int localCount = getAdCount(AdType.valueOf(adType.name()), day, AdPlatform.valueOf(providerPlatform.name()));
                       count += localCount;
                       return count;
                   } else if (adType == GCAdType.INTERSTITIAL_FULL) {
                       Integer count = info.getInterstitialFullTimes();
                       Long day = DateUtils.getDay();
                       int localCount = getAdCount(AdType.valueOf(adType.name()), day, AdPlatform.valueOf(providerPlatform.name()));
                       count += localCount;
                       return count;
                   }else if(adType == GCAdType.NATIVE){
                       Integer count = info.getNativeTimes();
                       Long day = DateUtils.getDay();
                       int localCount = getAdCount(AdType.valueOf(adType.name()), day, AdPlatform.valueOf(providerPlatform.name()));
                       count += localCount;
                       return count;
                   }
               }
           }
       }catch (Exception e){
       }
       return 0;
    }


    /**
     * Returns the viewer's per-platform maximum for the three handled types. It falls back to 60
     * when there is no viewer, no matching entry, an unhandled type, or a null maximum, since
     * unboxing that null throws into the catch.
     */
    public int getUserMaxAdCount(GCAdPlatform providerPlatform, GCAdType adType){
        try {
            GCViewer viewer = getGcViewer();
            List<GCUserAdStrategy> list = viewer.getGetGCUserAdStrategyV1();
            for(GCUserAdStrategy info:list){
                if(providerPlatform == info.getAdPlatform()){
                    if(adType == GCAdType.REWARDED_VIDEO){
                        return info.getMaxRewardedVideoTimes();
                    } else if (adType == GCAdType.INTERSTITIAL_FULL) {
                        return info.getMaxInterstitialFullTimes();
                    }else if(adType == GCAdType.NATIVE){
                        return info.getMaxNativeTimes();
                    }
                }
            }
        }catch (Exception e){
        }
        return 60;
    }

    /**
     * Advances by exactly one second per call, and does nothing until a server time has been set.
     */
    public void addServerTimestamp(){
        if(serverTimestamp != null){
            serverTimestamp+=1000L;
        }
    }

    public void setServerTimestamp(Long timestamp){
        serverTimestamp = timestamp;
    }
    public Long getServerTimestamp(){
        return serverTimestamp;
    }

    /**
     * The native counters go through the generic getInt and putInt, so their keys are hashed with
     * getKey.
     */
    public void addNativeRenderSuccess(){
        int count = CommonData.get().getInt("native_render_success");
        CommonData.get().putInt("native_render_success",count+1);
    }

    public int getNativeRenderSuccess(){
        return CommonData.get().getInt("native_render_success",0);
    }

    public void addNativeShow(){
        int count = CommonData.get().getInt("native_show");
        CommonData.get().putInt("native_show",count+1);
    }

    public int getNativeShow(){
        return CommonData.get().getInt("native_show",0);
    }

    /**
     * Shows divided by successful renders, computed in float; for example, 3 shows over 4 renders
     * gives 0.75. It returns 0.0 when nothing has rendered.
     */
    public double getNativeShowRate(){
        int totalCount = getNativeRenderSuccess();
        int showCount = getNativeShow();
        if(totalCount > 0){
            return showCount*1.0F/totalCount*1.0F;
        }
        return 0.0D;
    }

    /**
     * A null list is ignored. An empty list clears every strategy, which turns all the isDisabled*
     * and isMax* checks false.
     */
    public void setGCUserStrategy(List<GCUserStrategy> list){
        try {
            if(list != null) {
                userStrategy.clear();
                userStrategy.addAll(list);
            }
        }catch (Exception e){
        }
    }

    /**
     * True if any strategy carries the global disable code.
     */
    public boolean isDisabledAd(){

        try {
            for(GCUserStrategy v:userStrategy){
                if(UserStrategy.DISABLED_AD == v.getCode()){
                    return true;
                }
            }
        }catch (Exception e){
        }
        return false;
    }

    /**
     * Checks only the type-specific codes for the three handled types, not the global DISABLED_AD
     * code, so callers who need both must call both overloads. SPLASH and other types always give
     * false.
     */
    public boolean isDisabledAd(AdType adType){
        try {
            for(GCUserStrategy v:userStrategy){
                try {
                    int code = v.getCode();
                    if(adType == AdType.REWARDED_VIDEO){
                        if(UserStrategy.DISABLED_AD_REWARDED_VIDEO == code){
                            return true;
                        }
                    }else if(adType == AdType.INTERSTITIAL_FULL){
                        if(UserStrategy.DISABLED_AD_INTERSTITIAL_FULL == code){
                            return true;
                        }
                    }else if(adType == AdType.NATIVE){
                        if(UserStrategy.DISABLED_AD_NATIVE == code){
                            return true;
                        }
                    }
                }catch (Exception e){
                }
            }
        }catch (Exception e){
        }
        return false;
    }

    /**
     * True if any strategy carries the global disable-for-today code.
     */
    public boolean isDisabledAdToDay(){
        try {
            for(GCUserStrategy v:userStrategy){
                if(UserStrategy.DISABLED_AD_TODAY == v.getCode()){
                    return true;
                }
            }
        }catch (Exception e){
        }
        return false;
    }

    /**
     * Like isDisabledAd(AdType), but with the today codes. Per-entry exceptions are skipped so
     * that one bad entry does not stop the scan.
     */
    public boolean isDisabledAdToDay(AdType adType){
        for(GCUserStrategy v:userStrategy){
            try {
                int code = v.getCode();
                if(adType == AdType.REWARDED_VIDEO){
                    if(UserStrategy.DISABLED_AD_REWARDED_VIDEO_TODAY == code){
                        return true;
                    }
                }else if(adType == AdType.INTERSTITIAL_FULL){
                    if(UserStrategy.DISABLED_AD_INTERSTITIAL_FULL_TODAY == code){
                        return true;
                    }
                }else if(adType == AdType.NATIVE){
                    if(UserStrategy.DISABLED_AD_NATIVE_TODAY == code){
                        return true;
                    }
                }
            }catch (Exception e){
            }
        }
        return false;
    }

    /**
     * True when a strategy marks the given type as having reached its daily maximum; unhandled
     * types give false.
     */
    public boolean isMaxAdToDay(AdType adType){
        for(GCUserStrategy v:userStrategy){
            try {
                int code = v.getCode();
                if(adType == AdType.REWARDED_VIDEO){
                    if(UserStrategy.USER_MAX_REWARDED_VIDEO_TODAY == code){
                        return true;
                    }
                }else if(adType == AdType.INTERSTITIAL_FULL){
                    if(UserStrategy.USER_MAX_INTERSTITIAL_FULL_TODAY == code){
                        return true;
                    }
                }else if(adType == AdType.NATIVE){
                    if(UserStrategy.USER_MAX_NATIVE_TODAY == code){
                        return true;
                    }
                }
            }catch (Exception e){
            }
        }
        return false;
    }
    /**
     * Only two platform constants are recognised, and every other platform returns false.
     */
    public boolean isDisabledClientBidding(AdPlatform adPlatform){
        for(GCUserStrategy v:userStrategy){
            try {
                int code = v.getCode();
                if(adPlatform == AdPlatform.GDT){
                    if(UserStrategy.DISABLED_AD_PLATFORM_GDT_CLIENT_BIDDING == code){
                        return true;
                    }
                }else if(adPlatform == AdPlatform.KUAISHOU){
                    if(UserStrategy.DISABLED_AD_PLATFORM_KUAISHOU_CLIENT_BIDDING == code){
                        return true;
                    }
                }
            }catch (Exception e){
            }
        }
        return false;
    }

    /**
     * Matches a code specific to both the platform and the ad type. Type-only and platform-only
     * codes are not consulted here.
     */
    public boolean isDisabledClientBidding(AdPlatform adPlatform,AdType adType){
        for(GCUserStrategy v:userStrategy){
            try {
                int code = v.getCode();
                if(AdPlatform.GDT ==adPlatform ){
                    if(AdType.REWARDED_VIDEO == adType){
                        if(UserStrategy.DISABLED_AD_PLATFORM_GDT_CLIENT_BIDDING_REWARDED_VIDEO == code){
                            return true;
                        }
                    }else if(AdType.NATIVE == adType){
                        if(UserStrategy.DISABLED_AD_PLATFORM_GDT_CLIENT_BIDDING_NATIVE == code){
                            return true;
                        }
                    }else if(AdType.INTERSTITIAL_FULL == adType){
                        if(UserStrategy.DISABLED_AD_PLATFORM_GDT_CLIENT_BIDDING_INTERSTITIAL_FULL == code){
                            return true;
                        }
                    }
                } else if (AdPlatform.KUAISHOU == adPlatform) {
                    if(AdType.REWARDED_VIDEO == adType){
                        if(UserStrategy.DISABLED_AD_PLATFORM_KUAISHOU_CLIENT_BIDDING_REWARDED_VIDEO == code){
                            return true;
                        }
                    }else if(AdType.NATIVE == adType){
                        if(UserStrategy.DISABLED_AD_PLATFORM_KUAISHOU_CLIENT_BIDDING_NATIVE == code){
                            return true;
                        }
                    }else if(AdType.INTERSTITIAL_FULL == adType){
                        if(UserStrategy.DISABLED_AD_PLATFORM_KUAISHOU_CLIENT_BIDDING_INTERSTITIAL_FULL == code){
                            return true;
                        }
                    }
                }
            }catch (Exception e){
            }
        }
        return false;
    }

    /**
     * The global preloading code disables every type, including types that have no branch of their
     * own. Type-specific codes cover only the four types listed.
     */
    public boolean isDisabledPreloading(AdType adType){
        for(GCUserStrategy v:userStrategy){
            try {
                int code = v.getCode();
                if(UserStrategy.DISABLED_AD_PRELOADING == code){
                    return true;
                }
                if(AdType.REWARDED_VIDEO == adType){
                    if(UserStrategy.DISABLED_AD_PRELOADING_REWARDED_VIDEO == code){
                        return true;
                    }
                }else if(AdType.NATIVE == adType){
                    if(UserStrategy.DISABLED_AD_PRELOADING_NATIVE == code){
                        return true;
                    }
                }else if(AdType.INTERSTITIAL_FULL == adType){
                    if(UserStrategy.DISABLED_AD_PRELOADING_INTERSTITIAL_FULL == code){
                        return true;
                    }
                }else if(AdType.SPLASH == adType){
                    if(UserStrategy.DISABLED_AD_PRELOADING_SPLASH == code){
                        return true;
                    }
                }
            }catch (Exception e){
            }
        }
        return false;
    }

    /**
     * Same lazy load as getAdRecords, but sorting happens outside any try, so a comparison failure
     * propagates to the caller.
     */
    public List<AdLoadInfo> getAdLoadInfoRecord(){
        if(adLoadInfos.size() == 0){
            String key = Md5Utils.md5("ad_load_info_record");
            String json = kv.getString(key,null);
            if(json != null){
                try{
                    List<AdLoadInfo> list = GsonUtils.get().gson().fromJson(json,new TypeToken<List<AdLoadInfo>>(){}.getType());
                    adLoadInfos.addAll(list);
                }catch (Exception e){
                }
            }
        }
        Collections.sort(adLoadInfos);
        return adLoadInfos;
    }

    /**
     * A null list is ignored. Otherwise the items are appended and the whole history is rewritten
     * as JSON under a plainly hashed key.
     */
    public void addAdLoadInfoRecord(List<AdLoadInfo> list){
        if(list != null){
            getAdLoadInfoRecord().addAll(list);
            String key = Md5Utils.md5("ad_load_info_record");
            String json = GsonUtils.get().gson().toJson(getAdLoadInfoRecord());
            kv.putString(key,json);
        }
    }

    public int getAdLoadCount(){
        return getAdLoadInfoRecord().size();
    }

    /**
     * Counts load records whose create date equals the given day value.
     */
    public int getAdLoadCount(long date){
        int count = 0;
        List<AdLoadInfo> list = getAdLoadInfoRecord();
        for(AdLoadInfo info:list){
            if(date == info.getCreateDate()){
                count++;
            }
        }
        return count;
    }

    public int getAdLoadCount(AdType adType){
        int count = 0;
        List<AdLoadInfo> list = getAdLoadInfoRecord();
        for(AdLoadInfo info:list){
            if(adType == info.getAdType()){
                count++;
            }
        }
        return count;
    }

    public int getAdLoadCount(AdType adType,long date){
        int count = 0;
        List<AdLoadInfo> list = getAdLoadInfoRecord();
        for(AdLoadInfo info:list){
            if(adType == info.getAdType() && date == info.getCreateDate()){
                count++;
            }
        }
        return count;
    }

    /**
     * The platform comes from the load record's ad-unit id through the same length rule used for
     * show records.
     */
    public int getAdLoadCount(AdType adType,long date, AdPlatform adPlatform){
        int count = 0;
        List<AdLoadInfo> list = getAdLoadInfoRecord();
        for(AdLoadInfo info:list){
            if(adType == info.getAdType() && date == info.getCreateDate() && adPlatform == getAdPlatform(info.getAdUnitId()) ){
                count++;
            }
        }
        return count;
    }

    public int getAdLoadCount(AdType adType, AdPlatform adPlatform){
        int count = 0;
        List<AdLoadInfo> list = getAdLoadInfoRecord();
        for(AdLoadInfo info:list){
            if(adType == info.getAdType()&& adPlatform == getAdPlatform(info.getAdUnitId())){
                count++;
            }
        }
        return count;
    }

    public int getAdLoadCount(AdPlatform adPlatform){
        int count = 0;
        List<AdLoadInfo> list = getAdLoadInfoRecord();
        for(AdLoadInfo info:list){
            if(adPlatform == getAdPlatform(info.getAdUnitId())){
                count++;
            }
        }
        return count;
    }

    public int getAdLoadCount(AdPlatform adPlatform, long date){
        int count = 0;
        List<AdLoadInfo> list = getAdLoadInfoRecord();
        for(AdLoadInfo info:list){
            if(adPlatform == getAdPlatform(info.getAdUnitId()) && info.getCreateDate() == date){
                count++;
            }
        }
        return count;
    }


    /**
     * Builds a fresh string map of show and load statistics. The day is read once, so every
     * "today" entry uses the same day even if midnight passes during the build. Each entry rescans
     * the record lists, so the cost grows with the number of entries times the number of records.
     */
    public Map<String,String> getAdExBaseParams(){
       Map<String,String> map = new HashMap<>();
       Long day = DateUtils.getDay();
       map.put("ad_ex_ad_avg_ecpm",String.valueOf(CommonData.get().getAvgEcpm()));
       map.put("ad_ex_ad_count",String.valueOf(CommonData.get().getAdCount()));
       map.put("ad_ex_today_ad_avg_ecpm",String.valueOf(CommonData.get().getAvgEcpm(day)));
       map.put("ad_ex_today_ad_count",String.valueOf(CommonData.get().getAdCount(day)));

       map.put("ad_ex_splash_avg_ecpm",String.valueOf(CommonData.get().getAvgEcpm(AdType.SPLASH)));
       map.put("ad_ex_splash_count",String.valueOf(CommonData.get().getAdCount(AdType.SPLASH)));

       map.put("ad_ex_native_avg_ecpm",String.valueOf(CommonData.get().getAvgEcpm(AdType.NATIVE)));
       map.put("ad_ex_native_count",String.valueOf(CommonData.get().getAdCount(AdType.NATIVE)));
       map.put("ad_ex_interstitial_full_avg_ecpm",String.valueOf(CommonData.get().getAvgEcpm(AdType.INTERSTITIAL_FULL)));
       map.put("ad_ex_interstitial_full_count",String.valueOf(CommonData.get().getAdCount(AdType.INTERSTITIAL_FULL)));

       map.put("ad_ex_rewarded_video_avg_ecpm",String.valueOf(CommonData.get().getAvgEcpm(AdType.REWARDED_VIDEO)));
       map.put("ad_ex_rewarded_video_count",String.valueOf(CommonData.get().getAdCount(AdType.REWARDED_VIDEO)));

       map.put("ad_ex_today_splash_avg_ecpm",String.valueOf(CommonData.get().getAvgEcpm(AdType.SPLASH,day)));
       map.put("ad_ex_today_splash_count",String.valueOf(CommonData.get().getAdCount(AdType.SPLASH,day)));

       map.put("ad_ex_today_native_avg_ecpm",String.valueOf(CommonData.get().getAvgEcpm(AdType.NATIVE,day)));
       map.put("ad_ex_today_native_count",String.valueOf(CommonData.get().getAdCount(AdType.NATIVE,day)));
       map.put("ad_ex_today_interstitial_full_avg_ecpm",String.valueOf(CommonData.get().getAvgEcpm(AdType.INTERSTITIAL_FULL,day)));
       map.put("ad_ex_today_interstitial_full_count",String.valueOf(CommonData.get().getAdCount(AdType.INTERSTITIAL_FULL,day)));

       map.put("ad_ex_today_rewarded_video_avg_ecpm",String.valueOf(CommonData.get().getAvgEcpm(AdType.REWARDED_VIDEO,day)));
       map.put("ad_ex_today_rewarded_video_count",String.valueOf(CommonData.get().getAdCount(AdType.REWARDED_VIDEO,day)));

       // Click-through values come from float division, so their string forms can carry extra
       // digits, such as 0.07500000298023224.
       map.put("ad_ex_crt",String.valueOf(getCrt()));
       map.put("ad_ex_crt_pangle",String.valueOf(getCrt(AdPlatform.PANGLE)));
       map.put("ad_ex_crt_gdt",String.valueOf(getCrt(AdPlatform.GDT)));
       map.put("ad_ex_crt_kuaishou",String.valueOf(getCrt(AdPlatform.KUAISHOU)));
       map.put("ad_ex_crt_baidu",String.valueOf(getCrt(AdPlatform.BAIDU)));

       map.put("ad_ex_crt_pangle_rewarded_video",String.valueOf(getCrt(AdPlatform.PANGLE,AdType.REWARDED_VIDEO)));
       map.put("ad_ex_crt_gdt_rewarded_video",String.valueOf(getCrt(AdPlatform.GDT,AdType.REWARDED_VIDEO)));
       map.put("ad_ex_crt_kuaishou_rewarded_video",String.valueOf(getCrt(AdPlatform.KUAISHOU,AdType.REWARDED_VIDEO)));
       map.put("ad_ex_crt_baidu_rewarded_video",String.valueOf(getCrt(AdPlatform.BAIDU,AdType.REWARDED_VIDEO)));

       map.put("ad_ex_crt_pangle_rewarded_video_today",String.valueOf(getCrt(AdPlatform.PANGLE,AdType.REWARDED_VIDEO,day)));
       map.put("ad_ex_crt_gdt_rewarded_video_today",String.valueOf(getCrt(AdPlatform.GDT,AdType.REWARDED_VIDEO,day)));
       map.put("ad_ex_crt_kuaishou_rewarded_video_today",String.valueOf(getCrt(AdPlatform.KUAISHOU,AdType.REWARDED_VIDEO,day)));
       map.put("ad_ex_crt_baidu_rewarded_video_today",String.valueOf(getCrt(AdPlatform.BAIDU,AdType.REWARDED_VIDEO,day)));

        map.put("ad_ex_crt_baidu_rewarded_video_today",String.valueOf(getCrt(AdPlatform.BAIDU,AdType.REWARDED_VIDEO,day)));



        // Load counts are taken from the ad load records, not the ad show records used above.
        map.put("ad_load_total_count",String.valueOf(getAdLoadCount()));
       map.put("ad_load_total_count_today",String.valueOf(getAdLoadCount(day)));
       map.put("ad_load_total_count_rewarded_video",String.valueOf(getAdLoadCount(AdType.REWARDED_VIDEO)));
       map.put("ad_load_total_count_rewarded_video_today",String.valueOf(getAdLoadCount(AdType.REWARDED_VIDEO,day)));
       map.put("ad_load_total_count_splash",String.valueOf(getAdLoadCount(AdType.SPLASH)));
       map.put("ad_load_total_count_splash_today",String.valueOf(getAdLoadCount(AdType.SPLASH,day)));
       map.put("ad_load_total_count_native",String.valueOf(getAdLoadCount(AdType.NATIVE)));
       map.put("ad_load_total_count_native_today",String.valueOf(getAdLoadCount(AdType.NATIVE,day)));
       map.put("ad_load_total_count_interstitial_full",String.valueOf(getAdLoadCount(AdType.INTERSTITIAL_FULL)));
       map.put("ad_load_total_count_interstitial_full_today",String.valueOf(getAdLoadCount(AdType.INTERSTITIAL_FULL,day)));

        map.put("ad_load_total_count_pangle",String.valueOf(getAdLoadCount(AdPlatform.PANGLE)));
        map.put("ad_load_total_count_gdt",String.valueOf(getAdLoadCount(AdPlatform.GDT)));
        map.put("ad_load_total_count_ks",String.valueOf(getAdLoadCount(AdPlatform.KUAISHOU)));
        map.put("ad_load_total_count_pangle_today",String.valueOf(getAdLoadCount(AdPlatform.PANGLE,day)));
        map.put("ad_load_total_count_gdt_today",String.valueOf(getAdLoadCount(AdPlatform.GDT,day)));
        map.put("ad_load_total_count_ks_today",String.valueOf(getAdLoadCount(AdPlatform.KUAISHOU,day)));
        map.put("ad_load_total_count_pangle_rewarded_video_today",String.valueOf(getAdLoadCount(AdType.REWARDED_VIDEO,day,AdPlatform.PANGLE)));
        map.put("ad_load_total_count_gdt_rewarded_video_today",String.valueOf(getAdLoadCount(AdType.REWARDED_VIDEO,day,AdPlatform.GDT)));
        map.put("ad_load_total_count_ks_rewarded_video_today",String.valueOf(getAdLoadCount(AdType.REWARDED_VIDEO,day,AdPlatform.KUAISHOU)));
        map.put("ad_load_total_count_pangle_native_today",String.valueOf(getAdLoadCount(AdType.NATIVE,day,AdPlatform.PANGLE)));
        map.put("ad_load_total_count_gdt_native_today",String.valueOf(getAdLoadCount(AdType.NATIVE,day,AdPlatform.GDT)));
        map.put("ad_load_total_count_ks_native_today",String.valueOf(getAdLoadCount(AdType.NATIVE,day,AdPlatform.KUAISHOU)));
        map.put("ad_load_total_count_pangle_interstitial_full_today",String.valueOf(getAdLoadCount(AdType.INTERSTITIAL_FULL,day,AdPlatform.PANGLE)));
        map.put("ad_load_total_count_gdt_interstitial_full_today",String.valueOf(getAdLoadCount(AdType.INTERSTITIAL_FULL,day,AdPlatform.GDT)));
        map.put("ad_load_total_count_ks_interstitial_full_today",String.valueOf(getAdLoadCount(AdType.INTERSTITIAL_FULL,day,AdPlatform.KUAISHOU)));


       return map;
    }

    /**
     * With no viewer, or when any step throws, returns the fixed placeholder nickname. If the
     * viewer exists but its nickname is null, null is returned.
     */
    public String getNickname() {
       try {
           GCViewer gcViewer = CommonData.get().getGcViewer();
           if(gcViewer != null) {
               return gcViewer.getGetGCWeChatInfo().getNickname();
           }
       }catch (Exception e){
       }
       return "游客用户";
    }

    /**
     * Returns null when the viewer, its account info, or the avatar is missing.
     */
    public String getAvatar() {
        try {
            GCViewer gcViewer = CommonData.get().getGcViewer();
            return gcViewer.getGetGCWeChatInfo().getAvatar();
        }catch (Exception e){
        }
        return null;
    }

    public void setUserAgreement(String url){
        get().putString("user_agreement",url);
    }
    /**
     * Read through the generic getString, so the key is hashed with getKey and the value is not
     * encoded.
     */
    public String getUserAgreement(){
        return get().getString("user_agreement",null);
    }

    public void setPrivacyPolicy(String url){
        get().putString("privacy_policy",url);
    }
    public String getPrivacyPolicy(){
        return get().getString("privacy_policy",null);
    }

    public void setTransferDesc(String desc){
        get().putString("transfer_desc",desc);
    }
    public String getTransferDesc(){
        return get().getString("transfer_desc",null);
    }

    public void setLogoutAgreement(String url){
        get().putString("logout_agreement",url);
    }
    public String getLogoutAgreement(){
        return get().getString("logout_agreement",null);
    }

    public void setMusicBaseUrl(String url){
        get().putString("music_base_url",url);
    }
    public String getMusicBaseUrl(){
        return get().getString("music_base_url",null);
    }

    public void setAppDataDbName(String name){
        get().putString("my_app_database_name",name);
    }
    /**
     * Returns "w_app_db" when no name has been stored.
     */
    public String getAppDataDbName(){
        return get().getString("my_app_database_name","w_app_db");
    }


    public void setDefaultChannelId(String channelId){
        get().putString("default_app_channel_id",channelId);
    }

    /**
     * Returns "MAIN" when unset, which is a separate default from the "DEFAULT" used by
     * getChannelId.
     */
    public String getDefaultChannelId(){
        return get().getString("default_app_channel_id","MAIN");
    }

    public void setCLIENT_PRIVATE_KEY(String value){
        get().putString("client_private_key",value);
    }
    /**
     * The key getters and setters go through putString and getString, which hash the key but keep
     * the value exactly as given.
     */
    public String getCLIENT_PRIVATE_KEY(){
        return get().getString("client_private_key",null);
    }

    public void setSERVER_PUBLIC_KEY(String value){
        get().putString("server_public_key",value);
    }

    public String getSERVER_PUBLIC_KEY(){
        return get().getString("server_public_key",null);
    }

    public void setCLIENT_PUBLIC_KEY(String value){
        get().putString("client_public_key",value);
    }

    public String getCLIENT_PUBLIC_KEY(){
        return get().getString("client_public_key",null);
    }

    public void setSERVER_PRIVATE_KEY(String value){
        get().putString("server_private_key",value);
    }

    /**
     * Uses the one-argument getString, which also returns null when nothing is stored.
     */
    public String getSERVER_PRIVATE_KEY(){
        return get().getString("server_private_key");
    }



    public void setSplashTimeOut(int timeout){
        get().putInt("splash_time_out",timeout);
    }

    /**
     * Returns 5000 when no timeout has been stored.
     */
    public int getSplashTimeOut(){
        return get().getInt("splash_time_out",5000);
    }

    /**
     * Treated as being under review unless the common config explicitly sets the flag to false. A
     * missing config or a null flag gives true, and the config may be loaded from kv on this call.
     */
    public boolean isAppStoreReview() {
        GCCommonClientConfig config = get().getGCCommonClientConfig();
        if(config == null) return true;
        Boolean value = config.getAppStoreReview();
        return value != null ? value : true;
    }

    public GCAdUnitStrategy getGCAdUnitStrategy(String adTrackingId) {
       return null;
    }
}
