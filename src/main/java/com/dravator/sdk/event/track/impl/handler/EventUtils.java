/*
 * Fills event records with client, device, app and network attributes before they are sent, and
 * checks that an event has its required category. init works on a mutable map and fills only the
 * keys the caller left empty, apart from a final group of keys it always writes. checkAdd lets a
 * JSON event reuse init by copying the event into a map and back. Device and app values are read
 * from the CommonData, SystemUtils, NetworkUtils and ApkUtils singletons on every call. A value
 * those sources report as empty is left out rather than written blank.
 */
package com.dravator.sdk.event.track.impl.handler;

import android.os.Build;

import com.dravator.common.SDKLOG;
import com.dravator.common.data.CommonData;
import com.dravator.common.utils.ApkUtils;
import com.dravator.common.utils.DateUtils;
import com.dravator.common.utils.EventIdUtils;
import com.dravator.common.utils.EventSignUtils;
import com.dravator.common.utils.NetworkUtils;
import com.dravator.common.utils.ProcessUtils;
import com.dravator.common.utils.StringUtils;
import com.dravator.common.utils.SystemUtils;
import com.dravator.common.utils.USBUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class EventUtils {
    /**
     * A key counts as empty when it is absent, mapped to null, or its toString is judged empty by
     * StringUtils.isNull; in every other case the caller's value stands, which is what lets init
     * keep fields that were set earlier.
     */
    public static boolean isNullKey(Map<String,Object> map, String key){
        Object value = map.get(key);
        return value==null || StringUtils.isNull(value.toString());
    }
    /**
     * A JSON null counts as empty through isNull, as does a value whose text StringUtils.isNull
     * rejects; any exception from the lookup falls through to the false return below.
     */
    public static boolean isNullKey(JSONObject json, String key){
        try {
            Object value = json.get(key);
            return json.isNull(key) || value==null || StringUtils.isNull(value.toString());
        } catch (Exception e) {
        }
        return false;
    }
    /**
     * The body sits in one outer try, so an exception from any source stops all the remaining
     * fields and is only logged, leaving the map partly filled. Callers should not assume every
     * key is present afterwards.
     */
    public static void init(Map<String,Object> map){
        try {

            // The date, hour and millisecond fields share one clock read, so they agree even
            // near midnight or an hour change.
            Date createDate = new Date();
            // For a clock read at 14:05, client_create_date_hh ends in "-14" and
            // client_create_timestamp holds the same instant in epoch milliseconds, so the four
            // time fields never disagree.
            if(isNullKey(map, "client_create_date")) {
                map.put("client_create_date", new SimpleDateFormat("yyyy-MM-dd").format(createDate));
            }
            if(isNullKey(map, "client_create_date_hh")) {
                map.put("client_create_date_hh", new SimpleDateFormat("yyyy-MM-dd-HH").format(createDate));
            }
            if(isNullKey(map, "client_create_at")) {
                map.put("client_create_at", new SimpleDateFormat(DateUtils.FORMAT).format(createDate));
            }
            if(isNullKey(map, "client_create_timestamp")) {
                map.put("client_create_timestamp", createDate.getTime());
            }
            // event_id is generated only when it is missing, so an event passed through init a
            // second time keeps the id it already has.
            if(isNullKey(map, "event_id")) {
                map.put("event_id", EventIdUtils.id());
            }
            if(isNullKey(map, "device_id")) {
                String deviceId = CommonData.get().getDeviceId();
                if(!StringUtils.isNull(deviceId)) {
                    map.put("device_id", deviceId);
                }
            }
            if(isNullKey(map, "source")) {
                map.put("source", "android");
            }
            if(isNullKey(map, "device_type")) {
                map.put("device_type", SystemUtils.get().getDeviceType());
            }
            if(isNullKey(map, "os")) {
                map.put("os", CommonData.get().getOs());
            }
            if(isNullKey(map, "cpu_abi")) {
                String cpuAbi = SystemUtils.get().getCpuAbi();
                /**
                 * armeabi-v5T: 较早的arm架构（支持Thumb 16位压缩指令集）
                 * armeabi-v6及armv6以上：带扩展的arm架构（支持浮点运算）
                 * armeabi：包含版本5和6，neon指令集，性能最差，android默认使用的就是armeabi
                 * armeabi-v7a：比armeabi升级了一些cpu指令集：支持neon指令集，支持vfpv3-d16硬件解码
                 * armeabi-v7s：相对于v7a来说，又新加了一些cpu指令集
                 * arm64-v8a：在64位的ARM设备上运行，同时兼容32位（armv5, armv7, armv7s）设备
                 * x86: 在 Intel x86 设备的模拟器上运行（仅在用户专用编译文件中提供）
                 * x86_64: 在 Intel x86 64 位设备的模拟器上运行（仅在用户专用编译文件中提供）
                 */
                if (!StringUtils.isNull(cpuAbi)) {
                    map.put("cpu_abi", cpuAbi);
                }
            }
            if(isNullKey(map, "cpu_name")) {
                String cpuName = SystemUtils.get().getCpuName();
                if (!StringUtils.isNull(cpuName)) {
                    map.put("cpu_name", cpuName);
                }
            }
            if(isNullKey(map, "os_version")) {
                // Stored as a string, so API level 33 becomes "33".
                map.put("os_version", "" + android.os.Build.VERSION.SDK_INT);
            }
            if(isNullKey(map, "isp")) {
                String isp = NetworkUtils.getInstance().getNetworkOperatorName();
                if (!StringUtils.isNull(isp)) {
                    map.put("isp", isp);
                }
            }
            if(isNullKey(map, "product")) {
                String product = SystemUtils.get().getProduct();
                if (!StringUtils.isNull(product)) {
                    map.put("product", product);
                }
            }
            if(isNullKey(map, "net_mode")) {
                String netMode = NetworkUtils.getInstance().getNetWorkTypeName();
                if(!StringUtils.isNull(netMode)) {
                    map.put("net_mode", netMode);
                }
            }
            if(isNullKey(map, "package_name")) {
                String packageName = ApkUtils.getInstance().getPackageName();
                if(!StringUtils.isNull(packageName)) {
                    map.put("package_name", packageName);
                }
            }
            if(isNullKey(map, "version_code")) {
                // The cast means the map holds a Long here whatever integer type ApkUtils returns.
                map.put("version_code", (long)ApkUtils.getInstance().getVersionCode());
            }
            if(isNullKey(map, "version_name")) {
                String versionName = ApkUtils.getInstance().getVersionName();
                if(!StringUtils.isNull(versionName)) {
                    map.put("version_name", versionName);
                }
            }
            if(isNullKey(map, "wifi_ssid")) {
                String wifiSSID = CommonData.get().getWiFiSSID();
                if (!StringUtils.isNull(wifiSSID)) {
                    map.put("wifi_ssid", wifiSSID);
                }
            }
            if(isNullKey(map, "android_id")) {
                String androidId = CommonData.get().getAndroidId();
                if(!StringUtils.isNull(androidId)) {
                    map.put("android_id", androidId);
                }
            }
            if(isNullKey(map, "ua")) {
                String ua = SystemUtils.get().getUa();
                if(!StringUtils.isNull(ua)) {
                    map.put("ua", ua);
                }
            }
            if(isNullKey(map, "imei1")) {
                String imei1 = CommonData.get().getImei1();
                if(!StringUtils.isNull(imei1)) {
                    map.put("imei1", imei1);
                }
            }
            if(isNullKey(map, "imei2")) {
                String imei2 = CommonData.get().getImei2();
                if(!StringUtils.isNull(imei2)) {
                    map.put("imei2", imei2);
                }
            }
            if(isNullKey(map, "client_id")) {
                String client_id = CommonData.get().getClientId();
                if(!StringUtils.isNull(client_id)) {
                    map.put("client_id", client_id);
                }
            }
            if(isNullKey(map, "channel_id")) {
                String channelId = CommonData.get().getChannelId();
                if(!StringUtils.isNull(channelId)) {
                    map.put("channel_id", channelId);
                }
            }
            if(isNullKey(map, "link_tracking_id")) {
                String link_tracking_id = CommonData.get().getLinkTrackingId();
                if (!StringUtils.isNull(link_tracking_id)) {
                    map.put("link_tracking_id", link_tracking_id);
                }
            }
            // oaid and msa_oaid both come from getMsaOaid, so when the caller set neither, they
            // end up with the same value.
            if(isNullKey(map, "oaid")) {
                String msa_oaid = CommonData.get().getMsaOaid();
                if (!StringUtils.isNull(msa_oaid)) {
                    map.put("oaid", msa_oaid);
                }
            }
            if(isNullKey(map, "msa_oaid")) {
                String msa_oaid = CommonData.get().getMsaOaid();
                if (!StringUtils.isNull(msa_oaid)) {
                    map.put("msa_oaid", msa_oaid);
                }
            }

            if(isNullKey(map, "umeng_oaid")) {
                String umegOaid = CommonData.get().getUmegOaid();
                if(!StringUtils.isNull(umegOaid)) {
                    map.put("umeng_oaid", umegOaid);
                }
            }
            if(isNullKey(map, "github_oaid")) {
                String github_oaid = CommonData.get().getGithubOaid();
                if(!StringUtils.isNull(github_oaid)) {
                    map.put("github_oaid", github_oaid);
                }
            }
            if(isNullKey(map, "install_id")) {
                String install_id = CommonData.get().getInstallId();
                if(!StringUtils.isNull(install_id)) {
                    map.put("install_id", install_id);
                }
            }
            if(isNullKey(map, "app_package_name")) {
                String packageName = CommonData.get().getContext().getPackageName();
                if(!StringUtils.isNull(packageName)) {
                    map.put("app_package_name", packageName);
                }
            }
            // This field has its own try, so a failure reading the advertising id skips only this
            // field instead of ending the outer try and dropping every field after it.
            try {
                if(isNullKey(map, "ad_vertising_id")) {
                    String ad_vertising_id = CommonData.get().getAdvertisingId();
                    if(!StringUtils.isNull(ad_vertising_id)) {
                        map.put("ad_vertising_id", ad_vertising_id);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if(isNullKey(map, "user_id")) {
                if(!StringUtils.isNull(CommonData.get().getUserId())) {
                    map.put("user_id", CommonData.get().getUserId());
                }
            }
            // As with the advertising id, a failure to resolve the process name is contained here
            // and the later fields are still filled.
            try {
                if(isNullKey(map, "process_name")) {
                    String process_name = ProcessUtils.getCurrentProcessName(CommonData.get().getContext());
                    if(!StringUtils.isNull(process_name)) {
                        map.put("process_name", process_name);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The sign is computed from the map as it stands at this point, so the keys added
            // after it are not in the map when EventSignUtils.sign receives it. These include the
            // IPs, the expand params, the device-state flags, heartbeat and user_create_date.
            // Moving a field above or below this block changes what the sign is computed from.
            if(isNullKey(map, "sign")) {
                String sign = EventSignUtils.sign(map);
                if(sign!=null) {
                    map.put("sign", sign);
                }
            }

            // From here on keys are written without the isNullKey check, so these values replace
            // whatever the caller stored under the same key.
            if(!StringUtils.isNull(CommonData.get().getPublicIP())) {
                map.put("client_public_ip", CommonData.get().getPublicIP());
            }
            String privateIp = SystemUtils.get().getIp();
            if(!StringUtils.isNull(privateIp)) {
                map.put("client_private_ip", privateIp);
            }
            // putAll overwrites any key that is already present, including the ones filled above,
            // with the expand params from CommonData.
            Map<String, Object> commins = CommonData.get().getEventExpandParams();
            if(commins!=null && commins.size()>0){
                map.putAll(commins);
            }
            String umengId = CommonData.get().getUmengId();
            if(!StringUtils.isNull(umengId)) {
                map.put("umid", umengId);
            }
            String umengZID = CommonData.get().getUmengZID();
            if(!StringUtils.isNull(umengZID)) {
                map.put("umeng_zid", umengZID);
            }

            // The three device-state flags, absent and heartbeat are written on every call with no
            // emptiness check, so a false or empty reading is still recorded.
            boolean usbEnabled = USBUtils.enable();
            boolean adbEnabled = SystemUtils.get().isDebugMode(CommonData.get().getContext());
            boolean accessibilityEnabled = SystemUtils.get().isAccessibilityEnabled(CommonData.get().getContext());
            map.put("usb_enabled", usbEnabled);
            map.put("adb_enabled", adbEnabled);
            map.put("accessibility_enabled", accessibilityEnabled);
            map.put("absent", SystemUtils.getSimState());
            map.put("heartbeat", CommonData.get().getHeartbeat());
            String user_create_date = CommonData.get().getUserCreateDate();
            if(!StringUtils.isNull(user_create_date)) {
                map.put("user_create_date", user_create_date);
            }

        } catch (Exception ex) {
            SDKLOG.printStackTrace(ex);
        }
    }
    /**
     * Every key of the JSON event is copied into a map, init adds the missing fields, and then
     * every map entry is written back. Existing values therefore return unchanged and only new
     * keys appear in route, which is changed in place. If an exception occurs, it is printed and
     * route keeps whatever entries were written back before it.
     */
    public static void checkAdd(JSONObject route) {
        try {
            Map map = new HashMap();
            Iterator keys = route.keys();
            while (keys.hasNext()) {
                Object key = keys.next();
                Object value = route.get(key.toString());
                map.put(key.toString(), value);
            }
            EventUtils.init(map);
            Set keySet = map.keySet();
            for (Object key : keySet) {
                route.put(key.toString(), map.get(key));
            }
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * category must be a non-empty String; a missing or empty category is logged and the method
     * returns false, while a non-String value makes the cast throw ClassCastException to the
     * caller.
     */
    public static boolean checkEvent(Map<String,Object> map){
        String category = (String) map.get("category");
        if(StringUtils.isNull(category)){
            SDKLOG.log("事件缺少必填属性", "category");
            return false;
        }
        return true;
    }
}
