/*
 * Stand-in for the ad network SDK (CSJ / GroMore mediation): the network is not rebuilt, this
 * keeps only the members the app calls so that its ad code runs.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdLoadInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * The one ad the stand-in network fills a request with. It is served as a Pangle ad with
 * client bidding, and is ready until it has been shown or destroyed. All callbacks run on the
 * main thread.
 */
abstract class StandInAd {
    /** Error code of a request that can't be filled. */
    static final int NO_FILL = 20001;
    /** eCPM of a filled ad, in fen, as mediation reports it. */
    static final String ECPM = "1500";
    /** How long a splash shows before it closes by itself. */
    static final long SPLASH_COUNTDOWN_MS = 5000;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    final AdSlot slot;
    private final MediationAdEcpmInfo ecpmInfo;
    boolean shown;
    boolean destroyed;

    StandInAd(AdSlot slot) {
        this.slot = slot;
        this.ecpmInfo = new MediationAdEcpmInfo("pangle", slot.getCodeId(), ECPM, 1, UUID.randomUUID().toString());
    }

    static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    /**
     * A plain coloured box with a word on it, standing for the ad's creative.
     */
    static TextView plainView(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x3F, 0x51, 0xB5));
        return view;
    }

    public boolean isReady() {
        return !shown && !destroyed;
    }

    public MediationAdEcpmInfo getBestEcpm() {
        return ecpmInfo;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }

    public List<MediationAdLoadInfo> getAdLoadInfo() {
        return Collections.singletonList(new MediationAdLoadInfo("pangle", slot.getCodeId(), 0, ""));
    }

    public void destroy() {
        destroyed = true;
    }

    /**
     * Marks the ad shown; false when it can't be shown (already shown or destroyed).
     */
    boolean startShow() {
        if (!isReady()) {
            return false;
        }
        shown = true;
        return true;
    }

    static final class Splash extends StandInAd implements CSJSplashAd, MediationSplashManager {
        private SplashAdListener listener;
        private boolean closed;

        Splash(AdSlot slot) {
            super(slot);
        }

        @Override
        public MediationSplashManager getMediationManager() {
            return this;
        }

        @Override
        public void setSplashAdListener(SplashAdListener listener) {
            this.listener = listener;
        }

        @Override
        public void setSplashCardListener(SplashCardListener listener) {
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        @Override
        public void showSplashView(ViewGroup container) {
            if (container == null || !startShow()) {
                return;
            }
            TextView view = plainView(container.getContext(), "广告  跳过");
            view.setOnClickListener(v -> close(1));
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            post(() -> {
                if (listener != null) {
                    listener.onSplashAdShow(this);
                }
            });
            MAIN.postDelayed(() -> close(2), SPLASH_COUNTDOWN_MS);
        }

        private void close(int closeType) {
            if (closed) {
                return;
            }
            closed = true;
            if (listener != null) {
                listener.onSplashAdClose(this, closeType);
            }
        }
    }

    static final class Reward extends StandInAd implements TTRewardVideoAd, MediationRewardManager {
        private RewardAdInteractionListener listener;

        Reward(AdSlot slot) {
            super(slot);
        }

        @Override
        public MediationRewardManager getMediationManager() {
            return this;
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        /**
         * The activity argument is ignored and no video plays, unlike the real SDK, which shows
         * the video in the given activity. Instead, show, complete, reward (always verified,
         * amount and name taken from the slot) and close all fire in one main-thread task.
         */
        @Override
        public void showRewardVideoAd(Activity activity) {
            if (!startShow()) {
                return;
            }
            post(() -> {
                if (listener == null) {
                    return;
                }
                listener.onAdShow();
                listener.onVideoComplete();
                Bundle extra = new Bundle();
                extra.putInt("reward_extra_key_error_code", 0);
                extra.putString("reward_extra_key_reward_name", slot.getMediationAdSlot().getRewardName());
                extra.putInt("reward_extra_key_reward_amount", slot.getMediationAdSlot().getRewardAmount());
                listener.onRewardArrived(true, 0, extra);
                listener.onAdClose();
            });
        }
    }

    static final class FullScreen extends StandInAd implements TTFullScreenVideoAd, MediationFullScreenManager {
        private FullScreenVideoAdInteractionListener listener;

        FullScreen(AdSlot slot) {
            super(slot);
        }

        @Override
        public MediationFullScreenManager getMediationManager() {
            return this;
        }

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            this.listener = listener;
        }

        /**
         * The activity argument is ignored and no video plays, unlike the real SDK, which shows
         * the video in the given activity. Instead, show, complete and close fire together in one
         * main-thread task.
         */
        @Override
        public void showFullScreenVideoAd(Activity activity) {
            if (!startShow()) {
                return;
            }
            post(() -> {
                if (listener == null) {
                    return;
                }
                listener.onAdShow();
                listener.onVideoComplete();
                listener.onAdClose();
            });
        }
    }

    /**
     * A template (express) feed or banner ad.
     */
    static final class Feed extends StandInAd implements TTFeedAd, TTNativeExpressAd, MediationNativeManager {
        private final Context context;
        private MediationExpressRenderListener listener;
        private View view;

        Feed(AdSlot slot, Context context) {
            super(slot);
            this.context = context;
        }

        @Override
        public MediationNativeManager getMediationManager() {
            return this;
        }

        @Override
        public boolean isExpress() {
            return true;
        }

        /**
         * A feed ad stays ready once rendered: it is shown by being on screen.
         */
        @Override
        public boolean isReady() {
            return !destroyed;
        }

        @Override
        public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        }

        @Override
        public void setVideoRewardListener(VideoRewardListener listener) {
        }

        @Override
        public void setVideoAdListener(VideoAdListener listener) {
        }

        @Override
        public void setExpressRenderListener(MediationExpressRenderListener listener) {
            this.listener = listener;
        }

        /**
         * Rendering in this stub always succeeds, on the next main-thread turn, with the slot's
         * width and height. It never reports a render failure.
         */
        @Override
        public void render() {
            post(() -> {
                View adView = getExpressAdView();
                if (listener != null) {
                    listener.onRenderSuccess(adView, slot.getWidth(), slot.getHeight(), true);
                }
            });
        }

        @Override
        public View getAdView() {
            return view;
        }

        /**
         * Built on first use; shows once it is attached to a window, and a tap on it is a click.
         */
        @Override
        public View getExpressAdView() {
            if (view == null) {
                TextView adView = plainView(context, "广告");
                adView.setMinHeight(slot.getHeight() > 0 ? slot.getHeight() : 200);
                adView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onAdClick();
                    }
                });
                adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        if (!shown) {
                            shown = true;
                            if (listener != null) {
                                listener.onAdShow();
                            }
                        }
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
                view = adView;
            }
            return view;
        }
    }
}
