/*
 * Provides a generic base fragment that follows the activity base: it builds loading, error and
 * success popup hints against the host activity in onAttach and releases them in onDetach. It
 * inflates the layout from getLayoutId, keeps it in view when the fragment view is recreated, and
 * toggles three optional status panels. Hint methods called off the main thread post their work
 * through getActivity().runOnUiThread, so those calls need the fragment to be attached.
 */
package com.dravator.app.base.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.hjq.window.EasyWindow;
import com.dravator.common.utils.ThreadPoolUtils;
import com.dravator.sdk.base.R;
import com.dravator.sdk.statusbar.utils.StatusBarUtils;

import org.jetbrains.annotations.NotNull;

/**
 * VM is the view model type returned by initViewModel, which is called at the end of onAttach.
 */
public class BaseFragment<VM extends BaseViewModel> extends Fragment {
    private final static String TAG = "BaseFragment::Java";
    /**
     * Holds the inflated root. Once set it is reused by later onCreateView calls, and findViewById
     * reads from it.
     */
    protected View view;

    protected VM viewModel;

    protected String startSource;
    protected String startTarget;

    /**
     * Guards onViewCreated, so its call to super and to initView happen only once for the life of
     * this instance.
     */
    protected boolean isNavigationViewInit = false;

    private EasyWindow loading;
    private EasyWindow error, success;

    private RelativeLayout _RelativeLayoutLoading;
    private RelativeLayout _RelativeLayoutEmpty;
    private RelativeLayout _RelativeLayoutLoadFailure;
    private TextView _TextViewLoadRefresh;

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        // The hints are created before super.onAttach and use getActivity() as their context, so
        // they belong to the host activity, not to the fragment view.
        loading = new EasyWindow<>(getActivity())
                .setContentView(com.dravator.sdk.base.R.layout.com_w_sdk_view_loading)
                .setDuration(Integer.MAX_VALUE)
                .setAnimStyle(android.R.style.Animation_Translucent)
                .setOutsideTouchable(false)
                .setBackgroundDimAmount(0.5f)
                .setImageDrawable(android.R.id.icon, com.dravator.sdk.base.R.drawable.com_w_sdk_dialog_loading)
                .setTextColor(android.R.id.message, Color.parseColor("#ffffff"))
                .setText(android.R.id.message, "加载中...");

        error = new EasyWindow<>(getActivity())
                .setContentView(com.dravator.sdk.base.R.layout.com_w_sdk_view_loading)
                .setDuration(2300)
                .setAnimStyle(android.R.style.Animation_Translucent)
                .setOutsideTouchable(false)
                .setBackgroundDimAmount(0.5f)
                .setImageDrawable(android.R.id.icon, com.dravator.sdk.base.R.drawable.com_w_sdk_sdk_dialog_error)
                .setTextColor(android.R.id.message, Color.parseColor("#ffffff"))
                .setText(android.R.id.message, "出错了");

        success = new EasyWindow<>(getActivity())
                .setContentView(com.dravator.sdk.base.R.layout.com_w_sdk_view_loading)
                .setDuration(2300)
                .setAnimStyle(android.R.style.Animation_Translucent)
                .setOutsideTouchable(false)
                .setBackgroundDimAmount(0.5f)
                .setImageDrawable(android.R.id.icon, com.dravator.sdk.base.R.drawable.com_w_sdk_dialog_success)
                .setTextColor(android.R.id.message, Color.parseColor("#ffffff"))
                .setText(android.R.id.message, "成功");

        // The view model is created after super.onAttach, so initViewModel can use the attached
        // context.
        super.onAttach(context);
        viewModel = initViewModel();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated and the status panels looked up only when no view is cached; a
        // recreated view returns the same root without a new lookup.
        if (view == null) {
            // Only a positive id is inflated; otherwise the default Fragment implementation
            // supplies the view.
            if (getLayoutId() > 0) {
                view = inflater.inflate(getLayoutId(), container, false);
                try {
                    _RelativeLayoutLoading = view.findViewById(R.id._RelativeLayoutLoading);
                    _RelativeLayoutEmpty = view.findViewById(R.id._RelativeLayoutEmpty);
                    _RelativeLayoutLoadFailure = view.findViewById(R.id._RelativeLayoutLoadFailure);

                    _TextViewLoadRefresh = view.findViewById(R.id._TextViewLoadRefresh);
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
            } else {
                view = super.onCreateView(inflater, container, savedInstanceState);
            }
        }
        // These run on every onCreateView call. On the first creation initView also runs from
        // onViewCreated, so it runs twice in total.
        initView();
        setStatusBar();
        return view;
    }

    private void setStatusBar() {
        View imageView = null;
        // A null view is passed to StatusBarUtils on purpose through the typed local.
        StatusBarUtils.setTranslucentForImageViewInFragment(getActivity(), 1, imageView);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable Bundle savedInstanceState) {
        // On later view creations both super.onViewCreated and initView are skipped here.
        if (!isNavigationViewInit) {
            super.onViewCreated(view, savedInstanceState);
            initView();
            isNavigationViewInit = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    protected VM initViewModel() { return null; }

    protected void initView() {}

    /**
     * Reads from the cached root, so a call before onCreateView has set view throws
     * NullPointerException.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        return view.findViewById(id);
    }

    // 3个状态页
    protected void hideAllStatus() {
        if(_RelativeLayoutLoading != null)
            _RelativeLayoutLoading.setVisibility(View.GONE);
        if(_RelativeLayoutEmpty != null)
            _RelativeLayoutEmpty.setVisibility(View.GONE);
        if(_RelativeLayoutLoadFailure != null)
            _RelativeLayoutLoadFailure.setVisibility(View.GONE);
    }

    /**
     * No background panel exists here, so only the loading panel is made visible.
     */
    protected void showLoadingPage() {
        this.hideAllStatus();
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
     * Protected here, unlike in the activity base, so subclasses can react when the refresh text
     * is clicked.
     */
    protected void loadFailureRefresh() {
    }


    protected void showLoadingHint() {
        if(loading != null && !loading.isShowing())
            loading.show();
    }

    protected void hideLoadingHint() {
        // Checks the thread by its name, while the other hint methods ask
        // ThreadPoolUtils.isMain().
        if(!("main".equalsIgnoreCase(Thread.currentThread().getName()))) {
            getActivity().runOnUiThread(new Runnable() {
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

    protected void showErrorHint(String text) {
        // If an error hint is already showing, the new text is dropped rather than queued.
        if(ThreadPoolUtils.getInstance().isMain()) {
            if(error != null && !error.isShowing()) {
                error.setText(text);
                error.show();
            }
        } else {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(error != null && !error.isShowing()) {
                        error.setText(text);
                        error.show();
                    }
                }
            });
        }
    }

    protected void showSuccessHint(String text) {
        if(ThreadPoolUtils.getInstance().isMain()) {
            if (success != null && !success.isShowing()) {
                success.setText(text);
                success.show();
            }
        } else {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(success != null && !success.isShowing()) {
                        success.setText(text);
                        success.show();
                    }
                }
            });
        }
    }

    /**
     * Each call builds and shows a new AlertDialog, so repeated calls stack dialogs, unlike the
     * single-instance hints.
     */
    protected void showMessage(String text) {
        if(ThreadPoolUtils.getInstance().isMain())
            new AlertDialog.Builder(getActivity())
                .setMessage(text)
                .create().show();
        else
            getActivity().runOnUiThread(() -> {
                new AlertDialog.Builder(getActivity())
                        .setMessage(text)
                        .create().show();
            });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // The hints are bound to the host activity, so they are released here and rebuilt on the
        // next attach.
        if (loading != null)
            loading.cancel();
        if (error != null)
            error.cancel();
        if (success != null)
            success.cancel();
        // Once the fields are null, the show and hide calls do nothing until the next onAttach
        // builds the hints again.
        loading = null;
        error = null;
        success = null;
        super.onDetach();
    }

    /**
     * A value of 0 or below leaves inflation to Fragment.onCreateView.
     */
    protected int getLayoutId() {return 0;}
}
