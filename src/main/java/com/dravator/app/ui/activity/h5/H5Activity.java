/*
 * Shows a web page inside an embedded AgentWeb view. The page title and address arrive through the
 * TITLE and URL intent extras. onCreate finds the views, builds the web view inside the container
 * layout and loads the URL. The pause, resume and destroy callbacks pass through to AgentWeb's web
 * lifecycle, so the page follows the activity's state. The hardware back key first walks back
 * through the page history, while the back image closes the screen at once.
 */
package com.dravator.app.ui.activity.h5;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.dravator.app.R;
import com.dravator.app.ui.base.AppBaseActivity;
import com.dravator.sdk.statusbar.utils.StatusBarUtils;

public class H5Activity extends AppBaseActivity implements View.OnClickListener {
    /**
     * Intent extra keys that callers fill with the page title and the address to load before they
     * start this activity.
     */
    public static final String TITLE = "_TITLE";
    public static final String URL = "_URL";

    private LinearLayout _LinearLayoutWebView;
    private TextView _TextViewTitle;
    private ImageView _ImageViewBack;

    private AgentWeb agentWeb;

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setColor(this, getResources().getColor(R.color.main_2), 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be looked up after super.onCreate, which is where the base activity is
        // expected to set the content view from getLayoutId.
        _LinearLayoutWebView = findViewById(R.id._LinearLayoutWebView);
        _TextViewTitle = findViewById(R.id._TextViewTitle);
        _ImageViewBack = findViewById(R.id._ImageViewBack);
        _ImageViewBack.setOnClickListener(this);
        Intent intent = getIntent();

        String title = intent.getStringExtra(TITLE);
        String url = intent.getStringExtra(URL);

        // The title comes only from the extra and never from the loaded page, so a missing extra
        // leaves the title bar empty.
        _TextViewTitle.setText(title);

        // The web view fills the container.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(_LinearLayoutWebView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(new WebChromeClient())
                .setWebViewClient(new WebViewClient())
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    public void onBackPressed() {
        // Navigate back inside the web view first; close only when there is no history left
        if (!agentWeb.back()) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id._ImageViewBack) {
            // Unlike the back key, this closes the screen without walking the web history.
            this.finish();
        }
    }

    @Override
    protected void onPause() {
        // agentWeb is only assigned in onCreate, so these lifecycle hooks rely on onCreate having
        // finished; the web view is paused before the activity's own onPause runs.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Tears down the web view before the activity is destroyed, so the page does not outlive
        // the screen.
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    protected boolean fullScreen() {
        return false;
    }
}
