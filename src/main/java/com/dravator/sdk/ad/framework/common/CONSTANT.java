/*
 * Shared string keys, implicitly public static final, naming fields such as ad platform, type,
 * tracking id, eCPM, and error code and message.
 */
package com.dravator.sdk.ad.framework.common;

public interface CONSTANT {
    String AD_PLATFORM = "ad_platform";
    String AD_TYPE = "ad_type";
    String AD_TRACKING_ID = "ad_tracking_id";

    String ECPM = "ecpm";

    String AD_ERROR = "ad_error";
    String AD_INFO = "ad_info";
    String CODE = "code";
    String MESSAGE = "message";

    String AD_ERROR_CODE = "ad_error_code";
    String AD_ERROR_MESSAGE = "ad_error_message";
}
