/*
 * Shows a login button and an agreement checkbox with two tappable links, and binds the account
 * authorized through WXEntryActivity.login to the current user. A click first requires the
 * agreement box to be ticked; otherwise a hint dialog is shown, and login only continues once the
 * user agrees. The authorization code is sent with an SDK token to GCCoreApi.wechatBind on an IO
 * thread. The result comes back on the main thread and drives toasts, tracking events and the
 * Listener. After a successful bind, the viewer profile is fetched again and stored in CommonData.
 */
package com.dravator.app.ui.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.app.R;
import com.dravator.app.graphql.gen.types.GCViewer;
import com.dravator.app.sdk.ExceptionUtils;
import com.dravator.app.sdk.Track;
import com.dravator.app.sdk.YDSDK;
import com.dravator.app.sdk.gcapi.Api;
import com.dravator.app.ui.activity.ActivityManager;
import com.dravator.app.ui.dialog.LoadingUtils;
import com.dravator.app.ui.dialog.ProtoHintDialog;
import com.dravator.app.utils.APPToast;
import com.dravator.common.data.CommonData;
import com.dravator.common.exception.WXFGException;
import com.dravator.common.resource.MyResource;
import com.dravator.sdk.gc.api.GCCoreApi;
import com.dravator.sdk.wechat.LoginListener;
import com.dravator.sdk.wechat.WXEntryActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class WXLoginView extends RelativeLayout implements View.OnClickListener {

    private ImageView _ImageViewWeChatLogin;
    private CheckBox _CheckBoxProtocol;
    private TextView textViewProtoc;

    private Context context;
    private Listener listener;

    public WXLoginView(Context context) {
        super(context);
        init(context);
    }

    public WXLoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WXLoginView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        this.context = context;
        inflate(context, R.layout.view_wx_login, this);
        _ImageViewWeChatLogin = (ImageView) findViewById(R.id._ImageViewWeChatLogin);
        _CheckBoxProtocol = (CheckBox) findViewById(R.id._CheckBoxProtocol);
        textViewProtoc = (TextView) findViewById(R.id.textViewProtoc);

        _ImageViewWeChatLogin.setOnClickListener(this);

        // Must run after textViewProtoc is looked up, since it sets that view's text and movement
        // method.
        initProtocal();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id._ImageViewWeChatLogin) {
            // Without the agreement ticked, login starts only from the dialog's onAgree callback,
            // after the box is ticked; the return keeps this click from logging in directly.
            if (!_CheckBoxProtocol.isChecked()) {
                ProtoHintDialog.show(context, new ProtoHintDialog.Listener() {
                    @Override
                    public void onAgree() {
                        _CheckBoxProtocol.setChecked(true);
                        login();
                    }
                });
                return;
            }
            login();
        }
    }

    private void login() {
        WXEntryActivity.login(context, new LoginListener() {
            @Override
            public void onSuccess(String code) {
                // The loading dialog appears only once an authorization code arrives, and is
                // dismissed in the result consumer on the main thread.
                LoadingUtils.get().show(context);
                // Builds a single-item Flowable: the subscribe body runs on the IO scheduler and
                // its one result is delivered on the main thread. This keeps the network call off
                // the UI thread, while toasts, the loading dialog and the listener are touched
                // only on the main thread.
                Flowable.create(new FlowableOnSubscribe<MyResource<Boolean>>() {
                    @Override
                    public void subscribe(FlowableEmitter<MyResource<Boolean>> emitter) throws Throwable {
                        Map<String, Object> token = YDSDK.getToken("YD_LOGIN");
                        Map<String, Object> params = new HashMap<>();
                        // Token entries are copied first, so the authorization code put next
                        // overrides any token entry also keyed "code".
                        params.putAll(token);
                        params.put("code", code);
                        MyResource<Boolean> resource = GCCoreApi.get().wechatBind(params);
                        resource.getException();
                        emitter.onNext(resource);
                    }
                }, BackpressureStrategy.DROP).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MyResource<Boolean>>() {
                    @Override
                    public void accept(MyResource<Boolean> myResource) throws Throwable {
                        LoadingUtils.get().dismiss();
                        WXFGException exception = myResource.getException();
                        // An exception in the resource takes priority over its data: the user sees
                        // a message from ExceptionUtils, and, when tracking is on, a failure event
                        // carries the exception text.
                        if (exception != null) {
                            APPToast.show(ExceptionUtils.getMessage(exception));
                            if (Track.get().isEnabled()) {
                                Map<String, Object> trackParams = new HashMap<>();
                                trackParams.put("category", "bind_wechat_failure");
                                trackParams.put("error_message", exception.toString());
                                Track.get().track(trackParams);
                            }
                        } else {
                            // With no exception, the data decides the outcome: true notifies
                            // success, records a success event and refreshes the viewer, while
                            // false only calls onFailure, with no toast or tracking.
                            Boolean res = myResource.getData();
                            if (res) {
                                if (listener != null) {
                                    listener.onSuccess();
                                }
                                if (Track.get().isEnabled()) {
                                    Map<String, Object> trackParams = new HashMap<>();
                                    trackParams.put("category", "bind_wechat_success");
                                    Track.get().track(trackParams);
                                }
                                refreshViewer();
                            } else {
                                if (listener != null) {
                                    listener.onFailure();
                                }
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailure(WXFGException e) {
                // Authorization failures before any server call show the raw exception text; the
                // loading dialog has not been shown yet, and the Listener is not called.
                APPToast.show(e.toString());
            }
        });
    }

    /**
     * Fetches the viewer through Api.get on an IO thread and stores it in CommonData on the main
     * thread. It is static, so it touches no view state, and on error it only shows a toast
     * without notifying the Listener.
     */
    private static void refreshViewer() {
        Flowable.create(new FlowableOnSubscribe<MyResource<GCViewer>>() {
            @Override
            public void subscribe(FlowableEmitter<MyResource<GCViewer>> emitter) throws Throwable {
                emitter.onNext(Api.get().getGCViewer());
            }
        }, BackpressureStrategy.DROP).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MyResource<GCViewer>>() {
            @Override
            public void accept(MyResource<GCViewer> myResource) throws Throwable {
                WXFGException exception = myResource.getException();
                if (exception != null) {
                    APPToast.show(ExceptionUtils.getMessage(exception));
                    return;
                }

                GCViewer viewer = myResource.getData();
                CommonData.get().setGCViewer(viewer);
            }
        });
    }

    private void initProtocal() {
        SpannableString spannableString = new SpannableString("我已阅读并且同意《用户协议》和《隐私政策》");

        // 设置部分文字点击事件
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivityManager.start(context, "用户协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //设置文字颜色
                ds.setColor(WXLoginView.this.getResources().getColor(R.color.main_2));
                // Replaces the default link look with the R.color.main_2 colour and no underline.
                ds.setUnderlineText(false);
            }
        };
        // Indices count characters of the sentence above: positions 8 to 13 are the six characters
        // of the first bracketed title, brackets included, so the exclusive end is 14.
        spannableString.setSpan(clickableSpan1, 8, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置部分文字点击事件
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivityManager.start(context, "隐私政策");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //设置文字颜色
                ds.setColor(WXLoginView.this.getResources().getColor(R.color.main_2));
                ds.setUnderlineText(false);
            }
        };
        // Positions 15 to 20 hold the second bracketed title, giving the exclusive end 21;
        // changing the sentence means recomputing both ranges.
        spannableString.setSpan(clickableSpan2, 15, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textViewProtoc.setText(spannableString);
        // LinkMovementMethod is needed for the ClickableSpans to receive taps; without it, the
        // text is only styled.
        textViewProtoc.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Bind-result callbacks, invoked on the main thread; onFailure is used only when the server
     * returns false without an exception.
     */
    public interface Listener {
        public void onSuccess();
        public void onFailure();
    }
}
