/*
 * Gives app code typed access to a remote GraphQL service through one lazily created shared
 * instance. Many methods simply forward to GCCoreApi. The rest run the same fixed pipeline: check
 * server state, check authorisation, build a query string, wrap it into a request body, send it,
 * turn the response into a GCResponseResult, then walk a fixed JSON path and map that node with
 * Gson. Each early exit returns a MyResource holding an exception instead of data, so callers
 * inspect the resource rather than catching. The shared instance holds no per-call state.
 */
package com.dravator.app.sdk.gcapi;

import com.google.gson.reflect.TypeToken;
import com.netflix.graphql.dgs.client.codegen.GraphQLQueryRequest;
import com.dravator.app.graphql.gen.client.GetGCIdiomServiceGraphQLQuery;
import com.dravator.app.graphql.gen.client.GetGCIdiomServiceProjectionRoot;
import com.dravator.app.graphql.gen.types.GCAnswerTransfer;
import com.dravator.app.graphql.gen.types.GCAnswerTransferResult;
import com.dravator.app.graphql.gen.types.GCAnswerUpdateLevelResult;
import com.dravator.app.graphql.gen.types.GCAnswerUserInfo;
import com.dravator.app.graphql.gen.types.GCAuthClientConfig;
import com.dravator.app.graphql.gen.types.GCClientUpdate;
import com.dravator.app.graphql.gen.types.GCCommonClientConfig;
import com.dravator.app.graphql.gen.types.GCFeedbackType;
import com.dravator.app.graphql.gen.types.GCIdiomAppConfig;
import com.dravator.app.graphql.gen.types.GCRewardResult;
import com.dravator.app.graphql.gen.types.GCTransferRecord;
import com.dravator.app.graphql.gen.types.GCUserStrategy;
import com.dravator.app.graphql.gen.types.GCViewer;
import com.dravator.common.exception.ErrorInfo;
import com.dravator.common.exception.WXFGException;
import com.dravator.common.resource.MyResource;
import com.dravator.common.utils.GsonUtils;
import com.dravator.sdk.gc.api.GCCoreApi;
import com.dravator.sdk.gc.api.GCResponseResult;
import com.dravator.sdk.gc.api.WEC;

import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api {


    private static final String TAG = "Api";

    /**
     * Lazily filled by get(); stays null until the first call and then always refers to the same
     * object.
     */
    private static volatile Api instance;
    /**
     * The whole method is synchronized, so only one thread at a time can test and set the field;
     * the inner block locks the class monitor, which the method already holds.
     */
    public static synchronized Api get() {
        if (instance == null) {
            synchronized (Api.class) {
                instance = new Api();
            }
        }
        return instance;
    }
    /**
     * Private so that get() is the only way to obtain an instance.
     */
    private Api() {

    }



    /**
     * Callers treat a non-null return as a reason to stop before any request is built, and pass it
     * on unchanged inside a MyResource.
     */
    private WXFGException checkServers() {
        return GCCoreApi.get().checkServers();

    }

    /**
     * A false return makes callers answer with ErrorInfo.UNAUTHORIZED; it is always checked after
     * checkServers, so a server problem is reported ahead of a missing login.
     */
    private boolean checkAuth() {
        return GCCoreApi.get().checkAuth();
    }

    /**
     * Takes the output of GraphQLQueryBody; callers map a null result to REQUEST_PARAMS_ERROR and
     * send nothing.
     */
    private String getBody(String query) {

        return GCCoreApi.get().getBody(query);
    }

    private String GraphQLQueryBody(String query) {
        return GCCoreApi.get().GraphQLQueryBody(query);
    }

    /**
     * Package-private; callers map a null Response to REQUEST_FAILURE rather than reading it.
     */
    Response GraphQLRequest(String json) {
        return GCCoreApi.get().GraphQLRequest(json);
    }

    /**
     * The result carries either an exception, which callers return as is, or a root JSONObject
     * from getData whose keys are the top-level query fields.
     */
    GCResponseResult GCResponseResultGraphQL(Response response) {
        return GCCoreApi.get().GCResponseResultGraphQL(response);
    }

    public MyResource<GCCommonClientConfig> getGCCommonClientConfig() {
        // Forwards to the core's getGCV2CommonClientConfig, whose name differs from this method's.
        return GCCoreApi.get().getGCV2CommonClientConfig();
    }

    public MyResource<GCAuthClientConfig> getGCAuthClientConfig() {
        return GCCoreApi.get().getGCAuthClientConfig();
    }


    public boolean checkToken(String token) {
        return GCCoreApi.get().checkToken(token);
    }

    /**
     * 获取IP
     */
    public MyResource<String> getIp() {
        return GCCoreApi.get().getIp();
    }

    public MyResource<String> clientAuth() {
        return GCCoreApi.get().clientAuth();
    }

    public MyResource<String> clientAuth(Map<String, Object> header) {
        // Same as the no-argument form but hands the caller's header map through to the core.
        return GCCoreApi.get().clientAuth(header);
    }

    public MyResource<String> wechatAuth(String code) {
        return GCCoreApi.get().wechatAuth(code);
    }

    public MyResource<GCClientUpdate> getGCClientUpdate() {
        return GCCoreApi.get().getGCClientUpdate();
    }


    public MyResource<Boolean> isStoreRelease(String manufacturer) {
        return GCCoreApi.get().isStoreRelease(manufacturer);
    }

    public MyResource<String> aliPayAuthInfo() {
        return GCCoreApi.get().aliPayAuthInfo();
    }


    public MyResource<Boolean> createGCFeedback(String title, String content, String contact, String images, GCFeedbackType type) {
        return GCCoreApi.get().createGCFeedback(title, content, contact, images, type);
    }

    public MyResource<Boolean> wechatBind(String code) {
        return GCCoreApi.get().wechatBind(code);
    }

    public MyResource<Boolean> alipayBind(String code, String userId, String target) {
        return GCCoreApi.get().alipayBind(code, userId, target);
    }

    /**
     * Reads the current user's viewer record. The order of checks decides which error a caller
     * sees: server state first, then authorisation, then body building, then transport, then the
     * server's own error, and only then parsing.
     */
    public MyResource<GCViewer> getGCViewer() {
        WXFGException exception = GCCoreApi.get().checkServers();
        if (exception != null) {
            return MyResource.<GCViewer>builder()
                    .setException(exception)
                    .build();
        }
        if (!GCCoreApi.get().checkAuth()) {
            return new MyResource<GCViewer>(ErrorInfo.UNAUTHORIZED.getException());
        }

        // The query text comes from the Kotlin helper; it must select the
        // getGCUserService.getGCViewer path that is read below.
        String query = GCGraphQLQueryParamsKt.getGCViewer();
        // Two-stage wrapping: GraphQLQueryBody packages the raw query, and getBody turns that into
        // the JSON string to send.
        String json = GCCoreApi.get().getBody(GCCoreApi.get().GraphQLQueryBody(query));
        if (json == null) {
            return new MyResource<GCViewer>(ErrorInfo.REQUEST_PARAMS_ERROR.getException());
        }

        Response response = GCCoreApi.get().GraphQLRequest(json);

        if (response == null) {
            return new MyResource<GCViewer>(ErrorInfo.REQUEST_FAILURE.getException());
        }
        // From here on only result.getException() decides failure; the HTTP response is not
        // inspected directly in this class.
        GCResponseResult result = GCCoreApi.get().GCResponseResultGraphQL(response);

        exception = result.getException();
        if (exception != null) {
            return MyResource.<GCViewer>builder()
                    .setException(exception)
                    .build();
        }

        try {
            // A missing getGCUserService or getGCViewer key makes org.json throw JSONException,
            // which is caught so the method falls through to DATA_PARSE_FAILURE.
            JSONObject jsonObject = result.getData().getJSONObject("getGCUserService").getJSONObject("getGCViewer");

            // The node is turned back into a string so Gson can bind it to GCViewer; field names
            // must match that class.
            GCViewer info = GsonUtils.get().gson().fromJson(jsonObject.toString(), GCViewer.class);
            return MyResource.<GCViewer>builder()
                    .setData(info)
                    .build();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return MyResource.<GCViewer>builder()
                .setException(ErrorInfo.DATA_PARSE_FAILURE.getException())
                .build();
    }

    /**
     * Sends a different query but reads the same getGCUserService.getGCViewer path and returns a
     * GCViewer, so the ad-strategy data has to arrive inside that viewer object.
     */
    public MyResource<GCViewer> getAdStrategy() {
        WXFGException exception = GCCoreApi.get().checkServers();
        if (exception != null) {
            return MyResource.<GCViewer>builder()
                    .setException(exception)
                    .build();
        }
        if (!GCCoreApi.get().checkAuth()) {
            return new MyResource<GCViewer>(ErrorInfo.UNAUTHORIZED.getException());
        }

        String query = GCGraphQLQueryParamsKt.getAdStrategy();
        String json = GCCoreApi.get().getBody(GCCoreApi.get().GraphQLQueryBody(query));
        if (json == null) {
            return new MyResource<GCViewer>(ErrorInfo.REQUEST_PARAMS_ERROR.getException());
        }

        Response response = GCCoreApi.get().GraphQLRequest(json);

        if (response == null) {
            return new MyResource<GCViewer>(ErrorInfo.REQUEST_FAILURE.getException());
        }
        GCResponseResult result = GCCoreApi.get().GCResponseResultGraphQL(response);

        exception = result.getException();
        if (exception != null) {
            return MyResource.<GCViewer>builder()
                    .setException(exception)
                    .build();
        }

        //数据解析
        try {
            // Same path as getGCViewer; a query that returns its data under another key ends in
            // DATA_PARSE_FAILURE.
            JSONObject jsonObject = result.getData().getJSONObject("getGCUserService").getJSONObject("getGCViewer");

            GCViewer info = GsonUtils.get().gson().fromJson(jsonObject.toString(), GCViewer.class);
            return MyResource.<GCViewer>builder()
                    .setData(info)
                    .build();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return MyResource.<GCViewer>builder()
                .setException(ErrorInfo.DATA_PARSE_FAILURE.getException())
                .build();
    }

    /**
     * Like getAdStrategy, returns the ad information as a GCViewer read from
     * getGCUserService.getGCViewer.
     */
    public MyResource<GCViewer> getGCUserAdInfo() {
        WXFGException exception = GCCoreApi.get().checkServers();
        if (exception != null) {
            return MyResource.<GCViewer>builder()
                    .setException(exception)
                    .build();
        }
        if (!GCCoreApi.get().checkAuth()) {
            return new MyResource<GCViewer>(ErrorInfo.UNAUTHORIZED.getException());
        }

        String query = GCGraphQLQueryParamsKt.getGCUserAdInfo();
        String json = GCCoreApi.get().getBody(GCCoreApi.get().GraphQLQueryBody(query));
        if (json == null) {
            return new MyResource<GCViewer>(ErrorInfo.REQUEST_PARAMS_ERROR.getException());
        }

        Response response = GCCoreApi.get().GraphQLRequest(json);

        if (response == null) {
            return new MyResource<GCViewer>(ErrorInfo.REQUEST_FAILURE.getException());
        }

        GCResponseResult result = GCCoreApi.get().GCResponseResultGraphQL(response);

        exception = result.getException();
        if (exception != null) {
            return MyResource.<GCViewer>builder()
                    .setException(exception)
                    .build();
        }

        //数据解析
        try {
            JSONObject jsonObject = result.getData().getJSONObject("getGCUserService").getJSONObject("getGCViewer");

            GCViewer info = GsonUtils.get().gson().fromJson(jsonObject.toString(), GCViewer.class);
            return MyResource.<GCViewer>builder()
                    .setData(info)
                    .build();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return MyResource.<GCViewer>builder()
                .setException(ErrorInfo.DATA_PARSE_FAILURE.getException())
                .build();
    }

    /**
     * Unlike the methods above, builds its query from generated projection classes rather than the
     * Kotlin query helper, and goes through this class's private wrappers.
     */
    public MyResource<GCIdiomAppConfig> getGCIdiomAppConfig() {
        WXFGException exception = checkServers();
        if (exception != null) {
            return MyResource.<GCIdiomAppConfig>builder()
                    .setException(exception)
                    .build();
        }
        if (!checkAuth()) {
            return new MyResource<GCIdiomAppConfig>(ErrorInfo.UNAUTHORIZED.getException());
        }

        // 使用生成的代码创建一个query
        GetGCIdiomServiceProjectionRoot<?, ?> projectionRoot = new GetGCIdiomServiceProjectionRoot<>();
        // Each call adds one field to the selection. welfareQQGroupInfo().qqGroup().key() descends
        // into nested objects, and getParent() climbs back so the later calls select fields of the
        // app config itself; qqGroup therefore appears twice, once nested and once at config
        // level.
        projectionRoot.getGCIdiomAppConfig()
                .welfareQQGroupInfo()
                .qqGroup()
                .key()
                .getParent()
                .enabledCommercialize() // 商业化开关
                .enabledIngots()        // 元宝开关
                .enabledCoin()          // 金币开关
                .enabledRedEnvelope()   // 红包开关
                .enabledFeedback()      // 反馈开关
                .enabledTreeReward() //种树奖励开关
                .enabledAnimalReward() //动物奖励开关
                .enabledHouseReward() //房子奖励开关
                .enabledCS()
                .qq()
                .email()
                .qqGroup()
                .enabledWelfareBox() //福利宝箱开关
                .enabledBubbleReward1()
                .enabledBubbleReward2()
                .enabledThawRedEnvelope() //解冻红包开关
                .enabledShare() //分享开关
                .enabledHeaderNotification() //头部通知开关
                .enabledBarrage() //弹幕开关
                .enabledCustomerService()
                .customerServiceEmail() //客服邮箱
                .enabledWelfareQQGroup() //福利群开关
                .welfareQQGroup() //福利群号
                .enabledLevelReward()
                .enabledIngotsReward();
        // The generated query object names the operation; GraphQLQueryRequest joins it with the
        // projection, and serialize() yields the query text that the rest of the pipeline treats
        // like a hand-written one.
        GetGCIdiomServiceGraphQLQuery graphQLQuery = new GetGCIdiomServiceGraphQLQuery();
        GraphQLQueryRequest request = new GraphQLQueryRequest(graphQLQuery, projectionRoot);
        String query = request.serialize();
        String json = getBody(GraphQLQueryBody(query));
        if (json == null) {
            return new MyResource<GCIdiomAppConfig>(ErrorInfo.REQUEST_PARAMS_ERROR.getException());
        }

        Response response = GraphQLRequest(json);

        if (response == null) {
            return new MyResource<GCIdiomAppConfig>(ErrorInfo.REQUEST_FAILURE.getException());
        }
        GCResponseResult result = GCResponseResultGraphQL(response);
        exception = result.getException();
        if (exception != null) {
            return MyResource.<GCIdiomAppConfig>builder()
                    .setException(exception)
                    .build();
        }
        try {
            // The response must carry getGCIdiomService.getGCIdiomAppConfig; this catch takes any
            // Exception, so a Gson binding error also ends as DATA_PARSE_FAILURE.
            JSONObject jsonObject = result.getData()
                    .getJSONObject("getGCIdiomService").getJSONObject("getGCIdiomAppConfig");

            GCIdiomAppConfig info = GsonUtils.get().gson().fromJson(jsonObject.toString(), GCIdiomAppConfig.class);
            return MyResource.<GCIdiomAppConfig>builder()
                    .setData(info)
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return MyResource.<GCIdiomAppConfig>builder()
                .setException(ErrorInfo.DATA_PARSE_FAILURE.getException())
                .build();
    }

    /**
     * 获取成语转账记录
     */
    public MyResource<List<GCTransferRecord>> getGCIdiomTransferRecord(String transferType, int first, int offset) {
        // transferType, first and offset go into the query text unchanged; no range checks are
        // made here.
        WXFGException wxfgException = checkServers();
        if (wxfgException != null) {
            return MyResource.<List<GCTransferRecord>>builder()
                    .setException(wxfgException)
                    .build();
        }
        if (!checkAuth()) {
            return new MyResource<List<GCTransferRecord>>(ErrorInfo.UNAUTHORIZED.getException());
        }
        String query = GCGraphQLQueryParamsKt.getGCIdiomTransferRecord(transferType, first, offset);
        String json = getBody(GraphQLQueryBody(query));
        if (json == null) {
            return new MyResource<List<GCTransferRecord>>(ErrorInfo.REQUEST_PARAMS_ERROR.getException());
        }

        Response response = GraphQLRequest(json);

        if (response == null) {
            return new MyResource<List<GCTransferRecord>>(ErrorInfo.REQUEST_FAILURE.getException());
        }
        GCResponseResult result = GCResponseResultGraphQL(response);

        wxfgException = result.getException();
        if (wxfgException != null) {
            return MyResource.<List<GCTransferRecord>>builder()
                    .setException(wxfgException)
                    .build();
        }

        try {
            JSONObject jsonObject = result.getData()
                    .getJSONObject("getGCIdiomService");
            // The records sit in an array under getGCIdiomService.getGCTransferRecord; an empty
            // array gives an empty list rather than an error.
            JSONArray jsonArray = jsonObject.getJSONArray("getGCTransferRecord");
            // The anonymous TypeToken subclass keeps the List<GCTransferRecord> type, which a
            // plain class literal would lose to erasure, so Gson creates GCTransferRecord
            // elements.
            List<GCTransferRecord> ret = GsonUtils.get().gson().fromJson(jsonArray.toString(),
                    new TypeToken<List<GCTransferRecord>>() {}.getType());
            return MyResource.<List<GCTransferRecord>>builder()
                    .setData(ret)
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return MyResource.<List<GCTransferRecord>>builder()
                .setException(ErrorInfo.DATA_PARSE_FAILURE.getException())
                .build();
    }

    /**
     * Sends the logout operation and reports the server's boolean answer.
     */
    public MyResource<Boolean> createGCIdiomLogOut() {
        WXFGException exception = checkServers();
        if (exception != null) {
            return MyResource.<Boolean>builder()
                    .setException(exception)
                    .build();
        }
        if (!checkAuth()) {
            return new MyResource<Boolean>(ErrorInfo.UNAUTHORIZED.getException());
        }
        String query = GCGraphQLQueryParamsKt.createGCIdiomLogOut();
        String json = getBody(GraphQLQueryBody(query));
        if (json == null) {
            return new MyResource<Boolean>(ErrorInfo.REQUEST_PARAMS_ERROR.getException());
        }

        Response response = GraphQLRequest(json);

        if (response == null) {
            return new MyResource<Boolean>(ErrorInfo.REQUEST_FAILURE.getException());
        }
        GCResponseResult result = GCResponseResultGraphQL(response);

        exception = result.getException();
        if (exception != null) {
            return MyResource.<Boolean>builder()
                    .setException(exception)
                    .build();
        }

        try {
            // The boolean is read straight from the root under createGCIdiomLogOut; org.json also
            // accepts the strings true and false here, and throws for a missing key or other
            // value.
            boolean ret = result.getData().getBoolean("createGCIdiomLogOut");
            return MyResource.<Boolean>builder()
                    .setData(ret)
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return MyResource.<Boolean>builder()
                .setException(ErrorInfo.DATA_PARSE_FAILURE.getException())
                .build();
    }

    /**
     * 获取服务器时间戳
     */
    public MyResource<Long> getServerTimestamp() {
        // Forwards to the core with no server or auth checks in this class.
        return GCCoreApi.get().getServerTimestamp();
    }

    public MyResource<List<GCUserStrategy>> updateUserStrategy(Map<String, String> headers) {
        // The header map is passed through to the core as is; the result list comes back from
        // there.
        return GCCoreApi.get().updateUserStrategy(headers);
    }

    /**
     * Reads the answer-mode user record at getGCAnswerService.getGCAnswerUserInfo.
     */
    public MyResource<GCAnswerUserInfo> getGCAnswerUserInfo() {
        WXFGException exception = checkServers();
        if (exception != null) {
            return MyResource.<GCAnswerUserInfo>builder()
                    .setException(exception)
                    .build();
        }
        if (!checkAuth()) {
            return new MyResource<GCAnswerUserInfo>(ErrorInfo.UNAUTHORIZED.getException());
        }
        String query = GCGraphQLQueryParamsKt.getGCAnswerUserInfo();
        String json = getBody(GraphQLQueryBody(query));
        if (json == null) {
            return new MyResource<GCAnswerUserInfo>(ErrorInfo.REQUEST_PARAMS_ERROR.getException());
        }

        Response response = GraphQLRequest(json);

        if (response == null) {
            return new MyResource<GCAnswerUserInfo>(ErrorInfo.REQUEST_FAILURE.getException());
        }
        GCResponseResult result = GCResponseResultGraphQL(response);

        exception = result.getException();
        if (exception != null) {
            return MyResource.<GCAnswerUserInfo>builder()
                    .setException(exception)
                    .build();
        }

        try {
            JSONObject jsonObject = result.getData()
                    .getJSONObject("getGCAnswerService")
                    .getJSONObject("getGCAnswerUserInfo");
            GCAnswerUserInfo ret = GsonUtils.get().gson().fromJson(jsonObject.toString(),
                    GCAnswerUserInfo.class);
            return MyResource.<GCAnswerUserInfo>builder()
                    .setData(ret)
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return MyResource.<GCAnswerUserInfo>builder()
                .setException(ErrorInfo.DATA_PARSE_FAILURE.getException())
                .build();
    }

    /**
     * level is passed into the query without validation; the server decides whether it is
     * accepted.
     */
    public MyResource<GCAnswerUpdateLevelResult> updateGCAnswerLevel(int level) {
        WXFGException exception = checkServers();
        if (exception != null) {
            return MyResource.<GCAnswerUpdateLevelResult>builder()
                    .setException(exception)
                    .build();
        }
        if (!checkAuth()) {
            return new MyResource<GCAnswerUpdateLevelResult>(ErrorInfo.UNAUTHORIZED.getException());
        }
        String query = GCGraphQLQueryParamsKt.updateGCAnswerLevel(level);
        String json = getBody(GraphQLQueryBody(query));
        if (json == null) {
            return new MyResource<GCAnswerUpdateLevelResult>(ErrorInfo.REQUEST_PARAMS_ERROR.getException());
        }

        Response response = GraphQLRequest(json);

        if (response == null) {
            return new MyResource<GCAnswerUpdateLevelResult>(ErrorInfo.REQUEST_FAILURE.getException());
        }
        GCResponseResult result = GCResponseResultGraphQL(response);

        exception = result.getException();
        if (exception != null) {
            return MyResource.<GCAnswerUpdateLevelResult>builder()
                    .setException(exception)
                    .build();
        }

        try {
            // The result sits directly at the root under updateGCAnswerLevel, not under a service
            // object like the read queries.
            JSONObject jsonObject = result.getData()
                    .getJSONObject("updateGCAnswerLevel");
            GCAnswerUpdateLevelResult ret = GsonUtils.get().gson().fromJson(jsonObject.toString(),
                    GCAnswerUpdateLevelResult.class);
            return MyResource.<GCAnswerUpdateLevelResult>builder()
                    .setData(ret)
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return MyResource.<GCAnswerUpdateLevelResult>builder()
                .setException(ErrorInfo.DATA_PARSE_FAILURE.getException())
                .build();
    }

    /**
     * Reads the answer-mode transfer data at getGCAnswerService.getGCAnswerTransfer.
     */
    public MyResource<GCAnswerTransfer> getGCAnswerTransfer() {
        WXFGException exception = checkServers();
        if (exception != null) {
            return MyResource.<GCAnswerTransfer>builder()
                    .setException(exception)
                    .build();
        }
        if (!checkAuth()) {
            return new MyResource<GCAnswerTransfer>(ErrorInfo.UNAUTHORIZED.getException());
        }
        String query = GCGraphQLQueryParamsKt.getGCAnswerTransfer();
        String json = getBody(GraphQLQueryBody(query));
        if (json == null) {
            return new MyResource<GCAnswerTransfer>(ErrorInfo.REQUEST_PARAMS_ERROR.getException());
        }

        Response response = GraphQLRequest(json);

        if (response == null) {
            return new MyResource<GCAnswerTransfer>(ErrorInfo.REQUEST_FAILURE.getException());
        }
        GCResponseResult result = GCResponseResultGraphQL(response);

        exception = result.getException();
        if (exception != null) {
            return MyResource.<GCAnswerTransfer>builder()
                    .setException(exception)
                    .build();
        }
        try {
            JSONObject jsonObject = result.getData()
                    .getJSONObject("getGCAnswerService")
                    .getJSONObject("getGCAnswerTransfer");
            GCAnswerTransfer ret = GsonUtils.get().gson().
                    fromJson(jsonObject.toString(), GCAnswerTransfer.class);
            return MyResource.<GCAnswerTransfer>builder()
                    .setData(ret)
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return MyResource.<GCAnswerTransfer>builder()
                .setException(ErrorInfo.DATA_PARSE_FAILURE.getException())
                .build();
    }

    /**
     * Asks whether the new-user reward has already been received; the answer is a boolean, not an
     * object.
     */
    public MyResource<Boolean> isReceiveGCAnswerNewUserReward() {

        WXFGException exception = checkServers();
        if (exception != null) {
            return MyResource.<Boolean>builder()
                    .setException(exception)
                    .build();
        }
        if (!checkAuth()) {
            return new MyResource<Boolean>(ErrorInfo.UNAUTHORIZED.getException());
        }
        String query = GCGraphQLQueryParamsKt.isReceiveGCAnswerNewUserReward();
        String json = getBody(GraphQLQueryBody(query));
        if (json == null) {
            return new MyResource<Boolean>(ErrorInfo.REQUEST_PARAMS_ERROR.getException());
        }

        Response response = GraphQLRequest(json);

        if (response == null) {
            return new MyResource<Boolean>(ErrorInfo.REQUEST_FAILURE.getException());
        }
        GCResponseResult result = GCResponseResultGraphQL(response);

        exception = result.getException();
        if (exception != null) {
            return MyResource.<Boolean>builder()
                    .setException(exception)
                    .build();
        }

        try {
            JSONObject jsonObject = result.getData()
                    .getJSONObject("getGCAnswerService");
            // The flag is a plain field of getGCAnswerService, so no Gson binding is involved.
            boolean ret = jsonObject.getBoolean("isReceiveGCAnswerNewUserReward");
            return MyResource.<Boolean>builder()
                    .setData(ret)
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return MyResource.<Boolean>builder()
                .setException(ErrorInfo.DATA_PARSE_FAILURE.getException())
                .build();
    }

    /**
     * Claims the new-user reward and returns the list of rewards granted.
     */
    public MyResource<List<GCRewardResult>> receiveGCAnswerNewUserReward() {
        WXFGException exception = checkServers();
        if (exception != null) {
            return MyResource.<List<GCRewardResult>>builder()
                    .setException(exception)
                    .build();
        }
        if (!checkAuth()) {
            return new MyResource<List<GCRewardResult>>(ErrorInfo.UNAUTHORIZED.getException());
        }
        String query = GCGraphQLQueryParamsKt.receiveGCAnswerNewUserReward();
        String json = getBody(GraphQLQueryBody(query));
        if (json == null) {
            return new MyResource<List<GCRewardResult>>(ErrorInfo.REQUEST_PARAMS_ERROR.getException());
        }

        Response response = GraphQLRequest(json);

        if (response == null) {
            return new MyResource<List<GCRewardResult>>(ErrorInfo.REQUEST_FAILURE.getException());
        }
        GCResponseResult result = GCResponseResultGraphQL(response);

        exception = result.getException();
        if (exception != null) {
            return MyResource.<List<GCRewardResult>>builder()
                    .setException(exception)
                    .build();
        }

        try {
            // The rewards are a root-level array under receiveGCAnswerNewUserReward, mapped like
            // the transfer records with a TypeToken.
            JSONArray jsonArray = result.getData()
                    .getJSONArray("receiveGCAnswerNewUserReward");
            List<GCRewardResult> ret = GsonUtils.get().gson().
                    fromJson(jsonArray.toString(), new TypeToken<List<GCRewardResult>>() {}.getType());
            return MyResource.<List<GCRewardResult>>builder()
                    .setData(ret)
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return MyResource.<List<GCRewardResult>>builder()
                .setException(ErrorInfo.DATA_PARSE_FAILURE.getException())
                .build();
    }

    /**
     * Encrypts the caller's header map and sends it as the transfer request; the plain map itself
     * is never placed in the query.
     */
    public MyResource<GCAnswerTransferResult> createGCAnswerTransfer(Map<String, String> headers) {
        WXFGException exception = checkServers();
        if (exception != null) {
            return MyResource.<GCAnswerTransferResult>builder()
                    .setException(exception)
                    .build();
        }
        if (!checkAuth()) {
            return new MyResource<GCAnswerTransferResult>(ErrorInfo.UNAUTHORIZED.getException());
        }

        // Runs only after both checks pass, so nothing is encrypted when the server or login check
        // fails.
        Map<String, String> encryptionData = WEC.get().encryption(headers);

        // The encrypted map must hold both data and key entries; if either is absent, get returns
        // null and toString throws NullPointerException, which escapes this method because it
        // happens outside the try block.
        String query = GCGraphQLQueryParamsKt.createGCAnswerTransfer(encryptionData.get("data").toString(),
                encryptionData.get("key").toString());
        String json = getBody(GraphQLQueryBody(query));
        if (json == null) {
            return new MyResource<GCAnswerTransferResult>(ErrorInfo.REQUEST_PARAMS_ERROR.getException());
        }

        Response response = GraphQLRequest(json);

        if (response == null) {
            return new MyResource<GCAnswerTransferResult>(ErrorInfo.REQUEST_FAILURE.getException());
        }

        GCResponseResult result = GCResponseResultGraphQL(response);

        exception = result.getException();
        if (exception != null) {
            return MyResource.<GCAnswerTransferResult>builder()
                    .setException(exception)
                    .build();
        }
        try {
            // The transfer outcome is read from the root under createGCAnswerTransfer and bound to
            // GCAnswerTransferResult.
            JSONObject jsonObject = result.getData()
                    .getJSONObject("createGCAnswerTransfer");
            GCAnswerTransferResult ret = GsonUtils.get().gson().
                    fromJson(jsonObject.toString(), GCAnswerTransferResult.class);
            return MyResource.<GCAnswerTransferResult>builder()
                    .setData(ret)
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return MyResource.<GCAnswerTransferResult>builder()
                .setException(ErrorInfo.DATA_PARSE_FAILURE.getException())
                .build();
    }


}
