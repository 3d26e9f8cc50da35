/*
 * Shows a full-screen withdrawal dialog: it lists the available payout ratios in a grid, shows the
 * user's balance, and submits a transfer request to the server. show() builds the views and wires
 * the clicks, then calls refresh(), which loads the transfer state from Api and rebuilds the
 * adapter's item list. transfer() runs a chain of client-side checks, sends a large map of device
 * and account fields on an io thread, and shows the success or pending dialog on the main thread.
 * After a result, checkUpdateLevel() and refreshAmount() sync level and balance state kept in
 * AppData. The Dialog and the pay platform are static, so only one instance of the screen is
 * tracked at a time.
 */
package com.dravator.app.ui.dialog.transfer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.app.R;
import com.dravator.app.common.data.AppData;
import com.dravator.app.graphql.gen.types.GCAnswerTransfer;
import com.dravator.app.graphql.gen.types.GCAnswerTransferRatio;
import com.dravator.app.graphql.gen.types.GCAnswerTransferResult;
import com.dravator.app.graphql.gen.types.GCAnswerUpdateLevelResult;
import com.dravator.app.graphql.gen.types.GCAnswerUserInfo;
import com.dravator.app.graphql.gen.types.GCPayFlowStatus;
import com.dravator.app.graphql.gen.types.GCPayPlatform;
import com.dravator.app.graphql.gen.types.GCViewer;
import com.dravator.app.sdk.ExceptionHandler;
import com.dravator.app.sdk.ExceptionUtils;
import com.dravator.app.sdk.Track;
import com.dravator.app.sdk.YDSDK;
import com.dravator.app.sdk.gcapi.Api;
import com.dravator.app.ui.activity.ActivityManager;
import com.dravator.app.ui.dialog.BindWeChatDialog;
import com.dravator.app.ui.dialog.ExceptionDialog;
import com.dravator.app.ui.dialog.LoadingUtils;
import com.dravator.app.ui.dialog.WeChatTransferIng;
import com.dravator.app.ui.dialog.WeChatTransferSuccess;
import com.dravator.app.ui.dialog.level_reward.LevelRewardDialog;
import com.dravator.app.ui.dialog.transfer_record.TransferRecordDialog;
import com.dravator.app.utils.APPToast;
import com.dravator.app.utils.AnswerAmountUtils;
import com.dravator.app.utils.AppConfigUtils;
import com.dravator.app.utils.DF;
import com.dravator.app.utils.NotifiUtil;
import com.dravator.app.utils.ViodeHelper;
import com.dravator.common.SDKLOG;
import com.dravator.common.data.CommonData;
import com.dravator.common.exception.WXFGException;
import com.dravator.common.resource.MyResource;
import com.dravator.common.utils.ApkUtils;
import com.dravator.common.utils.AppUtils;
import com.dravator.common.utils.GsonUtils;
import com.dravator.common.utils.Md5Utils;
import com.dravator.common.utils.RootUtils;
import com.dravator.common.utils.RuntimeUtils;
import com.dravator.common.utils.StringUtils;
import com.dravator.common.utils.SystemUtils;
import com.dravator.common.utils.USBUtils;
import com.dravator.sdk.wnesdk.WNESdk;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.HttpUrl;

public class TransferDialog {

    private static final String TAG = "TransferDialog";
    public static final DecimalFormat df = new DecimalFormat("0.00");
    /**
     * Holds the single dialog instance; show() checks it so a second call while the dialog is
     * visible does nothing.
     */
    public static Dialog dialog;

    private static String currentRatio = "";
    private static String currentTrnsferAmount = "";

    private static GCPayPlatform payPlatform = GCPayPlatform.WECHAT;

    /**
     * Inflates the layout into a dialog that fills the window, wires the back, record,
     * description, upgrade, ratio-select and transfer clicks, and starts the first refresh. The
     * listener is only called from the back image.
     */
    public static void show(Context context, Listener listener) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        View view = View.inflate(context, R.layout.activity_trasfer, null);
        dialog = new Dialog(context, R.style.AppDiaLogTheme);
        // setCancelable(false) is applied after the outside-touch setting, and Dialog only cancels
        // on an outside touch while it is cancelable. So neither back key nor outside touch closes
        // it, and dismissal comes from the click handlers.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // The dialog is shown before the views are wired; findViewById works on the inflated view
        // either way.
        dialog.show();
        view.findViewById(R.id._ImageViewBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (listener != null) {
                    listener.onCLose();
                }
            }
        });

        view.findViewById(R.id._ImageViewTransferRecord).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TransferRecordDialog.show(context);
            }
        });

        TextView _TextViewDesc = view.findViewById(R.id._TextViewDesc);
        // This list is shared by reference with the adapter, refresh() and transfer(). refresh()
        // clears and refills it in place, so the adapter sees new items after
        // notifyDataSetChanged.
        List<Adapter.Item> data = new ArrayList<>();
        RecyclerView _RecyclerView = view.findViewById(R.id._RecyclerView);
        Adapter adapter = new Adapter(context, data);
        _RecyclerView.setAdapter(adapter);
        // Ratio options are laid out three per row.
        _RecyclerView.setLayoutManager(new GridLayoutManager(context, 3));


        TextView _TextViewCurrentLevel = view.findViewById(R.id._TextViewCurrentLevel);
        TextView _TextViewR = view.findViewById(R.id._TextViewR);
        TextView _TextViewTA = view.findViewById(R.id._TextViewTA);
        TextView _TextViewRuleProgress = view.findViewById(R.id._TextViewRuleProgress);
        TextView _TextViewRuleContent = view.findViewById(R.id._TextViewRuleContent);
        ProgressBar _ProgressBarRule = view.findViewById(R.id._ProgressBarRule);
        RelativeLayout _RelativeLayoutRule = view.findViewById(R.id._RelativeLayoutRule);
        TextView _TextViewGoUpgrade = view.findViewById(R.id._TextViewGoUpgrade);


        TextView _TextViewTransferDescsDestail = view.findViewById(R.id._TextViewTransferDescsDestail);
        _TextViewTransferDescsDestail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManager.start(context, "提现说明");
            }
        });
        _TextViewGoUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                LevelRewardDialog.show(context, new LevelRewardDialog.Listener() {
                    @Override
                    public void onClose() {

                    }
                });
            }
        });

        // On selection, the estimated payout for the chosen ratio is written to _TextViewTA.
        adapter.setListener(new Adapter.Listener() {

            @Override
            public void onSelect(Adapter.Item item) {
                Integer ratio = item.ratio.getRatio();
                // Scales the displayed balance by the item's ratio over 1000. For example, a shown
                // amount of 2.5 with ratio 400 gives 2.5 / 1000 * 400 = 1.0.
                float d = AnswerAmountUtils.getAnswerShowAmount(AppData.get().getAnswerAmount(), AppData.get().getRatio()) / 1000f * ratio * 1f;
                _TextViewTA.setText(DF.F_2.format(d) + "元");

                // When ViodeHelper.isImpl() is true, fixed values replace the computed ones.
                if (ViodeHelper.isImpl()) {
                    _TextViewR.setText("0.51" + "元");
                    _TextViewTA.setText("0.51" + "元");
                }
            }
        });
        // Initial data load; the adapter list stays empty until this request returns.
        refresh(context, dialog, adapter, data, view);
        ImageView _ImageViewTransfer = view.findViewById(R.id._ImageViewTransfer);
        // The same dialog, adapter, list and root view are passed on so transfer() can call
        // refresh() again after the result.
        _ImageViewTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transfer(context, dialog, adapter, data, view);
            }
        });
    }

    /**
     * Validates the request and then submits it. The order of guards is: isImpl short-circuit, SDK
     * verify, runtime safety check, WeChat binding, minimum balance, a selected item, and a match
     * with the current ratio. Each failing guard shows a toast, opens another dialog or returns
     * silently, and no request is sent.
     */
    public static void transfer(Context context, Dialog dialog, Adapter adapter, List<Adapter.Item> data, View view) {

        // In this mode a fixed result with amount 51 goes straight to the success dialog, and no
        // checks or network call run.
        if (ViodeHelper.isImpl()) {
            WeChatTransferSuccess.show(context, GCAnswerTransferResult.newBuilder().amount(51).build(), new WeChatTransferSuccess.Listener() {
                @Override
                public void onClose() {
                    refresh(context, dialog, adapter, data, view);
                }
            });
            return;
        }

        // A false result from the SDK verify stops the transfer before any other check.
        boolean verify = WNESdk.get().verify();

        if (!verify) {
            APPToast.show("客户端验证失败");
            return;
        }

        // The runtime check only runs when the client config enables it; a null flag counts as
        // disabled. A failure is tracked before the toast.
        Boolean enabledSafetyCheck = CommonData.get().getGCCommonClientConfig().getEnabledSafetyCheck();
        if (enabledSafetyCheck != null && enabledSafetyCheck
        ) {
            boolean safety = RuntimeUtils.isSafety(CommonData.get().getGCCommonClientConfig());

            if (!safety) {

                Map<String, Object> extras = new HashMap<>();
                extras.put("category", "transfer_deivce_runtime_unsafe");
                Track.get().track(extras);

                APPToast.show("设备运行环境异常");
                return;
            }
        }

        // Without a WeChat binding, the bind dialog opens and the transfer is abandoned; the user
        // has to tap transfer again after binding.
        if (!CommonData.get().isBindWeChat()) {
            BindWeChatDialog.show(context, new BindWeChatDialog.Listener() {
                @Override
                public void onSuccess() {
                    APPToast.show("绑定成功");
                    // Reloads the viewer so CommonData holds the new binding, including the WeChat
                    // open id read later in the request.
                    refreshViewer();

                    if (Track.get().isEnabled()) {
                        Map<String, Object> extras = new HashMap<>();
                        extras.put("category", "bind_wechat_success");
                        Track.get().track(extras);
                    }
                }

                @Override
                public void onFailure() {
                    APPToast.show("绑定失败");

                    if (Track.get().isEnabled()) {
                        Map<String, Object> extras = new HashMap<>();
                        extras.put("category", "bind_wechat_failure");
                        Track.get().track(extras);
                    }
                }
            });
            return;
        }

        // Balances below 3000 in AppData's units are rejected before the request.
        if (AppData.get().getAnswerAmount() < 3000) {
            APPToast.show("满0.3元可提现");
            return;
        }

        // The loop does not break, so if several items were selected the last one wins. refresh()
        // only ever marks one.
        Adapter.Item item = null;
        for (Adapter.Item itemx : data) {
            if (itemx.select) {
                item = itemx;
            }
        }

        if (item == null) {
            return;
        }

        // Only the item matching the server's current ratio (stored by refresh()) can be used.
        // Higher, locked ratios are refused here even though they can be selected.
        if (item.ratio.getRatio().intValue() != adapter.getCurrentRatio()) {
            APPToast.show("满足条件才可以解锁该比例哦~");
            return;
        }

        // The loading indicator is dismissed in both the success and error consumers.
        LoadingUtils.get().show(context);
        // The request map is built and the blocking Api call runs inside subscribe on the io
        // scheduler. Its result is emitted once to the main-thread consumer.
        Flowable.create(new FlowableOnSubscribe<MyResource<GCAnswerTransferResult>>() {
            @Override
            public void subscribe(@NonNull FlowableEmitter<MyResource<GCAnswerTransferResult>> emitter) throws Throwable {

                Map<String, String> valueMap = new HashMap<>();
                valueMap.put("client_id", CommonData.get().getClientId());
                valueMap.put("channel_id", AppConfigUtils.getChannelId());
                valueMap.put("umeng_oaid", CommonData.get().getUmegOaid());
                valueMap.put("android_id", CommonData.get().getAndroidId());
                // This timestamp is overwritten further down by the one that is also signed.
                valueMap.put("timestamp", System.currentTimeMillis() + "");
                valueMap.put("os_version", Build.VERSION.SDK_INT + "");
                valueMap.put("pay_platform", payPlatform.name());
                valueMap.put("apk_sign", ApkUtils.getInstance().getSign("SHA256"));
                valueMap.put("app_version_code", String.valueOf(ApkUtils.getInstance().getVersionCode()));
                valueMap.put("app_version_name", ApkUtils.getInstance().getVersionName());
                valueMap.put("enabled_usb", String.valueOf(USBUtils.enable()));
                valueMap.put("enabled_root", String.valueOf(RootUtils.isSuEnable()));

                valueMap.put("install_id", CommonData.get().getInstallId());
                valueMap.put("github_oaid", CommonData.get().getInstallId());
                valueMap.put("mas_oaid", CommonData.get().getInstallId());

                // IMEI values are only added below Android Q, and only when non-empty.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    String imei1 = CommonData.get().getImei1();
                    String imei2 = CommonData.get().getImei2();
                    if (!StringUtils.isNull(imei1)) {
                        valueMap.put("imei1", imei1);
                    }
                    if (!StringUtils.isNull(imei2)) {
                        valueMap.put("imei2", imei2);
                    }
                }


                // Base params are merged in early, so every put after this line replaces a base
                // entry that has the same key.
                Map<String, String> baseParams = CommonData.get().getAdExBaseParams();
                valueMap.putAll(baseParams);


                // Heartbeat, did, timestamp, and the fields added after them override any
                // same-named base param.
                valueMap.put("heartbeat", String.valueOf(CommonData.get().getHeartbeat()));

                String did = CommonData.get().getDid();
                if (!StringUtils.isNull(did)) {
                    valueMap.put("did", did);
                }

                // This timestamp goes into both valueMap and the signed params, so the server sees
                // the same value it can verify against.
                String timestamp = String.valueOf(System.currentTimeMillis());
                valueMap.put("timestamp", timestamp);

                valueMap.put("umeng_zid", CommonData.get().getUmengZID());

                String enabledAccessibility = String.valueOf(SystemUtils.get().isAccessibilityEnabled(CommonData.get().getContext()));
                valueMap.put("enabled_accessibility", enabledAccessibility);

                // A TreeMap keeps the keys sorted, so the query string is always built as
                // client_id, client_secret, install_id, timestamp. That fixes the input of the MD5
                // below.
                Map<String, Object> params = new TreeMap<>();
                params.put("timestamp", timestamp);
                params.put("client_secret", CommonData.get().getClientSecret());
                params.put("client_id", CommonData.get().getClientId());
                params.put("install_id", CommonData.get().getInstallId());

                String url = "https://" + CommonData.get().getClientId() + "/" + CommonData.get().getChannelId() + "/" + ApkUtils.getInstance().getVersionCode() + "core/api/pay/" + payPlatform.name().toLowerCase();
                // The signature is the MD5 of the whole URL string with the sorted query,
                // including the client secret. Only the digest is sent as w_t_s.
                String body = getUrl(url, params);
                String w_t_s = Md5Utils.md5(body);
                valueMap.put("w_t_s", w_t_s);

                String openId = "";


                // The open id comes from the viewer's info for the active platform. Since
                // payPlatform is WECHAT, the WeChat branch is the one taken.
                if (payPlatform == GCPayPlatform.ALIPAY) {
                    openId = CommonData.get().getGcViewer().getGetGCAliPayInfo().getOpenid();
                    valueMap.put("open_id", openId);
                } else if (payPlatform == GCPayPlatform.WECHAT) {
                    openId = CommonData.get().getGcViewer().getGetGCWeChatInfo().getOpenid();
                    valueMap.put("open_id", openId);
                }


                // The installed app list is sent as a JSON array string.
                List<String> apps = AppUtils.getApps();
                String appsStr = GsonUtils.get().gson().toJson(apps);
                valueMap.put("apps", appsStr);


                // Any exception from the YD config or token is swallowed, so the request goes out
                // without those fields rather than failing. Null token values are skipped.
                try {
                    boolean enabledYD = CommonData.get().getGCCommonClientConfig().getEnabledYD();
                    if (enabledYD) {
                        Map<String, Object> ydToken = YDSDK.getToken("YD_TRANSFER");
                        for (String key : ydToken.keySet()) {
                            Object value = ydToken.get(key);
                            if (!StringUtils.isNull(value)) {
                                valueMap.put(key, value.toString());
                            }
                        }
                    }
                } catch (Exception e) {

                }
                // Errors from Api arrive inside MyResource rather than as Rx errors, so the
                // consumer branches on getException().
                MyResource<GCAnswerTransferResult> gcAnswerTransfer = Api.get().createGCAnswerTransfer(valueMap);
                emitter.onNext(gcAnswerTransfer);
            }
        }, BackpressureStrategy.DROP).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MyResource<GCAnswerTransferResult>>() {
            // Runs on the main thread with the transfer result: an exception is handled and shown
            // as a toast, otherwise a dialog is chosen by flow status.
            @Override
            public void accept(MyResource<GCAnswerTransferResult> resource) throws Throwable {
                LoadingUtils.get().dismiss();
                WXFGException exception = resource.getException();
                if (exception != null) {
                    ExceptionHandler.handler(exception);
                    APPToast.show(ExceptionUtils.getMessage(exception));
                } else {

                    GCAnswerTransferResult result = resource.getData();
                    Integer amount = result.getAmount();
                    GCPayFlowStatus flowStatus = result.getFlowStatus();


                    // Any status other than SUCCESS is treated as in progress and gets the pending
                    // dialog.
                    if (flowStatus == GCPayFlowStatus.SUCCESS) {

                        if (Track.get().isEnabled()) {
                            Map<String, Object> extras = new HashMap<>();
                            extras.put("category", "transfer_success");
                            Track.get().track(extras);
                        }

                        // Result dialogs exist only for WeChat, so another platform would get no
                        // dialog, only the level check.
                        if (payPlatform == GCPayPlatform.WECHAT) {

                            WeChatTransferSuccess.show(context, result, new WeChatTransferSuccess.Listener() {
                                @Override
                                public void onClose() {
                                    // After a successful payout, closing the dialog reloads both
                                    // the transfer screen and the user balance.
                                    refresh(context, dialog, adapter, data, view);
                                    refreshAmount();
                                }
                            });
                        }
                    } else {

                        if (payPlatform == GCPayPlatform.WECHAT) {
                            WeChatTransferIng.show(context, result, new WeChatTransferIng.Listener() {
                                @Override
                                public void onCLose() {
                                    refresh(context, dialog, adapter, data, view);
                                }
                            });
                        }
                    }

                    // Runs after every non-exception result, whatever the flow status.
                    checkUpdateLevel();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                // Rx-level failures only clear the loading indicator and are logged; the user sees
                // no message.
                LoadingUtils.get().dismiss();
                SDKLOG.log(TAG, "transfer:" + throwable.toString());
            }
        });
    }

    /**
     * Reports a pending level upgrade stored in AppData. A level of 0 or less means none is
     * pending and no request is made.
     */
    private static void checkUpdateLevel() {
        int level = AppData.get().getUpdateLevel();
        // level is captured here and used in the callback, so a later change in AppData does not
        // affect which level is marked.
        if (level > 0) {
            Flowable.create(new FlowableOnSubscribe<MyResource<GCAnswerUpdateLevelResult>>() {
                @Override
                public void subscribe(@NonNull FlowableEmitter<MyResource<GCAnswerUpdateLevelResult>> emitter) throws Throwable {
                    emitter.onNext(Api.get().updateGCAnswerLevel(level));
                }
            }, BackpressureStrategy.DROP).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MyResource<GCAnswerUpdateLevelResult>>() {
                @Override
                public void accept(MyResource<GCAnswerUpdateLevelResult> resource) throws Throwable {
                    if (resource.getException() == null) {
                        GCAnswerUpdateLevelResult data = resource.getData();
                        if (data != null) {
                            Boolean success = data.getSuccess();
                            // On success the pending level is cleared to 0 and the ratio UI flag
                            // is set.
                            if (success != null && success) {
                                AppData.get().setUpdateLevelSuccess(level, success);
                                AppData.get().setUpdateLevel(0);
                                AppData.get().setShowRatioUI(true);
                            }
                            // beforeTransfer keeps the level pending (setting it again), so
                            // refresh() keeps showing the next-ratio message until a later call
                            // succeeds.
                            Boolean beforeTransfer = data.getBeforeTransfer();
                            if (beforeTransfer != null && beforeTransfer) {
                                AppData.get().setBeforeTransfer(beforeTransfer);
                                AppData.get().setUpdateLevel(level);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Appends each entry of params as a query parameter to url and returns the full string. url
     * must parse as an HTTP(S) URL, because HttpUrl.parse returns null otherwise, and every value
     * must be a String for the cast.
     */
    public static String getUrl(String url, Map<String, Object> params) {
        HttpUrl.Builder urlBuilder = HttpUrl.parse(url).newBuilder();
        // A null or empty map leaves the URL unchanged apart from HttpUrl's normalization.
        if (params != null && params.size() > 0) {
            for (String key : params.keySet()) {
                Object value = params.get(key);
                // addQueryParameter percent-encodes keys and values, and the signed string is this
                // encoded form.
                urlBuilder.addQueryParameter(key, (String) value);
            }
        }
        return urlBuilder.build().toString();
    }

    /**
     * Callback to the opener when the user leaves through the back image.
     */
    public interface Listener {
        void onCLose();
    }


    /**
     * Fetches the viewer and stores it in CommonData; an exception is shown as a toast and leaves
     * the stored viewer unchanged.
     */
    private static void refreshViewer() {
        Flowable.create(new FlowableOnSubscribe<MyResource<GCViewer>>() {
            @Override
            public void subscribe(@NonNull FlowableEmitter<MyResource<GCViewer>> emitter) throws Throwable {
                emitter.onNext(Api.get().getGCViewer());
            }
        }, BackpressureStrategy.DROP).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MyResource<GCViewer>>() {
            @Override
            public void accept(MyResource<GCViewer> myResource) throws Throwable {
                WXFGException exception = myResource.getException();
                if (exception != null) {
                    APPToast.show(ExceptionUtils.getMessage(exception));
                } else {
                    GCViewer data = myResource.getData();
                    CommonData.get().setGCViewer(data);
                }
            }
        });
    }


    /**
     * Reloads user info into AppData and updates the notification; exceptions are only logged.
     */
    private static void refreshAmount() {
        Flowable.create(new FlowableOnSubscribe<MyResource<GCAnswerUserInfo>>() {
            @Override
            public void subscribe(@NonNull FlowableEmitter<MyResource<GCAnswerUserInfo>> emitter) throws Throwable {
                emitter.onNext(Api.get().getGCAnswerUserInfo());
            }
        }, BackpressureStrategy.DROP).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MyResource<GCAnswerUserInfo>>() {

            @Override
            public void accept(MyResource<GCAnswerUserInfo> resource) throws Throwable {
                WXFGException exception = resource.getException();
                if (exception != null) {
                    SDKLOG.log(TAG,"refreshAmount:" + exception.toString());
                } else {
                    GCAnswerUserInfo data = resource.getData();
                    AppData.get().setGCAnswerUserInfo(data);
                    NotifiUtil.getInstance().updataNotifi();
                }
            }
        });
    }

    /**
     * Loads the transfer state and redraws the level text, balance labels, ratio list and
     * descriptions. It is called on open, after result dialogs close, and from the exception
     * dialog's retry.
     */
    private static void refresh(Context context, Dialog dialog, Adapter adapter, List<Adapter.Item> data, View view) {
        // Dismissed when the response arrives, whether or not it holds an exception.
        LoadingUtils.get().show(context);

        TextView _TextViewCurrentLevel = view.findViewById(R.id._TextViewCurrentLevel);
        TextView _TextViewR = view.findViewById(R.id._TextViewR);
        TextView _TextViewTA = view.findViewById(R.id._TextViewTA);
        TextView _TextViewRuleProgress = view.findViewById(R.id._TextViewRuleProgress);
        TextView _TextViewRuleContent = view.findViewById(R.id._TextViewRuleContent);
        ProgressBar _ProgressBarRule = view.findViewById(R.id._ProgressBarRule);
        RelativeLayout _RelativeLayoutRule = view.findViewById(R.id._RelativeLayoutRule);

        TextView _TextViewDesc = view.findViewById(R.id._TextViewDesc);
        LinearLayout _LinearLayoutDesc = view.findViewById(R.id._LinearLayoutDesc);

        // The view lookups above are done on the caller's thread; the consumer uses them on the
        // main thread after the io call returns.
        Flowable.create(new FlowableOnSubscribe<MyResource<GCAnswerTransfer>>() {
            @Override
            public void subscribe(@androidx.annotation.NonNull FlowableEmitter<MyResource<GCAnswerTransfer>> emitter) throws Throwable {
                emitter.onNext(Api.get().getGCAnswerTransfer());
            }
        }, BackpressureStrategy.DROP).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<MyResource<GCAnswerTransfer>>() {
            @Override
            public void accept(MyResource<GCAnswerTransfer> resource) throws Throwable {
                LoadingUtils.get().dismiss();
                WXFGException exception = resource.getException();
                // On failure, retry calls refresh() again with the same arguments, and exit closes
                // the transfer dialog.
                if (exception != null) {
                    ExceptionDialog.get().show(context, exception, new ExceptionDialog.Listener() {
                        @Override
                        public void onRetry() {
                            refresh(context, dialog, adapter, data, view);
                        }

                        @Override
                        public void onExit() {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    });
                } else {
                    // transfer, its amount, level, ratio and ratios are used without null checks.
                    GCAnswerTransfer transfer = resource.getData();

                    Integer amount = transfer.getAmount();
                    Integer level = transfer.getLevel();
                    Integer ratio = transfer.getRatio();

                    // s stays empty when a pending upgrade has no next ratio, which clears the
                    // level text.
                    String s = "";
                    // With an upgrade pending, the old ratio is saved and the text shows the ratio
                    // that follows the current one in the server's list.
                    if (AppData.get().getUpdateLevel() > 0) {
                        AppData.get().setOldRatio(ratio);
                        List<GCAnswerTransferRatio> ratios = transfer.getRatios();
                        int index = 0;
                        // index ends one past the matching position. For ratios [100, 200, 300]
                        // and current 200, index is 2 and the next ratio is 300. If nothing
                        // matches, index stays 0 and the first ratio is shown.
                        for (int i = 0; i < ratios.size(); i++) {
                            if (ratios.get(i).getRatio().intValue() == transfer.getRatio().intValue()) {
                                index = i + 1;
                            }
                        }


                        // When the current ratio is the last one (index equals size), no next
                        // ratio exists and no message is built.
                        if (index < ratios.size()) {
                            GCAnswerTransferRatio nextRatio = ratios.get(index);
                            s = "<font color='#da5e20'>把当前余额提完之后,提现比例变为</font><font color='#ff241e'><b>" + DF.F_1.format(AnswerAmountUtils.getAnswerShowRatio(nextRatio.getRatio())) + "</b></font>";
                        }
                    } else {
                        // Without a pending upgrade, the current level and ratio are shown, and
                        // the ratio is stored as the new one.
                        s = "<font color='#da5e20'>当前解锁等级:</font><font color='#ff241e'><b>" + AppData.get().getUserLevel() + "</b></font>级 <font color='#da5e20'>提现比例</font><font color='#ff241e'><b>" + DF.F_1.format(AnswerAmountUtils.getAnswerShowRatio(ratio)) + "%</b></font>";
                        AppData.get().setNewRatio(ratio);
                    }

                    // Fixed level and ratio text replace the server values in this mode.
                    if (ViodeHelper.isImpl()) {
                        s = "<font color='#da5e20'>当前解锁等级:</font><font color='#ff241e'><b>48</b></font>级 <font color='#da5e20'>提现比例</font><font color='#ff241e'><b>100%</b></font>";
                    }
                    try {
                        _TextViewCurrentLevel.setText(Html.fromHtml(s));

                        // _TextViewR shows the amount scaled by AppData's ratio, and _TextViewTA
                        // shows the unscaled amount. A formatting exception is printed and leaves
                        // the labels as they were.
                        float d = AnswerAmountUtils.getAnswerShowAmount(amount, AppData.get().getRatio());
                        _TextViewR.setText(DF.F_2.format(d) + "元");

                        _TextViewTA.setText(DF.getShowAmount_F2(amount) + "元");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Applied after the try block, so the fixed values win in this mode.
                    if (ViodeHelper.isImpl()) {
                        _TextViewR.setText("0.51" + "元");
                        _TextViewTA.setText("0.51" + "元");
                    }
                    // transfer() compares the selected item against this value.
                    adapter.setCurrentRatio(ratio);


                    // Ratios before the current one are built unlocked and unselected. The current
                    // ratio and everything after it are locked, and only the first locked one, the
                    // current ratio, is selected. For [100, 200, 300] with current 200 this gives
                    // 100 unlocked, 200 locked and selected, and 300 locked.
                    boolean unlock = true;
                    boolean current = false;
                    List<GCAnswerTransferRatio> ratios = transfer.getRatios();
                    // Cleared in place because the adapter holds this same list.
                    data.clear();
                    for (GCAnswerTransferRatio ratio1 : ratios) {
                        // If the current ratio is not in the list, every item stays unlocked and
                        // none is selected, so transfer() returns without a message.
                        if (ratio.intValue() == ratio1.getRatio().intValue()) {
                            unlock = false;
                        }

                        if (unlock) {
                            data.add(new Adapter.Item(unlock, false, ratio1));
                        } else {
                            if (current == false) {
                                current = true;
                                data.add(new Adapter.Item(unlock, true, ratio1));
                            } else {
                                data.add(new Adapter.Item(unlock, false, ratio1));
                            }
                        }
                    }

                    // A null list leaves the description text and the layout visibility unchanged.
                    List<String> descs = transfer.getDescs();
                    if (descs != null) {
                        int i = 0;
                        StringBuilder stringBuilder = new StringBuilder();
                        while (i < descs.size()) {
                            // Lines are numbered from 1, each followed by a newline, for example
                            // "1.a\n2.b\n".
                            stringBuilder.append((i + 1) + "." + descs.get(i));
                            stringBuilder.append("\n");
                            i++;
                        }

                        String desc = stringBuilder.toString();
                        // Only the first occurrence of the marker becomes a link.
                        if (desc.contains("《提现说明》")) {
                            int start = desc.indexOf("《提现说明》");
                            // The marker is six characters long, so end is start + 6 and the span
                            // covers exactly the marker.
                            int end = start + 6;
                            SpannableString spannableString = new SpannableString(desc);
                            ClickableSpan clickableSpan = new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    ActivityManager.start(context, "提现说明");
                                }

                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    super.updateDrawState(ds);
                                    ds.setColor(Color.parseColor("#F40606"));
                                    ds.setUnderlineText(false);
                                }
                            };
                            spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            _TextViewDesc.setText(spannableString);
                            _TextViewDesc.setMovementMethod(LinkMovementMethod.getInstance());
                            // The separate description layout is hidden when the linked text is
                            // present and shown otherwise.
                            _LinearLayoutDesc.setVisibility(View.GONE);
                        } else {
                            _LinearLayoutDesc.setVisibility(View.VISIBLE);
                        }
                    }
                    // Redraws the grid after the list is refilled; this also runs when descs is
                    // null.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
