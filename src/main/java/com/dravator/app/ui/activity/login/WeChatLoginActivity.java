/*
 * Shows the WeChat sign-in screen. initView wires up the login image and builds the agreement
 * line, whose two clickable spans open the user agreement and privacy policy pages through
 * ActivityManager. A tap on the login image reaches onClick through an EventListener wrapper.
 * Login starts only once the protocol checkbox is ticked, and a failed login shows a toast asking
 * the user to retry.
 */
package com.dravator.app.ui.activity.login;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.app.R;
import com.dravator.app.base.utils.EventListener;
import com.dravator.app.ui.activity.ActivityManager;
import com.dravator.app.ui.base.AppBaseActivity;
import com.dravator.app.utils.APPToast;
import com.dravator.common.exception.WXFGException;
import com.dravator.sdk.statusbar.utils.StatusBarUtils;
import com.dravator.sdk.wechat.LoginListener;
import com.dravator.sdk.wechat.WXEntryActivity;

public class WeChatLoginActivity extends AppBaseActivity implements View.OnClickListener{

    private ImageView _ImageViewWeChatLogin;
    private TextView textViewProtoc;
    private CheckBox _CheckBoxProtocol;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wechat_login;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setTranslucent(this, 0);
    }

    @Override
    protected boolean fullScreen() {
        return false;
    }

    @Override
    protected void initView() {
        _ImageViewWeChatLogin = findViewById(R.id._ImageViewWeChatLogin);
        // The click goes through an EventListener built around this activity, which ends in
        // onClick below.
        _ImageViewWeChatLogin.setOnClickListener(new EventListener(this));
        textViewProtoc = findViewById(R.id.textViewProtoc);
        _CheckBoxProtocol = findViewById(R.id._CheckBoxProtocol);
        // This must run after textViewProtoc is looked up, since initProtocal writes the styled
        // text into it.
        initProtocal();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initProtocal(){
        // The spans below use fixed character offsets into this text, so any change to the wording
        // means recounting them.
        SpannableString ss = new SpannableString("我已阅读并且同意《用户协议》和《隐私政策》");
        // Offsets 8 to 14 cover the six characters 《用户协议》, brackets included, and a tap opens the
        // page keyed by that title.
        ss.setSpan(new ClickableSpan(){
            @Override
            public void onClick(View view) {
                ActivityManager.start(WeChatLoginActivity.this, "用户协议");
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Both spans paint in main_2 without an underline, overriding the default link
                // look after super has set it.
                ds.setColor(getResources().getColor(R.color.main_2));
                ds.setUnderlineText(false);
            }
        }, 8, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Offsets 15 to 21 cover 《隐私政策》 and end at the text length of 21, while the single
        // character at 14 between the spans stays plain.
        ss.setSpan(new ClickableSpan(){
            @Override
            public void onClick(View view) {
                ActivityManager.start(WeChatLoginActivity.this, "隐私政策");
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.main_2));
                ds.setUnderlineText(false);
            }
        }, 15, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textViewProtoc.setText(ss);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        textViewProtoc.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id._ImageViewWeChatLogin){
            // Login is blocked until the agreement box is ticked, and the toast asks the user to
            // read the terms and tick it.
            if (!_CheckBoxProtocol.isChecked()){
                APPToast.show("请阅读用户协议与隐私政策并勾选");
                return;
            }
            // The failure callback only shows a toast asking the user to try again.
            WXEntryActivity.login(this, new LoginListener() {
                @Override
                public void onSuccess(String userId) {

                }
                @Override
                public void onFailure(WXFGException e) {
                    APPToast.show("微信登录失败，请重试");
                }
            });
        }
    }
}
