/*
 * A RelativeLayout that inflates a native-ad layout, asks the AD singleton for a native ad sized
 * to the screen width minus 50dp, and places the rendered template view inside its ad root.
 * Construction ends in render(), which stops early on the native interval, the max limit or a
 * non-resumed CommonData. Control then flows from load success or readiness to nativeAd.render(),
 * then onRenderSuccess, then a thread that waits for resume, then setAdView on the UI thread.
 * setAdView resizes the root, the Lottie background and a RelativeLayout parent in chained posts,
 * applies config visibility and reports a "show" action on an IO thread.
 */
package com.dravator.app.sdk.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dravator.app.graphql.gen.types.GCRewardResult;
import com.dravator.app.sdk.AD;
import com.dravator.app.sdk.GameSdk;
import com.dravator.common.SDKLOG;
import com.dravator.common.data.CommonData;
import com.dravator.common.exception.WXFGException;
import com.dravator.common.resource.MyResource;
import com.dravator.common.utils.GsonUtils;
import com.dravator.common.utils.UIUtils;
import com.dravator.sdk.ad.framework.ad.NativeAd;
import com.dravator.sdk.ad.framework.adinfo.AdInfo;
import com.dravator.sdk.ad.framework.adinfo.AdType;
import com.dravator.sdk.ad.framework.listener.NativeAdListenerAdapter;
import com.dravator.sdk.ad.framework.params.NativeRenderFailure;
import com.dravator.sdk.ad.framework.params.NativeRenderSuccess;
import com.dravator.sdk.base.R;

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
 * 原生广告
 */
public class NativeAdView1 extends RelativeLayout implements View.OnClickListener {
    private static final String TAG = "NativeAdView";

    private boolean render = false;

    /**
     * Kept so that dip conversions and loadNative inside posted callbacks can use the construction
     * context.
     */
    private Context context;

    private RelativeLayout _RelativeLayoutAdRoot;

    private com.airbnb.lottie.LottieAnimationView _LottieAnimationView;
    private ImageView _ImageViewClose;
    private TextView _TextViewDislike;
    private RelativeLayout _RelativeLayoutTitle;

    public NativeAdView1(Context context) {
        super(context);
        init(context, null);
    }

    public NativeAdView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NativeAdView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Set only by the (Context, String) constructor, and before init, so the posted load in render
     * sees it; the other constructors leave it null, and loadNative receives that null.
     */
    private String adUnitId; //广告ID
    /**
     * Read from the NativeAdView_target styled attribute and forwarded to the ad as the "target"
     * extended parameter; it stays null when the view is built without attributes.
     */
    private String target;
    public NativeAdView1(Context context, String adUnitId) {
        super(context);
        this.adUnitId = adUnitId;
        init(context, null);
    }

    /**
     * Binds all child views before render() is called last, because the posted load and the
     * listener callbacks reach these fields.
     */
    private void init(Context context, AttributeSet attrs) {
        this.context = context;

        inflate(context, R.layout.com_dravator_view_native_ad, this);

        _RelativeLayoutAdRoot = (RelativeLayout) findViewById(R.id._RelativeLayoutAdRoot);
        _LottieAnimationView = (com.airbnb.lottie.LottieAnimationView) findViewById(R.id._LottieAnimationView);
        _ImageViewClose = (ImageView) findViewById(R.id._ImageViewClose);
        _ImageViewClose.setOnClickListener(this);
        _TextViewDislike = (TextView) findViewById(R.id._TextViewDislike);
        _TextViewDislike.setOnClickListener(this);

        _RelativeLayoutTitle = (RelativeLayout) findViewById(R.id._RelativeLayoutTitle);
        // INVISIBLE rather than GONE keeps the title bar's and background's space until refresh
        // applies the config flags.
        _RelativeLayoutTitle.setVisibility(INVISIBLE);
        _LottieAnimationView.setVisibility(INVISIBLE);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NativeAdView);
            target = typedArray.getString(R.styleable.NativeAdView_target);
            // TypedArray instances must be recycled after use.
            typedArray.recycle();
        }

        render();
    }

    public RelativeLayout getRelativeLayoutAdRoot() {
        return _RelativeLayoutAdRoot;
    }

    /**
     * Each config flag is read in its own try block, so an exception from one lookup chain cannot
     * stop the other from being applied. A null flag, or any exception, leaves that view's
     * visibility as it was, which is INVISIBLE unless changed before.
     */
    private void refresh() {
        try {
            Boolean flag = CommonData.get().getGCAuthClientConfig().getAdConfig().getShowNativeAdClose();
            if (flag != null) {
                if (!flag) {
                    _RelativeLayoutTitle.setVisibility(GONE);
                } else {
                    _RelativeLayoutTitle.setVisibility(VISIBLE);
                }
            }
        } catch (Exception e) {
        }
        try {
            Boolean flag = CommonData.get().getGCAuthClientConfig().getAdConfig().getShowNativeAdBackground();
            if (flag != null) {
                if (!flag) {
                    _LottieAnimationView.setVisibility(INVISIBLE);
                } else {
                    _LottieAnimationView.setVisibility(VISIBLE);
                }
            }
        } catch (Exception e) {
        }
    }

    private NativeAd nativeAd; //广告对象

    /**
     * Order of checks: a positive interval or a reached max limit hides the whole view. A
     * non-resumed CommonData returns without changing visibility and without scheduling another
     * attempt.
     */
    public void render() {
        int intervals = AD.get().getIntervals(AdType.NATIVE);
        if (intervals > 0) {
            SDKLOG.log(TAG, "未到间隔时间" + intervals);
            setVisibility(GONE);
            return;
        }
        boolean isMax = AD.get().isMaxLimtAd(AdType.NATIVE);
        if (isMax) {
            setVisibility(GONE);
            return;
        }
        if(!CommonData.get().isResume()) {
            SDKLOG.log(TAG, "not resume");
            return;
        }
        RelativeLayout relativeLayout = getRelativeLayoutAdRoot();
        // Posting to the root's queue runs the load on the UI thread after the current layout
        // pass.
        relativeLayout.post(()->{
            // Example: a 1080px screen at density 3 gives 1080 - 150 = 930px; height stays 0 and
            // is passed to loadNative as is.
            int width = UIUtils.getScreenWidth(context) - UIUtils.dip2px(context, 50);
            int height = 0;

            SDKLOG.log(TAG, "加载 宽度:" + width + " 高度:" + height);

            // The view stays hidden until setAdView inserts a template, so a failed or pending
            // load shows nothing.
            setVisibility(GONE);
            NativeAdListenerAdapter listener = new NativeAdListenerAdapter() {
                @Override
                public void onRenderSuccess(NativeRenderSuccess renderSuccess) {
                    SDKLOG.log(TAG, "渲染成功");
                    if (!render) {
                        // Polls every 100ms until CommonData reports resumed, swallowing
                        // interrupts and continuing to loop, then posts back so the template is
                        // attached on the UI thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                while(!CommonData.get().isResume()) {
                                    try {
                                        Thread.sleep(100);
                                    } catch (InterruptedException e) {

                                    }
                                }
                                post(new Runnable() {
                                    @Override
                                    public void run() {
                                        View view = renderSuccess.getAdTemplateView();
                                        setAdView(view);
                                    }
                                });
                            }
                        }).start();
                    }
                }

                @Override
                public void onRenderFailure(NativeRenderFailure failure) {
                    SDKLOG.log(TAG, "渲染失败:" + failure.getMessage());
                    // On a render failure the whole view is hidden.
                    setVisibility(GONE);
                }

                @Override
                public void onLoadSuccess(AdInfo adInfo) {
                    // Covers the case where the ad was not ready right after loadNative; it sets
                    // the same parameters as the ready path and starts rendering.
                    Map<String, Object> map = new HashMap<>();
                    map.put("target", target);
                    nativeAd.setExtendedParameter(map);
                    nativeAd.render();
                }

                @Override
                public void onDislikeSelected(int index, String reason) {
                    SDKLOG.log(TAG, "onSelected");
                    setVisibility(GONE);
                }

            };
            //创建原生广告
            nativeAd = AD.get().loadNative(context, adUnitId, width, height, listener);

            // A null ad hides the view and ends the posted work; no listener callback will follow.
            if (nativeAd == null) {
                SDKLOG.log(TAG, "nativeAd null");
                setVisibility(GONE);
                return;
            }

            // If the ad is ready at once it renders now; otherwise rendering waits for
            // onLoadSuccess.
            if (nativeAd.isReady()) {
                SDKLOG.log(TAG, "广告准备OK");
                Map<String, Object> map = new HashMap<>();
                map.put("target", target);
                nativeAd.setExtendedParameter(map);
                nativeAd.render();
            } else {
                SDKLOG.log(TAG, "广告准备NO");
            }
        });
    }

    /**
     * Called only from the UI-thread post in onRenderSuccess.
     */
    private void setAdView(View view) {
        nativeAd.setRender(); //表示已渲染过了

        // A View can have only one parent, so the template is detached first; otherwise addView
        // would throw IllegalStateException.
        UIUtils.removeFromParent(view);
        _RelativeLayoutAdRoot.removeAllViews();
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_HORIZONTAL, TRUE);
        lp.addRule(ALIGN_PARENT_BOTTOM, TRUE);
        _RelativeLayoutAdRoot.addView(view, lp);
        setVisibility(VISIBLE);

        // Waits until the template has been laid out so getHeight is real. Example: a 600px
        // template sets the root to 600 and, at density 3, the Lottie to 600 + 18 = 618px.
        view.post(()-> {
            int height = view.getHeight();
            LayoutParams _lp = (LayoutParams) _RelativeLayoutAdRoot.getLayoutParams();
            _lp.height = height;
            SDKLOG.log(TAG, "AD宽度:" + _lp.width);
            SDKLOG.log(TAG, "AD高度:" + _lp.height);
            _lp.addRule(ALIGN_PARENT_BOTTOM, TRUE);
            _RelativeLayoutAdRoot.setLayoutParams(_lp);

            ViewGroup.LayoutParams lp1 = _LottieAnimationView.getLayoutParams();
            _LottieAnimationView.post(()->{
                lp1.height = height + UIUtils.dip2px(context, 6);
                SDKLOG.log(TAG, "LOTTIE宽度:" + lp1.width);
                SDKLOG.log(TAG, "LOTTIE高度:" + lp1.height);
                _LottieAnimationView.setLayoutParams(lp1);
                // A third post runs after the Lottie resize, so _LottieAnimationView.getHeight
                // below reflects the new height.
                post(new Runnable() {
                    @Override
                    public void run() {
                        int width = getWidth();
                        int height = getHeight();
                        ViewParent viewParent = getParent();
                        // A detached view has nothing to resize, so the step ends with no refresh
                        // and no show report.
                        if (viewParent == null) {
                            return;
                        }
                        SDKLOG.log(TAG, viewParent.getClass().getCanonicalName());
                        // Only a RelativeLayout parent is resized; any other parent type skips the
                        // resize, refresh and the show report alike.
                        if (viewParent instanceof RelativeLayout) {
                            RelativeLayout relativeLayout = (RelativeLayout) viewParent;
                            ViewGroup.LayoutParams lp = relativeLayout.getLayoutParams();
                            lp.width = LayoutParams.WRAP_CONTENT;
                            try {
                                // The parent's height is the Lottie height plus 30dp when the
                                // close bar is shown. A config exception falls back to the Lottie
                                // height alone. A null flag leaves the parent's existing height
                                // unchanged.
                                Boolean flag = CommonData.get().getGCAuthClientConfig().getAdConfig().getShowNativeAdClose();
                                if (flag != null) {
                                    if (!flag) {
                                        lp.height = _LottieAnimationView.getHeight();
                                    } else {
                                        lp.height = _LottieAnimationView.getHeight() + UIUtils.dip2px(context, 30);
                                    }
                                }
                            } catch (Exception e) {
                                lp.height = _LottieAnimationView.getHeight();
                            }

                            relativeLayout.post(()->{
                                SDKLOG.log(TAG, "父布局宽度:" + relativeLayout.getWidth());
                                SDKLOG.log(TAG, "父布局高度:" + relativeLayout.getHeight());
                            });

                            relativeLayout.setLayoutParams(lp);
                            setBackgroundColor(Color.parseColor("#ffffff"));

                            // Config visibility is applied only now that the ad is in place and
                            // sized.
                            refresh();

                            try {
                                // Reports the "show" action on the io scheduler to keep the
                                // network call off the UI thread. The source never emits, so the
                                // empty consumer is never called, and the result or exception is
                                // only logged.
                                Flowable.create(new FlowableOnSubscribe<Object>() {
                                    @Override
                                    public void subscribe(FlowableEmitter<Object> emitter) throws Throwable {
                                        Map<String, Object> extendedParameter = new HashMap<>();
                                        extendedParameter.put("ad_type", AdType.NATIVE.getValue());

                                        MyResource<List<GCRewardResult>> resource_updateAdAction = GameSdk.get().updateAdAction("show", extendedParameter, nativeAd);

                                        WXFGException ex = resource_updateAdAction.getException();
                                        if (ex != null) {
                                            SDKLOG.log(TAG, "NATIVE updateAdAction exception:" + ex.toString());
                                        } else {
                                            List<GCRewardResult> data = resource_updateAdAction.getData();
                                            SDKLOG.log(TAG, "NATIVE updateAdAction data:" + GsonUtils.get().print().toJson(data));
                                        }
                                    }
                                }, BackpressureStrategy.DROP)
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(new Consumer<Object>() {
                                    @Override
                                    public void accept(Object object) throws Throwable {
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            });
        });
    }

    /**
     * Close and dislike act the same way: they remove the template from the root and hide the
     * view.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id._ImageViewClose) {
            _RelativeLayoutAdRoot.removeAllViews();
            setVisibility(GONE);
        } else if (id == R.id._TextViewDislike) {
            _RelativeLayoutAdRoot.removeAllViews();
            setVisibility(GONE);
        }
    }
}
