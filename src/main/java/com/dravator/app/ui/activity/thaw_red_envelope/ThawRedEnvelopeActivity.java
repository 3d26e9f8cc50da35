/*
 * Screen where the user watches rewarded videos to advance a stored unlock counter. A progress
 * table, loaded once from the Progress.json asset, maps each counter value to a percentage.
 * refreshUI reads the counter and today's count from AppData to set the remaining-times hint, the
 * button image, an animated progress bar and the days left. Tapping the unlock image checks the
 * percentage and the daily limit of 10 before rewardVideo runs the GameSdk reward flow, whose
 * success increments the counter, refreshes the screen and plays the Lottie animation. The startAd
 * flag is set while that flow runs and keeps onResume from refreshing in between.
 */
package com.dravator.app.ui.activity.thaw_red_envelope;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dravator.app.R;
import com.dravator.app.common.data.AppData;
import com.dravator.app.graphql.gen.types.GCAdPlatform;
import com.dravator.app.graphql.gen.types.GCAdType;
import com.dravator.app.graphql.gen.types.GCRewardConfigInfo;
import com.dravator.app.graphql.gen.types.GCRewardResult;
import com.dravator.app.sdk.AD;
import com.dravator.app.sdk.AdUnitUtils;
import com.dravator.app.sdk.ExceptionUtils;
import com.dravator.app.sdk.GameSdk;
import com.dravator.app.ui.base.AppBaseActivity;
import com.dravator.app.ui.dialog.LoadingUtils;
import com.dravator.app.utils.APPToast;
import com.dravator.app.utils.DesensitizationUtils;
import com.dravator.common.exception.WXFGException;
import com.dravator.common.utils.FileUtils;
import com.dravator.sdk.ad.framework.adinfo.AdType;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 解冻红包
 */
public class ThawRedEnvelopeActivity extends AppBaseActivity implements View.OnClickListener  {
    private static final String TAG = "ThawRedEnvelopeActivity";
    private LottieAnimationView _LottieAnimationViewAnim;
    private TextView _TextViewMarquee;
    private Button _ButtonPlay;
    private ImageView _ImageViewRule;
    private ImageView _ImageViewBack;
    private TextView _TextViewDays;
    private TextView _TextViewProgress;
    private ProgressBar _ProgressBar;
    private TextView _TextViewTimesHint;
    private ImageView _ImageViewUnLockR;
    /**
     * Keys are decimal strings of the counter value, such as "3", because every lookup builds its
     * key as "" + count.
     */
    Map<String, Double> progress = new HashMap<>();
    /**
     * True from the start of rewardVideo until either reward callback runs; onResume reads it.
     */
    private boolean startAd = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_thaw_red_envelope;
    }

    private void play() {
        try {
            // 显示并播放动画
            _LottieAnimationViewAnim.setVisibility(View.VISIBLE);
            _LottieAnimationViewAnim.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _LottieAnimationViewAnim = (LottieAnimationView) findViewById(R.id._LottieAnimationViewAnim);
        // Kept invisible until play shows it, so the animation appears only after the play button
        // or a successful reward.
        _LottieAnimationViewAnim.setVisibility(View.INVISIBLE);
        _ButtonPlay = (Button) findViewById(R.id._ButtonPlay);
        _ButtonPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play();
            }
        });
        _TextViewMarquee = (TextView) findViewById(R.id._TextViewMarquee);
        _ImageViewUnLockR = (ImageView) findViewById(R.id._ImageViewUnLockR);
        _ImageViewUnLockR.setOnClickListener(this);
        _TextViewProgress = (TextView) findViewById(R.id._TextViewProgress);
        _ProgressBar = (ProgressBar) findViewById(R.id._ProgressBar);
        _ImageViewRule = (ImageView) findViewById(R.id._ImageViewRule);
        _ImageViewRule.setOnClickListener(this);
        _ImageViewBack = (ImageView) findViewById(R.id._ImageViewBack);
        _ImageViewBack.setOnClickListener(this);
        _TextViewDays = findViewById(R.id._TextViewDays);
        _TextViewTimesHint = (TextView) findViewById(R.id._TextViewTimesHint);
        // The table must be loaded here, before onResume calls refreshUI, because refreshUI looks
        // up the current counter in it.
        init();
        initMarquee();
    }

    private void init() {
        try {
            // The size check loads the asset only once per instance; any read or parse error is
            // swallowed, which leaves the table empty or partly filled.
            if (progress.size() == 0) {
                InputStream inputStream = getAssets().open("Progress.json");
                String progressText = FileUtils.inputStreamToString(inputStream);
                JSONObject jsonObject = new JSONObject(progressText);
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    progress.put(key, jsonObject.getDouble(key));
                }
            }
        } catch (Exception e) {
            // ignore
        }

    }

    private void initMarquee(){
        if (null != _TextViewMarquee) {
            StringBuilder builder = new StringBuilder();
            List<String> names = new ArrayList<>();
            // i runs from 0 to 10 inclusive, so the marquee holds eleven entries.
            for (int i = 0; i <= 10; i++) {
                String showName = DesensitizationUtils.getShowName();
                names.add(showName);
                builder.append(String.format("恭喜%s成功解冻红包，200元微信到账成功     ", showName));
            }
            String text = builder.toString();
            SpannableString spannableString = new SpannableString(text);
            Log.e(TAG, "initMarquee: text: " + text);
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ff241e"));

            //变颜色
            int startIndex = 0;
            for (int i = 0; i < names.size(); i++) {
                String name = names.get(i);
                // Name spans are found by searching the whole text, while the amount spans walk
                // forward from startIndex so that each "200元" is found in turn.
                int nameStartIndex = text.indexOf(name);
                int length = name.length();
                int nameEndIndex = nameStartIndex + length;
                int startMoneyIndex = text.indexOf("200元", startIndex);
                // "200元" is four characters, so adding 4 gives the exclusive end; for the first
                // entry with a three-character name, "恭喜" puts the name at 2 to 5 and the amount
                // at 12 to 16.
                startIndex = startMoneyIndex + 4;
                // CharacterStyle.wrap gives each range its own span object, because attaching one
                // span instance a second time would move it instead of adding another range.
                spannableString.setSpan(CharacterStyle.wrap(span), nameStartIndex, nameEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(CharacterStyle.wrap(span), startMoneyIndex, startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            _TextViewMarquee.setVisibility(View.VISIBLE);
            _TextViewMarquee.setText(spannableString);
            // A marquee TextView scrolls only while it is selected or focused, so selecting it
            // starts the scrolling.
            _TextViewMarquee.setSelected(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on first display and after returning from the ad, so the refresh
        // waits for the reward callback while startAd is set.
        if (!startAd) {
            refreshUI();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id._ImageViewUnLockR) {
            int thawRedEnvelope = AppData.get().getThawRedEnvelope();
            // The percentage check comes before the daily limit, so a finished table entry always
            // shows the withdrawal prompt, even when videos remain today.
            if (progress.get("" + thawRedEnvelope) >= 100f) {
                APPToast.show("您需先完成 1 次元宝提现以验证收款账户");
            } else if (AppData.get().getToDayThawRedEnvelope() >= 10) {
                APPToast.show("今日解冻次数已用尽，请明日再来");
            } else {
                rewardVideo();
            }
        } else if (id == R.id._ImageViewRule) {
            startActivity(new Intent(this, ThawRedEnvelopeRuleActivity.class));
        } else if (id == R.id._ImageViewBack) {
            this.finish();
        }
    }

    private void refreshUI() {
        // For example, 12 views today gives -2, which is shown as 0.
        int left = 10 - AppData.get().getToDayThawRedEnvelope();
        if (left < 0) {
            left = 0;
        }
        _TextViewTimesHint.setText("每天最大解冻视频为10个，今天还剩余" + left + "个");

        int thawRedEnvelope = AppData.get().getThawRedEnvelope();
        Double progress = this.progress.get("" + thawRedEnvelope);
        // At 100 or more the button image switches, matching the withdrawal prompt that onClick
        // shows at the same threshold.
        if (progress >= 100f) {
            _ImageViewUnLockR.setImageResource(R.mipmap.button_ljtx);
        } else {
            _ImageViewUnLockR.setImageResource(R.mipmap.button_jdhb);
        }
        // Shows the Double as it is, for example "45.5%".
        _TextViewProgress.setText(progress + "%");
        _ProgressBar.setMax(100);

        // 开启线程
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 逐步增加进度
                for (int i = 0; i <= progress.intValue(); i++) {
                    try {
                        // 线程休眠10毫秒
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        // 啥也不干
                    }
                    // 刷新UI页面
                    int step = i;
                    // The bar is updated through runOnUiThread because this loop runs on a worker
                    // thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 给进度条设置值
                            _ProgressBar.setProgress(step);
                        }
                    });
                }
            }
        }).start(); // 别忘了开启线程
        // 86400000 ms is one day, and integer division truncates, so 2.9 days left shows as 2 and
        // less than a day shows as 0.
        long days = (AppData.get().getThawEndTime() - System.currentTimeMillis()) / 86400000L;
        _TextViewDays.setText("任务剩余时间：" + days + "天");
    }

    private void rewardVideo() {
        int intervals = AD.get().getIntervals(AdType.REWARDED_VIDEO);
        // A positive value is the cooldown left in seconds, which the toast shows.
        if (intervals > 0) {
            APPToast.show("视频冷却中,请" + intervals + "秒后在试");
            return;
        }
        startAd = true;
        LoadingUtils.get().show(this);
        GCRewardConfigInfo configInfo = GCRewardConfigInfo.newBuilder()
                .adPlatform(GCAdPlatform.GROMORE)
                .adType(GCAdType.REWARDED_VIDEO.name())
                .target("ANSWER_THAW_RED_ENVELOPE")
                .adUnitId(AdUnitUtils.getAdUnitId(AdType.REWARDED_VIDEO))
                .build();
        // Both callbacks dismiss the loading dialog and clear startAd, so the next onResume
        // refreshes again.
        GameSdk.get().reward(configInfo, new GameSdk.Listener() {
            @Override
            public void onSuccess(List<GCRewardResult> rewards) {
                LoadingUtils.get().dismiss();
                startAd = false;
                // The counter is incremented before refreshUI so that the new percentage and
                // button image are shown, and only then does the animation play.
                AppData.get().addThawRedEnvelope();
                refreshUI();
                play();
            }

            @Override
            public void onFailure(WXFGException e) {
                LoadingUtils.get().dismiss();
                startAd = false;
                APPToast.show(ExceptionUtils.getMessage(e));
            }
        });
    }

    @Override
    protected boolean fullScreen() {
        return true;
    }
}
