package com.dravator.common.exception;

/**
 * Every error the SDK reports, each with a fixed code and a default message. The codes are part of
 * the contract with the core server: it answers with them (REST "code", GraphQL error
 * {"message","code"}), and callers compare getException().getCode() against them. Never renumber.
 * <ul>
 * <li>401 and 500-505: the HTTP status they stand for;</li>
 * <li>1001-1099: client side (request, response, network, configuration, runtime);</li>
 * <li>2001-2099: decided by the server (session, device, reward, payout);</li>
 * <li>2101-2199: server storage;</li>
 * <li>3001-3099: ads.</li>
 * </ul>
 */
public enum ErrorInfo {
    UNAUTHORIZED(401, "未授权"),
    SERVICE_ERROR_500(500, "500 服务出错了"),
    SERVICE_ERROR_501(501, "501 服务出错了"),
    SERVICE_ERROR_502(502, "502 服务出错了"),
    SERVICE_ERROR_503(503, "503 服务出错了"),
    SERVICE_ERROR_504(504, "504 服务出错了"),
    SERVICE_ERROR_505(505, "505 服务出错了"),

    REQUEST_FAILURE(1001, "请求失败"),
    REQUEST_PARAMS_ERROR(1002, "请求参数错误"),
    NULL_BODY(1003, "响应为空"),
    NULL_BODY_STRING(1004, "响应内容为空"),
    DATA_PARSE_FAILURE(1005, "数据解析失败"),
    SYSTEM_ERROR(1006, "系统错误"),
    SERVICE_ERROR_HTML(1007, "服务暂不可用"),
    ERROR_NOT_CONTENT(1008, "错误信息为空"),
    ENCRYPTION_FAILED(1009, "加密失败"),
    DECRYPTION_FAILED(1010, "解密失败"),
    CONNECTION_FAILED(1011, "连接失败"),
    CORE_TIMEOUT(1012, "请求超时"),
    SSL_HANDSHAKE_FAILURE(1013, "SSL握手失败"),
    NETWORK_UNAVAILABLE(1014, "网络不可用"),
    NETWORK_SECURITY_POLICY_NOT_PERMITTED(1015, "网络安全策略不允许明文请求"),
    NOT_CONFIG_CORE_SERVER(1016, "未配置核心服务地址"),
    NOT_CONFIG_EVENT_SERVER(1017, "未配置事件服务地址"),
    CLIENT_CONFIG_GET_FAILURE(1018, "客户端配置获取失败"),
    PARAMS_NULL_CONTEXT(1019, "context为空"),
    CONTEXT_NOT_ACTIVITY(1020, "context不是Activity"),
    PARAMS_NULL_AD_UNIT_ID(1021, "广告位ID为空"),
    NOT_CONFIG_WECHAT_APPID(1022, "未配置微信APPID"),
    NOT_INSTALL_WECHAT(1023, "未安装微信"),
    WECHAT_VERSION_NOT_SUPPORTED(1024, "微信版本过低"),
    WECHAT_AUTH_FAILURE(1025, "微信授权失败"),
    RUNTIME_NOT_UNSAFE(1026, "检测到设备运行环境不安全"),

    ILLEGAL_REQUEST(2001, "非法请求"),
    REQUEST_INVALID(2002, "请求无效"),
    DEVICE_BAN(2003, "设备已被禁用"),
    USER_LOG_OUT(2004, "用户已注销"),
    SYSTEM_TIMESTAMP_ERROR(2005, "系统时间错误"),
    NOT_EXISTS_UUID(2006, "奖励已经过期"),
    NOT_CONFIG_REWARD(2007, "未配置奖励"),
    REWARD_STATUS_GET_FAILURE(2008, "奖励状态获取失败"),
    AMOUNT_ERROR(2009, "金额错误"),

    DB_ERROR(2101, "数据库错误"),
    DB_INSERT_ERROR(2102, "数据写入失败"),
    DB_UPDATE_ERROR(2103, "数据更新失败"),
    DB_DELETE_ERROR(2104, "数据删除失败"),
    DB_DGRAPH_ERRPR(2105, "图数据库错误"),

    AD_ERROR_SDK_NOT_INIT(3001, "广告SDK未初始化"),
    AD_ERROR_CLIENT_NOT_CONFIG_AD_SDK(3002, "客户端未配置广告SDK"),
    AD_ERROR_NOT_ENABLED(3003, "广告未开启"),
    AD_ERROR_SELF_TYPE_NOT_ENABLED(3004, "该类型广告未开启"),
    AD_ERROR_NOT_AD(3005, "暂无广告"),
    AD_ERROR_LOAD_FAILURE(3006, "广告加载失败"),
    AD_ERROR_REWARDED_VIDEO_VERIFY_FAILURE(3007, "激励视频验证失败"),
    AD_ERROR_USER_DISABLED_AD(3008, "用户已禁用广告"),
    AD_ERROR_USER_DISABLED_AD_TODAY(3009, "用户今日已禁用广告"),
    AD_TIMES_UPPER_LIMIT(3010, "今日广告次数已达上限");

    private final int code;
    private final String message;

    ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * A new exception on every call, so each throw carries its own stack trace.
     */
    public WXFGException getException() {
        return new WXFGException(message, code);
    }
}
