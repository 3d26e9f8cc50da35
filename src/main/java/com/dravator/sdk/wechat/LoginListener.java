package com.dravator.sdk.wechat;

import com.dravator.common.exception.WXFGException;

/**
 * Result of {@link WXEntryActivity#login}: the code WeChat hands back, or the error that stopped
 * the login.
 */
public interface LoginListener {
    void onSuccess(String code);

    void onFailure(WXFGException e);
}
