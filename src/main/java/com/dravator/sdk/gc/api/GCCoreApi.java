/*
 * Sends the SDK's requests to the core server over OkHttp and turns each reply into a MyResource
 * that holds either data or a WXFGException. Nearly every public call follows one path:
 * checkServers, then checkAuth or clientAuth where a user token is needed, then a JSON body (often
 * passed through WEC encryption first). The body goes to RestfullPostRequest, RestfullGetRequest
 * or GraphQLRequest, which try each base URL from CommonData in turn. GCResponseResultRestFull or
 * GCResponseResultGraphQL then maps the status code and the body's code and message into a
 * GCResponseResult. Many replies carry a data/key pair that WEC.get().decrypt turns into a map,
 * whose entries are parsed with Gson or org.json. The singleton shares its cached token, the
 * headers map filled by BearerHeader, netStatus and the GC_DEVELOPMENT_MODE flag across all calls.
 */
package com.dravator.sdk.gc.api;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dravator.app.graphql.gen.types.GCActionConfigInfo;
import com.dravator.app.graphql.gen.types.GCAdUnitFlow;
import com.dravator.app.graphql.gen.types.GCAuthClientConfig;
import com.dravator.app.graphql.gen.types.GCClientUpdate;
import com.dravator.app.graphql.gen.types.GCCommonClientConfig;
import com.dravator.app.graphql.gen.types.GCFeedbackType;
import com.dravator.app.graphql.gen.types.GCRewardConfigInfo;
import com.dravator.app.graphql.gen.types.GCRewardResult;
import com.dravator.app.graphql.gen.types.GCUpdateCategory;
import com.dravator.app.graphql.gen.types.GCUserStrategy;
import com.dravator.common.AuthParams;
import com.dravator.common.SDKLOG;
import com.dravator.common.data.CommonData;
import com.dravator.common.exception.ErrorInfo;
import com.dravator.common.exception.WXFGException;
import com.dravator.common.resource.MyResource;
import com.dravator.common.types.UpdateAdActionResource;
import com.dravator.common.utils.AESUtils;
import com.dravator.common.utils.ApkUtils;
import com.dravator.common.utils.Base58;
import com.dravator.common.utils.GsonUtils;
import com.dravator.common.utils.JWTUtils;
import com.dravator.common.utils.Md5Utils;
import com.dravator.common.utils.OSUtils;
import com.dravator.common.utils.StringUtils;
import com.dravator.sdk.umeng.Umeng;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.net.UnknownServiceException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GCCoreApi {
    /**
     * Single shared instance, created by the first call to get() and reused by every caller, so
     * the token cache, headers map and HTTP client are process-wide.
     */
    private volatile static GCCoreApi instance;
    private static final String TAG = "GCCoreApi";
    /**
     * Cached user token. checkAuth fills it only while it is empty, and refreshToken overwrites
     * it. BearerHeader never reads it and always takes the token from CommonData instead, so the
     * two can differ after CommonData.setUserToken until refreshToken runs.
     */
    private String token;
    /**
     * One map filled by BearerHeader, which hands each request its own copy.
     */
    private Map<String, String> headers = new HashMap<>();
    /**
     * Optional network probe. While it is null, checkServers skips the availability check entirely
     * and lets requests go out.
     */
    private NetStatus netStatus;


    /**
     * Written by setEnabledE and returned by enabledE(); no other code in this class reads it.
     */
    private boolean enabledE = true;
    /**
     * When true, getBody sends the JSON unencrypted and getGraphql targets the shared
     * "core/graphql" path instead of the per-client production path. It starts false, so the
     * encrypted, per-client mode is the default.
     */
    private boolean GC_DEVELOPMENT_MODE = false;

    /**
     * Content type given to every POST body built in postBody; BearerHeader also sets the same
     * text as an explicit Content-Type header.
     */
    public static final MediaType APPLICATION_JSON = MediaType.Companion.parse("application/json; charset=utf-8");
    /**
     * Header names filled in by BearerHeader. AUTHORIZATION is also the header the logging
     * interceptor redacts, so bearer tokens do not reach the log output.
     */
    public static final String AUTHORIZATION = "Authorization";
    public static final String X_REQUEST_UUID = "X-REQUEST-UUID";
    public static final String X_CLIENT_ID = "X-CLIENT-ID";
    public static final String X_TIMESTAMP = "X-TIMESTAMP";
    public static final String X_ANDROID_ID = "X-ANDROID-ID";
    public static final String X_OS = "X-OS";
    public static final String X_DRAVATOR_TOKEN = "X-DRAVATOR-TOKEN";

    /**
     * Built once in the constructor and shared by get and postBody, so every request uses the same
     * interceptors and proxy setting.
     */
    private OkHttpClient okHttpClient;

    /**
     * The method itself is synchronized, so at most one thread at a time runs the null check. The
     * first call builds the instance, and the constructor reads the CommonData log flag at that
     * moment.
     */
    public static synchronized GCCoreApi get() {
        if (instance == null) {
            synchronized (GCCoreApi.class) {
                instance = new GCCoreApi();
            }
        }
        return instance;
    }

    /**
     * Callback consulted by checkServers before each call. A false result stops the call with
     * NETWORK_UNAVAILABLE before any request is built.
     */
    public interface NetStatus {
        boolean isAvailable();
    }

    /**
     * Picks one of two clients once, based on CommonData.get().getLog("W_SDK"); changing that flag
     * later has no effect on this singleton. Both clients use Proxy.NO_PROXY, so any system proxy
     * is bypassed. With logging on, whole request and response bodies go to SDKLOG with
     * Authorization redacted. Otherwise a TrackInterceptor is attached instead, and the two
     * interceptors are never both present.
     */
    private GCCoreApi() {
        if (CommonData.get().getLog("W_SDK")) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(message -> {
                SDKLOG.log(TAG, "=====>>API:" + message);
            });
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            httpLoggingInterceptor.redactHeader(AUTHORIZATION);
            okHttpClient = new OkHttpClient.Builder().proxy(Proxy.NO_PROXY).addInterceptor(httpLoggingInterceptor).build();
        } else {
            okHttpClient = new OkHttpClient.Builder().proxy(Proxy.NO_PROXY).addInterceptor(new TrackInterceptor()).build();
        }
    }

    /**
     * Returns the error instead of throwing it, and null means the call may proceed. The empty
     * server list is checked first. For example, with no core URLs configured and no network, the
     * result is NOT_CONFIG_CORE_SERVER, not NETWORK_UNAVAILABLE.
     */
    public WXFGException checkServers() {
        if (CommonData.get().getCoreHttpUrls().size() == 0) {
            return ErrorInfo.NOT_CONFIG_CORE_SERVER.getException();
        }
        if (netStatus != null) {
            if (!netStatus.isAvailable()) {
                return ErrorInfo.NETWORK_UNAVAILABLE.getException();
            }
        }
        return null;
    }

    private String getHeaderClientId() {
        return CommonData.get().getClientId();
    }

    /**
     * Turns a null map or a missing or null entry into a JSONException. Callers can then let their
     * existing JSONException catch map it to DATA_PARSE_FAILURE. For example, a decrypted map
     * without "auth_info" throws "missing auth_info".
     */
    private String decryptedValue(Map<String, Object> decrypted, String key) throws JSONException {
        Object value = decrypted == null ? null : decrypted.get(key);
        if (value == null) {
            throw new JSONException("missing " + key);
        }
        return value.toString();
    }

    /**
     * Only a local check: it reloads from CommonData when the cache is empty and never asks the
     * server whether the token is valid. A non-empty cached token is kept even if CommonData later
     * holds a different or empty one.
     */
    public boolean checkAuth() {
        if (StringUtils.isNull(token)) {
            token = CommonData.get().getUserToken();
        }
        if (StringUtils.isNull(token)) {
            return false;
        }
        return true;
    }

    /**
     * Replaces any earlier probe; passing null turns the availability check off again.
     */
    public void setNetStatus(NetStatus netStatus) {
        this.netStatus = netStatus;
    }

    /**
     * Builds the X-DRAVATOR-TOKEN header value. It puts the client, channel, version, user and
     * device fields plus the current time in milliseconds into a JSON object, encodes it with
     * AESUtils, and then Base58-encodes the bytes of that result. The key comes from the token id
     * inside the stored user token. When that id is empty, the result is "" and the header is
     * still set to that value.
     */
    private String X_DRAVATOR_TOKEN() {

        Map<String, Object> X_DRAVATOR_TOKEN_OBJ = new HashMap<>();
        X_DRAVATOR_TOKEN_OBJ.put("client_id", CommonData.get().getClientId());
        X_DRAVATOR_TOKEN_OBJ.put("channel_id", CommonData.get().getChannelId());
        X_DRAVATOR_TOKEN_OBJ.put("app_version_code", String.valueOf(ApkUtils.getInstance().getVersionCode()));
        X_DRAVATOR_TOKEN_OBJ.put("user_id", CommonData.get().getUserId());
        X_DRAVATOR_TOKEN_OBJ.put("android_id", CommonData.get().getAndroidId());
        // The millisecond timestamp makes the encoded value differ on every call, even when all
        // the other fields are unchanged.
        X_DRAVATOR_TOKEN_OBJ.put("timestamp", System.currentTimeMillis());
        JWTUtils jwtUtils = new JWTUtils(CommonData.get().getUserToken());
        String tokenId = jwtUtils.getTokenId();
        if (!StringUtils.isNull(tokenId)) {
            // The AES key is the 16 characters at indices 8 through 23 of the token id, so the id
            // must be at least 24 characters long. A shorter id makes substring throw
            // StringIndexOutOfBoundsException out of BearerHeader. For example, a 32-character id
            // contributes its 9th through 24th characters.
            String pwd = tokenId.substring(8, 24);
            String en_str = AESUtils.encode(new JSONObject(X_DRAVATOR_TOKEN_OBJ).toString(), pwd);
            // getBytes() uses the platform's default charset before the Base58 step.
            byte[] bytes = en_str.getBytes();
            return Base58.encode(bytes);
        }
        return "";
    }

    /**
     * This fills the one shared headers map and returns a copy of it. Entries are only
     * added or overwritten, never removed. An Authorization or X-DRAVATOR-TOKEN value set by an
     * earlier call therefore stays in the map after the stored token becomes empty. The token is
     * read from CommonData on every call, not from the cached token field.
     */
    public synchronized Map<String, String> BearerHeader() {
        // A local variable that hides the token field, so the cached field plays no part in header
        // building.
        String token = CommonData.get().getUserToken();
        // Both token-based headers are added only when a token exists. With no token, the request
        // still carries the client, request-id, time, device and OS headers.
        if (!StringUtils.isNull(token)) {
            headers.put(X_DRAVATOR_TOKEN, X_DRAVATOR_TOKEN());
        }
        if (!StringUtils.isNull(token)) {
            headers.put(AUTHORIZATION, "Bearer " + token);
        }
        headers.put("Content-Type", "application/json; charset=utf-8");
        headers.put(X_CLIENT_ID, getHeaderClientId());
        // Two fresh random UUIDs joined by a colon are MD5-hashed. Each call therefore produces a
        // new 32-hex-character request id, and a retry to another base URL in GraphQLRequest gets
        // a different id.
        String uuidInfo = UUID.randomUUID().toString() + ":" + UUID.randomUUID().toString();
        headers.put(X_REQUEST_UUID, Md5Utils.md5(uuidInfo));
        headers.put(X_TIMESTAMP, String.valueOf(System.currentTimeMillis()));
        // The device header is an MD5 of "clientId:androidId", so the raw Android id is not sent
        // in this header.
        headers.put(X_ANDROID_ID, Md5Utils.md5(CommonData.get().getClientId() + ":" + CommonData.get().getAndroidId()));
        headers.put(X_OS, "ANDROID");
        // A copy is returned so that a later call mutating the shared map cannot change headers a
        // caller is still iterating over.
        return new HashMap<>(headers);
    }

    /**
     * Brings the cache in line with CommonData. handlerException, getGCAuthClientConfig and
     * aliPayAuthInfo write a new token into CommonData without calling this, so checkAuth keeps
     * any older non-empty cached value.
     */
    public void refreshToken() {
        token = CommonData.get().getUserToken();
    }

    private boolean enabledE() {
        return enabledE;
    }

    public void setEnabledE(boolean enabled) {
        this.enabledE = enabled;
    }

    /**
     * Takes effect on the next getBody or getGraphql call; requests already built keep the mode
     * they were built with.
     */
    public void setGC_DEVELOPMENT_MODE(boolean GC_DEVELOPMENT_MODE) {
        this.GC_DEVELOPMENT_MODE = GC_DEVELOPMENT_MODE;
    }

    /**
     * In development mode the JSON goes out as is. Otherwise it is wrapped as {"params": json} in
     * a sorted map, passed to WEC encryption, and the returned map is serialised as the new body.
     * If encryption throws, the stack trace is printed and the unencrypted body is returned, so
     * the request is still sent.
     */
    public String getBody(String params) {
        String body = params.toString();
        if (GC_DEVELOPMENT_MODE) {
            return body;
        }
        try {
            TreeMap<String, String> g = new TreeMap<String, String>();
            g.put("params", body);
            Map<String, String> e = WEC.get().encryption(g);
            JSONObject ejson = new JSONObject(e);
            body = ejson.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return body;
    }

    /**
     * Same steps as the String overload, starting from the object's JSON text.
     */
    private String getBody(JSONObject params) {
        String body = params.toString();
        if (GC_DEVELOPMENT_MODE) {
            return body;
        }
        try {
            TreeMap<String, String> g = new TreeMap<String, String>();
            g.put("params", body);
            Map<String, String> e = WEC.get().encryption(g);
            JSONObject ejson = new JSONObject(e);
            body = ejson.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return body;
    }

    /**
     * Acts only when the error code equals ILLEGAL_REQUEST's code; every other code is ignored. It
     * runs clientAuth synchronously, which means network I/O and possibly a one-second sleep on
     * the calling thread. On success it stores the new token in CommonData; if clientAuth fails,
     * the stored token is left unchanged.
     */
    public void handlerException(WXFGException e) {
        if (ErrorInfo.ILLEGAL_REQUEST.getException().getCode() == e.getCode()) {
            MyResource<String> token = clientAuth();

            if (token.getException() == null) {
                String userApiToken = token.getData();
                CommonData.get().setUserToken(userApiToken);
            }
        }
    }

    /**
     * A null response, from every base URL failing, becomes REQUEST_FAILURE. Codes 500 to 505 and
     * 401 close the response here because their body is never read, and each maps to its own
     * ErrorInfo. Any other code returns null with the response still open, so the caller must read
     * or close the body. For example, a 404 passes through and its JSON body is then parsed for
     * code and message.
     */
    private WXFGException CheckResponseException(Response response) {
        if (response == null) {
            return ErrorInfo.REQUEST_FAILURE.getException();
        }
        int resultCode = response.code();
        if ((resultCode >= 500 && resultCode <= 505) || resultCode == 401) {
            response.close();
        }
        if (resultCode == 500) {
            return ErrorInfo.SERVICE_ERROR_500.getException();
        }
        if (resultCode == 501) {
            return ErrorInfo.SERVICE_ERROR_501.getException();
        }
        if (resultCode == 502) {
            return ErrorInfo.SERVICE_ERROR_502.getException();
        }
        if (resultCode == 503) {
            return ErrorInfo.SERVICE_ERROR_503.getException();
        }
        if (resultCode == 504) {
            return ErrorInfo.SERVICE_ERROR_504.getException();
        }
        if (resultCode == 505) {
            return ErrorInfo.SERVICE_ERROR_505.getException();
        }
        if (resultCode == 401) {
            return ErrorInfo.UNAUTHORIZED.getException();
        }

        return null;
    }

    /**
     * Maps transport and parse exceptions to a failed MyResource by checking their type in order.
     * Any other exception type gives null, so a caller must handle a null result.
     */
    public MyResource getException(Exception e) {
        if (e instanceof SocketTimeoutException) {//判断超时异常
            return MyResource.builder().setException(ErrorInfo.CORE_TIMEOUT.getException()).build();
        }
        if (e instanceof ConnectException) {//判断连接异常
            return MyResource.builder().setException(ErrorInfo.CONNECTION_FAILED.getException()).build();
        }
        if (e instanceof UnknownServiceException) {
            return MyResource.builder().setException(ErrorInfo.NETWORK_SECURITY_POLICY_NOT_PERMITTED.getException()).build();
        }
        if (e instanceof SSLHandshakeException) {
            return MyResource.builder().setException(ErrorInfo.SSL_HANDSHAKE_FAILURE.getException()).build();
        }
        if (e instanceof JsonSyntaxException) {
            return MyResource.builder().setException(ErrorInfo.DATA_PARSE_FAILURE.getException()).build();
        }
        return null;
    }

    /**
     * Parses a plain REST reply. The whole body object becomes the data, and callers then read
     * their own "data" field from it. For example, HTTP 200 with {"code":0,"data":true} succeeds,
     * while HTTP 200 with {"code":1001,"message":"x"} gives WXFGException("x", 1001). A non-200
     * code that CheckResponseException let through, such as 400, also becomes an exception built
     * from the body's message and code.
     */
    public GCResponseResult GCResponseResultRestFull(Response response) {
        WXFGException restFullException = CheckResponseException(response);
        if (restFullException != null) {
            return GCResponseResult.builder().setException(restFullException).build();
        }
        int resultCode = response.code();
        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            return GCResponseResult.builder().setException(ErrorInfo.NULL_BODY.getException()).build();
        }
        String bodyString = null;
        try {
            // string() reads the body once and closes it. An IOException leaves bodyString null,
            // which is then reported as NULL_BODY_STRING.
            bodyString = responseBody.string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (bodyString == null) {
            return GCResponseResult.builder().setException(ErrorInfo.NULL_BODY_STRING.getException()).build();
        }
        // Only a body that starts with the exact lowercase "<html>" counts as an HTML error page.
        // Other HTML text falls through to JSON parsing and gives DATA_PARSE_FAILURE.
        if (bodyString.startsWith("<html>")) {
            return GCResponseResult.builder().setException(ErrorInfo.SERVICE_ERROR_HTML.getException()).build();
        }
        try {
            JSONObject bodyString_object = new JSONObject(bodyString);
            String message = "unknown";
            if (!bodyString_object.isNull("message")) {
                message = bodyString_object.getString("message");
            }
            // A missing or null "code" stays -1, so even HTTP 200 is treated as an error unless
            // the body says code 0.
            int code = -1;
            if (!bodyString_object.isNull("code")) {
                code = bodyString_object.getInt("code");
            }
            if (resultCode == 200) {
                if (code == 0) {
                    return GCResponseResult.builder().setData(bodyString_object).build();
                }
                return GCResponseResult.builder().setException(new WXFGException(message, code)).build();
            }
            return GCResponseResult.builder().setException(new WXFGException(message, code)).build();
        } catch (JSONException e) {
            e.printStackTrace();
            SDKLOG.log(TAG, "bodyString:" + bodyString);
            return GCResponseResult.builder().setException(ErrorInfo.DATA_PARSE_FAILURE.getException()).build();
        }
    }

    /**
     * Parses a GraphQL reply. On HTTP 200 there are two modes. If "data" or "key" is missing, the
     * body is an unencrypted GraphQL reply. If both are present, they are decrypted and the
     * decrypted text is parsed as the GraphQL reply. In either mode the returned data is the inner
     * "data" object, not the whole body. A body that is not JSON gives SYSTEM_ERROR here, where
     * the REST parser gives DATA_PARSE_FAILURE.
     */
    public GCResponseResult GCResponseResultGraphQL(Response response) {
        WXFGException restFullException = CheckResponseException(response);
        if (restFullException != null) {
            return GCResponseResult.builder().setException(restFullException).build();
        }
        int resultCode = response.code();
        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            return GCResponseResult.builder().setException(ErrorInfo.NULL_BODY.getException()).build();
        }
        String bodyString = null;
        try {
            bodyString = responseBody.string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (bodyString == null) {
            return GCResponseResult.builder().setException(ErrorInfo.NULL_BODY_STRING.getException()).build();
        }
        if (bodyString.startsWith("<html>")) {
            return GCResponseResult.builder().setException(ErrorInfo.SERVICE_ERROR_HTML.getException()).build();
        }
        JSONObject bodyString_object;
        String message = "unknown";
        int code = -1;
        try {
            bodyString_object = new JSONObject(bodyString);
            if (!bodyString_object.isNull("message")) {
                message = bodyString_object.getString("message");
            }
            if (!bodyString_object.isNull("code")) {
                code = bodyString_object.getInt("code");
            }
        } catch (JSONException e) {
            return GCResponseResult.builder().setException(ErrorInfo.SYSTEM_ERROR.getException()).build();
        }
        if (resultCode == 200) {
            // Unencrypted mode. The first entry of a non-empty "errors" array wins. Its "message"
            // must itself be JSON text holding message and code, otherwise the JSONException path
            // gives DATA_PARSE_FAILURE. An empty array gives ERROR_NOT_CONTENT.
            if (bodyString_object.isNull("data") || bodyString_object.isNull("key")) {
                try {
                    if (!bodyString_object.isNull("errors")) {
                        JSONArray errorsArray = bodyString_object.getJSONArray("errors");
                        if (errorsArray.length() > 0) {
                            JSONObject errorObj = errorsArray.getJSONObject(0);
                            String _msg = errorObj.getString("message");
                            JSONObject erroMsg = new JSONObject(_msg);
                            String erroMsgInfo = erroMsg.getString("message");
                            int erroMsgCode = erroMsg.getInt("code");
                            return GCResponseResult.builder().setException(new WXFGException(erroMsgInfo, erroMsgCode)).build();
                        }
                        return GCResponseResult.builder().setException(ErrorInfo.ERROR_NOT_CONTENT.getException()).build();
                    }
                    // With no "errors", the body is logged at error level, and "code" is then
                    // required: getInt throws when it is missing, which leads to
                    // DATA_PARSE_FAILURE.
                    SDKLOG.e(TAG, "GCResponseResultGraphQL: " + bodyString_object.toString(4));
                    code = bodyString_object.getInt("code");
                    if (code == 0) {
                        JSONObject data = bodyString_object.getJSONObject("data");
                        return GCResponseResult.builder().setData(data).build();
                    } else {
                        message = bodyString_object.getString("message");
                        return GCResponseResult.builder().setException(new WXFGException(code, message)).build();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return GCResponseResult.builder().setException(ErrorInfo.DATA_PARSE_FAILURE.getException()).build();
                }
            }
            // Encrypted mode: both fields are read as strings and handed to WEC decrypt together
            // as one map.
            String data = "";
            String key = "";
            try {
                SDKLOG.log(TAG, "加密模式");
                data = bodyString_object.getString("data");
                key = bodyString_object.getString("key");
            } catch (JSONException e) {
                SDKLOG.log(TAG, "加密模式" + e.getMessage());
                e.printStackTrace();
                return GCResponseResult.builder().setException(ErrorInfo.DATA_PARSE_FAILURE.getException()).build();
            }
            Map<String, String> decryptData = new HashMap<>();
            decryptData.put("data", data);
            decryptData.put("key", key);
            Map<String, Object> decrypted = WEC.get().decrypt(decryptData);
            // A decrypt result without a "data" entry is reported as DECRYPTION_FAILED. The
            // entry's text is then parsed as a full GraphQL reply with its own "errors" and
            // "data".
            Object dataObj = decrypted.get("data");
            if (dataObj == null) {
                return GCResponseResult.builder().setException(ErrorInfo.DECRYPTION_FAILED.getException()).build();
            }
            String bodyJson = dataObj.toString();
            SDKLOG.log(TAG, "GCResponseResultGraphQL bodyJson:" + bodyJson);
            try {
                JSONObject o = new JSONObject(bodyJson);
                if (!o.isNull("errors")) {
                    JSONArray errorsArray = o.getJSONArray("errors");
                    if (errorsArray.length() > 0) {
                        JSONObject errorObj = errorsArray.getJSONObject(0);
                        String _msg = errorObj.getString("message");
                        // 错误信息不是 JSON 时按系统错误处理
                        try {
                            // The error message is parsed only when it is wrapped in braces, such
                            // as {"message":"m","code":7}, which gives WXFGException("m", 7).
                            // Plain text such as "boom" is thrown as SYSTEM_ERROR and caught just
                            // below, so both that case and broken JSON end as SYSTEM_ERROR.
                            if (_msg.startsWith("{") && _msg.endsWith("}")) {
                                JSONObject erroMsg = new JSONObject(_msg);
                                String erroMsgInfo = erroMsg.getString("message");
                                int erroMsgCode = erroMsg.getInt("code");
                                return GCResponseResult.builder().setException(new WXFGException(erroMsgInfo, erroMsgCode)).build();
                            } else {
                                throw ErrorInfo.SYSTEM_ERROR.getException();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            return GCResponseResult.builder().setException(ErrorInfo.SYSTEM_ERROR.getException()).build();
                        }
                    }
                    return GCResponseResult.builder().setException(ErrorInfo.ERROR_NOT_CONTENT.getException()).build();
                }
                // A decrypted reply without "errors" must hold a "data" object. If it is missing
                // or not an object, the result is DATA_PARSE_FAILURE.
                JSONObject data_ = o.getJSONObject("data");
                return GCResponseResult.builder().setData(data_).build();
            } catch (JSONException e) {
                e.printStackTrace();
                return GCResponseResult.builder().setException(ErrorInfo.DATA_PARSE_FAILURE.getException()).build();
            }
        }
        // Non-200 codes that CheckResponseException let through use the outer body's message and
        // code, which default to "unknown" and -1.
        return GCResponseResult.builder().setException(new WXFGException(message, code)).build();
    }

    /**
     * A null headers map sends the request with no extra headers. execute() is synchronous, so
     * this blocks the calling thread until the reply arrives or an IOException is thrown.
     */
    public Response get(Map<String, String> headers, String url) throws IOException {
        Request.Builder requestBuilder = new Request.Builder();
        if (headers != null) {
            for (String key : headers.keySet()) {
                requestBuilder.addHeader(key, headers.get(key));
            }
        }
        requestBuilder.url(url);
        requestBuilder.get();
        Request request = requestBuilder.build();
        return okHttpClient.newCall(request).execute();
    }


    /**
     * Unlike get, entries with a null key or value are skipped, so callers may pass maps with
     * gaps. The body is always sent with the JSON media type.
     */
    public Response postBody(Map<String, String> headers, String url, String body) throws IOException {
        Request.Builder requestBuilder = new Request.Builder();
        if (headers != null) {
            for (String key : headers.keySet()) {
                String value = headers.get(key);
                if (key != null && value != null) {
                    requestBuilder.addHeader(key, value);
                }
            }
        }
        requestBuilder.url(url);
        requestBuilder.post(RequestBody.create(body, APPLICATION_JSON));
        Request request = requestBuilder.build();
        return okHttpClient.newCall(request).execute();
    }

    /**
     * Plain concatenation, so each base URL must end with "/". For example, base "B/" gives
     * "B/core/graphql" in development mode and "B/core/prod/<clientId>/graphql" otherwise.
     */
    private String getGraphql(String url) {
        if (GC_DEVELOPMENT_MODE) {
            return url + "core/graphql";
        }
        return url + "core/prod/" + CommonData.get().getClientId() + "/graphql";
    }

    /**
     * Single-URL variant that tries no fallback base URLs and turns an IOException into null.
     */
    private Response RestfullGetRequest(Map<String, String> headers, HttpUrl url) {
        try {
            return get(headers, url.toString());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Tries each configured base URL in order. Only an IOException moves on to the next one; any
     * HTTP reply, even a 500, is returned at once. For example, with two URLs where the first
     * times out, the second URL's reply is used. If the list is empty or every attempt throws, the
     * result is null.
     */
    private Response RestfullGetRequest(Map<String, String> headers, String url) {
        for (String u : CommonData.get().getCoreHttpUrls()) {
            try {
                Response response = get(headers, u + url);
                if (response != null) {
                    return response;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Same fallback rule as the GET variant. The same headers map and body string are reused for
     * each attempt, so a caller's BearerHeader() values, such as the request id and timestamp,
     * repeat across retries.
     */
    public Response RestfullPostRequest(Map<String, String> headers, String url, String request) {
        for (String u : CommonData.get().getCoreHttpUrls()) {
            try {
                Response response = postBody(headers, u + url, request);
                if (response != null) {
                    return response;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Unlike the REST variant, BearerHeader() is called once per base URL, so each attempt carries
     * a fresh request id and timestamp. The query string is expected to be already wrapped and,
     * unless in development mode, encrypted by getBody.
     */
    public Response GraphQLRequest(String query) {
        for (String u : CommonData.get().getCoreHttpUrls()) {
            try {
                Response response = postBody(BearerHeader(), getGraphql(u), query);
                if (response != null) {
                    return response;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Wraps raw query text as {"query": "..."}; on failure it returns null, and callers then treat
     * that as a parameter error.
     */
    public String GraphQLQueryBody(String query) {
        try {
            JSONObject object = new JSONObject();
            object.put("query", query);
            return object.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Always encrypts, ignoring GC_DEVELOPMENT_MODE, and returns null when encryption or
     * serialisation fails.
     */
    private String getEBody(String body) {
        TreeMap<String, String> e_params = new TreeMap<>();
        e_params.put("params", body);
        try {
            Map<String, String> ee = WEC.get().encryption(e_params);
            JSONObject o = new JSONObject(ee);
            return o.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Unauthenticated call: no headers are passed, and the client credentials travel in a
     * sorted-key JSON body. The reply's "data" object is read as a string map and decrypted, and
     * its "config" entry is parsed into GCCommonClientConfig. A missing "config" gives
     * SYSTEM_ERROR. Any other failure in parsing or decryption gives DATA_PARSE_FAILURE.
     */
    public MyResource<GCCommonClientConfig> getGCV2CommonClientConfig() {
        SDKLOG.log(TAG, "getGCV2CommonClientConfig");
        WXFGException checkServersException = checkServers();
        if (checkServersException != null) {
            return MyResource.builder().setException(checkServersException).build();
        }
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("client_id", CommonData.get().getClientId());
        params.put("client_secret", CommonData.get().getClientSecret());
        params.put("channel_id", CommonData.get().getChannelId());
        params.put("app_version_code", ApkUtils.getInstance().getVersionCode() + "");
        String url = "core/api/client/config/common";
        // A null response is not checked here: GCResponseResultRestFull passes it to
        // CheckResponseException, which reports REQUEST_FAILURE.
        Response response = RestfullPostRequest(null, url, GsonUtils.get().gson().toJson(params));
        GCResponseResult result = GCResponseResultRestFull(response);
        WXFGException exception = result.getException();
        if (exception != null) {
            return new MyResource(exception);
        }
        JSONObject data = result.getData();
        try {
            JSONObject dataObj = data.getJSONObject("data");
            String dataObjString = dataObj.toString();
            Type type = new TypeToken<Map<String, String>>() {
            }.getType();
            Map<String, String> decryptData = GsonUtils.get().gson().fromJson(dataObjString, type);
            Map<String, Object> decrypted = WEC.get().decrypt(decryptData);
            Object config_object = decrypted.get("config");
            if (config_object == null) {
                return new MyResource(ErrorInfo.SYSTEM_ERROR.getException());
            }
            GCCommonClientConfig config = GsonUtils.get().gson().fromJson(config_object.toString(), GCCommonClientConfig.class);
            return new MyResource(config);
        } catch (Exception e) {
            return new MyResource(ErrorInfo.DATA_PARSE_FAILURE.getException());
        }
    }

    /**
     * When CommonData has no user token, one is fetched with clientAuth and stored first, and a
     * failure there becomes UNAUTHORIZED. The request then goes out with bearer headers and an
     * empty JSON object as its body. A missing "config" entry makes toString throw, which the
     * broad catch turns into DATA_PARSE_FAILURE.
     */
    public MyResource<GCAuthClientConfig> getGCAuthClientConfig() {
        WXFGException checkServersException = checkServers();
        if (checkServersException != null) {
            return MyResource.builder().setException(checkServersException).build();
        }
        if (StringUtils.isNull(CommonData.get().getUserToken())) {
            // 尝试重新获取userToken
            MyResource<String> userToken = clientAuth();
            if (userToken.getException() != null) {
                return new MyResource(ErrorInfo.UNAUTHORIZED.getException());
            }
            String userApiToken = userToken.getData();
            CommonData.get().setUserToken(userApiToken);
        }

        String url = "core/api/client/config/auth";
        Response response = RestfullPostRequest(BearerHeader(), url, "{}");
        GCResponseResult result = GCResponseResultRestFull(response);
        WXFGException exception = result.getException();
        if (exception != null) {
            return new MyResource(exception);
        }
        JSONObject data = result.getData();
        try {
            JSONObject dataObj = data.getJSONObject("data");
            String dataObjString = dataObj.toString();
            Type type = new TypeToken<Map<String, String>>() {
            }.getType();
            Map<String, String> decryptData = GsonUtils.get().gson().fromJson(dataObjString, type);
            Map<String, Object> decrypted = WEC.get().decrypt(decryptData);
            Object auth_object = decrypted.get("config");
            SDKLOG.log(TAG, "config:" + auth_object.toString());
            GCAuthClientConfig config = GsonUtils.get().gson().fromJson(auth_object.toString(), GCAuthClientConfig.class);
            return new MyResource(config);
        } catch (Exception e) {
            return new MyResource(ErrorInfo.DATA_PARSE_FAILURE.getException());
        }
    }

    /**
     * Collapses every outcome to a boolean, so false covers an empty token, no servers, no
     * network, an error reply and a non-boolean "data" alike. The request carries no headers.
     */
    public boolean checkToken(String token) {
        if (StringUtils.isNull(token)) {
            return false;
        }
        WXFGException checkServersException = checkServers();
        if (checkServersException != null) {
            return false;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("app_version_code", String.valueOf(ApkUtils.getInstance().getVersionCode()));
        params.put("channel_id", CommonData.get().getChannelId());
        params.put("install_id", CommonData.get().getInstallId());
        String url = "core/api/token/check";
        Response response = RestfullPostRequest(null, url, GsonUtils.get().gson().toJson(params));
        GCResponseResult result = GCResponseResultRestFull(response);
        WXFGException exception = result.getException();
        if (exception != null) {
            return false;
        }
        JSONObject data = result.getData();
        try {
            return data.getBoolean("data");
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Uses GET and reads the body directly instead of using GCResponseResultRestFull, so the
     * body's "code" is ignored and only its "data" string is returned. Status codes that
     * CheckResponseException passes, such as 404, are parsed the same way.
     */
    public MyResource<String> getIp() {
        WXFGException checkServersException = checkServers();
        if (checkServersException != null) {
            return MyResource.builder().setException(checkServersException).build();
        }
        String url = "core/api/ip";
        Response response = RestfullGetRequest(null, url);
        WXFGException restFullException = CheckResponseException(response);
        if (restFullException != null) {
            return new MyResource(restFullException);
        }
        String ipString = null;
        try {
            ipString = response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (ipString == null) {
            return new MyResource(ErrorInfo.REQUEST_FAILURE.getException());
        }
        try {
            JSONObject ip_object = new JSONObject(ipString);
            String ip = ip_object.getString("data");
            return MyResource.builder().setData(ip).build();
        } catch (JSONException e) {
            e.printStackTrace();
            return new MyResource(ErrorInfo.DATA_PARSE_FAILURE.getException());
        }
    }

    /**
     * Calls the full variant with no extra parameters.
     */
    public MyResource<String> clientAuth() {
        return clientAuth(new HashMap<>());
    }

    /**
     * Requests a client token. If either Umeng id is missing, it asks Umeng for ids and sleeps one
     * second on the calling thread, and an interruption escapes as RuntimeException. The
     * AuthParams values are collected as strings in a sorted map and overlaid with the caller's
     * parameters. The map is encrypted, and the resulting data/key pair is sent inside a plain
     * envelope without auth headers. On success it returns the reply's "data" string and does not
     * store it; callers such as handlerException do that.
     */
    public MyResource<String> clientAuth(Map<String, Object> params) {
        WXFGException checkServersException = checkServers();
        if (checkServersException != null) {
            return MyResource.builder().setException(checkServersException).build();
        }
        final String umegOaid = CommonData.get().getUmegOaid();
        final String umengId = CommonData.get().getUmengId();
        if (StringUtils.isNull(umegOaid) || StringUtils.isNull(umengId)) {
            Umeng.get().getId();
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            final String umegOaid_ = CommonData.get().getUmegOaid();
            final String umengId_ = CommonData.get().getUmengId();
        }
        String url = "core/api/client/auth";
        String data = "";
        String key = "";
        JSONObject pjson = new JSONObject();
        try {
            String clientParams = AuthParams.getInstance().getClientAuthParams(true);
            JSONObject clientParamsJson = new JSONObject(clientParams);
            Iterator<String> iterator = clientParamsJson.keys();
            TreeMap<String, String> sourceParams = new TreeMap<>();
            while (iterator.hasNext()) {
                String key_ = iterator.next();
                Object value = clientParamsJson.get(key_);
                String value_string = value.toString();
                if (!StringUtils.isNull(key_) && value_string != null) {
                    sourceParams.put(key_, value_string);
                }
            }
            // Caller values replace AuthParams values with the same key, and values
            // StringUtils.isNull treats as empty are skipped. For example,
            // {"client_id":"X","a":null} replaces client_id and ignores "a".
            Iterator<String> keys = params.keySet().iterator();
            while (keys.hasNext()) {
                String key_ = keys.next();
                Object value = params.get(key_);
                if (!StringUtils.isNull(value)) {
                    String value_string = value.toString();
                    sourceParams.put(key_, value_string);
                }
            }
            SDKLOG.log(TAG, "source params : " + GsonUtils.get().gson().toJson(sourceParams).toString());
            Map<String, String> encrypt = WEC.get().encryption(sourceParams);
            data = encrypt.get("data");
            key = encrypt.get("key");
            pjson.put("source", CommonData.get().getOs());
            pjson.put("client_id", CommonData.get().getClientId());
            pjson.put("runtime", "native");
            pjson.put("os", OSUtils.getOS());
            pjson.put("e", "ra");
            pjson.put("data", data);
            pjson.put("key", key);
            SDKLOG.log(TAG, "客户端授权" + pjson.toString(4));
        } catch (JSONException e) {
            e.printStackTrace();
            return MyResource.builder().setException(ErrorInfo.REQUEST_PARAMS_ERROR.getException()).build();
        }
        // Sent without headers, since this call is how a token is obtained in the first place.
        Response response = RestfullPostRequest(null, url, pjson.toString());
        if (response == null) {
            return new MyResource(ErrorInfo.REQUEST_FAILURE.getException());
        }
        GCResponseResult result = GCResponseResultRestFull(response);
        WXFGException exception = result.getException();
        if (exception != null) {
            return MyResource.builder().setException(exception).build();
        }
        try {
            String data_ = result.getData().getString("data");
            return MyResource.builder().setData(data_).build();
        } catch (JSONException e) {
            e.printStackTrace();
            return new MyResource<>(ErrorInfo.DATA_PARSE_FAILURE.getException());

        }

    }

    /**
     * Same steps as clientAuth, but the caller's map is merged with putAll and no filtering. Every
     * caller entry, including an empty value, replaces the AuthParams value for that key. The
     * reply's "data" is read with getString.
     */
    public MyResource<Integer> updateDevice(TreeMap<String, String> params) {
        WXFGException checkServersException = checkServers();
        if (checkServersException != null) {
            return MyResource.builder().setException(checkServersException).build();
        }
        final String umegOaid = CommonData.get().getUmegOaid();
        final String umengId = CommonData.get().getUmengId();
        if (StringUtils.isNull(umegOaid) || StringUtils.isNull(umengId)) {
            Umeng.get().getId();
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            final String umegOaid_ = CommonData.get().getUmegOaid();
            final String umengId_ = CommonData.get().getUmengId();
        }
        String url = "core/api/client/update/device";
        String data = "";
        String key = "";
        JSONObject pjson = new JSONObject();
        try {
            String clientParams = AuthParams.getInstance().getClientAuthParams(true);
            JSONObject clientParamsJson = new JSONObject(clientParams);
            Iterator<String> iterator = clientParamsJson.keys();
            TreeMap<String, String> sourceParams = new TreeMap<>();
            while (iterator.hasNext()) {
                String key_ = iterator.next();
                Object value = clientParamsJson.get(key_);
                String value_string = value.toString();
                if (!StringUtils.isNull(key_) && value_string != null) {
                    sourceParams.put(key_, value_string);
                }
            }
            sourceParams.putAll(params);
            SDKLOG.log(TAG, "source params : " + GsonUtils.get().print().toJson(sourceParams).toString());
            Map<String, String> encrypt = WEC.get().encryption(sourceParams);
            data = encrypt.get("data");
            key = encrypt.get("key");
            pjson.put("source", CommonData.get().getOs());
            pjson.put("client_id", CommonData.get().getClientId());
            pjson.put("runtime", "native");
            pjson.put("os", OSUtils.getOS());
            pjson.put("e", "ra");
            pjson.put("data", data);
            pjson.put("key", key);
            SDKLOG.log(TAG, "更新设备信息" + pjson.toString(4));
        } catch (JSONException e) {
            e.printStackTrace();
            return MyResource.builder().setException(ErrorInfo.REQUEST_PARAMS_ERROR.getException()).build();
        }
        Response response = RestfullPostRequest(null, url, pjson.toString());
        if (response == null) {
            return new MyResource(ErrorInfo.REQUEST_FAILURE.getException());
        }
        GCResponseResult result = GCResponseResultRestFull(response);
        WXFGException exception = result.getException();
        if (exception != null) {
            return MyResource.builder().setException(exception).build();
        }
        try {
            String data_ = result.getData().getString("data");
            return MyResource.builder().setData(data_).build();
        } catch (JSONException e) {
            e.printStackTrace();
            return new MyResource<>(ErrorInfo.DATA_PARSE_FAILURE.getException());

        }

    }

    /**
     * The encrypted fields come from AuthParams.getWeChatAuthParams(code) only, with no caller
     * overlay. Unlike clientAuth, the request carries bearer headers, so it includes the stored
     * token whenever one exists.
     */
    public MyResource<String> wechatAuth(String code) {
        WXFGException checkServersException = checkServers();
        if (checkServersException != null) {
            return MyResource.builder().setException(checkServersException).build();
        }
        String url = "core/api/wechat/auth";
        String data = "";
        String key = "";
        JSONObject pjson = new JSONObject();
        try {
            String params = AuthParams.getInstance().getWeChatAuthParams(code);
            JSONObject jsonObject = new JSONObject(params);
            Iterator<String> iterator = jsonObject.keys();
            TreeMap<String, String> sourceParams = new TreeMap<>();
            while (iterator.hasNext()) {
                String key_ = iterator.next();
                Object value = jsonObject.get(key_);
                String value_string = value.toString();
                if (!StringUtils.isNull(key_) && value_string != null) {
                    sourceParams.put(key_, value_string);
                }
            }

            SDKLOG.log(TAG, "source params : " + GsonUtils.get().gson().toJson(sourceParams).toString());
            Map<String, String> encrypt = WEC.get().encryption(sourceParams);
            data = encrypt.get("data");
            key = encrypt.get("key");
            pjson.put("source", CommonData.get().getOs());
            pjson.put("client_id", CommonData.get().getClientId());
            pjson.put("runtime", "native");
            pjson.put("os", OSUtils.getOS());
            pjson.put("e", "ra");
            pjson.put("data", data);
            pjson.put("key", key);
            SDKLOG.log(TAG, "微信授权" + pjson.toString(4));
        } catch (JSONException e) {
            e.printStackTrace();
            return new MyResource(ErrorInfo.REQUEST_PARAMS_ERROR.getException());
        }

        Response response = RestfullPostRequest(BearerHeader(), url, pjson.toString());
        if (response == null) {
            return new MyResource(ErrorInfo.REQUEST_FAILURE.getException());
        }
        GCResponseResult result = GCResponseResultRestFull(response);
        WXFGException exception = result.getException();
        if (exception != null) {
            return MyResource.builder().setException(exception).build();
        }
        try {
            String data_ = result.getData().getString("data");
            return MyResource.builder().setData(data_).build();
        } catch (JSONException e) {
            e.printStackTrace();
            return new MyResource<>(ErrorInfo.DATA_PARSE_FAILURE.getException());

        }
    }

    /**
     * Requires a token, checked locally by checkAuth. {"code": code} is encrypted and the
     * resulting map is posted as Gson JSON. The reply's "data" must be a boolean, or the result is
     * DATA_PARSE_FAILURE.
     */
    public MyResource<Boolean> wechatBind(String code) {
        WXFGException checkServersException = checkServers();
        if (checkServersException != null) {
            return MyResource.builder().setException(checkServersException).build();
        }
        if (!checkAuth()) {
            return new MyResource<>(ErrorInfo.UNAUTHORIZED.getException());
        }
        String url = "core/api/wechat/bind";
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        Map<String, String> encrypt = WEC.get().encryption(params);
        Response response = RestfullPostRequest(BearerHeader(), url, GsonUtils.get().gson().toJson(encrypt));
        if (response == null) {
            return new MyResource(ErrorInfo.REQUEST_FAILURE.getException());
        }
        GCResponseResult result = GCResponseResultRestFull(response);
        WXFGException exception = result.getException();
        if (exception != null) {
            return MyResource.builder().setException(exception).build();
        }

        JSONObject json = result.getData();
        try {
            boolean data_ = json.getBoolean("data");
            return new MyResource<>(data_);
        } catch (JSONException e) {
            return MyResource.builder().setException(ErrorInfo.DATA_PARSE_FAILURE.getException()).build();
        }
    }

    /**
     * Each value is converted with toString, so every value must be non-null or a
     * NullPointerException escapes to the caller. The other steps match the String overload.
     */
    public MyResource<Boolean> wechatBind(Map<String, Object> _params) {
        WXFGException checkServersException = checkServers();
        if (checkServersException != null) {
            return MyResource.builder().setException(checkServersException).build();
        }
        if (!checkAuth()) {
            return new MyResource<>(ErrorInfo.UNAUTHORIZED.getException());
        }
        String url = "core/api/wechat/bind";
        Map<String, String> params = new HashMap<>();
        for (String key_ : _params.keySet()) {
            Object value = _params.get(key_);
            params.put(key_, value.toString());
        }
        Map<String, String> encrypt = WEC.get().encryption(params);
        Response response = RestfullPostRequest(BearerHeader(), url, GsonUtils.get().gson().toJson(encrypt));
        if (response == null) {
            return new MyResource(ErrorInfo.REQUEST_FAILURE.getException());
        }
        GCResponseResult result = GCResponseResultRestFull(response);
        WXFGException exception = result.getException();
        if (exception != null) {
            return MyResource.builder().setException(exception).build();
        }

        JSONObject json = result.getData();
        try {
            boolean data_ = json.getBoolean("data");
            return new MyResource<>(data_);
        } catch (JSONException e) {
            return MyResource.builder().setException(ErrorInfo.DATA_PARSE_FAILURE.getException()).build();
        }
    }


    /**
     * The caller's map is encrypted exactly as given, with no fields added.
     */
    public MyResource<Boolean> qqBind(Map<String, String> _params) {
        WXFGException checkServersException = checkServers();
        if (checkServersException != null) {
            return MyResource.builder().setException(checkServersException).build();
        }
        if (!checkAuth()) {
            return new MyResource<>(ErrorInfo.UNAUTHORIZED.getException());
        }
        String url = "core/api/qq/bind";
        Map<String, String> encrypt = WEC.get().encryption(_params);
        Response response = RestfullPostRequest(BearerHeader(), url, GsonUtils.get().gson().toJson(encrypt));
        if (response == null) {
            return new MyResource(ErrorInfo.REQUEST_FAILURE.getException());
        }
        GCResponseResult result = GCResponseResultRestFull(response);
        WXFGException exception = result.getException();
        if (exception != null) {
            return MyResource.builder().setException(exception).build();
        }

        JSONObject json = result.getData();
        try {
            boolean data_ = json.getBoolean("data");
            return new MyResource<>(data_);
        } catch (JSONException e) {
            return MyResource.builder().setException(ErrorInfo.DATA_PARSE_FAILURE.getException()).build();
        }
    }

    /**
     * The three fields are encrypted together as one map and sent with bearer headers; the reply
     * "data" is a boolean.
     */
    public MyResource<Boolean> alipayBind(String authCode, String userId, String targetId) {
        WXFGException checkServersException = checkServers();
        if (checkServersException != null) {
            return MyResource.builder().setException(checkServersException).build();
        }
        if (!checkAuth()) {
            return new MyResource<>(ErrorInfo.UNAUTHORIZED.getException());
        }
        String url = "core/api/alipay/bind";
        Map<String, String> params = new HashMap<>();
        params.put("auth_code", authCode);
        params.put("user_id", userId);
        params.put("target_id", targetId);
        Map<String, String> encrypt = WEC.get().encryption(params);
        Response response = RestfullPostRequest(BearerHeader(), url, GsonUtils.get().gson().toJson(encrypt));
        if (response == null) {
            return new MyResource(ErrorInfo.REQUEST_FAILURE.getException());
        }
        GCResponseResult result = GCResponseResultRestFull(response);
        WXFGException exception = result.getException();
        if (exception != null) {
            return MyResource.builder().setException(exception).build();
        }
        JSONObject json = result.getData();
        try {
            boolean data_ = json.getBoolean("data");
            return new MyResource<>(data_);
        } catch (JSONException e) {
            return MyResource.builder().setException(ErrorInfo.DATA_PARSE_FAILURE.getException()).build();
        }
    }


    /**
     * The query text comes from GCGraphQLQueryParamsKt. It is wrapped as {"query": ...} and
     * encrypted by getBody unless in development mode. The result is the boolean
     * "createGCFeedback" field of the GraphQL data.
     */
    public MyResource<Boolean> createGCFeedback(
            String name,
            String platformName,
            String phoneNumber,
            String content,
            GCFeedbackType feedbackType) {
        WXFGException checkServersException = checkServers();
        if (checkServersException != null) {
            return MyResource.builder().setException(checkServersException).build();
        }
        if (!checkAuth()) {
            return new MyResource<>(ErrorInfo.UNAUTHORIZED.getException());
        }
        String queyStr = getBody(GraphQLQueryBody(GCGraphQLQueryParamsKt.createGCFeedback(name, platformName, phoneNumber,
                content, feedbackType)));
        if (queyStr == null) {
            return new MyResource(ErrorInfo.REQUEST_PARAMS_ERROR.getException());
        }
        Response response = GraphQLRequest(queyStr);
        if (response == null) {
            return new MyResource(ErrorInfo.REQUEST_FAILURE.getException());
        }
        GCResponseResult result = GCResponseResultGraphQL(response);
        WXFGException exception = result.getException();
        if (exception != null) {
            return MyResource.builder().setException(exception).build();
        }
        try {
            boolean data_ = result.getData().getBoolean("createGCFeedback");
            return MyResource.builder().setData(data_).build();
        } catch (Exception e) {
            e.printStackTrace();
            return MyResource.builder().setException(ErrorInfo.DATA_PARSE_FAILURE.getException()).build();
        }
    }

    /**
     * The caller supplies a ready data/key pair, posted unchanged. The reply's "data" object holds
     * another data/key pair, which is decrypted; its "data" entry is JSON with an optional "data"
     * array of GCRewardResult and an optional "user_strategy" array. Strategy entries without
     * "code" are dropped. For example, [{"code":3,"data":"x"},{"data":"y"}] yields one strategy
     * with code 3 and data "x".
     */
    public MyResource<UpdateAdActionResource<List<GCRewardResult>>> updateAdAction(String adActionInfo,
                                                                                   String adActionSignature) {
        WXFGException checkServersException = checkServers();
        if (checkServersException != null) {
            return MyResource.builder().setException(checkServersException).build();
        }
        if (!checkAuth()) {
            return new MyResource<>(ErrorInfo.UNAUTHORIZED.getException());
        }
        String url = "core/api/ad/update/action";
        Map<String, String> params = new HashMap<>();
        params.put("data", adActionInfo);
        params.put("key", adActionSignature);
        Response response = RestfullPostRequest(BearerHeader(), url, GsonUtils.get().gson().toJson(params));
        if (response == null) {
            return new MyResource(ErrorInfo.REQUEST_FAILURE.getException());
        }
        GCResponseResult result = GCResponseResultRestFull(response);
        WXFGException exception = result.getException();
        if (exception != null) {
            return new MyResource<>(exception);
        }
        JSONObject json = result.getData();
        List<GCRewardResult> rewardResults = new ArrayList<>();
        List<GCUserStrategy> userStrategies = new ArrayList<>();
        try {
            SDKLOG.log(TAG, "updateAdAction" + json);
            JSONObject rawdata = json.getJSONObject("data");
            String data_ = rawdata.getString("data");
            String key_ = rawdata.getString("key");
            Map<String, String> de = new HashMap<>();
            de.put("data", data_);
            de.put("key", key_);
            SDKLOG.log(TAG, "updateAdAction START E");
            Map<String, Object> decrypted = WEC.get().decrypt(de);
            SDKLOG.log(TAG, "updateAdAction END E");


            // A missing decrypted entry throws JSONException here, so it ends as
            // DATA_PARSE_FAILURE like any other parse error in this block.
            String data_string = decryptedValue(decrypted, "data");
            SDKLOG.log(TAG, "updateAdAction data" + data_string);
            JSONObject dataObj = new JSONObject(data_string);
            if (!dataObj.isNull("data")) {
                JSONArray _rewardResults = dataObj.getJSONArray("data");
                rewardResults.addAll(GsonUtils.get().gson().fromJson(_rewardResults.toString(),
                        new TypeToken<List<GCRewardResult>>() {
                        }.getType()));
            }

            if (!dataObj.isNull("user_strategy")) {
                JSONArray _userStrategies = dataObj.getJSONArray("user_strategy");
                for (int i = 0; i < _userStrategies.length(); i++) {
                    JSONObject dobj = _userStrategies.getJSONObject(i);
                    if (!dobj.isNull("code")) {
                        int code = dobj.getInt("code");
                        GCUserStrategy userStrategy = GCUserStrategy.newBuilder().build();
                        userStrategy.setCode(code);
                        if (!dobj.isNull("data")) {
                            String data_str = dobj.getString("data");
                            userStrategy.setData(data_str);
                        }
                        userStrategies.add(userStrategy);
                    }
                }
            }
            return new MyResource(UpdateAdActionResource.builder()
                    .setData(rewardResults)
                    .setUserStrategy(userStrategies)
                    .build());
        } catch (JSONException e) {
            SDKLOG.log(TAG, e.getMessage());
            e.printStackTrace();
            return new MyResource<>(ErrorInfo.DATA_PARSE_FAILURE.getException());
        }
    }


    /**
     * Missing data is not treated as an error: a null body "data", a data object without both
     * "data" and "key", or a decrypted map without "data" each give an update with NO_UPDATE. Only
     * a null decrypt result or a parse exception gives DATA_PARSE_FAILURE.
     */
    public MyResource<GCClientUpdate> getGCClientUpdate() {
        WXFGException checkServersException = checkServers();
        if (checkServersException != null) {
            return MyResource.builder().setException(checkServersException).build();
        }
        String url = "core/api/client/update";
        Map<String, Object> params = new HashMap<>();
        params.put("client_id", CommonData.get().getClientId());
        params.put("client_secret", CommonData.get().getClientSecret());
        params.put("channel_id", CommonData.get().getChannelId());
        params.put("app_version_code", String.valueOf(ApkUtils.getInstance().getVersionCode()));
        Response response = RestfullPostRequest(BearerHeader(), url, GsonUtils.get().gson().toJson(params));
        if (response == null) {
            return new MyResource(ErrorInfo.REQUEST_FAILURE.getException());
        }
        GCResponseResult result = GCResponseResultRestFull(response);
        WXFGException exception = result.getException();
        if (exception != null) {
            return MyResource.builder().setException(exception).build();
        }
        try {
            JSONObject json = result.getData();
            SDKLOG.log(TAG, "getGCClientUpdate:\n" + json.toString(4));
            if (json.isNull("data")) {
                return new MyResource<>(GCClientUpdate.newBuilder().updateCategory(GCUpdateCategory.NO_UPDATE).build());
            }
            JSONObject dataObj = json.getJSONObject("data");
            if (!dataObj.isNull("data") && !dataObj.isNull("key")) {
                String data = dataObj.getString("data");
                String key = dataObj.getString("key");
                HashMap<String, String> e_de = new HashMap<>();
                e_de.put("data", data);
                e_de.put("key", key);
                Map<String, Object> decrypt = WEC.get().decrypt(e_de);
                if (decrypt == null) {
                    return MyResource.builder().setException(ErrorInfo.DATA_PARSE_FAILURE.getException()).build();
                }
                SDKLOG.log(TAG, "decrypt:" + decrypt.toString());
                Object data2_ = decrypt.get("data");
                if (data2_ == null) {
                    return new MyResource<>(GCClientUpdate.newBuilder().updateCategory(GCUpdateCategory.NO_UPDATE).build());
                }
                SDKLOG.log(TAG, "data2:" + data2_);
                GCClientUpdate clientUpdate = GsonUtils.get().gson().fromJson(data2_.toString(), GCClientUpdate.class);
                return MyResource.builder().setData(clientUpdate).build();
            }
            return new MyResource<>(GCClientUpdate.newBuilder().updateCategory(GCUpdateCategory.NO_UPDATE).build());
        } catch (Exception e) {
            e.printStackTrace();
            return MyResource.builder().setException(ErrorInfo.DATA_PARSE_FAILURE.getException()).build();
        }
    }

    /**
     * Reads getGCClientService.isStoreRelease from the GraphQL data; a missing object or field is
     * reported as DATA_PARSE_FAILURE.
     */
    public MyResource<Boolean> isStoreRelease(String name) {
        WXFGException checkServersException = checkServers();
        if (checkServersException != null) {
            return MyResource.builder().setException(checkServersException).build();
        }
        if (!checkAuth()) {
            return new MyResource<>(ErrorInfo.UNAUTHORIZED.getException());
        }
        String queyStr = getBody(GraphQLQueryBody(GCGraphQLQueryParamsKt.isStoreRelease(name)));
        if (queyStr == null) {
            return new MyResource(ErrorInfo.REQUEST_PARAMS_ERROR.getException());
        }
        Response response = GraphQLRequest(queyStr);
        if (response == null) {
            return new MyResource(ErrorInfo.REQUEST_FAILURE.getException());
        }
        GCResponseResult result = GCResponseResultGraphQL(response);
        WXFGException exception = result.getException();
        if (exception != null) {
            return MyResource.builder().setException(exception).build();
        }
        try {
            Boolean isStoreRelease = result.getData().getJSONObject("getGCClientService")
                    .getBoolean("isStoreRelease");
            return MyResource.builder().setData(isStoreRelease).build();
        } catch (Exception e) {
            e.printStackTrace();
            return MyResource.builder().setException(ErrorInfo.DATA_PARSE_FAILURE.getException()).build();
        }
    }

    /**
     * Like getGCAuthClientConfig, it fetches and stores a token first when none is stored. It then
     * parses the reply itself instead of using GCResponseResultRestFull, so both "code" and
     * "message" are required. A non-zero code becomes WXFGException(message, code). Code 0
     * decrypts the "data" map and returns its "auth_info" entry. Any non-200 status not handled by
     * CheckResponseException is closed and reported as REQUEST_FAILURE.
     */
    public MyResource<String> aliPayAuthInfo() {
        WXFGException checkServersException = checkServers();
        if (checkServersException != null) {
            return MyResource.builder().setException(checkServersException).build();
        }
        if (StringUtils.isNull(CommonData.get().getUserToken())) {
            // 尝试重新获取userToken
            MyResource<String> userToken = clientAuth();
            if (userToken.getException() != null) {
                return new MyResource(ErrorInfo.UNAUTHORIZED.getException());
            }
            String userApiToken = userToken.getData();
            CommonData.get().setUserToken(userApiToken);
        }

        String url = "core/api/alipay/authinfo";
        Response response = RestfullPostRequest(BearerHeader(), url, "{}");
        WXFGException checkResponseException = CheckResponseException(response);
        if (checkResponseException != null) {
            return new MyResource(checkResponseException);
        }
        if (response.code() == 200) {
            String responseString = null;
            try {
                responseString = response.body().string();
            } catch (IOException e) {
                e.printStackTrace();
                return new MyResource(ErrorInfo.REQUEST_FAILURE.getException());
            }
            try {
                JSONObject bodyString_object = new JSONObject(responseString);
                int code = bodyString_object.getInt("code");
                String message = bodyString_object.getString("message");
                if (code == 0) {
                    JSONObject rawdata = bodyString_object.getJSONObject("data");
                    Map<String, String> decryptData = GsonUtils.get().gson().fromJson(rawdata.toString(),
                            new TypeToken<Map<String, String>>() {
                            }.getType());
                    Map<String, Object> decrypted = WEC.get().decrypt(decryptData);
                    String authInfo = decryptedValue(decrypted, "auth_info");
                    return new MyResource(authInfo);
                }
                return new MyResource(new WXFGException(message, code));
            } catch (JSONException e) {
                e.printStackTrace();
                return new MyResource(ErrorInfo.DATA_PARSE_FAILURE);
            }

        }
        response.close();
        return new MyResource(ErrorInfo.REQUEST_FAILURE.getException());
    }

    /**
     * Posts the caller's data/key pair, decrypts the data/key pair in the reply, and parses the
     * decrypted "data" entry as one GCActionConfigInfo. Malformed decrypted JSON raises Gson's
     * JsonSyntaxException, which the JSONException catch does not cover, so it reaches the caller.
     */
    public MyResource<GCActionConfigInfo> actionInfo(String adActionInfo, String adActionSignature) {
        WXFGException checkServersException = checkServers();
        if (checkServersException != null) {
            return MyResource.builder().setException(checkServersException).build();
        }
        if (!checkAuth()) {
            return new MyResource<>(ErrorInfo.UNAUTHORIZED.getException());
        }
        String url = "core/api/action/info";
        Map<String, String> params = new HashMap<>();
        params.put("data", adActionInfo);
        params.put("key", adActionSignature);
        Response response = RestfullPostRequest(BearerHeader(), url, GsonUtils.get().gson().toJson(params));
        if (response == null) {
            return new MyResource(ErrorInfo.REQUEST_FAILURE.getException());
        }
        GCResponseResult result = GCResponseResultRestFull(response);
        WXFGException exception = result.getException();
        if (exception != null) {
            return new MyResource<>(exception);
        }
        JSONObject json = result.getData();
        List<GCRewardResult> rewardResults = new ArrayList<>();
        try {
            SDKLOG.log(TAG, "" + json);
            JSONObject rawdata = json.getJSONObject("data");
            String data_ = rawdata.getString("data");
            String key_ = rawdata.getString("key");
            Map<String, String> de = new HashMap<>();
            de.put("data", data_);
            de.put("key", key_);
            SDKLOG.log(TAG, "actionInfo START E");
            Map<String, Object> decrypted = WEC.get().decrypt(de);
            SDKLOG.log(TAG, "actionInfo END E");

            String data_string = decryptedValue(decrypted, "data");
            SDKLOG.log(TAG, "data" + data_string);
            GCActionConfigInfo info = GsonUtils.get().gson().fromJson(data_string, GCActionConfigInfo.class);
            return new MyResource(info);
        } catch (JSONException e) {
            e.printStackTrace();
            return new MyResource<>(ErrorInfo.DATA_PARSE_FAILURE.getException());
        }
    }

    /**
     * Same decrypt-then-parse steps as actionInfo, but the decrypted "data" entry is parsed as one
     * GCRewardConfigInfo.
     */
    public MyResource<GCRewardConfigInfo> rewardInfo(String adActionInfo, String adActionSignature) {
        WXFGException checkServersException = checkServers();
        if (checkServersException != null) {
            return MyResource.builder().setException(checkServersException).build();
        }
        if (!checkAuth()) {
            return new MyResource<>(ErrorInfo.UNAUTHORIZED.getException());
        }
        String url = "core/api/reward/info";
        Map<String, String> params = new HashMap<>();
        params.put("data", adActionInfo);
        params.put("key", adActionSignature);
        Response response = RestfullPostRequest(BearerHeader(), url, GsonUtils.get().gson().toJson(params));
        if (response == null) {
            return new MyResource(ErrorInfo.REQUEST_FAILURE.getException());
        }
        GCResponseResult result = GCResponseResultRestFull(response);
        WXFGException exception = result.getException();
        if (exception != null) {
            return new MyResource<>(exception);
        }
        JSONObject json = result.getData();
        List<GCRewardResult> rewardResults = new ArrayList<>();
        try {
            SDKLOG.log(TAG, "" + json);
            JSONObject rawdata = json.getJSONObject("data");
            String data_ = rawdata.getString("data");
            String key_ = rawdata.getString("key");
            Map<String, String> de = new HashMap<>();
            de.put("data", data_);
            de.put("key", key_);
            SDKLOG.log(TAG, "rewardInfo START E");
            Map<String, Object> decrypted = WEC.get().decrypt(de);
            SDKLOG.log(TAG, "rewardInfo END E");

            String data_string = decryptedValue(decrypted, "data");
            SDKLOG.log(TAG, "data" + data_string);
            GCRewardConfigInfo info = GsonUtils.get().gson().fromJson(data_string, GCRewardConfigInfo.class);
            return new MyResource(info);
        } catch (JSONException e) {
            e.printStackTrace();
            return new MyResource<>(ErrorInfo.DATA_PARSE_FAILURE.getException());
        }
    }

    /**
     * Sends an empty JSON object and decrypts the reply's data/key pair. Errors while parsing the
     * list are printed and swallowed, so an empty list can mean no flows or unparseable data. A
     * Gson result of null makes addAll throw inside that inner try, which also ends as an empty
     * list.
     */
    public MyResource<List<GCAdUnitFlow>> getAdUnitFlow() {
        WXFGException checkServersException = checkServers();
        if (checkServersException != null) {
            return MyResource.builder().setException(checkServersException).build();
        }
        if (!checkAuth()) {
            return new MyResource<>(ErrorInfo.UNAUTHORIZED.getException());
        }
        String url = "core/api/adunit/flow/info";
        Map<String, String> params = new HashMap<>();
        Response response = RestfullPostRequest(BearerHeader(), url, GsonUtils.get().gson().toJson(params));
        if (response == null) {
            return new MyResource(ErrorInfo.REQUEST_FAILURE.getException());
        }
        GCResponseResult result = GCResponseResultRestFull(response);
        WXFGException exception = result.getException();
        if (exception != null) {
            return new MyResource<>(exception);
        }
        JSONObject json = result.getData();
        List<GCRewardResult> rewardResults = new ArrayList<>();
        try {
            SDKLOG.log(TAG, "" + json);
            JSONObject rawdata = json.getJSONObject("data");
            String data_ = rawdata.getString("data");
            String key_ = rawdata.getString("key");
            Map<String, String> de = new HashMap<>();
            de.put("data", data_);
            de.put("key", key_);
            SDKLOG.log(TAG, "getAdUnitFlow START E");
            Map<String, Object> decrypted = WEC.get().decrypt(de);
            SDKLOG.log(TAG, "getAdUnitFlow END E");

            String data_string = decryptedValue(decrypted, "data");
            SDKLOG.log(TAG, "data" + data_string);
            List<GCAdUnitFlow> dataString = new ArrayList<>();
            try {
                dataString.addAll(GsonUtils.get().gson().fromJson(data_string, new TypeToken<List<GCAdUnitFlow>>() {
                }.getType()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return new MyResource(dataString);
        } catch (JSONException e) {
            e.printStackTrace();
            return new MyResource<>(ErrorInfo.DATA_PARSE_FAILURE.getException());
        }
    }

    /**
     * Same shape as getAdUnitFlow, parsing the decrypted "data" entry as a list of
     * GCRewardConfigInfo; list parse errors give an empty list.
     */
    public MyResource<List<GCRewardConfigInfo>> getGCRewardConfigInfos() {
        WXFGException checkServersException = checkServers();
        if (checkServersException != null) {
            return MyResource.builder().setException(checkServersException).build();
        }
        if (!checkAuth()) {
            return new MyResource<>(ErrorInfo.UNAUTHORIZED.getException());
        }
        String url = "core/api/reward/infos";
        Map<String, String> params = new HashMap<>();
        Response response = RestfullPostRequest(BearerHeader(), url, GsonUtils.get().gson().toJson(params));
        if (response == null) {
            return new MyResource(ErrorInfo.REQUEST_FAILURE.getException());
        }
        GCResponseResult result = GCResponseResultRestFull(response);
        WXFGException exception = result.getException();
        if (exception != null) {
            return new MyResource<>(exception);
        }
        JSONObject json = result.getData();
        List<GCRewardResult> rewardResults = new ArrayList<>();
        try {
            SDKLOG.log(TAG, "" + json);
            JSONObject rawdata = json.getJSONObject("data");
            String data_ = rawdata.getString("data");
            String key_ = rawdata.getString("key");
            Map<String, String> de = new HashMap<>();
            de.put("data", data_);
            de.put("key", key_);
            SDKLOG.log(TAG, "getGCRewardConfigInfos START E");
            Map<String, Object> decrypted = WEC.get().decrypt(de);
            SDKLOG.log(TAG, "getGCRewardConfigInfos END E");

            String data_string = decryptedValue(decrypted, "data");
            SDKLOG.log(TAG, "data" + data_string);
            List<GCRewardConfigInfo> dataString = new ArrayList<>();
            try {
                dataString.addAll(GsonUtils.get().gson().fromJson(data_string, new TypeToken<List<GCRewardConfigInfo>>() {
                }.getType()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return new MyResource(dataString);
        } catch (JSONException e) {
            e.printStackTrace();
            return new MyResource<>(ErrorInfo.DATA_PARSE_FAILURE.getException());
        }
    }

    /**
     * Same shape as getAdUnitFlow for GCActionConfigInfo. List parse errors are also logged
     * through SDKLOG before the empty list is returned.
     */
    public MyResource<List<GCActionConfigInfo>> getGCActionConfigInfos() {
        WXFGException checkServersException = checkServers();
        if (checkServersException != null) {
            return MyResource.builder().setException(checkServersException).build();
        }
        if (!checkAuth()) {
            return new MyResource<>(ErrorInfo.UNAUTHORIZED.getException());
        }
        String url = "core/api/action/infos";
        Map<String, String> params = new HashMap<>();
        Response response = RestfullPostRequest(BearerHeader(), url, GsonUtils.get().gson().toJson(params));
        if (response == null) {
            return new MyResource(ErrorInfo.REQUEST_FAILURE.getException());
        }
        GCResponseResult result = GCResponseResultRestFull(response);
        WXFGException exception = result.getException();
        if (exception != null) {
            return new MyResource<>(exception);
        }
        JSONObject json = result.getData();
        List<GCActionConfigInfo> rewardResults = new ArrayList<>();
        try {
            SDKLOG.log(TAG, "" + json);
            JSONObject rawdata = json.getJSONObject("data");
            String data_ = rawdata.getString("data");
            String key_ = rawdata.getString("key");
            Map<String, String> de = new HashMap<>();
            de.put("data", data_);
            de.put("key", key_);
            SDKLOG.log(TAG, "getGCActionConfigInfos START E");
            Map<String, Object> decrypted = WEC.get().decrypt(de);
            SDKLOG.log(TAG, "getGCActionConfigInfos END E");

            String data_string = decryptedValue(decrypted, "data");
            SDKLOG.log(TAG, "data" + data_string);
            List<GCActionConfigInfo> dataString = new ArrayList<>();
            try {
                dataString.addAll(GsonUtils.get().gson().fromJson(data_string, new TypeToken<List<GCActionConfigInfo>>() {
                }.getType()));
            } catch (Exception e) {
                e.printStackTrace();
                SDKLOG.log(TAG, "解析失败" + e.getMessage());
            }
            return new MyResource(dataString);
        } catch (JSONException e) {
            e.printStackTrace();
            return new MyResource<>(ErrorInfo.DATA_PARSE_FAILURE.getException());
        }
    }

    /**
     * Uses GET and reads the body directly, so the body's "code" is ignored. "data" must be
     * present and readable as a long, or the result is DATA_PARSE_FAILURE.
     */
    public MyResource<Long> getServerTimestamp() {
        WXFGException checkServersException = checkServers();
        if (checkServersException != null) {
            return MyResource.builder().setException(checkServersException).build();
        }
        String url = "core/api/timestamp";
        Response response = RestfullGetRequest(null, url);
        WXFGException restFullException = CheckResponseException(response);
        if (restFullException != null) {
            return new MyResource(restFullException);
        }
        String bodyString = null;
        try {
            bodyString = response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (bodyString == null) {
            return new MyResource(ErrorInfo.REQUEST_FAILURE.getException());
        }
        try {
            JSONObject bodyString_object = new JSONObject(bodyString);
            if (!bodyString_object.isNull("data")) {
                long _timestamp = bodyString_object.getLong("data");
                return MyResource.builder().setData(_timestamp).build();
            }
            return new MyResource<>(ErrorInfo.DATA_PARSE_FAILURE.getException());

        } catch (JSONException e) {
            e.printStackTrace();
            return new MyResource<>(ErrorInfo.DATA_PARSE_FAILURE.getException());
        }
    }

    /**
     * The caller's map is encrypted and posted with bearer headers, and the reply's data/key pair
     * is decrypted into a GCUserStrategy list. List parse errors are swallowed without any log, so
     * they surface only as an empty list.
     */
    public MyResource<List<GCUserStrategy>> updateUserStrategy(
            Map<String, String> params) {
        WXFGException checkServersException = checkServers();
        if (checkServersException != null) {
            return MyResource.builder().setException(checkServersException).build();
        }
        if (!checkAuth()) {
            return new MyResource<>(ErrorInfo.UNAUTHORIZED.getException());
        }
        Map<String, String> encrypt = WEC.get().encryption(params);
        String url = "core/api/strategy/update/action";
        Response response = RestfullPostRequest(BearerHeader(), url, GsonUtils.get().gson().toJson(encrypt));
        if (response == null) {
            return new MyResource(ErrorInfo.REQUEST_FAILURE.getException());
        }
        GCResponseResult result = GCResponseResultRestFull(response);
        WXFGException exception = result.getException();
        if (exception != null) {
            return new MyResource<>(exception);
        }
        JSONObject json = result.getData();
        List<GCUserStrategy> rewardResults = new ArrayList<>();
        try {
            SDKLOG.log(TAG, "" + json);
            JSONObject rawdata = json.getJSONObject("data");
            String data_ = rawdata.getString("data");
            String key_ = rawdata.getString("key");
            Map<String, String> de = new HashMap<>();
            de.put("data", data_);
            de.put("key", key_);
            SDKLOG.log(TAG, "updateUserStrategy START E");
            Map<String, Object> decrypted = WEC.get().decrypt(de);
            SDKLOG.log(TAG, "updateUserStrategy END E");

            String data_string = decryptedValue(decrypted, "data");
            SDKLOG.log(TAG, "data" + data_string);
            List<GCUserStrategy> dataString = new ArrayList<>();
            try {
                dataString.addAll(GsonUtils.get().gson().fromJson(data_string, new TypeToken<List<GCUserStrategy>>() {
                }.getType()));
            } catch (Exception e) {

            }
            return new MyResource(dataString);
        } catch (JSONException e) {
            e.printStackTrace();
            return new MyResource<>(ErrorInfo.DATA_PARSE_FAILURE.getException());
        }
    }

    /**
     * Same decrypt-and-parse steps as updateUserStrategy, but it sends an empty JSON object
     * instead of caller parameters.
     */
    public MyResource<List<GCUserStrategy>> getGCUserStrategy() {
        WXFGException checkServersException = checkServers();
        if (checkServersException != null) {
            return MyResource.builder().setException(checkServersException).build();
        }
        if (!checkAuth()) {
            return new MyResource<>(ErrorInfo.UNAUTHORIZED.getException());
        }
        String url = "core/api/strategy/get/info";
        Map<String, String> params = new HashMap<>();
        Response response = RestfullPostRequest(BearerHeader(), url, GsonUtils.get().gson().toJson(params));
        if (response == null) {
            return new MyResource(ErrorInfo.REQUEST_FAILURE.getException());
        }
        GCResponseResult result = GCResponseResultRestFull(response);
        WXFGException exception = result.getException();
        if (exception != null) {
            return new MyResource<>(exception);
        }
        JSONObject json = result.getData();
        try {
            SDKLOG.log(TAG, "getGCUserStrategy" + json);
            JSONObject rawdata = json.getJSONObject("data");
            String data_ = rawdata.getString("data");
            String key_ = rawdata.getString("key");
            Map<String, String> de = new HashMap<>();
            de.put("data", data_);
            de.put("key", key_);
            SDKLOG.log(TAG, "getGCUserStrategy START E");
            Map<String, Object> decrypted = WEC.get().decrypt(de);
            SDKLOG.log(TAG, "getGCUserStrategy END E");

            String data_string = decryptedValue(decrypted, "data");
            SDKLOG.log(TAG, "getGCUserStrategy data" + data_string);
            List<GCUserStrategy> dataString = new ArrayList<>();
            try {
                dataString.addAll(GsonUtils.get().gson().fromJson(data_string, new TypeToken<List<GCUserStrategy>>() {
                }.getType()));
            } catch (Exception e) {

            }
            return new MyResource(dataString);
        } catch (JSONException e) {
            e.printStackTrace();
            return new MyResource<>(ErrorInfo.DATA_PARSE_FAILURE.getException());
        }
    }
}
