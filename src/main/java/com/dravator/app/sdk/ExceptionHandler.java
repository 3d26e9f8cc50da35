/*
 * Applies app-wide reactions to server error codes. A device ban marks the device unsafe and
 * closes the app, a logout code sets the logout flag, and an unauthorized code shows a re-login
 * toast; null and other codes are ignored.
 */
package com.dravator.app.sdk;

import com.dravator.app.WApplication;
import com.dravator.app.utils.APPToast;
import com.dravator.common.data.CommonData;
import com.dravator.common.exception.ErrorInfo;
import com.dravator.common.exception.WXFGException;

public class ExceptionHandler {
    public static void handler(WXFGException e){
        if(e != null) {
            if(e.getCode() == ErrorInfo.DEVICE_BAN.getException().getCode()){
                CommonData.get().setUnsafeDevice(true);
                WApplication.get().close();
            }else if(e.getCode() == ErrorInfo.USER_LOG_OUT.getException().getCode()){
                CommonData.get().setUserLogOut(true);
            }else if(e.getCode() == ErrorInfo.UNAUTHORIZED.getException().getCode()){
                APPToast.show("登录已失效,请退出后重新登录");
            }
        }
    }
}
