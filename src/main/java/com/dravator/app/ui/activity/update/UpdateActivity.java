/*
 * Presents an app update prompt whose data and callback are handed over through static fields by
 * start() before the activity launches. onResume shows either the update panel built from that
 * data or a "latest version" panel, unless a download is already under way or finished. The update
 * button builds a DownloadManager with this activity as its listener, so start, downloading, done
 * and error drive the progress row, the percent text and the install button. Each way out (cancel,
 * close, exit, back, error) finishes the activity and reports onNotUpdate or onExit to the stored
 * listener. A forced update hides the ways to decline it. onDestroy clears both statics, so every
 * launch has to go through start().
 */
package com.dravator.app.ui.activity.update;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.azhon.appupdate.util.ApkUtil;
import com.dravator.app.R;
import com.dravator.app.graphql.gen.types.GCClientUpdate;
import com.dravator.app.graphql.gen.types.GCUpdateCategory;
import com.dravator.app.ui.base.AppBaseActivity;
import com.dravator.app.utils.APPLOG;
import com.dravator.app.utils.APPToast;

import java.io.File;
import java.util.List;

public class UpdateActivity extends AppBaseActivity implements View.OnClickListener, OnDownloadListener {

    /**
     * Log tag used when update() logs the update item.
     */
    private static final String TAG = "UpdateActivity";
    /**
     * Caller's callback, set in start() and cleared in onDestroy; every use checks it for null
     * first.
     */
    private static Listener LISTENER;
    /**
     * Update data shared from start(); null makes onCreate finish, refresh show the latest panel,
     * and the update button show an error and close.
     */
    private static GCClientUpdate _GCClientUpdate;
    private RelativeLayout _RelativeLayoutDownload;
    private RelativeLayout _RelativeLayoutLatest;
    private RelativeLayout _RelativeLayoutLoading;
    private ProgressBar _ProgressBar;
    private TextView _TextViewProgress;
    private TextView _TextViewOk;
    private TextView _TextViewCancel;
    private TextView _TextViewUpdate;
    private TextView _TextViewNewVersion;
    private TextView _TextViewUpdateDesc;
    private TextView _TextViewCancelDownload;
    private LinearLayout _LinearLayoutProgress;
    private TextView _TextViewInstall;
    private TextView _TextViewExit;
    private ImageView _ImageViewClose;

    /**
     * Stays null until update() runs, so the cancel-download button does nothing before a download
     * starts.
     */
    private DownloadManager downloadManager;
    /**
     * Set by downloading() and done(); onResume reads these flags so that coming back mid-download
     * or after it does not rebuild the panels through refresh().
     */
    private boolean downloadIng = false;
    private boolean downloadFinsh = false;

    /**
     * The file handed over by done(); while it is null the install button starts the download
     * again instead of installing.
     */
    private File fileApk;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update;
    }

    @Override
    protected void initView() {
        _RelativeLayoutDownload = findViewById(R.id._RelativeLayoutDownload);
        _RelativeLayoutLatest = findViewById(R.id._RelativeLayoutLatest);
        _RelativeLayoutLoading = findViewById(R.id._RelativeLayoutLoading);
        _ProgressBar = findViewById(R.id._ProgressBar);
        // Start from a 0–100 range; downloading() later replaces the max with the total the
        // library reports.
        _ProgressBar.setMax(100);
        _ProgressBar.setProgress(0);
        _TextViewProgress = findViewById(R.id._TextViewProgress);
        _TextViewOk = findViewById(R.id._TextViewOk);
        _TextViewCancel = findViewById(R.id._TextViewCancel);
        _TextViewUpdate = findViewById(R.id._TextViewUpdate);
        _TextViewNewVersion = findViewById(R.id._TextViewNewVersion);
        _TextViewUpdateDesc = findViewById(R.id._TextViewUpdateDesc);
        _TextViewCancelDownload = findViewById(R.id._TextViewCancelDownload);
        _LinearLayoutProgress = findViewById(R.id._LinearLayoutProgress);
        _TextViewInstall = findViewById(R.id._TextViewInstall);
        // The progress row stays hidden until start() and the install button until done().
        _LinearLayoutProgress.setVisibility(View.GONE);
        _TextViewInstall.setVisibility(View.GONE);
        _TextViewExit = findViewById(R.id._TextViewExit);

        _ImageViewClose = findViewById(R.id._ImageViewClose);

        _TextViewOk.setOnClickListener(this);
        _TextViewCancel.setOnClickListener(this);
        _TextViewUpdate.setOnClickListener(this);
        _TextViewCancelDownload.setOnClickListener(this);
        _TextViewInstall.setOnClickListener(this);
        _ImageViewClose.setOnClickListener(this);
        _TextViewExit.setOnClickListener(this);
    }

    /**
     * The three panels below are shown one at a time; each helper makes one visible and hides the
     * other two.
     */
    private void showLatest() {
        _RelativeLayoutDownload.setVisibility(View.GONE);
        _RelativeLayoutLatest.setVisibility(View.VISIBLE);
        _RelativeLayoutLoading.setVisibility(View.GONE);
    }

    private void showDownload() {
        _RelativeLayoutDownload.setVisibility(View.VISIBLE);
        _RelativeLayoutLatest.setVisibility(View.GONE);
        _RelativeLayoutLoading.setVisibility(View.GONE);
    }

    private void showLoadinging() {
        _RelativeLayoutDownload.setVisibility(View.GONE);
        _RelativeLayoutLatest.setVisibility(View.GONE);
        _RelativeLayoutLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Stores data and listener statically before launching, since nothing is put in the Intent;
     * launching the activity any other way leaves the data null and onCreate finishes it.
     */
    public static void start(Context context, GCClientUpdate data, Listener listener) {
        LISTENER = listener;
        _GCClientUpdate = data;
        context.startActivity(new Intent(context, UpdateActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (_GCClientUpdate == null) finish();
    }

    /**
     * Fills the download panel, for example descs ["a","b"] give the text "a\nb\n"; a null list
     * gives empty text. A forced update hides cancel and close and shows exit, leaving no way to
     * decline.
     */
    private void refresh() {
        if (_GCClientUpdate != null) {
            showDownload();
            _TextViewNewVersion.setText("版本:" + _GCClientUpdate.getNewVersionName());
            List<String> descs = _GCClientUpdate.getDescs();
            StringBuilder sb = new StringBuilder();
            if (descs != null)
                for (String item : descs) sb.append(item).append("\n");
            _TextViewUpdateDesc.setText(sb.toString());
            if (_GCClientUpdate.getUpdateCategory() == GCUpdateCategory.FORCE_UPDATE) {
                _TextViewCancel.setVisibility(View.GONE);
                _ImageViewClose.setVisibility(View.GONE);
                _TextViewExit.setVisibility(View.VISIBLE);
            } else {
                _TextViewCancel.setVisibility(View.VISIBLE);
            }
        } else {
            showLatest();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Once a download has started or finished, refreshing would reset the panel and bring back
        // the cancel button, so instead both cancel buttons are hidden.
        if (downloadFinsh == false && downloadIng == false) {
            refresh();
        } else {
            _TextViewCancel.setVisibility(View.GONE);
            _TextViewCancelDownload.setVisibility(View.GONE);
        }
    }

    /**
     * The APK name is app_name + version + ".apk"; the MD5 is handed to the builder only when the
     * server sent one. Any exception while building or starting is sent to error(), which closes
     * the screen and notifies the listener.
     */
    private void update(GCClientUpdate item) {
        try {
            APPLOG.log(TAG, "" + item);
            String md5 = item.getMd5();
            DownloadManager.Builder builder = new DownloadManager.Builder(this);
            builder.smallIcon(R.mipmap.ic_launcher);
            builder.apkName(getResources().getString(R.string.app_name) + item.getNewVersionName() + ".apk");
            builder.apkUrl(item.getUrl());
            if (md5 != null) builder.apkMD5(item.getMd5());
            builder.jumpInstallPage(true);
            builder.showNotification(false);
            builder.showBgdToast(false);
            builder.onDownloadListener(this);
            downloadManager = builder.build();
            downloadManager.download();
        } catch (Exception e) {
            e.printStackTrace();
            error(e);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id._TextViewOk) {
            finish();
        } else if (id == R.id._TextViewUpdate) {
            if (_GCClientUpdate != null) {
                // Only non-forced updates offer cancelling the download; update and cancel are
                // hidden so a second download cannot be started from this panel.
                if (_GCClientUpdate.getUpdateCategory() != GCUpdateCategory.FORCE_UPDATE) _TextViewCancelDownload.setVisibility(View.VISIBLE);
                _TextViewCancel.setVisibility(View.GONE);
                _TextViewUpdate.setVisibility(View.GONE);
                update(_GCClientUpdate);
            } else {
                APPToast.show("出现错误");
                finish();
            }
        } else if (id == R.id._TextViewCancel) {
            finish();
            if (LISTENER != null) LISTENER.onNotUpdate();
        } else if (id == R.id._TextViewCancelDownload) {
            if (downloadManager != null) {
                downloadManager.cancel();
                APPToast.show("取消成功");
                finish();
                if (LISTENER != null) LISTENER.onNotUpdate();
            }
        } else if (id == R.id._TextViewInstall) {
            if (fileApk != null) {
                // The authority getPackageName() + ".fileProvider" has to match the FileProvider
                // declared for the app, or the APK cannot be shared with the installer.
                ApkUtil.Companion.installApk(this, getPackageName() + ".fileProvider", fileApk);
            } else {
                update(_GCClientUpdate);
            }
        } else if (id == R.id._ImageViewClose) {
            finish();
            if (LISTENER != null) LISTENER.onNotUpdate();
        } else if (id == R.id._TextViewExit) {
            finish();
            if (LISTENER != null) LISTENER.onExit();
        }
    }

    @Override
    public void done(File file) {
        downloadFinsh = true;
        _TextViewInstall.setVisibility(View.VISIBLE);
        fileApk = file;
    }

    @Override
    public void downloading(int total, int progress) {
        downloadIng = true;
        // The bar's max follows the reported total, so the bar fills in proportion whatever unit
        // the total uses.
        _ProgressBar.setMax(total);
        _ProgressBar.setProgress(progress);
        // Converted to double so the division is not integer division, which would give 0 until
        // the end; e.g. progress 500000 of total 2000000 gives 0.25 × 100 = 25, shown as "25%".
        double progress1 = progress;
        double total1 = total;
        try {
            int i = (int) ((progress1 / Double.valueOf(total1)) * 100);
            _TextViewProgress.setText(i + "%");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void error(Throwable e) {
        APPToast.show("出现错误");
        finish();
        if (LISTENER != null) {
            if (_GCClientUpdate != null && _GCClientUpdate.getUpdateCategory() == GCUpdateCategory.FORCE_UPDATE) LISTENER.onExit();
            else LISTENER.onNotUpdate();
        }
    }

    @Override
    public void start() {
        // Called when the download begins; reveals the progress row hidden in initView.
        _LinearLayoutProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void cancel() {}

    @Override
    public void onBackPressed() {
        if (_GCClientUpdate == null || _GCClientUpdate.getUpdateCategory() != GCUpdateCategory.FORCE_UPDATE) {
            super.onBackPressed();
            if (LISTENER != null) LISTENER.onNotUpdate();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the statics so a later launch cannot pick up stale data or call an old listener.
        super.onDestroy();
        _GCClientUpdate = null;
        LISTENER = null;
    }

    @Override
    protected boolean fullScreen() {
        return true;
    }

    /**
     * Callback for the caller: onNotUpdate when the user declines or a non-forced update fails,
     * onExit for the exit button or a failed forced update.
     */
    public interface Listener {
        void onNotUpdate();

        void onExit();
    }
}
