package com.dravator.stub.server;

import com.dravator.app.BuildConfig;
import com.dravator.common.exception.ErrorInfo;
import com.dravator.common.exception.WXFGException;
import com.dravator.common.utils.AESUtils;
import com.dravator.params.encryption.WEClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's core server and event server (a game's server is not rebuilt here): a
 * small HTTP server on 127.0.0.1 at BuildConfig.LOCAL_SERVER_PORT that answers what GCCoreApi,
 * Api and the event uploader send, keeping each user's state in a Store:
 * <ul>
 * <li>REST under core/api/ ({"code":0,"message":"ok","data":..}); encrypted bodies and answers
 * use WEClient with the four BuildConfig keys, as the app does;</li>
 * <li>GraphQL at core/prod/&lt;CLIENT_ID&gt;/graphql, run by graphql-java (GraphQLService);</li>
 * <li>event/v2/track: decrypts the batch (AES, key CLIENT_ID[8,24)), keeps it by event_id, 204.</li>
 * </ul>
 * Money units, as the app's amount formulas read them: a balance "amount" counts 1/10000 yuan (100
 * units = 1 fen; 3000 = the 0.3 yuan withdrawal minimum); a withdrawal pays amount / 100 fen; a
 * "ratio" is per mille (100 = 10%, 1000 = 100%).
 * Configs turn ads on with empty vendor app keys. Tests may set the switches below.
 * Start from the command line: see README ("Core-server stand-in").
 */
public class CoreServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** Switch: the update category client/update offers (e.g. FORCE_UPDATE); null = no update. */
    public volatile String updateCategory;
    /** Switch: common config asks the app for its runtime safety check. */
    public volatile boolean safetyCheck;
    /** Switch: common config asks for WeChat binding before login, on the splash screen. */
    public volatile boolean weChatBeforeLogin;

    final Store store = new Store();
    final WEClient encryptClient = new WEClient();
    final WEClient decryptClient = new WEClient();
    private final GraphQLService graphQL = new GraphQLService(this);
    private int port;
    private HttpServer http;
    private ExecutorService executor;

    public static void main(String[] args) throws Exception {
        CoreServer server = start(BuildConfig.LOCAL_SERVER_PORT);
        System.out.println("core-server stand-in on " + BuildConfig.CORE_SERVER);
        Thread.currentThread().join();
    }

    public static CoreServer start(int port) throws IOException {
        CoreServer server = new CoreServer();
        server.port = port;
        server.open();
        return server;
    }

    private void open() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    /** The tracked events, in arrival order, one per event_id. */
    public List<Map<String, Object>> events() {
        synchronized (store) {
            return new ArrayList<>(store.events.values());
        }
    }

    private CoreServer() {
        encryptClient.setClientPrivateKey(BuildConfig.CLIENT_PRIVATE_KEY);
        encryptClient.setServerPublicKey(BuildConfig.SERVER_PUBLIC_KEY);
        decryptClient.setClientPublicKey(BuildConfig.CLIENT_PUBLIC_KEY);
        decryptClient.setServerPrivateKey(BuildConfig.SERVER_PRIVATE_KEY);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.matches("/download/app-\\d+\\.apk")) {
                // the update's file: its content is its name, whose MD5 client/update announces
                byte[] apk = path.substring("/download/".length(), path.length() - 4).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
                exchange.sendResponseHeaders(200, apk.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(apk);
                }
                return;
            }
            String body = read(exchange.getRequestBody());
            Map<String, Object> request = body.isEmpty() ? new HashMap<String, Object>()
                    : GSON.<Map<String, Object>>fromJson(body, new TypeToken<Map<String, Object>>() {}.getType());
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
            Object answer;
            synchronized (store) {
                if (path.equals("/event/v2/track")) {
                    track(request);
                    exchange.sendResponseHeaders(204, -1);
                    exchange.close();
                    return;
                } else if (path.equals("/core/prod/" + BuildConfig.CLIENT_ID + "/graphql")) {
                    Store.User user = store.userOf(token);
                    if (user == null) {
                        send(exchange, 401, "{\"code\":401,\"message\":\"Unauthorized\"}");
                        return;
                    }
                    answer = graphQL(request, user);
                } else if (path.startsWith("/core/api/")) {
                    answer = rest(path.substring("/core/api/".length()), request, token);
                    if (answer == null) {
                        send(exchange, 401, "{\"code\":401,\"message\":\"Unauthorized\"}");
                        return;
                    }
                } else {
                    send(exchange, 404, "{\"code\":404,\"message\":\"Not Found\"}");
                    return;
                }
            }
            send(exchange, 200, GSON.toJson(answer));
        } catch (WXFGException e) {
            send(exchange, 200, GSON.toJson(error(e)));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "{\"code\":500,\"message\":\"" + e.getClass().getSimpleName() + "\"}");
        }
    }

    private Map<String, Object> graphQL(Map<String, Object> request, Store.User user) {
        Map<String, Object> body;
        if (user.loggedOut) {
            body = GraphQLService.errors(Collections.singletonList(ErrorInfo.USER_LOG_OUT.getException()));
        } else {
            Map<String, Object> query = GSON.fromJson(String.valueOf(decrypt(request).get("params")),
                    new TypeToken<Map<String, Object>>() {}.getType());
            body = graphQL.execute(String.valueOf(query.get("query")), user);
        }
        Map<String, String> plain = new HashMap<>();
        plain.put("data", GSON.toJson(body));
        return new HashMap<String, Object>(encryptClient.encryption(plain));
    }

    /**
     * Answers one core/api call; null means 401. Calls that need a token find its user first.
     */
    private Object rest(String api, Map<String, Object> request, String token) {
        Store.User user = store.userOf(token);
        switch (api) {
            case "client/update":
                return ok(updateCategory == null ? null : encrypted("data", clientUpdate(request)));
            case "client/config/common":
                return ok(encrypted("config", commonConfig()));
            case "client/auth":
                return clientAuth(request);
            case "token/check":
                Map<String, String> claims = store.claims((String) request.get("token"));
                Store.User owner = claims == null ? null : store.users.get(claims.get("user_id"));
                return ok(owner != null && !owner.loggedOut
                        && claims.get("install_id").equals(request.get("install_id"))
                        && claims.get("channel_id").equals(request.get("channel_id"))
                        && claims.get("app_version_code").equals(request.get("app_version_code")));
            case "client/update/device":
                Map<String, Object> device = decrypt(request);
                Store.User deviceUser = store.findOrCreate((String) device.get("install_id"), (String) device.get("android_id"));
                deviceUser.deviceUpdates.add(device);
                return ok("ok");
        }
        if (user == null) {
            return null;
        }
        if (user.loggedOut) {
            return error(ErrorInfo.USER_LOG_OUT.getException());
        }
        switch (api) {
            case "client/config/auth":
                return ok(encrypted("config", authConfig()));
            case "adunit/flow/info":
            case "reward/infos":
            case "action/infos":
            case "strategy/get/info":
                return ok(encrypted("data", "[]"));
            case "strategy/update/action":
                user.adActions.add(decrypt(request));
                return ok(encrypted("data", "[]"));
            case "action/info":
                Map<String, Object> action = decrypt(request);
                Map<String, Object> info = new HashMap<>();
                info.put("name", action.get("name"));
                info.put("type", action.get("action_type"));
                info.put("adPlatform", "GROMORE");
                info.put("dayTimes", 0);
                if ("splash_cold".equals(action.get("name")) || "splash_hot".equals(action.get("name"))) {
                    info.put("adType", "SPLASH");
                    info.put("adUnitId", BuildConfig.GROMORE_ADUNITID_SPLASH);
                }
                return ok(encrypted("data", GSON.toJson(info)));
            case "ad/update/action":
                return ok(encrypted("data", GSON.toJson(adAction(user, decrypt(request)))));
            case "wechat/bind":
                String code = (String) decrypt(request).get("code");
                if (code == null || code.isEmpty()) {
                    return error(ErrorInfo.WECHAT_AUTH_FAILURE.getException());
                }
                user.wechatOpenid = "o_" + Store.md5(code);
                user.wechatNickname = "微信用户" + user.wechatOpenid.substring(2, 6);
                user.wechatAvatar = BuildConfig.CORE_SERVER + "h5/avatar.png";
                return ok(true);
            case "alipay/authinfo":
                return ok(encrypted("auth_info", "apiname=com.alipay.account.auth&app_id=&biz_type=openservice"
                        + "&product_id=APP_FAST_LOGIN&scope=kuaijie&target_id=" + user.id + "&auth_type=AUTHACCOUNT"));
            case "alipay/bind":
                Map<String, Object> alipay = decrypt(request);
                if (!user.id.equals(alipay.get("target_id"))) {
                    return error(ErrorInfo.REQUEST_INVALID.getException());
                }
                user.alipayOpenid = "a_" + Store.md5(String.valueOf(alipay.get("auth_code")));
                return ok(true);
            default:
                return error(ErrorInfo.REQUEST_INVALID.getException());
        }
    }

    private Object clientAuth(Map<String, Object> request) {
        Map<String, Object> params = decrypt(request);
        String installId = (String) params.get("install_id");
        if (installId == null || installId.isEmpty()) {
            return error(ErrorInfo.REQUEST_PARAMS_ERROR.getException());
        }
        Store.User user = store.findOrCreate(installId, (String) params.get("android_id"));
        Object clientId = params.containsKey("client_id") ? params.get("client_id") : request.get("client_id");
        return ok(store.issueToken(user, String.valueOf(clientId), String.valueOf(params.get("channel_id")),
                String.valueOf(params.get("app_version_code"))));
    }

    /**
     * Records the action; a verified close of a rewarded video credits the reward for its target
     * once per ad_tracking_id, up to the daily limit.
     */
    private Map<String, Object> adAction(Store.User user, Map<String, Object> action) {
        user.roll();
        user.adActions.add(action);
        String adType = String.valueOf(action.get("ad_type"));
        String adAction = String.valueOf(action.get("ad_action"));
        List<Map<String, Object>> rewards = new ArrayList<>();
        List<Map<String, Object>> strategies = new ArrayList<>();
        if ("show".equals(adAction)) {
            Integer shows = user.adShowsToday.get(adType);
            user.adShowsToday.put(adType, shows == null ? 1 : shows + 1);
        }
        String trackingId = String.valueOf(action.get("ad_tracking_id"));
        if ("close".equals(adAction) && "REWARDED_VIDEO".equals(adType) && "true".equals(action.get("is_verify"))
                && !user.rewardedTrackingIds.containsKey(trackingId)) {
            if (user.rewardsToday >= Store.DAILY_REWARDED_VIDEOS) {
                Map<String, Object> strategy = new HashMap<>();
                strategy.put("code", 8011);
                strategy.put("data", "");
                strategies.add(strategy);
            } else {
                int reward = reward(String.valueOf(action.get("target")));
                user.amount += reward;
                user.rewardsToday++;
                user.rewardedTrackingIds.put(trackingId, reward);
                Map<String, Object> result = new HashMap<>();
                result.put("rewardType", "RED_ENVELOPE");
                result.put("rewardValue", String.valueOf(reward));
                rewards.add(result);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("data", rewards);
        answer.put("user_strategy", strategies);
        return answer;
    }

    private static int reward(String target) {
        switch (target) {
            case "ANSWER_SURPRISE_RED_ENVEPLOVE":
                return 1500;
            case "ANSWER_SUCCESS":
                return 500;
            default:
                return 300;
        }
    }

    private void track(Map<String, Object> request) {
        String json = AESUtils.decode(String.valueOf(request.get("event")), BuildConfig.CLIENT_ID.substring(8, 24));
        List<Map<String, Object>> batch = GSON.fromJson(json, new TypeToken<List<Map<String, Object>>>() {}.getType());
        for (Map<String, Object> event : batch) {
            store.events.put(String.valueOf(event.get("event_id")), event);
        }
    }

    private Map<String, Object> clientUpdate(Map<String, Object> request) {
        int versionCode = Integer.parseInt(String.valueOf(request.get("app_version_code")));
        Map<String, Object> update = new LinkedHashMap<>();
        update.put("updateCategory", updateCategory);
        update.put("url", BuildConfig.CORE_SERVER + "download/app-" + (versionCode + 1) + ".apk");
        update.put("md5", Store.md5("app-" + (versionCode + 1)));
        update.put("descs", Arrays.asList("修复已知问题", "提升稳定性"));
        update.put("newVersionCode", String.valueOf(versionCode + 1));
        update.put("newVersionName", "1.0." + (versionCode + 1));
        return update;
    }

    private Map<String, Object> commonConfig() {
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("enabledPermission", false);
        config.put("permission", Collections.emptyList());
        config.put("beforeRequestPermission", false);
        config.put("appStoreReview", false);
        config.put("apiEncryption", true);
        config.put("userAgreement", BuildConfig.USER_AGREEMENT);
        config.put("privacyPolicy", BuildConfig.PRIVACY_POLICY);
        config.put("logoutAgreement", BuildConfig.LOGOUT_AGREEMENT);
        config.put("enabledSafetyCheck", safetyCheck);
        for (String check : new String[]{"safetyCheckRoot", "safetyCheckUsbEnabled", "safetyCheckDebugMode",
                "safetyCheckAccessibilityEnabled", "safetyCheckEmulator", "showUnsafeUi"}) {
            config.put(check, safetyCheck);
        }
        config.put("unsafeMessage", "当前运行环境不安全");
        config.put("enabledYD", false);
        config.put("beforeRequestWeChatLogin", weChatBeforeLogin);
        return config;
    }

    /** Ads on (the ad stand-in serves them), vendor app keys empty, event tracking on. */
    private static Map<String, Object> authConfig() {
        Map<String, Object> ad = new LinkedHashMap<>();
        for (String on : new String[]{"enabledAd", "enabledAdSplash", "enabledAdNative", "enabledAdRewardedVideo",
                "enabledAdInterstitialFull", "enabledAdSplashHot", "enabledAdPreloading",
                "enabledAdPreloadingRewardedVideo", "enabledAdPreloadingNative",
                "enabledAdPreloadingInterstitialFull", "showNativeAdClose", "showNativeAdBackground",
                "enabledFirstStartSplash", "enabledAdInterstitial", "enabledServerFlowAdUnit"}) {
            ad.put(on, true);
        }
        for (String off : new String[]{"enabledAdBanner", "enabledAdFullScreenVideo",
                "enabledAdDraw", "enabledAdPreloadingBanner", "enabledAdPreloadingInterstitial",
                "enabledAdPreloadingFullScreenVideo", "enabledAdPreloadingDraw", "enabledFlowAdUnit"}) {
            ad.put(off, false);
        }
        for (String interval : new String[]{"adSplashIntervals", "adSplashPreloadingIntervals", "adNativeIntervals",
                "adNativePreloadingIntervals", "adRewardedVideoIntervals", "adRewardedVideoPreloadingIntervals",
                "adFullScreenVideoIntervals", "adFullScreenVideoPreloadingIntervals", "adInterstitialIntervals",
                "adInterstitialPreloadingIntervals", "adInterstitialFullIntervals",
                "adInterstitialFullPreloadingIntervals"}) {
            ad.put(interval, 0);
        }
        Map<String, Object> gromore = new LinkedHashMap<>();
        gromore.put("appId", "");
        gromore.put("personalTypeValue", true);
        gromore.put("isShakeValue", false);
        gromore.put("allowShowNotify", false);
        gromore.put("allowShowPageWhenScreenLock", false);
        gromore.put("userValueGroup", "");
        gromore.put("defaultSplashAdUnitId", "local_splash");
        gromore.put("defaultNativeAdUnitId", "local_native");
        gromore.put("defaultRewardedVideoAdUnitId", "local_rewarded_video");
        gromore.put("defaultInterstitialFull", "local_interstitial_full");
        List<Map<String, Object>> preloading = new ArrayList<>();
        for (String[] unit : new String[][]{{"REWARDED_VIDEO", "local_rewarded_video"}, {"NATIVE", "local_native"},
                {"INTERSTITIAL_FULL", "local_interstitial_full"}}) {
            Map<String, Object> info = new HashMap<>();
            info.put("adType", unit[0]);
            info.put("adUnitId", unit[1]);
            preloading.add(info);
        }
        gromore.put("preloadingAdUnitInfo", preloading);
        gromore.put("hotStartAdSplashAdUnitId", Collections.singletonList("local_splash"));
        gromore.put("coldStartAdSplashAdUnitId", Collections.singletonList("local_splash"));
        Map<String, Object> events = new LinkedHashMap<>();
        events.put("httpUrls", Collections.emptyList());
        events.put("enabledTrack", true);
        events.put("disabledCategorys", Collections.emptyList());
        Map<String, Object> wechat = new HashMap<>();
        wechat.put("appId", "");
        wechat.put("appSecret", "");
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("adConfig", ad);
        config.put("gromoreAdConfig", gromore);
        config.put("eventTrackConfig", events);
        config.put("wechatConfig", wechat);
        return config;
    }

    private Map<String, Object> decrypt(Map<String, Object> request) {
        Map<String, String> encrypted = new HashMap<>();
        encrypted.put("data", (String) request.get("data"));
        encrypted.put("key", (String) request.get("key"));
        try {
            return decryptClient.decrypt(encrypted);
        } catch (Exception e) {
            throw ErrorInfo.DECRYPTION_FAILED.getException();
        }
    }

    /** The encrypted pair whose plain map holds name = value (JSON text unless already a string). */
    private Map<String, String> encrypted(String name, Object value) {
        Map<String, String> plain = new HashMap<>();
        plain.put(name, value instanceof String ? (String) value : GSON.toJson(value));
        return encryptClient.encryption(plain);
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", 0);
        body.put("message", "ok");
        body.put("data", data);
        return body;
    }

    private static Map<String, Object> error(WXFGException e) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", e.getCode());
        body.put("message", e.getMessage());
        body.put("data", null);
        return body;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
