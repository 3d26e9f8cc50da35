package com.dravator.stub.server;

import com.dravator.common.exception.ErrorInfo;
import com.dravator.common.exception.WXFGException;

import graphql.ExceptionWhileDataFetching;
import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphQLError;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * GraphQL part of the core-server stand-in (see CoreServer): the schema holds the fields of the
 * generated types (com.dravator.app.graphql.gen.types) that the app's queries select; graphql-java
 * parses and runs each query against the caller's Store.User.
 */
final class GraphQLService {
    private static final String SDL = ""
            + "type Query { getGCUserService: GCUserService getGCAnswerService: GCAnswerService"
            + "  getGCIdiomService: GCIdiomService }\n"
            + "type Mutation { updateGCAnswerLevel(level: Int!): GCAnswerUpdateLevelResult"
            + "  createGCAnswerTransfer(data: String!, key: String!): GCAnswerTransferResult"
            + "  receiveGCAnswerNewUserReward: [GCRewardResult] createGCIdiomLogOut: Boolean"
            + "  createGCFeedback(input: GCFeedbackInput!): Boolean }\n"
            + "type GCUserService { getGCViewer: GCViewer }\n"
            + "type GCViewer { userId: String nickname: String avatar: String isRealName: Boolean ban: Boolean"
            + "  attributionPlatform: String appStoreReview: Boolean getGCWeChatInfo: GCWeChatInfo"
            + "  getGCQQInfo: GCWeChatInfo getGCAliPayInfo: GCWeChatInfo getGCUserAdInfo: GCUserAdInfo"
            + "  getGCUserAdStrategy: GCUserAdStrategy getGCUserAdInfoV1: [GCUserAdInfo]"
            + "  getGCUserAdStrategyV1: [GCUserAdStrategy] }\n"
            + "type GCWeChatInfo { openid: String nickname: String avatar: String }\n"
            + "type GCUserAdInfo { adPlatform: GCAdPlatform rewardedVideoTimes: Int nativeTimes: Int"
            + "  interstitialFullTimes: Int interstitialTimes: Int fullScreenVideoTimes: Int }\n"
            + "type GCUserAdStrategy { adPlatform: GCAdPlatform maxRewardedVideoTimes: Int maxNativeTimes: Int"
            + "  maxInterstitialFullTimes: Int maxInterstitialTimes: Int maxFullScreenVideoTimes: Int }\n"
            + "type GCAnswerService { getGCAnswerUserInfo: GCAnswerUserInfo getGCAnswerTransfer: GCAnswerTransfer"
            + "  isReceiveGCAnswerNewUserReward: Boolean }\n"
            + "type GCAnswerUserInfo { level: Int amount: Int ratio: Int }\n"
            + "type GCAnswerTransfer { amount: Int level: Int ratio: Int ratios: [GCAnswerTransferRatio] descs: [String] }\n"
            + "type GCAnswerTransferRatio { ratio: Int level: Int startLevel: Int endLevel: Int }\n"
            + "type GCAnswerUpdateLevelResult { success: Boolean beforeTransfer: Boolean }\n"
            + "type GCAnswerTransferResult { amount: Int showAmount: String createTime: String"
            + "  flowStatus: GCPayFlowStatus message: String }\n"
            + "type GCRewardResult { rewardType: String rewardValue: String }\n"
            + "type GCIdiomService { getGCIdiomAppConfig: GCIdiomAppConfig"
            + "  getGCTransferRecord(type: String, first: Int, offset: Int): [GCTransferRecord] }\n"
            + "type GCTransferRecord { amount: Int showAmount: String flowStatus: GCPayFlowStatus"
            + "  createTime: String payPlatform: GCPayPlatform message: String }\n"
            + "type GCQQGroupInfo { qqGroup: String key: String }\n"
            + "type GCIdiomAppConfig { qq: [String] email: [String] qqGroup: [String] welfareQQGroup: [String]"
            + "  welfareQQGroupInfo: [GCQQGroupInfo] customerServiceEmail: String enabledCommercialize: Boolean"
            + "  enabledIngots: Boolean enabledCoin: Boolean enabledRedEnvelope: Boolean enabledFeedback: Boolean"
            + "  enabledTreeReward: Boolean enabledAnimalReward: Boolean enabledHouseReward: Boolean enabledCS: Boolean"
            + "  enabledWelfareBox: Boolean enabledBubbleReward1: Boolean enabledBubbleReward2: Boolean"
            + "  enabledThawRedEnvelope: Boolean enabledShare: Boolean enabledHeaderNotification: Boolean"
            + "  enabledBarrage: Boolean enabledCustomerService: Boolean enabledWelfareQQGroup: Boolean"
            + "  enabledLevelReward: Boolean enabledIngotsReward: Boolean }\n"
            + "input GCFeedbackInput { title: String content: String contact: String images: [String]"
            + "  category: GCFeedbackType }\n"
            + "enum GCFeedbackType { BUG OPINION }\n"
            + "enum GCPayFlowStatus { SUCCESS FAILURE PENDING }\n"
            + "enum GCPayPlatform { WECHAT ALIPAY }\n"
            + "enum GCAdPlatform { GROMORE }\n";

    private final CoreServer server;
    private final GraphQL graphQL;

    GraphQLService(CoreServer server) {
        this.server = server;
        final Map<String, Object> service = new HashMap<>();
        DataFetcher<Object> node = env -> service;
        RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring()
                .type("Query", b -> b.dataFetcher("getGCUserService", node)
                        .dataFetcher("getGCAnswerService", node).dataFetcher("getGCIdiomService", node))
                .type("GCUserService", b -> b.dataFetcher("getGCViewer", env -> viewer(user(env))))
                .type("GCAnswerService", b -> b
                        .dataFetcher("getGCAnswerUserInfo", env -> userInfo(user(env)))
                        .dataFetcher("getGCAnswerTransfer", env -> transferInfo(user(env)))
                        .dataFetcher("isReceiveGCAnswerNewUserReward", env -> user(env).newUserRewardReceived))
                .type("GCIdiomService", b -> b
                        .dataFetcher("getGCIdiomAppConfig", env -> appConfig())
                        .dataFetcher("getGCTransferRecord", this::transferRecords))
                .type("Mutation", b -> b
                        .dataFetcher("updateGCAnswerLevel", this::updateLevel)
                        .dataFetcher("createGCAnswerTransfer", this::transfer)
                        .dataFetcher("receiveGCAnswerNewUserReward", env -> newUserReward(user(env)))
                        .dataFetcher("createGCIdiomLogOut", env -> logOut(user(env)))
                        .dataFetcher("createGCFeedback", env -> {
                            user(env).feedback.add(env.getArgument("input"));
                            return true;
                        }))
                .build();
        graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(
                new SchemaParser().parse(SDL), wiring)).build();
    }

    /**
     * Runs one query for the user.
     */
    Map<String, Object> execute(String query, Store.User user) {
        ExecutionResult result = graphQL.execute(ExecutionInput.newExecutionInput().query(query).root(user).build());
        List<WXFGException> errors = new ArrayList<>();
        for (GraphQLError error : result.getErrors()) {
            errors.add(error instanceof ExceptionWhileDataFetching
                    && ((ExceptionWhileDataFetching) error).getException() instanceof WXFGException
                    ? (WXFGException) ((ExceptionWhileDataFetching) error).getException()
                    : new WXFGException(error.getMessage(), ErrorInfo.REQUEST_PARAMS_ERROR.getException().getCode()));
        }
        Map<String, Object> body = errors(errors);
        body.put("data", result.getData());
        return body;
    }

    /** A result whose errors carry the app's message form: {"message":..,"code":..} as text. */
    static Map<String, Object> errors(List<WXFGException> errors) {
        Map<String, Object> body = new LinkedHashMap<>();
        if (!errors.isEmpty()) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (WXFGException e : errors) {
                Map<String, Object> message = new LinkedHashMap<>();
                message.put("message", e.getMessage());
                message.put("code", e.getCode());
                list.add(Collections.<String, Object>singletonMap("message", CoreServer.GSON.toJson(message)));
            }
            body.put("errors", list);
        }
        return body;
    }

    private static Store.User user(DataFetchingEnvironment env) {
        return env.getRoot();
    }

    private static Map<String, Object> viewer(Store.User user) {
        user.roll();
        Map<String, Object> viewer = new LinkedHashMap<>();
        viewer.put("userId", user.id);
        viewer.put("nickname", user.wechatNickname);
        viewer.put("avatar", user.wechatAvatar);
        viewer.put("isRealName", false);
        viewer.put("ban", false);
        viewer.put("attributionPlatform", "");
        viewer.put("appStoreReview", false);
        viewer.put("getGCWeChatInfo", user.wechatOpenid == null ? null
                : account(user.wechatOpenid, user.wechatNickname, user.wechatAvatar));
        viewer.put("getGCQQInfo", null);
        viewer.put("getGCAliPayInfo", user.alipayOpenid == null ? null : account(user.alipayOpenid, null, null));
        Map<String, Object> adInfo = new HashMap<>();
        adInfo.put("adPlatform", "GROMORE");
        adInfo.put("rewardedVideoTimes", shows(user, "REWARDED_VIDEO"));
        adInfo.put("nativeTimes", shows(user, "NATIVE"));
        adInfo.put("interstitialFullTimes", shows(user, "INTERSTITIAL_FULL"));
        adInfo.put("interstitialTimes", shows(user, "INTERSTITIAL"));
        adInfo.put("fullScreenVideoTimes", shows(user, "FULL_SCREEN_VIDEO"));
        Map<String, Object> strategy = new HashMap<>();
        strategy.put("adPlatform", "GROMORE");
        strategy.put("maxRewardedVideoTimes", Store.DAILY_REWARDED_VIDEOS);
        strategy.put("maxNativeTimes", 60);
        strategy.put("maxInterstitialFullTimes", 60);
        strategy.put("maxInterstitialTimes", 60);
        strategy.put("maxFullScreenVideoTimes", 60);
        viewer.put("getGCUserAdInfo", adInfo);
        viewer.put("getGCUserAdStrategy", strategy);
        viewer.put("getGCUserAdInfoV1", Collections.singletonList(adInfo));
        viewer.put("getGCUserAdStrategyV1", Collections.singletonList(strategy));
        return viewer;
    }

    private static Map<String, Object> account(String openid, String nickname, String avatar) {
        Map<String, Object> account = new HashMap<>();
        account.put("openid", openid);
        account.put("nickname", nickname);
        account.put("avatar", avatar);
        return account;
    }

    private static int shows(Store.User user, String adType) {
        Integer shows = user.adShowsToday.get(adType);
        return shows == null ? 0 : shows;
    }

    private static Map<String, Object> userInfo(Store.User user) {
        Map<String, Object> info = new HashMap<>();
        info.put("level", user.level);
        info.put("amount", user.amount);
        info.put("ratio", user.ratio);
        return info;
    }

    private static Map<String, Object> transferInfo(Store.User user) {
        List<Map<String, Object>> ratios = new ArrayList<>();
        for (int[] tier : Store.TIERS) {
            Map<String, Object> ratio = new HashMap<>();
            ratio.put("ratio", tier[2]);
            ratio.put("level", tier[0]);
            ratio.put("startLevel", tier[0]);
            ratio.put("endLevel", tier[1]);
            ratios.add(ratio);
        }
        Map<String, Object> info = userInfo(user);
        info.put("ratios", ratios);
        info.put("descs", Arrays.asList("余额满0.3元即可提现，每次提取全部余额。",
                "等级越高，提现比例越高，详见《提现说明》。", "提现到已绑定的微信账户，一般即时到账。"));
        return info;
    }

    private static Map<String, Object> appConfig() {
        Map<String, Object> config = new HashMap<>();
        for (String on : new String[]{"enabledCommercialize", "enabledRedEnvelope", "enabledFeedback",
                "enabledBubbleReward1", "enabledBubbleReward2", "enabledThawRedEnvelope", "enabledShare",
                "enabledHeaderNotification", "enabledBarrage", "enabledLevelReward", "enabledIngots",
                "enabledIngotsReward"}) {
            config.put(on, true);
        }
        for (String off : new String[]{"enabledCoin", "enabledTreeReward", "enabledAnimalReward",
                "enabledHouseReward", "enabledCS", "enabledWelfareBox", "enabledCustomerService",
                "enabledWelfareQQGroup"}) {
            config.put(off, false);
        }
        for (String list : new String[]{"qq", "email", "qqGroup", "welfareQQGroup", "welfareQQGroupInfo"}) {
            config.put(list, Collections.emptyList());
        }
        config.put("customerServiceEmail", "");
        return config;
    }

    private Object transferRecords(DataFetchingEnvironment env) {
        List<Map<String, Object>> transfers = new ArrayList<>(user(env).transfers);
        Collections.reverse(transfers);
        int offset = Math.max(0, env.<Integer>getArgumentOrDefault("offset", 0));
        int first = Math.max(0, env.<Integer>getArgumentOrDefault("first", 10));
        return transfers.subList(Math.min(offset, transfers.size()), Math.min(offset + first, transfers.size()));
    }

    /**
     * A higher level unlocks its tier's ratio, unless that raises the ratio while the balance can
     * still be withdrawn: then the level waits for the next withdrawal.
     */
    private Object updateLevel(DataFetchingEnvironment env) {
        Store.User user = user(env);
        int level = env.<Integer>getArgument("level");
        Map<String, Object> result = new HashMap<>();
        boolean wait = level > user.level && Store.ratioFor(level) > user.ratio
                && user.amount >= Store.MIN_TRANSFER;
        if (wait) {
            user.pendingLevel = Math.max(user.pendingLevel, level);
        } else if (level > user.level) {
            user.level = level;
            user.ratio = Store.ratioFor(level);
        }
        result.put("success", !wait);
        result.put("beforeTransfer", wait);
        return result;
    }

    private static Object newUserReward(Store.User user) {
        if (user.newUserRewardReceived) {
            return Collections.emptyList();
        }
        user.newUserRewardReceived = true;
        user.amount += Store.NEW_USER_REWARD;
        Map<String, Object> reward = new HashMap<>();
        reward.put("rewardType", "RED_ENVELOPE");
        reward.put("rewardValue", String.valueOf(Store.NEW_USER_REWARD));
        return Collections.singletonList(reward);
    }

    private static Object logOut(Store.User user) {
        user.loggedOut = true;
        return true;
    }

    /**
     * Withdraws the whole balance to the bound WeChat account: amount in fen = raw amount / 100.
     */
    private Object transfer(DataFetchingEnvironment env) {
        Store.User user = user(env);
        Map<String, String> encrypted = new HashMap<>();
        encrypted.put("data", env.getArgument("data"));
        encrypted.put("key", env.getArgument("key"));
        Map<String, Object> request;
        try {
            request = server.decryptClient.decrypt(encrypted);
        } catch (Exception e) {
            throw ErrorInfo.DECRYPTION_FAILED.getException();
        }
        if (user.wechatOpenid == null || !user.wechatOpenid.equals(request.get("open_id"))) {
            throw new WXFGException("请先绑定微信", ErrorInfo.REQUEST_INVALID.getException().getCode());
        }
        if (!"WECHAT".equals(request.get("pay_platform"))) {
            throw new WXFGException("不支持的提现方式", ErrorInfo.REQUEST_PARAMS_ERROR.getException().getCode());
        }
        if (user.amount < Store.MIN_TRANSFER) {
            throw new WXFGException("满0.3元可提现", ErrorInfo.AMOUNT_ERROR.getException().getCode());
        }
        int fen = user.amount / 100;
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("amount", fen);
        record.put("showAmount", String.format(java.util.Locale.US, "%.2f", fen / 100.0));
        record.put("createTime", String.valueOf(System.currentTimeMillis()));
        record.put("flowStatus", "SUCCESS");
        record.put("payPlatform", "WECHAT");
        record.put("message", "提现成功");
        user.transfers.add(record);
        user.amount = 0;
        if (user.pendingLevel > user.level) {
            user.level = user.pendingLevel;
            user.ratio = Store.ratioFor(user.level);
        }
        user.pendingLevel = 0;
        return record;
    }
}
