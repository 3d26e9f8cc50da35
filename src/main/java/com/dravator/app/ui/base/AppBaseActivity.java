package com.dravator.app.ui.base;

import com.dravator.app.base.base.BaseAppCompatActivity;
import com.dravator.app.base.base.BaseViewModel;

/**
 * Base of the app's activities. The hooks and hints they use (layout id, initView, status bar,
 * full screen, view model, loading and error hints) live in BaseAppCompatActivity.
 */
public class AppBaseActivity<VM extends BaseViewModel> extends BaseAppCompatActivity<VM> {
}
