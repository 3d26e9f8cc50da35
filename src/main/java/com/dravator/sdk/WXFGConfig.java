package com.dravator.sdk;

import android.content.Context;

import com.dravator.common.data.CommonData;
import com.dravator.common.utils.StringUtils;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * SDK配置
 */
public class WXFGConfig {
    private static volatile WXFGConfig instance = null;
    /**
     * Every setter in this class writes straight through to CommonData.get(), so this object holds
     * no state of its own and only serves as the chaining target.
     */
    public static WXFGConfig get(){
        if (instance == null) {
            synchronized (WXFGConfig.class) {
                if (instance == null) {
                    instance = new WXFGConfig();
                }
            }
        }
        return instance;
    }



    /**
     * 设置上下文
     * @param context context
     * @return WXFGConfig
     */
    public WXFGConfig setContext(Context context) {
        CommonData.get().setContext(context);
        return this;
    }

    /**
     * 核心数据 Client_Id
     * @param clientId Client_Id
     * @return WXFGConfig
     */
    public WXFGConfig setClientId(String clientId) {
        CommonData.get().setClientId(clientId);
        return this;
    }

    /**
     * 核心数据 Client_Secret
     * @param clientSecret Client_Secret
     * @return WXFGConfig
     */
    public WXFGConfig setClientSecret(String clientSecret) {
        CommonData.get().setClientSecret(clientSecret);
        return this;
    }

    /**
     * 核心数据服务器
     * @param coreHttpUrls 核心数据服务器地址（支持多个）
     * @return WXFGConfig
     */
    public WXFGConfig addCoreHttp(String... coreHttpUrls) {
        // Each entry is skipped silently when StringUtils.isNull rejects it or it lacks the "http"
        // prefix; "https" values also pass the prefix check. An empty array changes nothing.
        for (String coreHttpUrl : coreHttpUrls) {
            if (StringUtils.isNull(coreHttpUrl) || (!coreHttpUrl.startsWith("http"))) {
                continue;
            }
            // The existing list is rebuilt through a LinkedHashSet, so earlier duplicates collapse
            // and the order stays. The new URL is appended only when it is not already there.
            Set<String> cacheSet = new LinkedHashSet<>();
            for (int i = 0; i < CommonData.get().getCoreHttpUrls().size(); i++) {
                cacheSet.add(CommonData.get().getCoreHttpUrls().get(i));
            }
            CommonData.get().getCoreHttpUrls().clear();
            Iterator<String> it = cacheSet.iterator();
            while (it.hasNext()) {
                CommonData.get().getCoreHttpUrls().add(it.next());
            }
            if (!cacheSet.contains(coreHttpUrl)) {
                CommonData.get().getCoreHttpUrls().add(coreHttpUrl);
            }
            cacheSet.clear();
        }
        return this;
    }

    /**
     * 核心数据服务器
     * @param coreHttpUrl 核心数据服务器地址
     * @return WXFGConfig
     */
    public WXFGConfig addCoreHttp(String coreHttpUrl) {
        // Java binds a single-argument call to this overload rather than the varargs one. It
        // applies the same prefix check and set rebuild.
        if (StringUtils.isNull(coreHttpUrl) || (!coreHttpUrl.startsWith("http"))) {
            return this;
        }
        Set<String> cacheSet = new LinkedHashSet<>();
        for (int i = 0; i < CommonData.get().getCoreHttpUrls().size(); i++) {
            cacheSet.add(CommonData.get().getCoreHttpUrls().get(i));
        }
        CommonData.get().getCoreHttpUrls().clear();
        Iterator<String> it = cacheSet.iterator();
        while (it.hasNext()) {
            CommonData.get().getCoreHttpUrls().add(it.next());
        }
        if (!cacheSet.contains(coreHttpUrl)) {
            CommonData.get().getCoreHttpUrls().add(coreHttpUrl);
        }
        cacheSet.clear();
        return this;
    }

    /**
     * 设置日志打印
     * @param isDebug true 打印 false不打印
     * @return WXFGConfig
     */
    public WXFGConfig setDebug(boolean isDebug) {
        // The debug switch is recorded under the "W_SDK" log tag only.
        CommonData.get().setLog("W_SDK", isDebug);
        return this;
    }

    /**
     * 设置友盟oaid
     * @param umegOaid 友盟oaid
     * @return WXFGConfig
     */
    public WXFGConfig setUmengOaid(String umegOaid) {
        CommonData.get().setUmegOaid(umegOaid);
        return this;
    }

    /**
     * 设置github oaid
     * @param githubOaid github oaid
     * @return WXFGConfig
     */
    public WXFGConfig setGithubOaid(String githubOaid) {
        CommonData.get().setGithubOaid(githubOaid);
        return this;
    }

    /**
     * 设置channelId
     * @param channelId channelId
     * @return WXFGConfig
     */
    public WXFGConfig setChannelId(String channelId) {
        CommonData.get().setChannelId(channelId);
        return this;
    }

    /**
     * 是否授权了隐私协议
     * @param bool true 授权了 false 没授权
     * @return WXFGConfig
     */
    public WXFGConfig setAuthorizePrivacy(boolean bool) {
        CommonData.get().setAuthorizePrivacy(bool);
        return this;
    }
    /**
     * 是否授权了隐私协议
     * @return true 授权了 false 没授权
     */
    public boolean isAuthorizePrivacy() {
        return CommonData.get().isAuthorizePrivacy();
    }

    /**
     * 添加核心事件服务器
     * @param eventHttpUrl 核心事件服务器地址
     * @return WXFGConfig
     */
    public WXFGConfig addEventHttp(String eventHttpUrl) {
        if (StringUtils.isNull(eventHttpUrl) || (!eventHttpUrl.startsWith("http"))) {
            return this;
        }

        // Event URLs are stored with a trailing "/", so one ending "/v1" is kept as "/v1/". Unlike
        // the core list, repeats are not collapsed here.
        if (eventHttpUrl.endsWith("/")) {
            CommonData.get().getEventHttpUrls().add(eventHttpUrl);
        } else {
            CommonData.get().getEventHttpUrls().add(eventHttpUrl + "/");
        }
        return this;
    }

    /**
     * 谷歌广告id
     * @param advertisingId advertisingId
     * @return WXFGConfig
     */
    public WXFGConfig setAdvertisingId(String advertisingId) {
        CommonData.get().setAdvertisingId(advertisingId);
        return this;
    }

    /**
     * msa oaid
     * @param msaOaid msa oaid
     * @return WXFGConfig
     */
    public WXFGConfig setMsaOaid(String msaOaid) {
        CommonData.get().setMsaOaid(msaOaid);
        return this;
    }
}
