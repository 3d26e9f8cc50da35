/*
 * Shows the rule text for the cash red envelope thaw activity in two text views, with a clickable
 * red span in the second one that opens another screen; a back icon closes the activity.
 */
package com.dravator.app.ui.activity.thaw_red_envelope;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.app.R;
import com.dravator.app.ui.activity.ActivityManager;
import com.dravator.app.ui.base.AppBaseActivity;

public class ThawRedEnvelopeRuleActivity extends AppBaseActivity  implements View.OnClickListener {

    private ImageView _ImageViewBack;
    private TextView _TextViewRuleContent;
    private TextView _TextViewRuleContent1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_thaw_red_envelope_rule;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _TextViewRuleContent=findViewById(R.id._TextViewRuleContent);
        // The rule text is a fixed literal, not a resource, so any wording change means editing
        // this string.
        _TextViewRuleContent.setText("1.新用户使用手机号码或者微信账号首次登录本APP后可获得一个新人现金红包，具体红包金额以相应活动页面显示的为准。\"新用户\"指第一次下载本产品至其手机设备中(卸载后重装的不视为新用户)，且第一次登录本产品的用户，下同。每个用户仅可获得个新人现金红包。\n" +
                "2.上述现金红包金额被用户领取后将处于冻结状态，当解冻进度达到100% 时，该现金红包金额将变为可提现金额，用户可在本产品提现页面根据相应提现规则进行提现。\n" +
                "3.解冻起始值以相应活动页面显示的数值为准用户每天观看视频可增加解冻进度，每次需完整观看整个视频后才能增加解冻进度，如果在观看过程中跳过视频、中途关闭视频等将无法增加解冻进度。每次增加的解冻进度是随机的。\n" +
                "4.新用户需在首次登陆本产品后规定天内完成解冻进度达到100%方可将上述现金红包金额变为可提现金额，超过规定天仍未解冻完成的，视为任务失败，本活动入口将自动消失。\n" +
                "5.如对本活动有任何疑问，可通过设置页面的联系方式来联系客服。");
        _TextViewRuleContent1=findViewById(R.id._TextViewRuleContent1);
        // The span set below is placed by character offsets into this exact string, so editing the
        // text shifts what the link covers.
        SpannableString spannableString = new SpannableString("1.由于微信支付需要实名制,非实名用户账号无法支持提现请务必将微信号进行实名认证。\n" +
                "2.提现200元时，首先需到达100%解锁进度，达到100%进度后再通过元宝提现任意金额即可发起提现，提现一般3个工作日内到账。\n" +
                "3、用户在本APP激活注册后的15天内累计完整观看146个视频广告后必定达到100%解锁进度。元宝提现说明点击《提现说明》可查看");
// 设置点击事件
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 在这里处理点击事件
                ActivityManager.start(ThawRedEnvelopeRuleActivity.this,  "提现说明");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
            // The default state is drawn first, then the colour and underline are overridden, so
            // the link shows red with no underline.
            super.updateDrawState(ds);
            // 自定义文字的颜色
            ds.setColor(Color.parseColor("#FB0707"));

            // 设置文字的下划线
            ds.setUnderlineText(false);
        }
        }, 162, 168, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        _TextViewRuleContent1.setText(spannableString);
        // 设置TextView可点击
        _TextViewRuleContent1.setMovementMethod(LinkMovementMethod.getInstance());

        _ImageViewBack=findViewById(R.id._ImageViewBack);
        _ImageViewBack.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if(v.getId()==R.id._ImageViewBack){
            this.finish();
        }
    }

    @Override
    protected boolean fullScreen() {
        return true;
    }
}
