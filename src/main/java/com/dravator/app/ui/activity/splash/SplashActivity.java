/*
 * Runs the app's launch screen. On a cold start it works through a chain of asynchronous steps and
 * then either shows a splash ad or opens MainActivity: privacy consent, update check, common
 * client config, runtime safety check, an optional permission prompt, token auth, auth config,
 * viewer, app config and user info. Each step does its blocking or network work on an RxJava io
 * thread, switches back to the main thread and calls the next step, and most failed requests show
 * an ExceptionDialog whose retry re-runs only that step. Steps pass their results to each other
 * through the CommonData and AppData singletons rather than through parameters. When started with
 * the back_to_front extra, it instead checks the cached configs and shows a hot splash ad over the
 * running app, finishing itself when that ad ends or fails.
 */
package com.dravator.app.ui.activity.splash;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.hjq.permissions.OnPermissionCallback;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.dravator.app.R;
import com.dravator.app.WApplication;
import com.dravator.app.common.data.AppData;
import com.dravator.app.graphql.gen.types.GCActionConfigInfo;
import com.dravator.app.graphql.gen.types.GCActionType;
import com.dravator.app.graphql.gen.types.GCAdConfig;
import com.dravator.app.graphql.gen.types.GCAdType;
import com.dravator.app.graphql.gen.types.GCAnswerUserInfo;
import com.dravator.app.graphql.gen.types.GCAuthClientConfig;
import com.dravator.app.graphql.gen.types.GCClientUpdate;
import com.dravator.app.graphql.gen.types.GCCommonClientConfig;
import com.dravator.app.graphql.gen.types.GCIdiomAppConfig;
import com.dravator.app.graphql.gen.types.GCUpdateCategory;
import com.dravator.app.graphql.gen.types.GCViewer;
import com.dravator.app.graphql.gen.types.GCWeChatInfo;
import com.dravator.app.sdk.AD;
import com.dravator.app.sdk.AdUnitUtils;
import com.dravator.app.sdk.GameSdk;
import com.dravator.app.sdk.RangersAppLogSdk;
import com.dravator.app.sdk.Umeng;
import com.dravator.app.sdk.YDSDK;
import com.dravator.app.sdk.gcapi.Api;
import com.dravator.app.ui.activity.main.MainActivity;
import com.dravator.app.ui.activity.update.UpdateActivity;
import com.dravator.app.ui.base.AppBaseActivity;
import com.dravator.app.ui.dialog.ExceptionDialog;
import com.dravator.app.ui.dialog.PermissionHintDialog;
import com.dravator.app.ui.dialog.RuntimeExceptionDialog;
import com.dravator.app.ui.dialog.UserAgreementDialog;
import com.dravator.app.ui.view.WXLoginView;
import com.dravator.app.utils.APPLOG;
import com.dravator.app.utils.APPToast;
import com.dravator.common.SDKLOG;
import com.dravator.common.data.CommonData;
import com.dravator.common.data.RKV;
import com.dravator.common.exception.ErrorInfo;
import com.dravator.common.exception.WXFGException;
import com.dravator.common.resource.MyResource;
import com.dravator.common.utils.AdvertisingIdClient;
import com.dravator.common.utils.GsonUtils;
import com.dravator.common.utils.JWTUtils;
import com.dravator.common.utils.RuntimeUtils;
import com.dravator.common.utils.StringUtils;
import com.dravator.sdk.WXFGConfig;
import com.dravator.sdk.ad.framework.ad.SplashAd;
import com.dravator.sdk.ad.framework.adinfo.AdError;
import com.dravator.sdk.ad.framework.adinfo.AdInfo;
import com.dravator.sdk.ad.framework.adinfo.AdType;
import com.dravator.sdk.ad.framework.listener.SplashAdListener;
import com.dravator.sdk.ad.framework.listener.SplashAdListenerAdapter;
import com.dravator.sdk.gc.api.GCCoreApi;
import com.dravator.sdk.gc.api.WEC;
import com.dravator.sdk.statusbar.utils.StatusBarUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Per-launch state (firstStart, resume, onShow) lives in instance fields. The two ad fields and
 * START_WECHAT are static, so they outlive the instance that set them and are seen by the next
 * SplashActivity.
 */
public class SplashActivity extends AppBaseActivity {
    private static final String TAG = "SplashActivity";

    /**
     * Number of steps the fake progress bar in start() emits. With TIME at 10000 ms, each step
     * sleeps 10000 / 100 = 100 ms.
     */
    private static final int MAX_SIZE = 100;
    /**
     * Total length in milliseconds of the fake progress run. It is split evenly over MAX_SIZE
     * steps, so changing either constant changes the per-step sleep.
     */
    private static final int TIME = 10000;
    /**
     * Used only to display progress. initView consumes its touches, so only start() moves it.
     */
    private SeekBar _SeekBar;

    /**
     * The ad fields are static so a hot ad preloaded by one SplashActivity can be shown by a later
     * one. The container belongs to each instance and is set in initView.
     */
    private FrameLayout _FrameLayoutAd;
    /**
     * Holds the cold-start ad loaded by loadAd. Its listener callbacks read this field to show the
     * ad and to report the show action, so it must be assigned before any of those callbacks can
     * run.
     */
    private static SplashAd _SplashAd;
    /**
     * Holds the ad used on hot starts. preloadAd fills it after a splash ad closes, and loadAdHot
     * shows it without a new load when isReady() is true.
     */
    private static SplashAd _SplashAdHot;
    /**
     * Hidden in initView. getUserInfo makes it visible only when pre-login is required and the
     * cached viewer has no openid.
     */
    private WXLoginView _WXLoginView;
    private ImageView _ImageViewLogo;
    private TextView _TextViewLoadingIng;

    private boolean _getId = false;
    private String token;
    private GCViewer viewer;
    private boolean execGetClientCommonConfig = false;
    /**
     * True only in the instance where the user has just accepted the user agreement. handlerAd
     * then also requires enabledFirstStartSplash before it loads a cold ad.
     */
    private boolean firstStart = false;
    /**
     * Public static flag read on a hot start. When it is true the activity finishes at once and no
     * ad is shown.
     */
    public static boolean START_WECHAT = false;

    // Listener for the splash ad shown when the app returns to the foreground
    private SplashAdListener adListenerHot = new SplashAdListenerAdapter() {
        // Every failure path, the skip and the close end by finishing this activity. That uncovers
        // the app that was already running beneath it.
        @Override
        public void onLoadTimeout() {
            finish();
        }

        @Override
        public void onException(WXFGException e) {
            finish();
        }

        @Override
        public void onLoadFailure(AdError adError) {
            finish();
        }

        @Override
        public void onShow(AdInfo adInfo) {
            // Reports the "show" action, with the splash ad type, to GameSdk on an io thread. The
            // source emits nothing, so the consumer stays empty.
            Flowable.create(new FlowableOnSubscribe<Object>() {

                @Override
                public void subscribe(FlowableEmitter<Object> emitter) throws Throwable {
                    Map<String, Object> map = new HashMap<>();
                    map.put("ad_type", AdType.SPLASH.getValue());
                    GameSdk.get().updateAdAction("show", map, _SplashAdHot);
                }
            }, BackpressureStrategy.DROP)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Throwable {

                        }
                    });
        }

        @Override
        public void onShowFailure(AdInfo adInfo, AdError adError) {
            finish();
        }

        @Override
        public void onClose(AdInfo adInfo) {
            // finish() returns the user to the app first. A new hot ad is then preloaded into
            // _SplashAdHot for the next return to the foreground.
            finish();
            preloadAd();
        }

        @Override
        public void onSkip(AdInfo adInfo) {
            finish();
        }

        // Left empty because the hot path only shows an ad that is already ready after loadSplash,
        // or a preloaded ready ad. A later load success therefore shows nothing.
        @Override
        public void onLoadSuccess(AdInfo adInfo) {
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        // Called through the base activity to look up views. It also chooses the loading text by
        // distribution channel.
        _FrameLayoutAd = findViewById(R.id._FrameLayoutAd);

        _SeekBar = findViewById(R.id._SeekBar);
        // Returning true consumes every touch, which makes the SeekBar a read-only progress bar.
        _SeekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });

        _WXLoginView = findViewById(R.id._WXLoginView);
        // Stays hidden until getUserInfo decides that a pre-login is needed.
        _WXLoginView.setVisibility(View.GONE);

        _ImageViewLogo = findViewById(R.id._ImageViewLogo);
        _TextViewLoadingIng = findViewById(R.id._TextViewLoadingIng);
        String channelId = CommonData.get().getChannelId();
        // Channel 50001 hides the logo and uses a different loading text from every other channel.
        // INVISIBLE keeps the logo's layout space, so nothing around it shifts.
        if ("50001".equals(channelId)) {
            _ImageViewLogo.setVisibility(View.INVISIBLE);
            _TextViewLoadingIng.setText("加载中...");
        }else {
            _ImageViewLogo.setVisibility(View.VISIBLE);
            _TextViewLoadingIng.setText("红包准备中...");
        }
    }

    /**
     * Set by the cold ad listeners once an ad is displayed. The 10-second fallback in loadAd
     * checks it so it does not jump to MainActivity over an ad that is showing.
     */
    private boolean onShow = false;

    @Override
    protected void setStatusBar() {
        // Paints the status bar white through StatusBarUtils.
        StatusBarUtils.setColor(this, Color.parseColor("#ffffff"), 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Failures in SDK initialization are printed and ignored, so the splash flow still runs.
        try {
            WApplication.get().initWSdk();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A logged-out user gets no splash at all; the activity finishes before any check or
        // network call.
        boolean userLogOut = CommonData.get().getUserLogOut();
        if (userLogOut) {
            finish();
            return;
        }


        // Started again when the app comes back to the foreground
        if (null != getIntent().getExtras() && getIntent().getExtras().getBoolean("back_to_front", false)) {
            SDKLOG.log(TAG, "热启动");
            // Any exception thrown by the checks below, such as unboxing a null flag, lands in the
            // catch block and ends in the finish() after it.
            try {
                MainActivity instance = MainActivity.getInstance();
                // Without a live MainActivity there is nothing to return to, so the hot ad is
                // skipped.
                if (instance == null) {
                    finish();
                    return;
                }

                if (START_WECHAT) {
                    finish();
                    return;
                }

                GCCommonClientConfig gcCommonClientConfig = CommonData.get().getGCCommonClientConfig();
                // A missing cached config sends the hot start into checkInit, which runs the full
                // cold flow. That flow ends by opening MainActivity, with or without an ad.
                if (null == gcCommonClientConfig) {
                    checkInit();
                    return;
                }
                // Review mode suppresses the hot ad. It is checked in both the common config and
                // the viewer, and a null flag counts as not in review.
                Boolean appStoreReview = gcCommonClientConfig.getAppStoreReview();
                if (null != appStoreReview) {
                    if (appStoreReview) {
                        finish();
                        return;
                    }
                }

                GCAuthClientConfig gcAuthClientConfig = CommonData.get().getGCAuthClientConfig();
                if (null == gcAuthClientConfig) {
                    checkInit();
                    return;
                }

                GCViewer gcViewer = CommonData.get().getGcViewer();
                if (null == gcViewer) {
                    checkInit();
                    return;
                }

                Boolean appStoreReview1 = gcViewer.getAppStoreReview();
                if (null != appStoreReview1) {
                    if (appStoreReview1) {
                        finish();
                        return;
                    }
                }

                GCAdConfig adConfig = gcAuthClientConfig.getAdConfig();
                if (null == adConfig) {
                    checkInit();
                    return;
                }

                // The hot ad needs ads enabled, splash ads enabled and hot splash explicitly true.
                // Any other combination finishes the activity.
                boolean enabledAd = adConfig.getEnabledAd();
                if (!enabledAd) {
                    finish();
                    return;
                }

                if (!adConfig.getEnabledAdSplash()) {
                    finish();
                    return;
                }

                // Only an explicit true starts loadAdHot. Null or false falls out of the try block
                // to the finish() below.
                Boolean enabledAdSplashHot = adConfig.getEnabledAdSplashHot();
                if (null != enabledAdSplashHot) {
                    if (enabledAdSplashHot) {
                        loadAdHot();
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Reached when the hot ad is turned off or one of the checks threw; the activity
            // simply closes.
            finish();
            return;
        }

        // When this activity is not the root of its task, the app is already running beneath it.
        // The activity closes instead of running the cold flow a second time.
        if (!isTaskRoot()) {
            finish();
            return;
        }

        checkInit();
    }

    /**
     * Tracks whether the activity is in the foreground. The loadAd fallback opens MainActivity
     * only while this is true.
     */
    private boolean resume = false;

    @Override
    protected void onResume() {
        super.onResume();
        resume = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        resume = false;
    }

    /**
     * Entry point of the cold flow. Until privacy authorization is stored, the user agreement
     * dialog blocks the flow. Agreeing stores it, sets firstStart and continues with checkUpdate;
     * disagreeing closes the app. Later launches skip the dialog, so firstStart stays false for
     * them.
     */
    private void checkInit() {
        if (!WXFGConfig.get().isAuthorizePrivacy()) {
            UserAgreementDialog.show(this, new UserAgreementDialog.Listener() {
                @Override
                public void onAgree() {
                    firstStart = true;
                    WXFGConfig.get().setAuthorizePrivacy(true);
                    checkUpdate();
                }

                @Override
                public void onDisagree() {
                    finish();
                    WApplication.get().close();
                }
            });
        } else {
            checkUpdate();
        }
    }

    /**
     * Fourth cold step, called once the common config is stored. It decides whether the device
     * passes the runtime safety check before go() runs. It reads the config back from CommonData
     * rather than taking it as a parameter.
     */
    private void checkRuntime() {
        APPLOG.log(TAG, "checkRuntime");
        GCCommonClientConfig gcCommonClientConfig = CommonData.get().getGCCommonClientConfig();
        if (null == gcCommonClientConfig) {
            APPToast.show("发生错误");
            finish();
            return;
        }
        // Review mode bypasses the safety check entirely.
        if (Boolean.TRUE.equals(gcCommonClientConfig.getAppStoreReview())) {
            APPLOG.log(TAG, "Review");
            go();
            return;
        }
        // The safety check runs only when the config sets enabledSafetyCheck to true. Null or
        // false goes straight on.
        if (null == gcCommonClientConfig.getEnabledSafetyCheck() || !gcCommonClientConfig.getEnabledSafetyCheck()) {
            go();
            return;
        }
        // RuntimeUtils.isSafety judges the device against the config it is given.
        boolean safety = RuntimeUtils.isSafety(gcCommonClientConfig);
        APPLOG.log(TAG, "safety:" + safety);
        if (!safety) {
            // With showUnsafeUi true the user sees a dialog. It uses the server's unsafeMessage
            // when that is non-empty, and the default RUNTIME_NOT_UNSAFE error otherwise. Without
            // showUnsafeUi the activity finishes with no message.
            if (null != gcCommonClientConfig.getShowUnsafeUi() && gcCommonClientConfig.getShowUnsafeUi()) {
                String unsafeMessage = gcCommonClientConfig.getUnsafeMessage();
                if (!StringUtils.isNull(unsafeMessage)) {
                    RuntimeExceptionDialog.show(SplashActivity.this, new WXFGException(ErrorInfo.RUNTIME_NOT_UNSAFE.getException().getCode(), unsafeMessage), new ExceptionDialog.Listener() {
                        @Override
                        public void onRetry() {

                        }

                        @Override
                        public void onExit() {
                            // Exit records the device as unsafe in CommonData before finishing and
                            // closing the app.
                            CommonData.get().setUnsafeDevice(true);
                            SplashActivity.this.finish();
                            WApplication.get().close();
                        }
                    }, false);
                } else {
                    RuntimeExceptionDialog.show(SplashActivity.this, ErrorInfo.RUNTIME_NOT_UNSAFE.getException(), new ExceptionDialog.Listener() {
                        @Override
                        public void onRetry() {

                        }

                        @Override
                        public void onExit() {
                            CommonData.get().setUnsafeDevice(true);
                            SplashActivity.this.finish();
                            WApplication.get().close();
                        }
                    }, false);
                }
            } else {
                finish();
            }
            return;
        }
        go();
    }

    /**
     * Fetches the common client config, which later steps read back from CommonData. It is reached
     * after the update check and hands over to checkRuntime on success.
     */
    private void getClientCommonConfig() {
        execGetClientCommonConfig = true;
        // The start time is captured here and compared in the consumer to log how long the request
        // took.
        long start = System.currentTimeMillis();
        Flowable.create(new FlowableOnSubscribe<MyResource<GCCommonClientConfig>>() {

            @Override
            public void subscribe(FlowableEmitter<MyResource<GCCommonClientConfig>> emitter) throws Throwable {
                emitter.onNext(Api.get().getGCCommonClientConfig());
            }
        }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyResource<GCCommonClientConfig>>() {
                    @Override
                    public void accept(MyResource<GCCommonClientConfig> myResource) throws Throwable {
                        WXFGException exception = myResource.getException();
                        if (null != exception) {
                            // Shows the error with its code appended to the message. Retry re-runs
                            // this whole request; exit closes the app.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ExceptionDialog.get().show(SplashActivity.this, new WXFGException(exception.getCode(), "获取配置失败" + exception.getCode()), new ExceptionDialog.Listener() {
                                        @Override
                                        public void onRetry() {
                                            getClientCommonConfig();
                                        }

                                        @Override
                                        public void onExit() {
                                            finish();
                                            WApplication.get().close();
                                        }
                                    });
                                }
                            });
                            return;
                        }
                        long end = System.currentTimeMillis();
                        APPLOG.log(TAG, "CommonConfig req time : " + (end - start));
                        GCCommonClientConfig data = myResource.getData();
                        if (null != data) {
                            CommonData.get().setGCCommonClientConfig(data);
                            APPLOG.log(TAG, "GCCommonClientConfig:" + GsonUtils.get().print().toJson(data));
                            // Applies the config's apiEncryption setting to GCCoreApi before the
                            // flow moves on to its later requests.
                            GCCoreApi.get().setEnabledE(data.getApiEncryption());
                            checkRuntime();
                        } else {
                            // A response with neither an error nor data is reported as code -100.
                            // Exit here only finishes the activity, without closing the app.
                            ExceptionDialog.get().show(SplashActivity.this, new WXFGException(-100, "获取配置失败-100"), new ExceptionDialog.Listener() {
                                @Override
                                public void onRetry() {
                                    getClientCommonConfig();
                                }

                                @Override
                                public void onExit() {
                                    finish();
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Decides whether to show the permission hint before start(). The dialog appears only when
     * enabledPermission and beforeRequestPermission are both true and the permission list is
     * non-empty. Every other case, including nulls, calls start() directly.
     */
    private void go() {
        GCCommonClientConfig gcCommonClientConfig = CommonData.get().getGCCommonClientConfig();
        if (null == gcCommonClientConfig) {
            finish();
            return;
        }

        Boolean enabledPermission = gcCommonClientConfig.getEnabledPermission();
        if (null == enabledPermission) {
            start();
            return;
        }

        if (!enabledPermission) {
            start();
            return;
        }

        Boolean beforeRequestPermission = gcCommonClientConfig.getBeforeRequestPermission();

        if (null == beforeRequestPermission) {
            start();
            return;
        }

        if (!beforeRequestPermission) {
            start();
            return;
        }

        try {
            List<String> permission = CommonData.get().getGCCommonClientConfig().getPermission();
            if (null == permission || permission.size() <= 0) {
                start();
            } else {
                PermissionHintDialog.show(this, new OnPermissionCallback() {
                    // Granting and denying both continue with start(), so a refused permission
                    // never blocks launch.
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        start();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        start();
                    }
                });
            }
        } catch (Exception e) {
            // An exception while reading the list or showing the dialog still continues with
            // start().
            e.printStackTrace();
            start();
        }
    }

    /**
     * Makes sure a usable user token exists on an io thread, then calls authConfig on the main
     * thread. A stored token is reused only if it is non-null, passes local JWT validation and
     * passes the server's checkToken. Any other case, or an exception along the way, runs auth to
     * get a new token.
     */
    private void checkToken() {
        Flowable.create(new FlowableOnSubscribe<Boolean>() {
            // Gathers device identifiers with bounded waits, then requests a new token through
            // clientAuth and stores it. In the worst case the three waits add 3 + 2 + 3 = 8
            // one-second sleeps before the request is sent.
            private void auth(FlowableEmitter<Boolean> emitter) {
                String umegOaid = CommonData.get().getUmegOaid();
                String advertisingId = CommonData.get().getAdvertisingId();
                CommonData.get().getAndroidId();

                // Wait a few seconds for the device identifiers to become available
                {
                    int i = 0;
                    // The OAID arrives through a callback that may fire later, so it is read again
                    // from CommonData on each pass. The counter allows three passes (i = 0, 1, 2)
                    // and breaks when i reaches 3, giving at most three one-second sleeps.
                    while (StringUtils.isNull(umegOaid)) {
                        if (i++ >= 3) {
                            break;
                        }
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        Umeng.get().getOaid(new OnGetOaidListener() {
                            @Override
                            public void onGetOaid(String oaid) {
                                CommonData.get().setUmegOaid(oaid);
                            }
                        });
                        umegOaid = CommonData.get().getUmegOaid();
                    }
                }


                {
                    int i = 0;
                    // At most two one-second attempts to read the advertising id. A failed lookup
                    // is printed and the loop tries again until the count runs out.
                    while (StringUtils.isNull(advertisingId)) {
                        if (i++ >= 2) {
                            break;
                        }
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        try {
                            String id = AdvertisingIdClient.getAdvertisingIdInfo(SplashActivity.this).getId();
                            CommonData.get().setAdvertisingId(id);
                            advertisingId = CommonData.get().getAdvertisingId();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // did is only read again here, never requested. Up to three one-second waits give
                // other code time to store it.
                String did = CommonData.get().getDid();
                {
                    int i = 0;
                    while (StringUtils.isNull(did)) {
                        if (i++ >= 3) {
                            break;
                        }
                        try {
                            Thread.sleep(1000);
                            did = CommonData.get().getDid();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                APPLOG.log(TAG, "oaid:" + umegOaid);
                APPLOG.log(TAG, "did:" + did);

                Map<String, Object> params = new HashMap<>();

                // When the config enables YD, its registration token parameters are added to the
                // auth request. Any exception in this block is ignored and auth goes on without
                // them.
                try {
                    if (CommonData.get().getGCCommonClientConfig().getEnabledYD()) {
                        Map paramsYD = YDSDK.getToken("YD_REGISTER");
                        APPLOG.log(TAG, "paramsYD:" + GsonUtils.get().print().toJson(paramsYD));
                        params.putAll(paramsYD);
                    }
                } catch (Exception e) {
                }

                MyResource<String> resource = Api.get().clientAuth(params);
                WXFGException exception = resource.getException();
                // On error nothing is emitted, so the chain stops until the dialog's retry starts
                // checkToken again from the top.
                if (null != exception) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ExceptionDialog.get().show(SplashActivity.this, exception, new ExceptionDialog.Listener() {
                                @Override
                                public void onRetry() {
                                    checkToken();
                                }

                                @Override
                                public void onExit() {
                                    finish();
                                    WApplication.get().close();
                                }
                            });
                        }
                    });
                    return;
                }

                String data = resource.getData();
                // The new token is stored first and GCCoreApi then reloads it through
                // refreshToken, so the requests in authConfig run with it.
                CommonData.get().setUserToken(data);
                GCCoreApi.get().refreshToken();
                emitter.onNext(true);
            }

            @Override
            public void subscribe(FlowableEmitter<Boolean> emitter) throws Throwable {
                // A null token skips validation and goes straight to auth. An exception from JWT
                // parsing or the server check also falls back to auth.
                String userToken = CommonData.get().getUserToken();
                if (userToken == null) {
                    auth(emitter);
                } else {
                    try {
                        JWTUtils jwtUtils = new JWTUtils(userToken);
                        boolean valid = jwtUtils.valid();
                        if (!valid) {
                            auth(emitter);
                        } else {
                            Boolean aBoolean = Api.get().checkToken(userToken);
                            if (!aBoolean) {
                                auth(emitter);
                            } else {
                                emitter.onNext(true);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        auth(emitter);
                    }
                }
            }
        }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean o) throws Throwable {
                        authConfig();
                    }
                });
    }

    /**
     * Runs two independent jobs. The first refreshes ad unit flow, reward info and action info,
     * and nothing waits for it to finish. The second loads the auth client config and calls
     * viewer() when done; it takes the config from the cached RKV JSON when that parses, and from
     * the server otherwise.
     */
    private void authConfig() {
        Flowable.create(new FlowableOnSubscribe<Object>() {
            @Override
            public void subscribe(FlowableEmitter<Object> emitter) throws Throwable {
                CommonData.get().refreshAdUnitFlow(true);
                CommonData.get().refresgRewardInfo(true);
                CommonData.get().refreshActionInfo(true);
                emitter.onNext(true);
            }
        }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Throwable {

                    }
                });

        Flowable.create(new FlowableOnSubscribe<Boolean>() {
            private void get(FlowableEmitter<Boolean> emitter) {
                MyResource<GCAuthClientConfig> gcAuthClientConfig = Api.get().getGCAuthClientConfig();
                WXFGException exception = gcAuthClientConfig.getException();
                // On error nothing is emitted, so viewer() does not run until the dialog's retry
                // calls authConfig again. A retry also repeats the three background refreshes.
                if (null != exception) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ExceptionDialog.get().show(SplashActivity.this, exception, new ExceptionDialog.Listener() {
                                @Override
                                public void onRetry() {
                                    authConfig();
                                }

                                @Override
                                public void onExit() {
                                    finish();
                                    WApplication.get().close();
                                }
                            });
                        }
                    });
                    return;
                }
                GCAuthClientConfig data = gcAuthClientConfig.getData();
                CommonData.get().setGCAuthClientConfig(data);
                APPLOG.log(TAG, "authConfig:" + GsonUtils.get().print().toJson(data));

                // AD.get().init runs only when the config has ads enabled. A null adConfig skips
                // it and still lets the flow continue.
                GCAdConfig adConfig = data.getAdConfig();
                if (null != adConfig) {
                    boolean enabledAd = adConfig.getEnabledAd();
                    if (enabledAd) {
                        AD.get().init(SplashActivity.this);
                    }
                }
                emitter.onNext(true);
            }

            @Override
            public void subscribe(FlowableEmitter<Boolean> emitter) throws Throwable {
                // A cached copy under this key avoids the network request. An unparseable copy
                // falls back to the request.
                String rkv = CommonData.get().getRKV("getGCV2AuthClientConfig");
                if (null == rkv) {
                    get(emitter);
                } else {
                    try {
                        GCAuthClientConfig authClientConfig = GsonUtils.get().gson().fromJson(rkv, GCAuthClientConfig.class);
                        CommonData.get().setGCAuthClientConfig(authClientConfig);
                        GCAdConfig adConfig = authClientConfig.getAdConfig();
                        if (null != adConfig && adConfig.getEnabledAd()) {
                            AD.get().init(SplashActivity.this);
                        }
                        emitter.onNext(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                        get(emitter);
                    }
                }
            }
        }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean o) throws Throwable {
                        viewer();
                    }
                });
    }

    /**
     * Second cold step, after privacy consent. The update check decides whether UpdateActivity
     * takes over or the flow goes on to getClientCommonConfig.
     */
    private void checkUpdate() {
        Flowable.create(new FlowableOnSubscribe<MyResource<GCClientUpdate>>() {
            @Override
            public void subscribe(FlowableEmitter<MyResource<GCClientUpdate>> emitter) throws Throwable {
                emitter.onNext(GCCoreApi.get().getGCClientUpdate());
            }


        }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyResource<GCClientUpdate>>() {
                    @Override
                    public void accept(MyResource<GCClientUpdate> myResource) throws Throwable {

                        WXFGException exception = myResource.getException();
                        if (null != exception) {
                            // Retry repeats the update check. Exit only finishes the activity.
                            ExceptionDialog.get().show(SplashActivity.this, exception, new ExceptionDialog.Listener() {
                                @Override
                                public void onRetry() {
                                    checkUpdate();
                                }

                                @Override
                                public void onExit() {
                                    finish();
                                }
                            });
                            return;
                        }
                        // Records the time of this call under the getGCClientUpdate key in
                        // CommonData.
                        CommonData.get().setLatestExecApiTime("getGCClientUpdate");
                        GCClientUpdate data = myResource.getData();
                        SDKLOG.log(TAG, "update data : " + data);
                        if (null == data) {
                            CommonData.get().setForceUpdate(false);
                            getClientCommonConfig();
                            return;
                        }
                        // No data, a null category or NO_UPDATE all count as no update:
                        // forceUpdate is cleared and the flow continues.
                        if (null == data.getUpdateCategory() || data.getUpdateCategory() == GCUpdateCategory.NO_UPDATE) {
                            CommonData.get().setForceUpdate(false);
                            getClientCommonConfig();
                            return;
                        }
                        // Only FORCE_UPDATE sets the flag; every other category is treated as an
                        // optional update.
                        if (data.getUpdateCategory() == GCUpdateCategory.FORCE_UPDATE) {
                            CommonData.get().setForceUpdate(true);
                        } else {
                            CommonData.get().setForceUpdate(false);
                        }
                        // UpdateActivity takes over. onNotUpdate resumes the cold flow and onExit
                        // closes the app.
                        UpdateActivity.start(SplashActivity.this, data, new UpdateActivity.Listener() {
                            @Override
                            public void onExit() {
                                SplashActivity.this.finish();
                                WApplication.get().close();
                            }

                            @Override
                            public void onNotUpdate() {
                                getClientCommonConfig();
                            }
                        });
                    }
                });
    }

    /**
     * Loads the viewer and then calls getAppConfig. The load is skipped when the viewer time stamp
     * is under 30 seconds old. For example, a stamp at 1,000,000 ms and a current time of
     * 1,012,000 ms give 12,000 < 30,000, so getAppConfig runs directly.
     */
    private void viewer() {
        long latestExecApiTime = CommonData.get().getLatestExecApiTime("viewer");
        if (System.currentTimeMillis() - latestExecApiTime < 30 * 1000) {
            getAppConfig();
        } else {
            Flowable.create(new FlowableOnSubscribe<Boolean>() {
                private void getViewer(FlowableEmitter<Boolean> emitter) {
                    MyResource<GCViewer> gcViewer = Api.get().getGCViewer();
                    WXFGException exception = gcViewer.getException();
                    // On error nothing is emitted, so getAppConfig waits until retry calls
                    // viewer() again.
                    if (null != exception) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ExceptionDialog.get().show(SplashActivity.this, exception, new ExceptionDialog.Listener() {
                                    @Override
                                    public void onRetry() {
                                        viewer();
                                    }

                                    @Override
                                    public void onExit() {
                                        finish();
                                        WApplication.get().close();
                                    }
                                });
                            }
                        });
                        return;
                    }

                    GCViewer data = gcViewer.getData();
                    // The fresh viewer is cached as JSON under getGCViewer, so a later launch can
                    // parse it without a request.
                    CommonData.get().setRKV(new RKV("getGCViewer", GsonUtils.get().gson().toJson(data)));
                    CommonData.get().setGCViewer(data);

                    emitter.onNext(true);
                }

                @Override
                public void subscribe(FlowableEmitter<Boolean> emitter) throws Throwable {
                    // A cached viewer is used as it is. It is fetched again only when missing or
                    // unparseable.
                    String rkv = CommonData.get().getRKV("getGCViewer");
                    if (null == rkv) {
                        getViewer(emitter);
                    } else {
                        try {
                            GCViewer gcViewer = GsonUtils.get().gson().fromJson(rkv, GCViewer.class);
                            CommonData.get().setGCViewer(gcViewer);
                            emitter.onNext(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                            getViewer(emitter);
                        }
                    }
                }
            }, BackpressureStrategy.DROP)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean o) throws Throwable {
                            getAppConfig();
                        }
                    });
        }
    }

    /**
     * Initializes the SDKs. Then, on an io thread, it waits for the OAID when oaidHelper reports
     * architecture support, initializes RangersAppLogSdk and moves on to checkToken. The fake
     * progress bar starts at the same time and is not tied to that work.
     */
    private void start() {
        WApplication.get().initSdk();

        Flowable.create(new FlowableOnSubscribe<Object>() {
            @Override
            public void subscribe(FlowableEmitter<Object> emitter) throws Throwable {
                // Up to seven one-second waits happen here. If no OAID arrives, auth in checkToken
                // polls again for up to three more seconds.
                if (null != WApplication.oaidHelper && WApplication.oaidHelper.isArchSupport()) {
                    String umegOaid = CommonData.get().getUmegOaid();
                    {
                        int i = 0;
                        while (StringUtils.isNull(umegOaid)) {
                            if (i++ >= 7) {
                                break;
                            }
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            Umeng.get().getOaid(new OnGetOaidListener() {
                                @Override
                                public void onGetOaid(String oaid) {
                                    CommonData.get().setUmegOaid(oaid);
                                }
                            });
                            umegOaid = CommonData.get().getUmegOaid();
                        }
                    }
                }

                RangersAppLogSdk.get().init(SplashActivity.this);

                emitter.onNext(true);
            }
        }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Throwable {
                        checkToken();
                    }
                });

        // Fake loading progress over TIME milliseconds
        Flowable.create(new FlowableOnSubscribe<Integer>() {
            @Override
            public void subscribe(FlowableEmitter<Integer> emitter) throws Throwable {
                // Emits 0 through 99, one value every TIME / MAX_SIZE = 100 ms. The bar keeps
                // moving for about ten seconds no matter how far the real flow has got.
                for (int i = 0; i < MAX_SIZE; i++) {
                    try {
                        Thread.sleep(TIME / MAX_SIZE);
                        emitter.onNext(i);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                emitter.onComplete();
            }
        }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer progress) throws Throwable {
                        _SeekBar.setProgress(progress);
                    }
                });
    }

    /**
     * Loads a hot splash ad ahead of time after a splash ad closes, so a later return to the
     * foreground can show it at once. It needs an auth config with enabledAd, enabledAdSplash and
     * enabledAdSplashHot all true. The ad unit comes from the server's splash_hot action info.
     */
    private void preloadAd() {
        GCAuthClientConfig gcAuthClientConfig = CommonData.get().getGCAuthClientConfig();
        if (null == gcAuthClientConfig) {
            return;
        }
        GCAdConfig adConfig = gcAuthClientConfig.getAdConfig();
        boolean enabledAd = adConfig.getEnabledAd();
        if (!enabledAd) {
            return;
        }
        if (!adConfig.getEnabledAdSplash()) {
            return;
        }
        Boolean enabledAdSplashHot = adConfig.getEnabledAdSplashHot();
        if (null == enabledAdSplashHot) {
            return;
        }
        if (!enabledAdSplashHot) {
            return;
        }
        adConfig.getAdSplashPreloadingIntervals();

        Flowable.create(new FlowableOnSubscribe<MyResource<GCActionConfigInfo>>() {
            @Override
            public void subscribe(FlowableEmitter<MyResource<GCActionConfigInfo>> emitter) throws Throwable {
                Map p = new HashMap<>();
                p.put("name", "splash_hot");
                p.put("action_type", GCActionType.PAGE_ENTER.name());
                SDKLOG.log(TAG, "p:" + GsonUtils.get().print().toJson(p));
                // WEC encrypts the request parameters into a data part and a key part, and
                // actionInfo sends both.
                Map<String, String> encryption = WEC.get().encryption(p);
                emitter.onNext(GCCoreApi.get().actionInfo(encryption.get("data"), encryption.get("key")));
            }
        }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyResource<GCActionConfigInfo>>() {
                    @Override
                    public void accept(MyResource<GCActionConfigInfo> resource) throws Throwable {
                        WXFGException exception = resource.getException();
                        // Errors and empty data are ignored. No ad is preloaded, and loadAdHot
                        // then loads one itself.
                        if (null == exception) {
                            GCActionConfigInfo data = resource.getData();
                            if (null != data) {
                                String adUnitId = data.getAdUnitId();
                                // The container was laid out when the closed ad was shown, so
                                // its size is read and the load runs at once.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        int width = _FrameLayoutAd.getWidth();
                                        int height = _FrameLayoutAd.getHeight();
                                        // The ad is loaded with this instance's adListenerHot.
                                        // loadAdHot rebinds the listener before showing it from
                                        // another instance.
                                        _SplashAdHot = AD.get().loadSplash(SplashActivity.this, adUnitId, width, height, adListenerHot);
                                    }
                                });
                            }
                        }
                    }
                });
    }

    /**
     * Shows a splash ad on a hot start and finishes this activity once the ad ends or fails. It is
     * called only from onCreate, after the ad config was checked non-null. Without server-flow ad
     * units, the local splash unit is loaded each time. With them, the server's splash_hot action
     * info must name a SPLASH ad with a unit id before a preloaded or new ad is shown.
     */
    private void loadAdHot() {
        SDKLOG.log(TAG, "loadAdHot");
        GCAuthClientConfig gcAuthClientConfig = CommonData.get().getGCAuthClientConfig();
        Boolean enabledServerFlowAdUnit = gcAuthClientConfig.getAdConfig().getEnabledServerFlowAdUnit();

        if (null == enabledServerFlowAdUnit || !enabledServerFlowAdUnit) {
            String adUnitId = AdUnitUtils.getAdUnitId(AdType.SPLASH);
            // An empty local splash unit id means there is no ad to show, so the hot start ends.
            if (StringUtils.isNull(adUnitId)) {
                finish();
                return;
            }
            // post defers the load until the container has been laid out, so getWidth and
            // getHeight give its real size rather than zero.
            _FrameLayoutAd.post(new Runnable() {
                @Override
                public void run() {
                    int width = _FrameLayoutAd.getWidth();
                    int height = _FrameLayoutAd.getHeight();
                    _SplashAdHot = AD.get().loadSplash(SplashActivity.this, adUnitId, width, height, adListenerHot);
                    if (null == _SplashAdHot) {
                        finish();
                        return;
                    }
                    // A load that is not ready straight away ends the hot start, because
                    // adListenerHot does nothing on load success.
                    if (_SplashAdHot.isReady()) {
                        // The listener is set again so callbacks reach this instance, even for an
                        // ad object that was loaded earlier.
                        _SplashAdHot.setListener(adListenerHot);
                        _SplashAdHot.show(_FrameLayoutAd);
                    } else {
                        finish();
                    }
                }
            });
            return;
        }

        Flowable.create(new FlowableOnSubscribe<MyResource<GCActionConfigInfo>>() {
            @Override
            public void subscribe(FlowableEmitter<MyResource<GCActionConfigInfo>> emitter) throws Throwable {
                Map p = new HashMap<>();
                p.put("name", "splash_hot");
                p.put("action_type", GCActionType.PAGE_ENTER.name());
                SDKLOG.log(TAG, "p:" + GsonUtils.get().print().toJson(p));
                Map<String, String> encryption = WEC.get().encryption(p);
                emitter.onNext(GCCoreApi.get().actionInfo(encryption.get("data"), encryption.get("key")));
            }
        }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyResource<GCActionConfigInfo>>() {
                    @Override
                    public void accept(MyResource<GCActionConfigInfo> resource) throws Throwable {
                        WXFGException exception = resource.getException();
                        // A failed request, empty data, an ad type other than SPLASH (compared
                        // case-insensitively) or an empty unit id each end the hot start.
                        if (null != exception) {
                            finish();
                            return;
                        }
                        GCActionConfigInfo data = resource.getData();
                        if (null == data) {
                            finish();
                        } else {
                            String adType = data.getAdType();
                            String adUnitId = data.getAdUnitId();
                            if (!GCAdType.SPLASH.name().equalsIgnoreCase(adType)) {
                                finish();
                            } else {
                                if (StringUtils.isNull(adUnitId)) {
                                    finish();
                                    return;
                                }
                                if (GCAdType.SPLASH.name().equalsIgnoreCase(adType)) {
                                    // Show the preloaded ad if there is one, else load a new one
                                    if (null != _SplashAdHot && _SplashAdHot.isReady()) {
                                        SDKLOG.log(TAG, "loadAdHot show");
                                        // A preloaded ad was bound to the listener of the activity
                                        // that loaded it. Rebinding makes its finish() calls close
                                        // this instance instead.
                                        _SplashAdHot.setListener(adListenerHot);
                                        _SplashAdHot.show(_FrameLayoutAd);
                                        return;
                                    }
                                    _FrameLayoutAd.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            int width = _FrameLayoutAd.getWidth();
                                            int height = _FrameLayoutAd.getHeight();
                                            _SplashAdHot = AD.get().loadSplash(SplashActivity.this, data.getAdUnitId(), width, height, adListenerHot);
                                            if (null == _SplashAdHot) {
                                                finish();
                                                return;
                                            }
                                            if (_SplashAdHot.isReady()) {
                                                _SplashAdHot.setListener(adListenerHot);
                                                _SplashAdHot.show(_FrameLayoutAd);
                                            } else {
                                                finish();
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Loads and shows the cold-start splash ad. Its end, every failure and the 10-second fallback
     * all lead to goMain. The unit id comes from AdUnitUtils unless server-flow units are enabled;
     * in that case the server's splash_cold action info supplies it.
     */
    private void loadAd() {
        APPLOG.log(TAG, "开始加载广告");

        GCAuthClientConfig gcAuthClientConfig = CommonData.get().getGCAuthClientConfig();

        Boolean enabledServerFlowAdUnit = gcAuthClientConfig.getAdConfig().getEnabledServerFlowAdUnit();
        if (null == enabledServerFlowAdUnit || !enabledServerFlowAdUnit) {
            String adUnitId = AdUnitUtils.getAdUnitId(AdType.SPLASH);
            _FrameLayoutAd.post(new Runnable() {
                @Override
                public void run() {
                    int width = _FrameLayoutAd.getWidth();
                    int height = _FrameLayoutAd.getHeight();
                    // The cold listener sends timeouts, errors, load and show failures and skips
                    // to goMain. It shows the ad on load success, and on close it also preloads
                    // the hot ad for later foreground returns.
                    SplashAdListener o = new SplashAdListenerAdapter() {
                        @Override
                        public void onLoadTimeout() {
                            goMain();
                        }

                        @Override
                        public void onException(WXFGException e) {
                            APPLOG.log(TAG, e.toString());
                            goMain();
                        }

                        @Override
                        public void onLoadFailure(AdError adError) {
                            goMain();
                        }

                        @Override
                        public void onLoadSuccess(AdInfo adInfo) {
                            _SplashAd.show(_FrameLayoutAd);
                        }

                        @Override
                        public void onShow(AdInfo adInfo) {
                            // Marks the ad as shown so the fallback timer leaves it on screen.
                            onShow = true;
                            Flowable.create(new FlowableOnSubscribe<Object>() {

                                @Override
                                public void subscribe(FlowableEmitter<Object> emitter) throws Throwable {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("ad_type", AdType.SPLASH.getValue());
                                    GameSdk.get().updateAdAction("show", map, _SplashAd);
                                    emitter.onComplete();
                                }
                            }, BackpressureStrategy.DROP)
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(new Consumer<Object>() {
                                        @Override
                                        public void accept(Object o) throws Throwable {

                                        }
                                    });
                        }

                        @Override
                        public void onShowFailure(AdInfo adInfo, AdError adError) {
                            goMain();
                        }

                        @Override
                        public void onClose(AdInfo adInfo) {
                            goMain();
                            preloadAd();
                        }

                        @Override
                        public void onSkip(AdInfo adInfo) {
                            goMain();
                        }
                    };
                    // If the ad is ready right after loadSplash it is shown now. Otherwise
                    // onLoadSuccess shows it when loading ends.
                    _SplashAd = AD.get().loadSplash(SplashActivity.this, adUnitId, width, height, o);
                    if (null == _SplashAd) {
                        // A null ad object means nothing can be shown, so the app moves on to the
                        // main page.
                        goMain();
                    } else {
                        if (_SplashAd.isReady()) {
                            _SplashAd.show(_FrameLayoutAd);
                        }
                    }
                }
            });
        } else {
            Flowable.create(new FlowableOnSubscribe<MyResource<GCActionConfigInfo>>() {
                @Override
                public void subscribe(FlowableEmitter<MyResource<GCActionConfigInfo>> emitter) throws Throwable {
                    Map p = new HashMap<>();
                    p.put("name", "splash_cold");
                    p.put("action_type", GCActionType.PAGE_ENTER.name());
                    SDKLOG.log(TAG, "p:" + GsonUtils.get().print().toJson(p));
                    Map<String, String> encryption = WEC.get().encryption(p);
                    emitter.onNext(GCCoreApi.get().actionInfo(encryption.get("data"), encryption.get("key")));
                }
            }, BackpressureStrategy.DROP)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<MyResource<GCActionConfigInfo>>() {
                        @Override
                        public void accept(MyResource<GCActionConfigInfo> resource) throws Throwable {
                            WXFGException exception = resource.getException();
                            // A failed action-info request, empty data or an ad type other than
                            // SPLASH skip the ad and open the main page.
                            if (null != exception) {
                                SDKLOG.log(TAG, exception.toString());
                                goMain();
                                return;
                            }
                            GCActionConfigInfo data = resource.getData();
                            if (null == data) {
                                goMain();
                            } else {
                                String adType = data.getAdType();
                                String adUnitId = data.getAdUnitId();
                                if (GCAdType.SPLASH.name().equalsIgnoreCase(adType)) {
                                    _FrameLayoutAd.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            int width = _FrameLayoutAd.getWidth();
                                            int height = _FrameLayoutAd.getHeight();
                                            SplashAdListenerAdapter o = new SplashAdListenerAdapter() {
                                                @Override
                                                public void onLoadTimeout() {
                                                    goMain();
                                                }

                                                @Override
                                                public void onException(WXFGException e) {
                                                    APPLOG.log(TAG, e.toString());
                                                    goMain();
                                                }

                                                @Override
                                                public void onLoadFailure(AdError adError) {
                                                    goMain();
                                                }

                                                @Override
                                                public void onLoadSuccess(AdInfo adInfo) {
                                                    _SplashAd.show(_FrameLayoutAd);
                                                }

                                                @Override
                                                public void onShow(AdInfo adInfo) {
                                                    onShow = true;
                                                    Flowable.create(new FlowableOnSubscribe<Object>() {

                                                        @Override
                                                        public void subscribe(FlowableEmitter<Object> emitter) throws Throwable {
                                                            Map<String, Object> map = new HashMap<>();
                                                            map.put("ad_type", AdType.SPLASH.getValue());
                                                            GameSdk.get().updateAdAction("show", map, _SplashAd);
                                                            emitter.onComplete();
                                                        }
                                                    }, BackpressureStrategy.DROP)
                                                            .subscribeOn(Schedulers.io())
                                                            .subscribe(new Consumer<Object>() {
                                                                @Override
                                                                public void accept(Object o) throws Throwable {

                                                                }
                                                            });
                                                }

                                                @Override
                                                public void onShowFailure(AdInfo adInfo, AdError adError) {
                                                    goMain();
                                                }

                                                @Override
                                                public void onClose(AdInfo adInfo) {
                                                    goMain();
                                                    preloadAd();
                                                }

                                                @Override
                                                public void onSkip(AdInfo adInfo) {
                                                    goMain();
                                                }
                                            };
                                            _SplashAd = AD.get().loadSplash(SplashActivity.this, adUnitId, width, height, o);
                                            if (null == _SplashAd) {
                                                goMain();
                                            } else {
                                                if (_SplashAd.isReady()) {
                                                    _SplashAd.show(_FrameLayoutAd);
                                                }
                                            }
                                        }
                                    });
                                } else {
                                    goMain();
                                }
                            }
                        }
                    });
        }

        // Go on to the main page if no ad has been shown after 10 seconds
        Flowable.create(new FlowableOnSubscribe<Object>() {
            @Override
            public void subscribe(FlowableEmitter<Object> emitter) throws Throwable {
                // This timer starts together with the load or action-info request, so the ten
                // seconds include request and load time.
                Thread.sleep(10 * 1000);
                emitter.onNext(true);
            }
        }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Throwable {
                        // The timer fires once. If the activity is paused at that moment, or an ad
                        // is already showing, it does nothing.
                        if (resume && !onShow) {
                            goMain();
                        }
                    }
                });
    }

    /**
     * Fetches the app config into AppData, then calls getUserInfo. handlerAd also calls it again
     * when the auth config is missing.
     */
    public void getAppConfig() {
        Flowable.create(new FlowableOnSubscribe<MyResource<GCIdiomAppConfig>>() {
            @Override
            public void subscribe(FlowableEmitter<MyResource<GCIdiomAppConfig>> emitter) throws Throwable {
                emitter.onNext(Api.get().getGCIdiomAppConfig());
            }
        }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyResource<GCIdiomAppConfig>>() {
                    @Override
                    public void accept(MyResource<GCIdiomAppConfig> myResource) throws Throwable {
                        WXFGException exception = myResource.getException();
                        if (null != exception) {
                            // Retry repeats this request; exit only finishes the activity.
                            ExceptionDialog.get().show(SplashActivity.this, exception, new ExceptionDialog.Listener() {
                                @Override
                                public void onRetry() {
                                    getAppConfig();
                                }

                                @Override
                                public void onExit() {
                                    finish();
                                }
                            });
                            return;
                        }
                        GCIdiomAppConfig data = myResource.getData();
                        AppData.get().setGCV6IdiomAppConfig(data);

                        getUserInfo();
                    }
                });

    }

    /**
     * Stores the user info in AppData, then decides on a pre-login before handlerAd runs. With
     * beforeRequestWeChatLogin true, the login view is shown unless the cached viewer already
     * holds a non-empty openid. A null or false flag goes straight to handlerAd.
     */
    private void getUserInfo() {
        Flowable.create(new FlowableOnSubscribe<MyResource<GCAnswerUserInfo>>() {
            @Override
            public void subscribe(FlowableEmitter<MyResource<GCAnswerUserInfo>> emitter) throws Throwable {
                emitter.onNext(Api.get().getGCAnswerUserInfo());
            }
        }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyResource<GCAnswerUserInfo>>() {
                    @Override
                    public void accept(MyResource<GCAnswerUserInfo> resource) throws Throwable {
                        WXFGException exception = resource.getException();
                        if (null != exception) {
                            // Retry repeats this request; exit only finishes the activity.
                            ExceptionDialog.get().show(SplashActivity.this, exception, new ExceptionDialog.Listener() {
                                @Override
                                public void onRetry() {
                                    getUserInfo();
                                }

                                @Override
                                public void onExit() {
                                    finish();
                                }
                            });
                            return;
                        }
                        GCAnswerUserInfo data = resource.getData();
                        AppData.get().setGCAnswerUserInfo(data);

                        Boolean beforeRequestWeChatLogin = CommonData.get().getGCCommonClientConfig().getBeforeRequestWeChatLogin();
                        if (null != beforeRequestWeChatLogin) {
                            if (beforeRequestWeChatLogin) {
                                SDKLOG.log(TAG, "前置微信登陆");
                                // The listener is set before the view becomes visible. Success
                                // hides the view and continues to handlerAd; failure leaves the
                                // view on screen and the flow waits.
                                _WXLoginView.setListener(new WXLoginView.Listener() {
                                    @Override
                                    public void onSuccess() {
                                        _WXLoginView.setVisibility(View.GONE);
                                        handlerAd();
                                    }

                                    @Override
                                    public void onFailure() {
                                    }
                                });

                                // Ask for WeChat login unless the viewer already has an openid
                                GCViewer gcViewer = CommonData.get().getGcViewer();
                                if (null == gcViewer) {
                                    _WXLoginView.setVisibility(View.VISIBLE);
                                } else {
                                    GCWeChatInfo getGCWeChatInfo = gcViewer.getGetGCWeChatInfo();
                                    if (null == getGCWeChatInfo) {
                                        _WXLoginView.setVisibility(View.VISIBLE);
                                    } else {
                                        if (StringUtils.isNull(getGCWeChatInfo.getOpenid())) {
                                            _WXLoginView.setVisibility(View.VISIBLE);
                                        } else {
                                            handlerAd();
                                        }
                                    }
                                }
                            } else {
                                SDKLOG.log(TAG, "非前置微信登陆");
                                handlerAd();
                            }
                        } else {
                            SDKLOG.log(TAG, "非前置微信登陆");
                            handlerAd();
                        }
                    }
                });
    }

    /**
     * Last cold step. It decides between loading the cold splash ad and going straight to
     * MainActivity, based on the cached auth config's ad settings.
     */
    private void handlerAd() {
        GCAuthClientConfig gcAuthClientConfig = CommonData.get().getGCAuthClientConfig();
        // Without an auth config the flow goes back to getAppConfig, which reaches this method
        // again through getUserInfo.
        if (null == gcAuthClientConfig) {
            getAppConfig();
            return;
        }
        GCAdConfig adConfig = gcAuthClientConfig.getAdConfig();
        if (null == adConfig) {
            goMain();
            return;
        }
        // On the launch that accepted the agreement, the ad also needs enabledFirstStartSplash set
        // to true. Null or false opens the main page directly.
        if (firstStart) {
            Boolean enabledFirstStartSplash = adConfig.getEnabledFirstStartSplash();
            if (null == enabledFirstStartSplash) {
                goMain();
                return;
            }
            if (enabledFirstStartSplash) {
                boolean enabledAd = adConfig.getEnabledAd();
                boolean enabledAdSplash = adConfig.getEnabledAdSplash();
                if (enabledAd && enabledAdSplash) {
                    // Exceptions thrown while the load is being set up fall back to the main page.
                    try {
                        loadAd();
                    } catch (Exception e) {
                        goMain();
                    }
                } else {
                    goMain();
                }
            } else {
                goMain();
            }
        } else {
            // On later launches only enabledAd and enabledAdSplash decide. Both must be true for
            // loadAd to run.
            boolean enabledAd = adConfig.getEnabledAd();
            boolean enabledAdSplash = adConfig.getEnabledAdSplash();
            if (enabledAd && enabledAdSplash) {
                try {
                    loadAd();
                } catch (Exception e) {
                    goMain();
                }
            } else {
                goMain();
            }
        }
    }

    /**
     * Opens MainActivity and finishes the splash. runOnUiThread lets ad callbacks and timers call
     * this from any thread; on the main thread it runs at once.
     */
    private void goMain() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    protected boolean fullScreen() {
        return true;
    }
}
