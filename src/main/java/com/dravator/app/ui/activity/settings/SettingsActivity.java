/*
 * Settings screen that fills a fixed list of eight labelled entries and shows it through Adapter
 * in a vertical RecyclerView. The back icon closes the screen, and tapping the title opens the
 * mediation test tool, but only when SDKLOG.isLog() is true.
 */
package com.dravator.app.ui.activity.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.mtesttools.api.TTMediationTestTool;
import com.dravator.app.R;
import com.dravator.app.ui.base.AppBaseActivity;
import com.dravator.common.SDKLOG;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置
 */
public class SettingsActivity extends AppBaseActivity implements View.OnClickListener {
    private RecyclerView _RecyclerView;
    private ImageView _ImageViewBack;
    private TextView _TextViewTitle;
    private Adapter adapter;
    private List<Adapter.Item> datas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void initView() {
        _RecyclerView = (RecyclerView) findViewById(R.id._RecyclerView);
        _TextViewTitle = (TextView) findViewById(R.id._TextViewTitle);
        _TextViewTitle.setOnClickListener(this);
        _ImageViewBack = (ImageView) findViewById(R.id._ImageViewBack);
        _ImageViewBack.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // _RecyclerView is only assigned in initView, so that lookup must have run by the time
        // super.onCreate returns, or setAdapter below meets a null field.
        super.onCreate(savedInstanceState);
        // initData fills the list before the adapter is built, so the first layout already has
        // every row and no notify call is needed.
        initData();
        adapter = new Adapter(this, datas);
        _RecyclerView.setAdapter(adapter);
        _RecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initData() {
        List<Adapter.Item> temp = new ArrayList<>();
        temp.add(new Adapter.Item("用户协议", R.drawable.ic_user_agreement));
        temp.add(new Adapter.Item("隐私政策", R.drawable.ic_privacy_policy));
        temp.add(new Adapter.Item("问题反馈", R.drawable.ic_feedback));
        temp.add(new Adapter.Item("检查更新", R.drawable.ic_check_update));
        temp.add(new Adapter.Item("关于", R.drawable.ic_about));
        // These last three labels must match the strings Adapter checks for switches; the order of
        // the add calls is the row order on screen.
        temp.add(new Adapter.Item("个性化推荐", R.drawable.ic_recommend));
        temp.add(new Adapter.Item("音乐", R.drawable.ic_recommend));
        temp.add(new Adapter.Item("音效", R.drawable.ic_recommend));
        datas.addAll(temp);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id._ImageViewBack) {
            this.finish();
        } else if (id == R.id._TextViewTitle) {
            if (SDKLOG.isLog()) {
                try {
                    // Looking the class up first means a build without the test tool throws
                    // ClassNotFoundException here, which is caught below, before the launch call
                    // is reached.
                    Class.forName("com.bytedance.mtesttools.api.TTMediationTestTool");
                    TTMediationTestTool.launchTestTools(this, (view, msg) -> {
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
