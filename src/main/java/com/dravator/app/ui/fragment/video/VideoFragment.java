/*
 * Runs the quiz screen: a two-choice question panel over a full-screen video pager, with
 * background music, an amount counter in 元, an ingot counter, reward bubbles and reward or ad
 * dialogs. onCreateView builds the views and starts two background threads. One polls AppData each
 * second to show or hide the bubbles and reward panels; the other shows a notice strip every 30
 * seconds when enabled. onDestroyView interrupts both. The answer loop runs onViewStateRestored →
 * next (loads the question for AppData's level off the main thread) → refreshUI → onClick →
 * refreshSubAnswerUI or waitNext, and waitNext always raises the level and calls next after 1.5
 * seconds. Network calls run on RxJava io threads and deliver on the main thread, where AppData is
 * updated and refresh or refreshAmount redraw the amounts.
 */
package com.dravator.app.ui.fragment.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.dravator.app.R;
import com.dravator.app.answer.db.DB;
import com.dravator.app.answer.db.MV3Question;
import com.dravator.app.common.data.AppData;
import com.dravator.app.graphql.gen.types.GCAdPlatform;
import com.dravator.app.graphql.gen.types.GCAdType;
import com.dravator.app.graphql.gen.types.GCAnswerUpdateLevelResult;
import com.dravator.app.graphql.gen.types.GCAnswerUserInfo;
import com.dravator.app.graphql.gen.types.GCRewardConfigInfo;
import com.dravator.app.graphql.gen.types.GCRewardResult;
import com.dravator.app.graphql.gen.types.GCRewardType;
import com.dravator.app.sdk.AD;
import com.dravator.app.sdk.AdUnitUtils;
import com.dravator.app.sdk.ExceptionUtils;
import com.dravator.app.sdk.GameSdk;
import com.dravator.app.sdk.gcapi.Api;
import com.dravator.app.ui.activity.invite.InviteActivity;
import com.dravator.app.ui.activity.main.MainActivity;
import com.dravator.app.ui.activity.thaw_red_envelope.ThawRedEnvelopeActivity;
import com.dravator.app.ui.dialog.BubbleDialog;
import com.dravator.app.ui.dialog.LevelRDialog;
import com.dravator.app.ui.dialog.LoadingUtils;
import com.dravator.app.ui.dialog.NewUserRDialog;
import com.dravator.app.ui.dialog.RewardResuleDialog;
import com.dravator.app.ui.dialog.SurpriseRedEnvelopeDialog;
import com.dravator.app.ui.dialog.TransferLevelUpgradeDialog;
import com.dravator.app.ui.dialog.ingots_transfer.IngotsTranasferDialog;
import com.dravator.app.ui.dialog.level_reward.LevelRewardDialog;
import com.dravator.app.ui.dialog.my.MyDialog;
import com.dravator.app.ui.dialog.transfer.TransferDialog;
import com.dravator.app.ui.view.NoticeView;
import com.dravator.app.utils.APPLOG;
import com.dravator.app.utils.APPToast;
import com.dravator.app.utils.AnswerAmountUtils;
import com.dravator.app.sdk.ad.cache.AppThreadPoolUtils;
import com.dravator.app.utils.DF;
import com.dravator.app.utils.GlideUtils;
import com.dravator.app.utils.NotifiUtil;
import com.dravator.app.utils.RandomUtils;
import com.dravator.app.utils.SEUtils;
import com.dravator.app.utils.ViodeHelper;
import com.dravator.common.SDKLOG;
import com.dravator.common.data.CommonData;
import com.dravator.common.exception.WXFGException;
import com.dravator.common.resource.MyResource;
import com.dravator.common.utils.GsonUtils;
import com.dravator.sdk.ad.framework.ad.InterstitialFullAd;
import com.dravator.sdk.ad.framework.adinfo.AdInfo;
import com.dravator.sdk.ad.framework.adinfo.AdType;
import com.dravator.sdk.ad.framework.listener.InterstitialFullAdListenerAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import xyz.doikki.dkplayer.util.Utils;
import xyz.doikki.dkplayer.util.cache.PreloadManager;
import xyz.doikki.dkplayer.widget.controller.TikTokController;
import xyz.doikki.dkplayer.widget.render.TikTokRenderViewFactory;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Implements View.OnClickListener so a single onClick handles the answer buttons, bubbles, music
 * toggle, reward and transfer entry points and the invite and unlock icons registered in initView;
 * the test-tool button gets its own listener instead.
 */
public class VideoFragment extends Fragment implements View.OnClickListener {
    private LottieAnimationView _LottieAnimationViewProgress1;
    private LottieAnimationView _LottieAnimationViewProgress2;
    private LottieAnimationView _LottieAnimationViewProgress3;
    private ImageView _ImageViewLevelReward;
    private ImageView _ImageViewITransfer;
    private RelativeLayout _RelativeLayoutIngots;
    private RelativeLayout _RelativeLayoutLevelReward;
    private RelativeLayout _RelativeLayoutRInfo;
    private RelativeLayout _RelativeLayoutLevelInfo;
    private LinearLayout _LinearLayoutHintLevel;
    private RelativeLayout _RelativeLayoutAvatar;
    private LottieAnimationView _LottieAnimationViewBubble1;
    private LottieAnimationView _LottieAnimationViewBubble2;
    private ViewPager2 _ViewPager2;
    private TextView _TextViewQ;
    private TextView _TextViewA1;
    private TextView _TextViewA2;
    private TextView _TextViewQLevel;
    private TextView _TextViewASuccessNum;
    private TextView _TextViewAnswerHint;
    private Button _ButtonOpenTestTool;
    TextView _TextViewLevelProgress;
    TextView _TextViewIngotsProgress;
    private ProgressBar _ProgressBarLevel;
    private TextView _TextViewLevel;
    private ImageView _ImageViewMusic;
    private ImageView _ImageViewR;
    private ImageView _ImageViewAvatar;
    private ImageView _ImageViewTransfer;
    private TextView _TextViewTxHint;
    private TextView _TextViewHintLevel;
    private ImageView _ImageViewUnLockR;
    private TextView _TextViewUserLevel;
    private TextView _TextViewRAmount;
    /**
     * The one pager player built in initVideoView; startPlay detaches it from whichever page holds
     * it and adds it to the selected page, so at most one page plays at a time.
     */
    private VideoView mVideoView;
    private LottieAnimationView _LottieAnimationViewAddAmountAnim;
    private LottieAnimationView _LottieAnimationViewAddIngotsAnim;
    private NoticeView _NoticeView;
    private LottieAnimationView _LottieAnimationViewInvite;
    private TikTokController mController;
    private Tiktok3Adapter mTiktok3Adapter;
    private PreloadManager mPreloadManager;
    /**
     * Player taken from the layout; this class only pauses and resumes it together with the
     * fragment.
     */
    private VideoView _VideoView;
    /**
     * Background-music player, set to 0.4 volume in initView; refreshUI and the music toggle load
     * the current question's track into it and loop it.
     */
    private VideoView _VideoViewMp3;
    /**
     * Question last delivered by next(); it stays null until the first load, and onClick ignores
     * answer taps while it is null.
     */
    private MV3Question _Question;
    /**
     * Shared by all instances; refreshUI flips it to decide which answer option goes on which
     * button.
     */
    private static final Random random = new Random();
    /**
     * Two-decimal pattern for the amount text and the withdrawal hint, so 0.5 is written as 0.50.
     */
    public static final DecimalFormat df = new DecimalFormat("0.00");
    /**
     * Static, so shared by every instance: oldIngots is where the ingot counter last finished and
     * newIngots the target of the current count-up, and runIngots copies newIngots into oldIngots
     * on each frame.
     */
    private static double oldIngots = 0;
    private static double newIngots = 0;

    /**
     * Set after the first remote avatar load, so refreshAvatar loads it at most once per fragment
     * instance.
     */
    private boolean loadAvatar = false;
    private int videoIndex = 0;
    private List<String> videos = new ArrayList<>();
    /**
     * Holds the latest interstitial request so that both the load callback and the readiness check
     * in showInterstitialFull can show it.
     */
    private InterstitialFullAd interstitialFullAd;
    private boolean firstStart = false;
    /**
     * Correct answers given in this fragment instance only, not stored in AppData; its value
     * modulo 3 drives the three-step progress bar and decides when LevelRDialog opens.
     */
    private int successAnswer;
    private static final String TAG = "Video2Fragment";
    /**
     * oldValue is the amount the 元 counter last moved to; newValue is the target of the current
     * count-up in playAddAmountAnim.
     */
    private double oldValue = 0;
    private double newValue = 0;
    /**
     * Set when a reward result dialog closes; refreshAmount plays the count-up only after a
     * successful fetch and then clears it, so after a failed fetch it stays set until the next
     * successful one.
     */
    private boolean playAddAnim = false;
    /**
     * Makes the next refresh() rewrite the amount text once; it is set at the end of initView,
     * when the transfer dialog closes, when a reward dialog closes, and before the thaw activity
     * opens.
     */
    private boolean refreshR = false;
    /**
     * Both loops are started during view creation and interrupted in onDestroyView.
     */
    private Thread pollThread;
    private Thread barrageThread;

    public VideoFragment() {

    }

    /**
     * Attaches an empty Bundle; this class reads no arguments from it.
     */
    public static VideoFragment newInstance() {
        Bundle args = new Bundle();
        VideoFragment fragment = new VideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflates the layout, runs initView and starts the poll thread; the first question is loaded
     * later, from onViewStateRestored.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        firstStart = true;
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_video_1, container, false);
        // initView must run before the poll thread starts, because the runnables the thread posts
        // use the bubble, unlock and reward views that initView assigns.
        initView(view);
        pollThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Polls every second for the life of the fragment's view. Visibility is decided here, but
                // every view change is posted to the main thread because views may only be touched
                // there.
                while (true) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        return;
                    }
                    // A bubble shows only while its flag is on and more than 30 seconds have
                    // passed since the reward time stored under its label, which rewardVideo
                    // stamps when a reward dialog closes. For example, a bubble reward closed at
                    // time t shows the bubble again at the first one-second tick after t + 30 s.
                    if (AppData.get().getEnabledBubble1()) {
                        long bubbleTimestamp = AppData.get().getLatestRewardBubbleTimestamp("ANSWER_BUBBLE_1");
                        if (System.currentTimeMillis() - bubbleTimestamp > 30000L) {
                            AppThreadPoolUtils.getInstance().runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    _LottieAnimationViewBubble1.setVisibility(View.VISIBLE);
                                }
                            });
                        } else {
                            AppThreadPoolUtils.getInstance().runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    _LottieAnimationViewBubble1.setVisibility(View.INVISIBLE);
                                }
                            });
                        }
                    } else {
                        AppThreadPoolUtils.getInstance().runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                _LottieAnimationViewBubble1.setVisibility(View.INVISIBLE);
                            }
                        });
                    }
                    // Same rule for the second bubble, using its own flag and the ANSWER_BUBBLE_2
                    // timestamp.
                    if (AppData.get().getEnabledBubble2()) {
                        long bubbleTimestamp = AppData.get().getLatestRewardBubbleTimestamp("ANSWER_BUBBLE_2");
                        if (System.currentTimeMillis() - bubbleTimestamp > 30000L) {
                            AppThreadPoolUtils.getInstance().runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    _LottieAnimationViewBubble2.setVisibility(View.VISIBLE);
                                }
                            });
                        } else {
                            AppThreadPoolUtils.getInstance().runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    _LottieAnimationViewBubble2.setVisibility(View.INVISIBLE);
                                }
                            });
                        }
                    } else {
                        AppThreadPoolUtils.getInstance().runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                _LottieAnimationViewBubble2.setVisibility(View.INVISIBLE);
                            }
                        });
                    }


                    // The unlock icon stays visible until the stored thaw end time has passed, and
                    // is hidden outright while the feature flag is off.
                    if (AppData.get().getEnabledThawRedEnvelope()) {
                        long thawEndTime = AppData.get().getThawEndTime();
                        if (System.currentTimeMillis() > thawEndTime) {
                            AppThreadPoolUtils.getInstance().runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    _ImageViewUnLockR.setVisibility(View.GONE);
                                }
                            });
                        } else {
                            AppThreadPoolUtils.getInstance().runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    _ImageViewUnLockR.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    } else {
                        AppThreadPoolUtils.getInstance().runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                _ImageViewUnLockR.setVisibility(View.GONE);
                            }
                        });
                    }

                    // These two panels follow their own flags every second, so from the first tick
                    // on they override the visibility that initView set from the commercialize
                    // flag.
                    if (AppData.get().isEnabledLevelReward()) {
                        AppThreadPoolUtils.getInstance().runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                _RelativeLayoutLevelReward.setVisibility(View.VISIBLE);
                            }
                        });
                    } else {
                        AppThreadPoolUtils.getInstance().runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                _RelativeLayoutLevelReward.setVisibility(View.GONE);
                            }
                        });
                    }

                    if (AppData.get().isEnabledIngotsReward()) {
                        AppThreadPoolUtils.getInstance().runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                _RelativeLayoutIngots.setVisibility(View.VISIBLE);
                            }
                        });
                    } else {
                        AppThreadPoolUtils.getInstance().runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                _RelativeLayoutIngots.setVisibility(View.GONE);
                            }
                        });
                    }
                }
            }
        });
        // The loop ends only through the interrupt from onDestroyView; an interrupt that arrives
        // outside sleep leaves the thread's interrupt flag set, so the next sleep throws at once
        // and the loop returns.
        pollThread.start();
        return view;
    }

    /**
     * Plays the amount overlay and counts the 元 text up from oldValue to the current shown amount
     * over one second. oldValue takes the target at once rather than when the animation ends, so a
     * second call during the animation starts from the new target.
     */
    private void playAddAmountAnim() {
        _LottieAnimationViewAddAmountAnim.playAnimation();
        // Formatting with DF.F_2 and parsing the result back gives a number that matches the text
        // the counter ends on.
        newValue = Double.valueOf(DF.F_2.format(AnswerAmountUtils.getAnswerShowAmount(AppData.get().getAnswerAmount(), AppData.get().getRatio())));
        runFloat(oldValue, newValue, 1000, _TextViewRAmount);
        oldValue = newValue;
    }


    /**
     * Animates the text between two floats, writing each frame through df with 元 appended; for
     * example, going from 0.12 to 0.35 passes through texts such as 0.20元 and ends on 0.35元. It
     * must be called on the main thread because the listener sets view text.
     */
    private static void runFloat(double start, double end, long duration, final TextView textView) {
        if (start == 0) {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(Double.valueOf(start).floatValue(), Double.valueOf(end).floatValue());
            valueAnimator.setDuration(duration);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public final void onAnimationUpdate(ValueAnimator animation) {
                    textView.setText(df.format(Double.valueOf(animation.getAnimatedValue().toString())) + "元");
                }
            });
            valueAnimator.start();
        } else {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(Double.valueOf(start).floatValue(), Double.valueOf(end).floatValue());
            valueAnimator.setDuration(duration);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public final void onAnimationUpdate(ValueAnimator animation) {
                    textView.setText(df.format(Double.valueOf(animation.getAnimatedValue().toString())) + "元");
                }
            });
            valueAnimator.start();
        }
    }

    /**
     * Redraws the user level and withdrawal hint from AppData. The amount text is rewritten only
     * when it currently reads zero or when the refreshR flag is set.
     */
    private void refresh() {
        int amount = AppData.get().getAnswerAmount();
        try {
            // Stripping 元 and parsing the text lets a counter still showing 0.00 pick up the
            // stored amount; text that does not parse throws, and the exception is ignored so the
            // rest of refresh still runs.
            if (Double.valueOf(_TextViewRAmount.getText().toString().replace("元", "")) == 0) {
                refreshR();
            }
        } catch (Exception e) {
        }
        // The flag is used up here, so later refresh calls leave the amount text to the count-up
        // animation.
        if (refreshR) {
            refreshR();
            refreshR = false;
        }
        int userLevel = AppData.get().getUserLevel();
        _TextViewUserLevel.setText("LV" + userLevel);
        // Threshold minus shown amount: with a ratio of 1000 the threshold is 30 / (1000 / 1000 ×
        // 100) = 0.3, so a shown amount of 0.1 gives r = 0.2 and the text 还差0.20可全部提现, while 0.5
        // gives r = -0.2 and 可以全部提现了. Exactly 0 still takes the first branch and shows 还差0.00.
        double r = 30f / (AppData.get().getRatio() / 1000f * 100) - AnswerAmountUtils.getAnswerShowAmount(amount, AppData.get().getRatio());
        SDKLOG.log(TAG, "r:" + r);
        if (r >= 0) {
            _TextViewTxHint.setText("还差" + df.format(r) + "可全部提现");
        } else {
            _TextViewTxHint.setText("可以全部提现了");
        }
    }

    /**
     * Writes the stored answer amount straight into the text without animation, converted through
     * AnswerAmountUtils with the current ratio and formatted with DF.F_2.
     */
    private void refreshR() {
        int amount = AppData.get().getAnswerAmount();
        _TextViewRAmount.setText(DF.F_2.format(AnswerAmountUtils.getAnswerShowAmount(amount, AppData.get().getRatio())) + "元");
    }

    /**
     * Builds the shared looping pager player with the TikTok render factory and controller; before
     * each start, startPlay adds the selected page's view to this controller.
     */
    private void initVideoView() {
        mVideoView = new VideoView(getActivity());
        mVideoView.setLooping(true);
        mVideoView.setRenderViewFactory(TikTokRenderViewFactory.create());
        mController = new TikTokController(getActivity());
        mVideoView.setVideoController(mController);
    }

    /**
     * Lists the videos asset folder on first use and caches the URLs; if listing throws, the error
     * is printed and the list stays empty, which the adapter and startPlay then see. It needs the
     * fragment attached because it uses getContext().
     */
    private List<String> getVideos() {
        if (videos.size() == 0) {
            if (videos.size() == 0) {
                try {
                    String[] videoAssets = getContext().getAssets().list("videos");
                    for (String v : videoAssets) {
                        String url = "file:///android_asset/videos/" + v;
                        videos.add(url);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return videos;
    }

    /**
     * Position of the page that holds the player; onPageSelected ignores a selection equal to it,
     * and the preload pause and resume calls are made around it.
     */
    private int mCurPos;

    /**
     * Searches only the page views that are current children of the pager's RecyclerView, and
     * expects each view's tag to be its Tiktok3Adapter.ViewHolder. If no child has the position,
     * nothing changes and mCurPos keeps its old value.
     */
    private void startPlay(int position) {
        int count = mViewPagerImpl.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = mViewPagerImpl.getChildAt(i);
            Tiktok3Adapter.ViewHolder viewHolder = (Tiktok3Adapter.ViewHolder) itemView.getTag();
            if (viewHolder.mPosition == position) {
                // Releasing and detaching come first because a view can have only one parent; the
                // same player is then added at index 0 of the new page's container, below that
                // page's other children.
                mVideoView.release();
                Utils.removeViewFormParent(mVideoView);

                String url = getVideos().get(position);
                //边播放边缓存
                String proxyUrl = mPreloadManager.getPlayUrl(url);
                APPLOG.log(TAG, "startPlay:" + proxyUrl);
                mVideoView.setUrl(proxyUrl);
                // The page's TikTok view is added to the controller before start, so the
                // controller works with the page that is about to play.
                mController.addControlComponent(viewHolder.mTikTokView, true);
                viewHolder.mPlayerContainer.addView(mVideoView, 0);
                mVideoView.start();
                mCurPos = position;
                break;
            }
        }
    }

    /**
     * ViewPager2's first child, its internal RecyclerView, read in initViewPager so that startPlay
     * can walk the page views.
     */
    private RecyclerView mViewPagerImpl;

    private void initViewPager() {
        // Keeps up to four pages on each side laid out, which gives startPlay more attached
        // children to search.
        _ViewPager2.setOffscreenPageLimit(4);
        mTiktok3Adapter = new Tiktok3Adapter(getVideos());
        _ViewPager2.setAdapter(mTiktok3Adapter);
        _ViewPager2.setOverScrollMode(View.OVER_SCROLL_NEVER);
        _ViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            // mCurItem is captured when a drag starts; mIsReverseScroll records whether the scroll
            // heads to a lower position, and both set the direction passed to the preload calls.
            private int mCurItem;
            private boolean mIsReverseScroll;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (position == mCurItem) return;
                mIsReverseScroll = position < mCurItem;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Posting runs startPlay in a later main-thread message instead of inside the
                // selection callback.
                if (position == mCurPos) return;
                _ViewPager2.post(new Runnable() {
                    @Override
                    public void run() {
                        startPlay(position);
                    }
                });
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    mCurItem = _ViewPager2.getCurrentItem();
                }
                // Preloading runs only while the pager is idle and is paused during any drag or
                // settle.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                } else {
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }
            }
        });

        mViewPagerImpl = (RecyclerView) _ViewPager2.getChildAt(0);
        // User swipes are turned off, so pages change only through the setCurrentItem calls in
        // refreshUI.
        _ViewPager2.setUserInputEnabled(false);
    }

    /**
     * Finds the views, seeds the counters from AppData, registers click handling, builds the pager
     * and player, schedules the first playback and starts the notice thread. _ViewPager2 has to be
     * found before initViewPager runs, and the order of the last steps is explained below.
     */
    private void initView(View view) {
        // Seeds oldIngots with the stored ingots, so the first ingot count-up starts from the
        // value the counter shows.
        oldIngots = AppData.get().getAnswerIngots();
        _RelativeLayoutRInfo = (RelativeLayout) view.findViewById(R.id._RelativeLayoutRInfo);
        _RelativeLayoutLevelReward = (RelativeLayout) view.findViewById(R.id._RelativeLayoutLevelReward);
        _RelativeLayoutIngots = (RelativeLayout) view.findViewById(R.id._RelativeLayoutIngots);
        _RelativeLayoutLevelInfo = (RelativeLayout) view.findViewById(R.id._RelativeLayoutLevelInfo);
        _LinearLayoutHintLevel = (LinearLayout) view.findViewById(R.id._LinearLayoutHintLevel);
        _TextViewLevelProgress = (TextView) view.findViewById(R.id._TextViewLevelProgress);
        _TextViewIngotsProgress = (TextView) view.findViewById(R.id._TextViewIngotsProgress);
        // The shape of the ingot text depends on ViodeHelper.isImpl(): it is a fixed 0.2/1元 in one
        // case, and otherwise the stored ingots against 30元.
        if (ViodeHelper.isImpl()) {
            _TextViewIngotsProgress.setText("0.2/1元");
        } else {
            _TextViewIngotsProgress.setText(LevelRewardDialog.df.format(AppData.get().getAnswerIngots()) + "/30元");
        }
        _TextViewLevelProgress.setText("还差" + LevelRewardDialog.get() + "关");
        _LottieAnimationViewAddAmountAnim = (LottieAnimationView) view.findViewById(R.id._LottieAnimationViewAddAmountAnim);
        _TextViewLevel = (TextView) view.findViewById(R.id._TextViewLevel);
        _TextViewTxHint = (TextView) view.findViewById(R.id._TextViewTxHint);
        _ImageViewUnLockR = (ImageView) view.findViewById(R.id._ImageViewUnLockR);
        // Hidden until the poll thread's first tick sets it from the thaw flag and end time; the
        // two bubbles below start hidden for the same reason.
        _ImageViewUnLockR.setVisibility(View.INVISIBLE);
        _TextViewHintLevel = (TextView) view.findViewById(R.id._TextViewHintLevel);
        _ImageViewAvatar = (ImageView) view.findViewById(R.id._ImageViewAvatar);
        _TextViewUserLevel = (TextView) view.findViewById(R.id._TextViewUserLevel);
        _TextViewRAmount = (TextView) view.findViewById(R.id._TextViewRAmount);
        _ImageViewMusic = (ImageView) view.findViewById(R.id._ImageViewMusic);
        try {
            // Seeds oldValue with the displayed amount so later count-ups start from it; if the
            // conversion throws, the text falls back to 0.00元 and oldValue stays 0.
            oldValue = Double.valueOf(DF.F_2.format(AnswerAmountUtils.getAnswerShowAmount(AppData.get().getAnswerAmount(), AppData.get().getRatio())));
            _TextViewRAmount.setText(df.format(oldValue) + "元");
        } catch (Exception e) {
            _TextViewRAmount.setText("0.00元");
        }
        _ImageViewMusic.setSelected(AppData.get().getMusic());
        _LottieAnimationViewBubble1 = (LottieAnimationView) view.findViewById(R.id._LottieAnimationViewBubble1);
        _LottieAnimationViewBubble2 = (LottieAnimationView) view.findViewById(R.id._LottieAnimationViewBubble2);

        _LottieAnimationViewBubble1.setVisibility(View.INVISIBLE);
        _LottieAnimationViewBubble2.setVisibility(View.INVISIBLE);

        _VideoView = (VideoView) view.findViewById(R.id._VideoView);

        _TextViewQ = (TextView) view.findViewById(R.id._TextViewQ);
        _TextViewA1 = (TextView) view.findViewById(R.id._TextViewA1);
        _TextViewA2 = (TextView) view.findViewById(R.id._TextViewA2);

        _TextViewQLevel = (TextView) view.findViewById(R.id._TextViewQLevel);
        _TextViewASuccessNum = (TextView) view.findViewById(R.id._TextViewASuccessNum);
        _TextViewAnswerHint = (TextView) view.findViewById(R.id._TextViewAnswerHint);

        _VideoViewMp3 = (VideoView) view.findViewById(R.id._VideoViewMp3);
        _VideoViewMp3.setVolume(0.4f, 0.4f);

        AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);

        _TextViewASuccessNum.setText(AppData.get().getAnswerSuccessNum() + "题");

        _ProgressBarLevel = (ProgressBar) view.findViewById(R.id._ProgressBarLevel);
        // The bar works on a 0–100 scale; refreshSubAnswerUI sets it to 10, 50 or 100 as correct
        // answers accumulate.
        _ProgressBarLevel.setMax(100);
        _ProgressBarLevel.setProgress(0);

        _LottieAnimationViewProgress1 = (LottieAnimationView) view.findViewById(R.id._LottieAnimationViewProgress1);
        _LottieAnimationViewProgress2 = (LottieAnimationView) view.findViewById(R.id._LottieAnimationViewProgress2);
        _LottieAnimationViewProgress3 = (LottieAnimationView) view.findViewById(R.id._LottieAnimationViewProgress3);
        _ImageViewLevelReward = (ImageView) view.findViewById(R.id._ImageViewLevelReward);
        _ImageViewITransfer = (ImageView) view.findViewById(R.id._ImageViewITransfer);

        _TextViewA1.setOnClickListener(this);
        _TextViewA2.setOnClickListener(this);
        _LottieAnimationViewBubble1.setOnClickListener(this);
        _LottieAnimationViewBubble2.setOnClickListener(this);
        _ImageViewMusic.setOnClickListener(this);
        _ImageViewLevelReward.setOnClickListener(this);
        _ImageViewITransfer.setOnClickListener(this);
        _RelativeLayoutAvatar = (RelativeLayout) view.findViewById(R.id._RelativeLayoutAvatar);
        _RelativeLayoutAvatar.setOnClickListener(this);
        _ImageViewAvatar.setOnClickListener(this);
        _TextViewUserLevel.setOnClickListener(this);
        _ImageViewTransfer = (ImageView) view.findViewById(R.id._ImageViewTransfer);
        _ImageViewTransfer.setOnClickListener(this);
        _ImageViewUnLockR.setOnClickListener(this);
        _LottieAnimationViewInvite = (LottieAnimationView) view.findViewById(R.id._LottieAnimationViewInvite);
        _LottieAnimationViewInvite.setOnClickListener(this);

        _ButtonOpenTestTool = (Button) view.findViewById(R.id._ButtonOpenTestTool);
        _ButtonOpenTestTool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        _LottieAnimationViewAddIngotsAnim = (LottieAnimationView) view.findViewById(R.id._LottieAnimationViewAddIngotsAnim);
        // When the ingot overlay finishes, the counter counts up to the stored ingots, so calling
        // playIngotsAnim also refreshes the ingot text in the end.
        _LottieAnimationViewAddIngotsAnim.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                refreshAnswerIngots();
            }
        });

        _ImageViewR = (ImageView) view.findViewById(R.id._ImageViewR);
        _ImageViewR.setOnClickListener(this);
        _TextViewRAmount.setOnClickListener(this);
        _NoticeView = (NoticeView) view.findViewById(R.id._NoticeView);
        _NoticeView.setVisibility(View.GONE);
        // The page callback registered in initViewPager reads mPreloadManager only when pages
        // change, which happens after this method has returned and the field is set.
        _ViewPager2 = (ViewPager2) view.findViewById(R.id._ViewPager2);
        initViewPager();
        initVideoView();
        mPreloadManager = PreloadManager.getInstance(getActivity());

        // Posted instead of called here because right after setAdapter the pager's RecyclerView
        // has no page children yet for startPlay to find.
        _ViewPager2.post(new Runnable() {
            @Override
            public void run() {
                startPlay(0);
            }
        });
        // Makes the first refresh() from onResume rewrite the amount text.
        refreshR = true;
        // Every 30 seconds, while the barrage flag is on, shows and resets the notice strip, grows
        // its height from 0 to 330 px, and hides it again 2.5 seconds later from a short-lived
        // thread. The interrupt from onDestroyView ends the loop while it sleeps.
        barrageThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        Thread.sleep(30000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return;
                    }
                    if (AppData.get().getShowBarrage()) {
                        AppThreadPoolUtils.getInstance().runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                _NoticeView.setVisibility(View.VISIBLE);
                                _NoticeView.reset();

                                animateOpen(_NoticeView, 330);
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            Thread.sleep(2500);
                                            AppThreadPoolUtils.getInstance().runOnMainThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    _NoticeView.setVisibility(View.GONE);
                                                }
                                            });
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }).start();
                            }
                        });
                    }
                }
            }
        });
        barrageThread.start();

        // With commercialize off, these panels are made invisible but keep their space in the
        // layout; the poll thread later takes over two of them.
        if (AppData.get().getEnabledCommercialize()) {
            _RelativeLayoutRInfo.setVisibility(View.VISIBLE);
            _RelativeLayoutLevelReward.setVisibility(View.VISIBLE);
            _RelativeLayoutIngots.setVisibility(View.VISIBLE);
            _RelativeLayoutLevelInfo.setVisibility(View.VISIBLE);
            _TextViewTxHint.setVisibility(View.VISIBLE);
            _LinearLayoutHintLevel.setVisibility(View.VISIBLE);
        } else {
            _RelativeLayoutRInfo.setVisibility(View.INVISIBLE);
            _RelativeLayoutLevelReward.setVisibility(View.INVISIBLE);
            _RelativeLayoutIngots.setVisibility(View.INVISIBLE);
            _RelativeLayoutLevelInfo.setVisibility(View.INVISIBLE);
            _TextViewTxHint.setVisibility(View.INVISIBLE);
            _LinearLayoutHintLevel.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Makes the view visible and animates its layout height from 0 to the given pixel height,
     * using ValueAnimator's default duration because none is set.
     */
    public static void animateOpen(View v, int mHiddenViewMeasuredHeight) {
        v.setVisibility(View.VISIBLE);
        final ValueAnimator mAnimator = createDropAnimator(v, 0, mHiddenViewMeasuredHeight);
        mAnimator.start();
    }

    /**
     * Each frame writes the animated int into the view's LayoutParams.height and sets the params
     * again, which requests a new layout; the view needs existing LayoutParams, which it has once
     * it is in a parent.
     */
    private static ValueAnimator createDropAnimator(final View v, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator arg0) {
                int value = (int) arg0.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                layoutParams.height = value;
                v.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    /**
     * Starts the question loop each time the view is created. Only with commercialize on and
     * AppData level 1 does it first ask the server whether the new-user reward was received. An
     * error goes straight to next(), and an unreceived reward opens NewUserRDialog, which calls
     * next() only from its onSuccess.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (AppData.get().getEnabledCommercialize()) {
            if (AppData.get().getLevel() == 1) {
                Flowable.create(new FlowableOnSubscribe<MyResource<Boolean>>() {
                                    @Override
                                    public void subscribe(FlowableEmitter<MyResource<Boolean>> flowableEmitter) throws Throwable {
                                        flowableEmitter.onNext(Api.get().isReceiveGCAnswerNewUserReward());
                                    }
                                }, BackpressureStrategy.DROP).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<MyResource<Boolean>>() {
                            @Override
                            public void accept(MyResource<Boolean> booleanMyResource) throws Throwable {
                                if (booleanMyResource.getException() != null) {
                                    next();
                                } else {
                                    Boolean aBoolean = booleanMyResource.getData();
                                    // Stores the server's answer so that refreshSubAnswerUI can
                                    // later choose between claiming that reward and playing a
                                    // rewarded video.
                                    AppData.get().setReceiveGCAnswerNewUserReward(aBoolean);
                                    if (!aBoolean) {
                                        NewUserRDialog.show(getActivity(), new NewUserRDialog.Listener() {
                                            @Override
                                            public void onSuccess() {
                                                next();
                                            }
                                        });
                                    } else {
                                        next();
                                    }
                                }
                            }
                        });
            } else {
                next();
            }
        } else {
            next();
        }
    }

    /**
     * Reads the question for the current AppData level on an io thread and passes it to refreshUI
     * on the main thread. When the lookup returns null or throws, nothing is emitted, so _Question
     * and the screen keep the previous question.
     */
    private void next() {
        Flowable.create(new FlowableOnSubscribe<MV3Question>() {
            @Override
            public void subscribe(FlowableEmitter<MV3Question> flowableEmitter) throws Throwable {
                int level = AppData.get().getLevel();
                try {
                    MV3Question question = DB.game().get(level);
                    if (question != null) {
                        flowableEmitter.onNext(question);
                    }
                } catch (Exception e) {
                    APPToast.show("读取数据库错误");
                }
            }
        }, BackpressureStrategy.DROP).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MV3Question>() {
                    @Override
                    public void accept(MV3Question v3Question) throws Throwable {
                        _Question = v3Question;
                        refreshUI();
                    }
                });
    }

    /**
     * Counts the ingot text up from oldIngots to the stored ingots over one second.
     */
    private void refreshAnswerIngots() {
        newIngots = AppData.get().getAnswerIngots();
        runIngots(oldIngots, newIngots, 1000, _TextViewIngotsProgress);
    }

    /**
     * Animates the ingot text through LevelRewardDialog.df, adding the /1元 or /30元 suffix chosen
     * by ViodeHelper.isImpl(); going from 2.5 to 2.7 with isImpl false ends on the formatted 2.7
     * followed by /30元. Each frame also sets oldIngots to newIngots, so the next run starts from
     * this run's target.
     */
    private static void runIngots(double start, double end, long duration, final TextView textView) {
        if (start == 0) {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(Double.valueOf(start).floatValue(), Double.valueOf(end).floatValue());
            valueAnimator.setDuration(duration);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public final void onAnimationUpdate(ValueAnimator animation) {
                    if (ViodeHelper.isImpl()) {
                        textView.setText(LevelRewardDialog.df.format(Double.valueOf(animation.getAnimatedValue().toString())) + "/1元");
                        oldIngots = newIngots;
                    } else {
                        textView.setText(LevelRewardDialog.df.format(Double.valueOf(animation.getAnimatedValue().toString())) + "/30元");
                        oldIngots = newIngots;
                    }
                }
            });
            valueAnimator.start();
        } else {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(Double.valueOf(start).floatValue(), Double.valueOf(end).floatValue());
            valueAnimator.setDuration(duration);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public final void onAnimationUpdate(ValueAnimator animation) {
                    if (ViodeHelper.isImpl()) {
                        textView.setText(LevelRewardDialog.df.format(Double.valueOf(animation.getAnimatedValue().toString())) + "/1元");
                        oldIngots = newIngots;
                    } else {
                        textView.setText(LevelRewardDialog.df.format(Double.valueOf(animation.getAnimatedValue().toString())) + "/30元");
                        oldIngots = newIngots;
                    }
                }
            });
            valueAnimator.start();
        }
    }

    /**
     * Rewrites the 还差N关 text with the count from LevelRewardDialog.get().
     */
    private void refreshLevelProgress() {
        _TextViewLevelProgress.setText("还差" + LevelRewardDialog.get() + "关");
    }

    private void playIngotsAnim() {
        _LottieAnimationViewAddIngotsAnim.playAnimation();
    }

    /**
     * Shows _Question: restarts the music if it is on, moves the video pager, clears the right or
     * wrong feedback, fills the question and answers, and enables both buttons again after onClick
     * disabled them. It needs _Question non-null with at least two answer_options, and it stops
     * with a toast when the fragment has no activity.
     */
    private void refreshUI() {
        if (getActivity() == null) {
            APPToast.show("应用发生错误,请重新启动");
            return;
        }
        APPLOG.log(TAG, GsonUtils.get().print().toJson(_Question));
        refreshLevelProgress();
        //播放音乐
        if (AppData.get().getMusic()) {
            // The player is released before a new URL is set, so the previous question's track
            // stops; audio focus handling is turned off for it.
            _VideoViewMp3.release();
            _VideoViewMp3.setEnableAudioFocus(false);
            // Question ids up to 40 play tracks bundled under quiz_audio; higher ids stream from
            // CommonData's music base URL plus the file name.
            if (_Question.id <= 40) {
                String url = "file:///android_asset/quiz_audio/" + _Question.music;
                _VideoViewMp3.setUrl(url);
            } else {
                _VideoViewMp3.setUrl(CommonData.get().getMusicBaseUrl() + _Question.music);
            }
            _VideoViewMp3.setLooping(true);
            _VideoViewMp3.start();
        }

        //播放视频
        if (_ViewPager2.getCurrentItem() < getVideos().size() - 1) {
            // While a later page exists, the pager steps forward one page with a smooth scroll,
            // and onPageSelected then starts playback there.
            _ViewPager2.setCurrentItem(_ViewPager2.getCurrentItem() + 1, true);
        } else {
            // From the last page it wraps to page 0 without animation; with 5 videos, item 4 goes
            // to 0. An empty list also lands on 0, because size − 1 = −1 and no index is below it.
            _ViewPager2.setCurrentItem(0, false);
        }
        _TextViewAnswerHint.setVisibility(View.INVISIBLE);
        _TextViewQLevel.setText("第" + AppData.get().getLevel() + "题");
        _TextViewA1.setBackground(getActivity().getDrawable(R.mipmap.a_0));
        _TextViewA2.setBackground(getActivity().getDrawable(R.mipmap.a_0));
        _TextViewASuccessNum.setText(AppData.get().getAnswerSuccessNum() + "题");

        // Questions longer than 13 characters use 18 sp text; shorter ones use 22 sp.
        if (_Question.question.length() > 13) {
            _TextViewQ.setTextSize(18);
        } else {
            _TextViewQ.setTextSize(22);
        }
        _TextViewQ.setText(_Question.question);
        // A coin flip decides which button shows the first option, so the correct answer moves
        // between buttons; onClick checks by text, not by position.
        if (random.nextBoolean()) {
            _TextViewA1.setText(_Question.answer_options.get(0));
            _TextViewA2.setText(_Question.answer_options.get(1));
        } else {
            _TextViewA1.setText(_Question.answer_options.get(1));
            _TextViewA2.setText(_Question.answer_options.get(0));
        }
        _TextViewA1.setEnabled(true);
        _TextViewA2.setEnabled(true);

        int answerSuccessNum = AppData.get().getAnswerSuccessNum();
        // Converts the stored total into a stage number: with 0 correct answers get(1) = ceil(2/3)
        // = 1, and with 2 it is get(3) = ceil(4/3) = 2.
        _TextViewLevel.setText("第" + (get(answerSuccessNum + 1)) + "关");
        // A multiple of 3, including 0 before any correct answer, means the three-step bar has
        // just been completed or never started, so it goes back to empty.
        if (successAnswer % 3 == 0) {
            resetProgress();
        }
    }


    /**
     * Returns ceil((x + 1) / 3), computed in float; x = 5 gives ceil(6/3) = 2, and x = 6 gives
     * ceil(7/3) = 3.
     */
    int get(int x) {
        int y = (int) Math.ceil((float) (x + 1) / 3);
        return y;
    }

    /**
     * Loads the round avatar only the first time this instance sees a non-null URL; with no
     * avatar, the default image is set on every call. Exceptions are caught and ignored so that
     * onResume and the dialog callbacks carry on.
     */
    private void refreshAvatar() {
        try {
            String avatar = CommonData.get().getAvatar();
            if (avatar != null) {
                if (!loadAvatar) {
                    GlideUtils.loadRoundAvatar(_ImageViewAvatar, avatar);
                    loadAvatar = true;
                }
            } else {
                try {
                    _ImageViewAvatar.setImageResource(R.mipmap.ic_default_avatar);
                } catch (Exception e) {
                    _ImageViewAvatar.setImageResource(R.mipmap.ic_default_avatar);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Empties the progress bar, sets the three progress animations to their unfilled files looping
     * without end, and resets the hint to three questions remaining.
     */
    private void resetProgress() {
        _TextViewHintLevel.setVisibility(View.VISIBLE);
        _TextViewHintLevel.setText("还差3题就可以获得");
        _ProgressBarLevel.setMax(100);
        _ProgressBarLevel.setProgress(0);
        _LottieAnimationViewProgress1.setAnimation("lottie/f_0.json");
        _LottieAnimationViewProgress2.setAnimation("lottie/f_0.json");
        _LottieAnimationViewProgress3.setAnimation("lottie/jdhb_0.json");
        _LottieAnimationViewProgress1.setRepeatCount(Integer.MAX_VALUE);
        _LottieAnimationViewProgress2.setRepeatCount(Integer.MAX_VALUE);
        _LottieAnimationViewProgress3.setRepeatCount(Integer.MAX_VALUE);
        _LottieAnimationViewProgress1.playAnimation();
        _LottieAnimationViewProgress2.playAnimation();
        _LottieAnimationViewProgress3.playAnimation();
    }

    /**
     * Runs after each correct answer. It updates the progress and level, then decides what comes
     * before the next question: every third correct answer in this instance opens LevelRDialog
     * when commercialize is on, and other answers open SurpriseRedEnvelopeDialog when the stored
     * success count is a multiple of 20 or jxRedbag is owed one. Each branch ends in waitNext,
     * either directly or from a dialog or reward callback.
     */
    private void refreshSubAnswerUI() {
        refreshLevelProgress();
        checkUpdateLevel();
        //更新进度
        int num = successAnswer % 3;
        // One correct answer in the current group fills the bar to 10 and two fill it to 50. The
        // third fills it to 100, switches the last animation to jdhb_1 and hides the hint, and the
        // next refreshUI then empties it.
        if (num == 0) {
            _ProgressBarLevel.setMax(100);
            _ProgressBarLevel.setProgress(100);
            _LottieAnimationViewProgress1.setAnimation("lottie/f_1.json");
            _LottieAnimationViewProgress2.setAnimation("lottie/f_1.json");
            _LottieAnimationViewProgress3.setAnimation("lottie/jdhb_1.json");
            _LottieAnimationViewProgress1.setRepeatCount(Integer.MAX_VALUE);
            _LottieAnimationViewProgress2.setRepeatCount(Integer.MAX_VALUE);
            _LottieAnimationViewProgress3.setRepeatCount(Integer.MAX_VALUE);
            _LottieAnimationViewProgress1.playAnimation();
            _LottieAnimationViewProgress2.playAnimation();
            _LottieAnimationViewProgress3.playAnimation();
            _TextViewHintLevel.setVisibility(View.GONE);
        } else if (num == 1) {
            _ProgressBarLevel.setMax(100);
            _ProgressBarLevel.setProgress(10);
            _LottieAnimationViewProgress1.setAnimation("lottie/f_1.json");
            _LottieAnimationViewProgress2.setAnimation("lottie/f_0.json");
            _LottieAnimationViewProgress3.setAnimation("lottie/jdhb_0.json");
            _LottieAnimationViewProgress1.setRepeatCount(Integer.MAX_VALUE);
            _LottieAnimationViewProgress2.setRepeatCount(Integer.MAX_VALUE);
            _LottieAnimationViewProgress3.setRepeatCount(Integer.MAX_VALUE);
            _LottieAnimationViewProgress1.playAnimation();
            _LottieAnimationViewProgress2.playAnimation();
            _LottieAnimationViewProgress3.playAnimation();
            _TextViewHintLevel.setVisibility(View.VISIBLE);
            _TextViewHintLevel.setText("还差2题就可以获得");
        } else if (num == 2) {
            _ProgressBarLevel.setMax(100);
            _ProgressBarLevel.setProgress(50);
            _LottieAnimationViewProgress1.setAnimation("lottie/f_1.json");
            _LottieAnimationViewProgress2.setAnimation("lottie/f_1.json");
            _LottieAnimationViewProgress3.setAnimation("lottie/jdhb_0.json");
            _LottieAnimationViewProgress1.setRepeatCount(Integer.MAX_VALUE);
            _LottieAnimationViewProgress2.setRepeatCount(Integer.MAX_VALUE);
            _LottieAnimationViewProgress3.setRepeatCount(Integer.MAX_VALUE);
            _LottieAnimationViewProgress1.playAnimation();
            _LottieAnimationViewProgress2.playAnimation();
            _LottieAnimationViewProgress3.playAnimation();
            _TextViewHintLevel.setVisibility(View.VISIBLE);
            _TextViewHintLevel.setText("还差1题就可以获得");
        }
        if (successAnswer % 3 == 0) {
            // When a multiple-of-20 success lands on a third answer, the level dialog takes this
            // turn, so jxRedbag records the envelope and the next correct answer that is not a
            // third shows it.
            if (AppData.get().getAnswerSuccessNum() % 20 == 0) {
                jxRedbag++;
            }
            if (AppData.get().getEnabledCommercialize()) {
                LevelRDialog.show(getActivity(), new LevelRDialog.Listener() {
                    @Override
                    public void onSuccess() {
                        // A user who has not received the new-user reward gets it claimed from the
                        // server instead of a rewarded video; onViewStateRestored stores this flag
                        // when the level is 1.
                        if (!AppData.get().getReceiveGCAnswerNewUserReward()) {
                            Flowable.create(new FlowableOnSubscribe<MyResource<List<GCRewardResult>>>() {
                                                @Override
                                                public void subscribe(FlowableEmitter<MyResource<List<GCRewardResult>>> flowableEmitter) throws Throwable {
                                                    flowableEmitter.onNext(Api.get().receiveGCAnswerNewUserReward());
                                                }
                                            }, BackpressureStrategy.DROP).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<MyResource<List<GCRewardResult>>>() {
                                        @Override
                                        public void accept(MyResource<List<GCRewardResult>> listMyResource) throws Throwable {
                                            if (listMyResource.getException() != null) {
                                                rewardVideo("ANSWER_SUCCESS");
                                            } else {
                                                List<GCRewardResult> data = listMyResource.getData();
                                                // An empty result falls back to a rewarded video for
                                                // ANSWER_SUCCESS. Each red-envelope entry opens a
                                                // result dialog with its value converted for
                                                // display, and closing that dialog refreshes the
                                                // amount with the count-up animation before moving
                                                // on.
                                                if (data.size() == 0) {
                                                    rewardVideo("ANSWER_SUCCESS");
                                                } else {
                                                    boolean shown = false;
                                                    for (GCRewardResult result : data) {
                                                        if (GCRewardType.RED_ENVELOPE.name().equalsIgnoreCase(result.getRewardType())) {
                                                            shown = true;
                                                            Integer amount = Integer.valueOf(result.getRewardValue());
                                                            RewardResuleDialog.show(getActivity(), DF.F_2.format(AnswerAmountUtils.getAnswerShowAmount(amount, AppData.get().getRatio())), new RewardResuleDialog.Listener() {
                                                                @Override
                                                                public void onClose() {
                                                                    refreshR = true;
                                                                    playAddAnim = true;
                                                                    refreshAmount();
                                                                    waitNext();
                                                                }
                                                            });
                                                        }
                                                    }
                                                    // When only non-envelope rewards came back, no
                                                    // dialog opens and the next question follows
                                                    // directly.
                                                    if (!shown) {
                                                        waitNext();
                                                    }
                                                }
                                            }
                                        }
                                    });
                        } else {
                            rewardVideo("ANSWER_SUCCESS");
                        }
                    }

                    @Override
                    public void onFailure() {
                        // An interstitial is tried only when the getRedEnveploeCancel count is a
                        // multiple of getInterstitialTarget1ExecTimes; with a value of 3, counts
                        // 0, 3 and 6 qualify.
                        if (AppData.get().getRedEnveploeCancel() % AppData.get().getInterstitialTarget1ExecTimes() == 0) {
                            showInterstitialFull();
                        }
                        waitNext();
                    }
                });
            } else {
                waitNext();
            }
        } else {
            Boolean b = false;
            // A multiple-of-20 success count or an owed envelope from jxRedbag opens the surprise
            // dialog on this turn.
            if ((AppData.get().getAnswerSuccessNum() % 20 == 0) || jxRedbag > 0) {
                b = true;
            }
            if (b) {
                if (AppData.get().getEnabledCommercialize()) {
                    SurpriseRedEnvelopeDialog.show(getActivity(), new SurpriseRedEnvelopeDialog.Listener() {
                        @Override
                        public void onClose() {
                            if (AppData.get().getRedEnveploeCancel() % AppData.get().getInterstitialTarget1ExecTimes() == 0) {
                                showInterstitialFull();
                            }
                            jxRedbag = 0;
                            waitNext();
                        }

                        @Override
                        public void onExec() {
                            jxRedbag = 0;
                            rewardVideo("ANSWER_SURPRISE_RED_ENVEPLOVE");
                        }
                    });
                } else {
                    waitNext();
                }
            } else {
                waitNext();
            }
        }
    }

    /**
     * Number of surprise envelopes put off from third-answer turns. Any positive value makes the
     * next non-third correct answer show SurpriseRedEnvelopeDialog, which sets it back to 0
     * whether it is closed or accepted.
     */
    int jxRedbag;

    /**
     * Handles every view registered in initView. Both answer buttons are disabled on the first tap
     * so a second tap cannot score again, and refreshUI enables them for the next question. A
     * correct answer raises both the stored success count and successAnswer before
     * refreshSubAnswerUI reads them; a wrong one goes to waitNext, which still moves to the next
     * level.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id._TextViewA1 && _Question != null) {
            _TextViewA1.setEnabled(false);
            _TextViewA2.setEnabled(false);
            if (_TextViewA1.getText() == null) {
                //直接进入下一题
                waitNext();
            } else {
                // The button text must equal _Question.answer exactly, so the option strings and
                // the answer string have to be identical.
                if (_TextViewA1.getText().toString().equals(_Question.answer)) {
                    AppData.get().addAnswerSuccessNum();
                    _TextViewA1.setBackground(getContext().getDrawable(R.mipmap.a_1));
                    _TextViewAnswerHint.setText("答对了");
                    _TextViewAnswerHint.setVisibility(View.VISIBLE);
                    SEUtils.playSuccess();
                    successAnswer++;
                    refreshSubAnswerUI();
                } else {
                    _TextViewA1.setBackground(getContext().getDrawable(R.mipmap.a_2));
                    _TextViewAnswerHint.setText("答错了");
                    _TextViewAnswerHint.setVisibility(View.VISIBLE);
                    SEUtils.playFailure();
                    //重新下一题
                    waitNext();
                }
            }
        } else if (id == R.id._TextViewA2 && _Question != null) {
            _TextViewA1.setEnabled(false);
            _TextViewA2.setEnabled(false);
            if (_TextViewA2.getText() == null) {
                //直接进入下一题
                waitNext();
            } else {
                if (_TextViewA2.getText().toString().equals(_Question.answer)) {
                    AppData.get().addAnswerSuccessNum();
                    _TextViewA2.setBackground(getContext().getDrawable(R.mipmap.a_1));
                    _TextViewAnswerHint.setText("答对了");
                    _TextViewAnswerHint.setVisibility(View.VISIBLE);
                    SEUtils.playSuccess();
                    successAnswer++;
                    refreshSubAnswerUI();
                } else {
                    _TextViewA2.setBackground(getContext().getDrawable(R.mipmap.a_2));
                    _TextViewAnswerHint.setText("答错了");
                    _TextViewAnswerHint.setVisibility(View.VISIBLE);
                    SEUtils.playFailure();
                    //重新下一题
                    waitNext();
                }
            }
        } else if (id == R.id._LottieAnimationViewBubble1) {
            // Accepting plays a rewarded video under this bubble's label; closing its reward
            // dialog stamps the time that hides the bubble in the poll thread for the next 30
            // seconds. Declining may show an interstitial under the same cancel-count rule as
            // elsewhere.
            BubbleDialog.show(getActivity(), new BubbleDialog.Listener() {
                @Override
                public void onSuccess() {
                    rewardVideo("ANSWER_BUBBLE_1");
                }

                @Override
                public void onFailure() {
                    if (AppData.get().getRedEnveploeCancel() % AppData.get().getInterstitialTarget1ExecTimes() == 0) {
                        showInterstitialFull();
                    }
                }
            });
        } else if (id == R.id._LottieAnimationViewBubble2) {
            BubbleDialog.show(getActivity(), new BubbleDialog.Listener() {
                @Override
                public void onSuccess() {
                    rewardVideo("ANSWER_BUBBLE_2");
                }

                @Override
                public void onFailure() {
                    if (AppData.get().getRedEnveploeCancel() % AppData.get().getInterstitialTarget1ExecTimes() == 0) {
                        showInterstitialFull();
                    }
                }
            });
        } else if (id == R.id._ImageViewMusic) {
            // The new state is saved first and the icon reads it back from AppData. Turning music
            // on restarts the current question's track the same way refreshUI does; turning it off
            // only pauses the player.
            boolean selected = !_ImageViewMusic.isSelected();
            AppData.get().setMusic(selected);
            _ImageViewMusic.setSelected(AppData.get().getMusic());
            if (AppData.get().getMusic() && _Question != null) {
                //播放音乐
                _VideoViewMp3.release();
                _VideoViewMp3.setEnableAudioFocus(false);
                if (_Question.id <= 40) {
                    String url = "file:///android_asset/quiz_audio/" + _Question.music;
                    _VideoViewMp3.setUrl(url);
                } else {
                    _VideoViewMp3.setUrl(CommonData.get().getMusicBaseUrl() + _Question.music);
                }
                _VideoViewMp3.setLooping(true);
                _VideoViewMp3.start();
            } else {
                _VideoViewMp3.pause();
            }
        } else if (id == R.id._ImageViewLevelReward) {
            // The level-reward and ingot-transfer dialogs both go through checkShowInterstitial
            // when they close, with its time and cooldown gates.
            LevelRewardDialog.show(getActivity(), new LevelRewardDialog.Listener() {
                @Override
                public void onClose() {
                    checkShowInterstitial();
                }
            });
        } else if (id == R.id._ImageViewITransfer) {
            IngotsTranasferDialog.show(getActivity(), new IngotsTranasferDialog.Listenner() {
                @Override
                public void onCLose() {
                    checkShowInterstitial();
                }
            });
        } else if (id == R.id._RelativeLayoutAvatar || id == R.id._TextViewUserLevel || id == R.id._ImageViewAvatar) {
            MyDialog.show(getActivity(), new MyDialog.Listener() {
                @Override
                public void onRefresh() {
                    refreshAvatar();
                }
            });
        } else if (id == R.id._ImageViewTransfer || id == R.id._ImageViewR || id == R.id._TextViewRAmount) {
            // On close, the amount, avatar and hint are redrawn from AppData right away and again
            // from the server through refreshAmount; refreshR() writes the amount directly, and
            // refresh() then uses up the flag. MainActivity's ratio check runs last, and any
            // exception it throws is printed.
            TransferDialog.show(getActivity(), new TransferDialog.Listener() {
                @Override
                public void onCLose() {
                    refreshR = true;
                    refreshAmount();
                    refreshAvatar();
                    refreshR();
                    refresh();
                    try {
                        MainActivity.getInstance().checkRatioDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else if (id == R.id._ImageViewUnLockR) {
            // The flag makes the refresh() in onResume rewrite the amount when this screen comes
            // back from the thaw activity.
            refreshR = true;
            startActivity(new Intent(getActivity(), ThawRedEnvelopeActivity.class));
        } else if (id == R.id._LottieAnimationViewInvite) {
            startActivity(new Intent(getActivity(), InviteActivity.class));
        }
    }

    /**
     * Plays a rewarded video through GameSdk with bubbleLabel as the target. A positive
     * AD.get().getIntervals value shows a toast with the seconds left and goes straight to
     * waitNext. On success, each red-envelope result opens a dialog whose close refreshes the
     * amount, moves on and stamps bubbleLabel's time; ingots are added either way. On failure, the
     * SDK's message is shown and waitNext runs, so every outcome moves to the next level,
     * including those started from a bubble.
     */
    private void rewardVideo(String bubbleLabel) {
        int intervals = AD.get().getIntervals(AdType.REWARDED_VIDEO);
        if (intervals > 0) {
            APPToast.show("视频冷却中,请" + intervals + "秒后在试");
            waitNext();
            return;
        }
        LoadingUtils.get().show(getActivity());
        GameSdk.get().reward(GCRewardConfigInfo.newBuilder()
                        .adPlatform(GCAdPlatform.GROMORE)
                        .adType(GCAdType.REWARDED_VIDEO.name())
                        .target(bubbleLabel)
                        .adUnitId(AdUnitUtils.getAdUnitId(AdType.REWARDED_VIDEO))
                        .build(),
                new GameSdk.Listener() {
                    @Override
                    public void onSuccess(List<GCRewardResult> rs) {
                        LoadingUtils.get().dismiss();
                        boolean shown = false;
                        for (GCRewardResult result : rs) {
                            if (GCRewardType.RED_ENVELOPE.name().equalsIgnoreCase(result.getRewardType())) {
                                shown = true;
                                Integer amount = Integer.valueOf(result.getRewardValue());
                                RewardResuleDialog.show(getActivity(), DF.F_2.format(AnswerAmountUtils.getAnswerShowAmount(amount, AppData.get().getRatio())), new RewardResuleDialog.Listener() {
                                    @Override
                                    public void onClose() {
                                        refreshR = true;
                                        playAddAnim = true;
                                        refreshAmount();
                                        waitNext();
                                        playIngotsAnim();
                                        AppData.get().setLatestRewardBubbleTimestamp(bubbleLabel);
                                    }
                                });
                            }
                        }
                        if (!shown) {
                            waitNext();
                        }
                        // The latest rewarded-video eCPM stored in CommonData sets the ingot
                        // amount; the overlay then plays, and its end listener counts the ingot
                        // text up.
                        int latestEcpm = CommonData.get().getLatestEcpm(AdType.REWARDED_VIDEO);
                        addAnswerIngots(latestEcpm);
                        playIngotsAnim();
                    }

                    @Override
                    public void onFailure(WXFGException e) {
                        LoadingUtils.get().dismiss();
                        APPToast.show(ExceptionUtils.getMessage(e));
                        waitNext();
                    }
                });
    }

    /**
     * The first reward, while isFirstReward is set, adds a flat 3 and clears the flag; later
     * rewards add an amount banded by eCPM. The eCPM arrives as an int widened to float.
     */
    private void addAnswerIngots(float value) {
        if (AppData.get().isFirstReward()) {
            AppData.get().setFirstReward(false);
            AppData.get().setAnswerIngots(AppData.get().getAnswerIngots() + 3f);
        } else {
            // The eCPM value is divided by 100 and then banded. For example 4500 gives
            // ecpmBand = 45, which falls in the 30–50 band, so baseIngots = 0.2. Anything at or
            // below 30, including zero or negative values, gets 0.1.
            float ecpmBand = value / 100;
            float baseIngots = 0;
            if (ecpmBand <= 30) {
                baseIngots = 0.1f;
            } else if (ecpmBand > 30 && ecpmBand <= 50) {
                baseIngots = 0.2f;
            } else if (ecpmBand > 50 && ecpmBand <= 100) {
                baseIngots = 0.3f;
            } else if (ecpmBand > 100 && ecpmBand <= 150) {
                baseIngots = 0.4f;
            } else if (ecpmBand > 150 && ecpmBand <= 200) {
                baseIngots = 0.5f;
            } else if (ecpmBand > 200 && ecpmBand <= 400) {
                baseIngots = 0.6f;
            } else if (ecpmBand > 400) {
                baseIngots = 0.7f;
            }
            float ingots;
            // Randomly raises or lowers baseIngots by 0 to 9 percent. With baseIngots = 0.2 the
            // amount added is between 0.182 and 0.218.
            if (RandomUtils.random.nextBoolean()) {
                ingots = baseIngots + (baseIngots / 100) * RandomUtils.random.nextInt(10);
            } else {
                ingots = baseIngots - (baseIngots / 100) * RandomUtils.random.nextInt(10);
            }
            AppData.get().setAnswerIngots(AppData.get().getAnswerIngots() + ingots);
        }
    }

    private void checkShowInterstitial() {
        //展示互动插屏
        long latestShowTime = CommonData.get().getLatestAdCloseTime(AdType.INTERSTITIAL_FULL);
        // The interstitial is skipped until getInterstitialShowInterval has passed since the last
        // one closed; for example, with an interval of 60000 it is skipped if the last one closed
        // 40 seconds ago.
        if (System.currentTimeMillis() - latestShowTime < AppData.get().getInterstitialShowInterval()) {
            return;
        }
        // A positive AD.get().getIntervals value also skips it; otherwise the cancel-count rule
        // decides.
        int intervals = AD.get().getIntervals(AdType.INTERSTITIAL_FULL);
        if (intervals > 0) {
            //倒计时中
            return;
        }
        if (AppData.get().getRedEnveploeCancel() % AppData.get().getInterstitialTarget1ExecTimes() == 0) {
            showInterstitialFull();
        }
    }

    /**
     * Requests an interstitial unless the last one closed within the configured interval. The ad
     * is shown from onLoadSuccess, and also at once if the returned ad already reports ready.
     * Either show happens only while MainActivity reports resumed, and exceptions from that check
     * or from show are ignored.
     */
    private void showInterstitialFull() {
        //展示互动插屏
        long latestShowTime = CommonData.get().getLatestAdCloseTime(AdType.INTERSTITIAL_FULL);
        if (System.currentTimeMillis() - latestShowTime < AppData.get().getInterstitialShowInterval()) {
            return;
        }
        interstitialFullAd = AD.get().loadInterstitialFullAd(getActivity(), AdUnitUtils.getAdUnitId(AdType.INTERSTITIAL_FULL), new InterstitialFullAdListenerAdapter() {
            @Override
            public void onLoadSuccess(AdInfo adInfo) {
                try {
                    if (MainActivity.getInstance().isResume()) {
                        interstitialFullAd.show(getActivity());
                    }
                } catch (Exception e) {
                }
            }
        });
        if (interstitialFullAd != null && interstitialFullAd.isReady()) {
            try {
                if (MainActivity.getInstance().isResume()) {
                    interstitialFullAd.show(getActivity());
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Raises the stored level before the delay, so the following next() reads the next question;
     * the 1.5 s sleep on an io thread keeps the right or wrong feedback on screen before refreshUI
     * replaces it.
     */
    private void waitNext() {
        //直接进入下一题
        AppData.get().setLevel(AppData.get().getLevel() + 1);
        Flowable.create(new FlowableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(FlowableEmitter<Object> stringFlowableEmitter) throws Throwable {
                        Thread.sleep(1500);
                        stringFlowableEmitter.onNext(true);
                    }
                }, BackpressureStrategy.DROP).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Throwable {
                        next();
                    }
                });

    }

    /**
     * Pauses all three players so neither video nor music keeps playing while the screen is
     * hidden; onResume resumes them.
     */
    @Override
    public void onPause() {
        super.onPause();
        _VideoViewMp3.pause();
        _VideoView.pause();
        mVideoView.pause();
    }

    /**
     * Also redraws the avatar and amounts from AppData, then fetches fresh user info; the
     * refresh() here uses up any refreshR flag set in initView or before leaving the screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshAvatar();

        _VideoViewMp3.resume();
        _VideoView.resume();
        mVideoView.resume();
        refresh();
        refreshAmount();
    }

    /**
     * Stops both loops, since their posted runnables update views belonging to the layout being
     * destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        pollThread.interrupt();
        barrageThread.interrupt();
    }

    /**
     * Fetches the user's answer info on an io thread. On success it stores the info in AppData,
     * redraws through refresh(), updates the notification and plays a pending count-up; a failure
     * is only logged and leaves AppData and the texts as they were.
     */
    private void refreshAmount() {
        Flowable.create(new FlowableOnSubscribe<MyResource<GCAnswerUserInfo>>() {
                    @Override
                    public void subscribe(FlowableEmitter<MyResource<GCAnswerUserInfo>> emitter) throws Throwable {
                        emitter.onNext(Api.get().getGCAnswerUserInfo());
                    }
                }, BackpressureStrategy.DROP).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyResource<GCAnswerUserInfo>>() {
                    @Override
                    public void accept(MyResource<GCAnswerUserInfo> myResource) throws Throwable {
                        WXFGException e = myResource.getException();
                        if (e != null) {
                            SDKLOG.log(TAG, "refreshAmount:" + e.toString());
                        } else {
                            GCAnswerUserInfo data = myResource.getData();
                            AppData.get().setGCAnswerUserInfo(data);
                            refresh();
                            NotifiUtil.getInstance().updataNotifi();
                            if (playAddAnim) {
                                playAddAmountAnim();
                                playAddAnim = false;
                            }
                        }
                    }
                });
    }

    /**
     * For the user levels listed below, reports the level to the server until a call succeeds, and
     * stores each success per level so that later calls skip that level. Levels 8 and 30 also open
     * TransferLevelUpgradeDialog with the numbers shown.
     */
    private void checkUpdateLevel() {
        int level = AppData.get().getUserLevel();
        if (!AppData.get().getUpdateLevelSuccess(level)) {
            if (level == 1 || level == 8 || level == 30 || level == 40 || level == 45 || level == 48) {
                Flowable.create(new FlowableOnSubscribe<MyResource<GCAnswerUpdateLevelResult>>() {
                            @Override
                            public void subscribe(FlowableEmitter<MyResource<GCAnswerUpdateLevelResult>> emitter) throws Throwable {
                                emitter.onNext(Api.get().updateGCAnswerLevel(level));
                            }
                        }, BackpressureStrategy.DROP).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<MyResource<GCAnswerUpdateLevelResult>>() {
                            @Override
                            public void accept(MyResource<GCAnswerUpdateLevelResult> gcAnswerUpdateLevelResultMyResource) throws Throwable {
                                if (gcAnswerUpdateLevelResultMyResource.getException() == null) {
                                    GCAnswerUpdateLevelResult d = gcAnswerUpdateLevelResultMyResource.getData();
                                    if (d != null) {
                                        Boolean success = d.getSuccess();
                                        if (success != null && success) {
                                            AppData.get().setUpdateLevelSuccess(level, success);
                                            if (level == 8) {
                                                TransferLevelUpgradeDialog.show(getActivity(), 100, 120);
                                            } else if (level == 30) {
                                                TransferLevelUpgradeDialog.show(getActivity(), 120, 150);
                                            }
                                        }

                                        // A true beforeTransfer is stored together with the level,
                                        // whether or not the success flag was true.
                                        Boolean beforeTransfer = d.getBeforeTransfer();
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
    }
}
