/*
 * Turns a WXFGException into the text shown to the user. An entry in errorInfo for the code wins
 * over everything else. Otherwise the code is compared against ErrorInfo codes in order and a
 * fixed message is returned. Codes that match nothing fall back to the exception's own message.
 */
package com.dravator.app.sdk;

import com.dravator.common.SDKLOG;
import com.dravator.common.exception.ErrorInfo;
import com.dravator.common.exception.WXFGException;
import com.dravator.common.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class ExceptionUtils {
    /**
     * Public and mutable, so any caller can add overrides; keys are the code as a decimal string,
     * e.g. code 1001 is looked up as "1001".
     */
    public static Map<String, String> errorInfo = new HashMap<>();

    public static String getMessage(WXFGException e) {
        String mapKey = e.getCode() + "";
        String message = errorInfo.get(mapKey);
        // Only an override that StringUtils.isNull accepts is returned; otherwise the built-in
        // mapping below is used.
        if (!StringUtils.isNull(message)) {
            return message;
        }

        // Each check returns on match, so if two ErrorInfo entries share a code, the earlier check
        // decides the text.
        if (e.getCode() == ErrorInfo.DB_DGRAPH_ERRPR.getException().getCode()) {
            return "服务发生错误,工程师正在加紧修复中,请稍后在试";
        }
        if (e.getCode() == ErrorInfo.UNAUTHORIZED.getException().getCode()) {
            return "未授权";
        }
        if (e.getCode() == ErrorInfo.SERVICE_ERROR_500.getException().getCode()) {
            return "500 服务出错了";
        }
        if (e.getCode() == ErrorInfo.SERVICE_ERROR_501.getException().getCode()) {
            return "501 服务出错了";
        }
        if (e.getCode() == ErrorInfo.SERVICE_ERROR_502.getException().getCode()) {
            return "502 服务出错了";
        }
        if (e.getCode() == ErrorInfo.SERVICE_ERROR_503.getException().getCode()) {
            return "503 服务出错了";
        }
        if (e.getCode() == ErrorInfo.SERVICE_ERROR_504.getException().getCode()) {
            return "504 服务出错了";
        }
        if (e.getCode() == ErrorInfo.SERVICE_ERROR_505.getException().getCode()) {
            return "505 服务出错了";
        }
        if (e.getCode() == ErrorInfo.NOT_EXISTS_UUID.getException().getCode()) {
            return "奖励已经过期";
        }
        if (e.getCode() == ErrorInfo.SERVICE_ERROR_HTML.getException().getCode()) {
            return "服务暂不可用";
        }



        // Rewarded-video verification failure, an invalid request and a failed reward-status
        // lookup all show the same message.
        if (e.getCode() == ErrorInfo.AD_ERROR_REWARDED_VIDEO_VERIFY_FAILURE.getException().getCode()) {
            return "观看视频异常";
        }

        if (e.getCode() == ErrorInfo.REQUEST_INVALID.getException().getCode()) {
            return "观看视频异常";
        }
        if (e.getCode() == ErrorInfo.REWARD_STATUS_GET_FAILURE.getException().getCode()) {
            return "观看视频异常";
        }
        // Both the global ad limit and the user's per-day ad block are reported as the daily limit
        // being reached.
        if(e.getCode() == ErrorInfo.AD_TIMES_UPPER_LIMIT.getException().getCode() || e.getCode() == ErrorInfo.AD_ERROR_USER_DISABLED_AD_TODAY.getException().getCode()){
            return "今日广告次数已达上限";
        }
        if(e.getCode() == ErrorInfo.AD_ERROR_SELF_TYPE_NOT_ENABLED.getException().getCode() || e.getCode() == ErrorInfo.AD_ERROR_NOT_AD.getException().getCode() || e.getCode() == ErrorInfo.AD_ERROR_LOAD_FAILURE.getException().getCode()
                || e.getCode() == ErrorInfo.NOT_CONFIG_REWARD.getException().getCode() || e.getCode() == ErrorInfo.AD_ERROR_NOT_ENABLED.getException().getCode() || e.getCode() == ErrorInfo.AD_ERROR_USER_DISABLED_AD.getException().getCode()
        ){
            // With SDK logging on the code is appended, e.g. code 2003 shows the load-failure text
            // followed by "错误码:2003"; otherwise the code is hidden.
            if(SDKLOG.isLog()){
                return "广告加载失败 错误码:"+e.getCode();
            }else{
                return "广告加载失败";
            }
        }

        // All four database failure codes collapse into one generic service-error message.
        if(e.getCode() == ErrorInfo.DB_ERROR.getException().getCode() || e.getCode() == ErrorInfo.DB_INSERT_ERROR.getException().getCode()
                || e.getCode() == ErrorInfo.DB_UPDATE_ERROR.getException().getCode() || e.getCode() == ErrorInfo.DB_DELETE_ERROR.getException().getCode()
        ){
            return "服务出错了";
        }

        if(e.getCode() == ErrorInfo.AMOUNT_ERROR.getException().getCode()){
            return "支付渠道不支持当前金额，请切换支付渠道";
        }

        if(e.getCode() == ErrorInfo.RUNTIME_NOT_UNSAFE.getException().getCode()){
            return "检测到设备运行环境不安全";
        }

        if(e.getCode() == ErrorInfo.SYSTEM_TIMESTAMP_ERROR.getException().getCode()){
            return "检测到系统时间被修改,请校准后在试";
        }
        // Codes with no mapping show whatever message the exception itself carries.
        return e.getMessage();
    }
}
