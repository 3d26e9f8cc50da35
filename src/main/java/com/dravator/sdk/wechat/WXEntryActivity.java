/*
 * Drives WeChat login and image sharing through the WeChat open SDK, and receives their results in
 * an activity whose launching intent the SDK decodes. The static login and share methods check the
 * app id, that WeChat is installed and its supported API level, then send an auth or send-message
 * request. Failures go to a LoginListener held in a static field. login also stores the app id
 * statically, and onCreate needs it to build the API object that passes the intent on to onResp.
 * onResp tells login from share by the transaction string, passes the auth code to the listener
 * and closes the activity.
 */
package com.dravator.sdk.wechat;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import com.hjq.toast.Toaster;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dravator.common.data.CommonData;
import com.dravator.common.enums.GCClient3SdkPlatform;
import com.dravator.common.exception.ErrorInfo;
import com.dravator.common.utils.ToastUtils;

import java.io.File;
import java.lang.reflect.Method;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    // 添加打印日志标志
    private static final String TAG = "==>WXEntryActivity";
    // 登录状态标记
    private static final String WECHAT_LOGIN = "wechat_login";
    /**
     * Transaction tag for share requests; onResp matches it to close the activity without calling
     * the listener.
     */
    private static final String WECHAT_SHARE = "wechat_share";
    /**
     * Set only by login; while it is null, onCreate shows a toast and finishes, so a response
     * delivered before any login in this process is never handled.
     */
    private static String APPID;
    /**
     * Shared by login, share and onResp, but only login assigns it, so share failures reach the
     * listener of the most recent login call, or no one.
     */
    private static LoginListener mListener;
    private IWXAPI api;

    /**
     * Returns a URI string WeChat can read, or null when the file is null or absent. From API 24
     * it uses a FileProvider with the package name plus .fileprovider as authority, which must be
     * declared in the manifest or getUriForFile throws; older versions use a plain file URI.
     * Either way, read access is granted to the WeChat package.
     */
    private static String getFileUri(Context context, File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        Uri fileUri;
        //判断当前版本号不低于7.0，使用FileProvider获取存储到本地的图片的Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String auth = context.getPackageName() + ".fileprovider";
            fileUri = FileProvider.getUriForFile(context, auth, file);
        } else {
            fileUri = Uri.fromFile(file);
        }
        context.grantUriPermission("com.tencent.mm", fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return fileUri.toString();
    }

    /**
     * Takes the WeChat app id from the platform configuration in CommonData.
     */
    public static void share(Context context, File file) {
        String appId = CommonData.get().getGCClient3SdkPlatform(GCClient3SdkPlatform.WECHAT_APPID);
        share(appId, context, file);
    }

    public static void share(String appId, Context context, File file) {
        if (context == null) {
            return;
        }
        log(TAG, "appid : " + appId);
        // A blank or whitespace-only id fails here, before any SDK object is created.
        if (appId == null || "".equals(appId.trim())) {
            log(TAG, "获取微信登录配置参数失败，local 未配置微信appid");
            if (mListener != null) {
                mListener.onFailure(ErrorInfo.NOT_CONFIG_WECHAT_APPID.getException());
            }
            return;
        }
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, appId, false);
        wxapi.registerApp(appId);
        if (!wxapi.isWXAppInstalled()) {
            Toaster.show("您的手机未安装微信");
            if (mListener != null) {
                mListener.onFailure(ErrorInfo.NOT_INSTALL_WECHAT.getException());
            }
            return;
        }
        boolean isSupportWXAPI = false;
        int supportApi = wxapi.getWXAppSupportAPI();
        // An installed WeChat that reports a supported API level below this threshold is rejected
        // as too old.
        if (supportApi >= 570425345) {
            isSupportWXAPI = true;
        }
        if (!isSupportWXAPI) {
            Toaster.show("您的手机暂不支持微信登录，请下载最新版本的微信");
            if (mListener != null) {
                mListener.onFailure(ErrorInfo.WECHAT_VERSION_NOT_SUPPORTED.getException());
            }
            return;
        }
        // 分享图片
        WXImageObject imageObject = new WXImageObject();
        // Null when getFileUri found no file; the request is still sent in that case.
        imageObject.imagePath = getFileUri(context, file);

        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = imageObject;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Lets onResp recognise the reply as a share response.
        req.transaction = WECHAT_SHARE;
        req.message = message;
        // 分享到会话
        req.scene = SendMessageToWX.Req.WXSceneSession;
        //这个是需要分享出去的openId
        req.userOpenId = "";
        wxapi.sendReq(req);
    }

    /**
     * Resolves the app id from CommonData configuration, in the same way as share.
     */
    public static void login(Context context, LoginListener listener) {
        String appId = CommonData.get().getGCClient3SdkPlatform(GCClient3SdkPlatform.WECHAT_APPID);
        login(appId, context, listener);
    }

    /**
     * Behaves like the private overload; only the argument order differs.
     */
    public static void login(Context context, String appId, LoginListener listener) {
        login(appId, context, listener);
    }

    private static void login(String appId, Context context, LoginListener listener) {
        if (context == null) {
            return;
        }
        // Both are stored before any check, so a blank id is kept too; onCreate builds its API
        // object from this id and onResp reports to this listener.
        WXEntryActivity.APPID = appId;
        mListener = listener;
        CommonData.get().setContext(context);
        log(TAG, "appid : " + appId);
        if (appId == null || "".equals(appId.trim())) {
            log(TAG, "获取微信登陆配置参数失败，local 未配置微信appid");
            if (mListener != null) {
                mListener.onFailure(ErrorInfo.NOT_CONFIG_WECHAT_APPID.getException());
            }
            return;
        }
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, appId, false);
        wxapi.registerApp(appId);
        if (!wxapi.isWXAppInstalled()) {
            ToastUtils.show("您的手机未安装微信");
            if (mListener != null) {
                mListener.onFailure(ErrorInfo.NOT_INSTALL_WECHAT.getException());
            }
            return;
        }
        boolean isSupportWXAPI = false;
        int supportApi = wxapi.getWXAppSupportAPI();
        if (supportApi >= 570425345) {
            isSupportWXAPI = true;
        }
        if (!isSupportWXAPI) {
            ToastUtils.show("您的手机暂不支持微信登录，请下载最新版本的微信");
            if (mListener != null) {
                mListener.onFailure(ErrorInfo.WECHAT_VERSION_NOT_SUPPORTED.getException());
            }
        } else {
            SendAuth.Req req = new SendAuth.Req();
            req.transaction = WECHAT_LOGIN;
            req.scope = "snsapi_userinfo";
            // WeChat echoes the state back in the response, and onResp compares it before it
            // accepts the code.
            req.state = WECHAT_LOGIN;
            wxapi.sendReq(req);
        }
    }

    /**
     * The body is empty, so no log call in this class produces output.
     */
    private static void log(String tag, String str) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置窗口透明
        try {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().getDecorView().setBackground(null);
            //反射调用convertToTranslucent，将Activity转为透明
            Method getActivityOptions = Activity.class.getDeclaredMethod("getActivityOptions");
            getActivityOptions.setAccessible(true);
            Object options = getActivityOptions.invoke(this);

            Class<?>[] classes = Activity.class.getDeclaredClasses();
            Class<?> translucentConversionListenerClazz = null;
            // Keeps the last nested class whose name matches. If none matches, the null parameter
            // type makes the method lookup below fail, and the catch leaves only the transparent
            // background.
            for (Class clazz : classes) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz;
                }
            }
            Method convertToTranslucent = Activity.class.getDeclaredMethod("convertToTranslucent",
                    translucentConversionListenerClazz, ActivityOptions.class);
            convertToTranslucent.setAccessible(true);
            // Passes no conversion listener, together with the options read above.
            convertToTranslucent.invoke(this, null, options);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        log(TAG, "appid : " + APPID);
        if (APPID == null) {
            Toaster.show("未配置APPID");
            finish();
            return;
        }
        api = WXAPIFactory.createWXAPI(this, APPID, false);
        try {
            Intent intent = getIntent();
            // Decodes the launching intent and calls onReq or onResp on this object; if it throws,
            // the exception is printed and the activity stays open.
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Requests started from WeChat are ignored.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        log(TAG, "errCode : " + baseResp.errCode);
        log(TAG, "errStr : " + baseResp.errStr);
        // A transaction that matches neither tag leaves the activity open and calls no listener.
        String transaction = baseResp.transaction;
        // A share response carries nothing to report; the see-through activity only closes.
        if (WECHAT_SHARE.equals(transaction)) {
            finish();
        } else if (WECHAT_LOGIN.equals(transaction)) {
            // Any code other than OK, such as a cancel or a denial, is reported as
            // WECHAT_AUTH_FAILURE.
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                // Login transactions come from SendAuth requests, so the response is cast to
                // SendAuth.Resp to read state and code.
                SendAuth.Resp sendAuthResp = (SendAuth.Resp) baseResp;
                String state = sendAuthResp.state;
                String code = sendAuthResp.code;
                log(TAG, "state : " + state);
                log(TAG, "code : " + code);
                // If the echoed state differs, neither callback runs and the activity is not
                // finished here.
                if (WECHAT_LOGIN.equals(state)) {
                    if (mListener != null) {
                        mListener.onSuccess(code);
                    }
                    finish();
                }
            } else {
                if (mListener != null) {
                    mListener.onFailure(ErrorInfo.WECHAT_AUTH_FAILURE.getException());
                }
                finish();
            }
        }
    }

}
