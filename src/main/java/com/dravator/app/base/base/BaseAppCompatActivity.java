/*
 * Provides a generic base activity that sets up three popup hints (loading, error, success). It
 * can make the window translucent or full screen through reflection, and it sets the content from
 * a view or a layout id that a subclass supplies. Subclasses override the hook methods, and
 * onCreate calls them in a fixed order: view model, window flags, hints, content, status bar,
 * views. On the layout-id path it also looks up optional status panels, which the show*Page
 * methods toggle. Each panel and hint is null-checked before use, so a layout may leave any of
 * them out.
 */
package com.dravator.app.base.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.hjq.window.EasyWindow;
import com.dravator.common.utils.ResUtils;
import com.dravator.sdk.base.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * VM is the view model type that a subclass returns from initViewModel.
 */
public class BaseAppCompatActivity<VM extends BaseViewModel> extends AppCompatActivity {
    /**
     * Assigned from initViewModel as the first step of onCreate after super, so it stays null
     * unless a subclass overrides that hook.
     */
    protected VM viewModel;

    /**
     * Created in onCreate with a duration of Integer.MAX_VALUE, so it stays up until
     * hideLoadingHint cancels it.
     */
    private EasyWindow loading;
    private EasyWindow error, success;

    /**
     * Found by id in onCreate on the layout-id path; each stays null when the layout lacks that
     * view, and every toggle checks for null.
     */
    private RelativeLayout _RelativeLayoutLoading;
    private RelativeLayout _RelativeLayoutEmpty;
    private RelativeLayout _RelativeLayoutLoadFailure;

    private TextView _TextViewLoadRefresh;

    /**
     * Unlike the other panels, this one is shown only by showLoadingPage.
     */
    private RelativeLayout _RelativeLayoutStatusBackground;

    /**
     * When a subclass returns true, onCreate calls setTransparent before any content is set.
     */
    protected boolean transparent() {
        return false;
    }

    /**
     * Defaults to true, so every subclass gets the display-cutout and immersive flags unless it
     * overrides this.
     */
    protected boolean fullScreen() {
        return true;
    }


    /**
     * Called only on the layout-id path, after setContentView, so a subclass can look up views
     * here.
     */
    protected void setStatusBar() {}

    @SuppressLint("PrivateApi")
    private void setTransparent() {
        try {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().getDecorView().setBackground(null);
            Method getActivityOptions = Activity.class.getDeclaredMethod("getActivityOptions");
            getActivityOptions.setAccessible(true);
            Object options = getActivityOptions.invoke(this);

            // Searches Activity's nested classes for the listener type that convertToTranslucent
            // takes; if several match, the last one found is kept.
            Class<?>[] classes = Activity.class.getDeclaredClasses();
            Class<?> translucentConversionListenerClazz = null;
            for (Class clazz : classes) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz;
                }
            }
            Method convertToTranslucent = Activity.class.getDeclaredMethod("convertToTranslucent",
                    translucentConversionListenerClazz, ActivityOptions.class);
            convertToTranslucent.setAccessible(true);
            // A null listener is passed, so no callback is received when the conversion finishes.
            convertToTranslucent.invoke(this, null, options);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    protected VM initViewModel() { return null; }

    protected void initView() {}

    protected void showLoadingHint() {
        if(loading != null && !loading.isShowing())
            loading.show();
    }

    protected void hideLoadingHint() {
        // Compares the current thread's name with "main", ignoring case; any other name sends the
        // cancel to the UI thread through runOnUiThread.
        if(!("main".equalsIgnoreCase(Thread.currentThread().getName()))) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(loading != null && loading.isShowing())
                        loading.cancel();
                }
            });
        } else {
            if(loading != null && loading.isShowing())
                loading.cancel();
        }
    }

    /**
     * While an error hint is already showing, the call is ignored and its text is dropped. For
     * example, a second call made 1000 ms into a 2300 ms hint shows nothing.
     */
    protected void showErrorHint(String text) {
        if(!("main".equalsIgnoreCase(Thread.currentThread().getName()))) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(error != null && !error.isShowing()) {
                        error.setText(text);
                        error.show();
                    }
                }
            });
        } else {
            if(error != null && !error.isShowing()) {
                error.setText(text);
                error.show();
            }
        }
    }

    protected void showSuccessHint(String text) {
        if(!("main".equalsIgnoreCase(Thread.currentThread().getName()))) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(success != null && !success.isShowing()) {
                        success.setText(text);
                        success.show();
                    }
                }
            });
        } else {
            if(success != null && !success.isShowing()) {
                success.setText(text);
                success.show();
            }
        }
    }

    // 4个状态页
    protected void hideAllStatus() {
        // Hides all four panels, including the background that only showLoadingPage brings back.
        if(_RelativeLayoutLoading != null)
            _RelativeLayoutLoading.setVisibility(View.GONE);
        if(_RelativeLayoutEmpty != null)
            _RelativeLayoutEmpty.setVisibility(View.GONE);
        if(_RelativeLayoutLoadFailure != null)
            _RelativeLayoutLoadFailure.setVisibility(View.GONE);
        if(_RelativeLayoutStatusBackground != null)
            _RelativeLayoutStatusBackground.setVisibility(View.GONE);
    }

    /**
     * Shows the background together with the loading panel; the empty and error pages leave the
     * background hidden.
     */
    protected void showLoadingPage() {
        this.hideAllStatus();
        if(_RelativeLayoutStatusBackground != null)
            _RelativeLayoutStatusBackground.setVisibility(View.VISIBLE);
        if(_RelativeLayoutLoading != null)
            _RelativeLayoutLoading.setVisibility(View.VISIBLE);
    }

    protected void showEmptyPage() {
        this.hideAllStatus();
        if(_RelativeLayoutEmpty != null)
            _RelativeLayoutEmpty.setVisibility(View.VISIBLE);
    }

    protected void showErrorPage() {
        this.hideAllStatus();
        if(_RelativeLayoutLoadFailure != null)
            _RelativeLayoutLoadFailure.setVisibility(View.VISIBLE);
    }

    /**
     * Runs when _TextViewLoadRefresh is clicked; the listener is attached in onCreate.
     */
    private void loadFailureRefresh() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the window setup and initView, so overrides of those can already use
        // viewModel.
        viewModel = initViewModel();

        if (transparent()) {
            setTransparent();
        }
        //全面屏
        if (fullScreen()) {
            // The cutout mode constant and the immersive-sticky flag are read by reflection. If
            // either field is missing, the exception is ignored, and setSystemUiVisibility is then
            // never reached.
            WindowManager.LayoutParams params = getWindow().getAttributes();
            try {
                Class clazz = params.getClass();
                Field layoutInDisplayCutoutMode = clazz.getField("layoutInDisplayCutoutMode");
                Field fieldLayoutInDisplayCutoutModeShort = clazz.getDeclaredField("LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES");
                int LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGE = fieldLayoutInDisplayCutoutModeShort.getInt(null);
                layoutInDisplayCutoutMode.setInt(params, LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGE);
                clazz = View.class;
                int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | clazz.getDeclaredField("SYSTEM_UI_FLAG_IMMERSIVE_STICKY").getInt(null);
                getWindow().getDecorView().setSystemUiVisibility(flags);
            } catch (Exception ignored) {
            }
        }

        // The three hints share one layout and differ in icon, text and duration: the loading hint
        // uses Integer.MAX_VALUE, while error and success close after 2300.
        loading = new EasyWindow<>(this)
                .setContentView(com.dravator.sdk.base.R.layout.com_w_sdk_view_loading)
                .setDuration(Integer.MAX_VALUE)
                .setAnimStyle(android.R.style.Animation_Dialog)
                .setOutsideTouchable(false)
                .setBackgroundDimAmount(0.5f)
                .setImageDrawable(android.R.id.icon, com.dravator.sdk.base.R.drawable.com_w_sdk_dialog_loading)
                .setTextColor(android.R.id.message, Color.parseColor("#ffffff"))
                .setText(android.R.id.message, "加载中...");

        error = new EasyWindow<>(this)
                .setContentView(com.dravator.sdk.base.R.layout.com_w_sdk_view_loading)
                .setDuration(2300)
                .setAnimStyle(android.R.style.Animation_Dialog)
                .setOutsideTouchable(false)
                .setBackgroundDimAmount(0.5f)
                .setImageDrawable(android.R.id.icon, com.dravator.sdk.base.R.drawable.com_w_sdk_sdk_dialog_error)
                .setTextColor(android.R.id.message, Color.parseColor("#ffffff"))
                .setText(android.R.id.message, "出错了");

        success = new EasyWindow<>(this)
                .setContentView(com.dravator.sdk.base.R.layout.com_w_sdk_view_loading)
                .setDuration(2300)
                .setAnimStyle(android.R.style.Animation_Dialog)
                .setOutsideTouchable(false)
                .setBackgroundDimAmount(0.5f)
                .setImageDrawable(android.R.id.icon, com.dravator.sdk.base.R.drawable.com_w_sdk_dialog_success)
                .setTextColor(android.R.id.message, Color.parseColor("#ffffff"))
                .setText(android.R.id.message, "成功");

        // A non-null view from getLayoutView takes priority. On that path setStatusBar, initView
        // and the status-panel lookup do not run.
        View layoutView = getLayoutView();
        if(layoutView != null)
            setContentView(layoutView);
        else {
            int layoutId = getLayoutId();
            // A layout id of 0, the default, means no content is set, but the status-panel lookup
            // below still runs and leaves null fields.
            if(layoutId != 0) {
                try {
                    // Content is set before setStatusBar and initView so that both can find views.
                    // An exception from either is printed and rethrown.
                    setContentView(layoutId);
                    setStatusBar();
                    initView();
                } catch (Exception e) {
                    e.printStackTrace();
                    throw e;
                }
            }

            // Lookup errors are printed and do not stop onCreate.
            try {
                _RelativeLayoutLoading = findViewById(R.id._RelativeLayoutLoading);
                _RelativeLayoutEmpty = findViewById(R.id._RelativeLayoutEmpty);
                _RelativeLayoutLoadFailure = findViewById(R.id._RelativeLayoutLoadFailure);

                _TextViewLoadRefresh = findViewById(R.id._TextViewLoadRefresh);

                // Resolved by resource name through ResUtils, unlike the other panels, which use R
                // ids.
                _RelativeLayoutStatusBackground = findViewById(ResUtils.getId(this, "_RelativeLayoutStatusBackground"));

                if(_TextViewLoadRefresh != null)
                    _TextViewLoadRefresh.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loadFailureRefresh();
                        }
                    });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Used only when getLayoutView returns null; a return of 0 skips setContentView, setStatusBar
     * and initView.
     */
    protected int getLayoutId() {
        return 0;
    }

    protected View getLayoutView() {
        return null;
    }
}
