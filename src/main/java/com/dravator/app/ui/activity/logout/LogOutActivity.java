/*
 * Runs the account cancellation screen. The back image closes it, the agreement text opens the
 * cancellation agreement page, and the confirm text starts the request only when the checkbox is
 * ticked. logOut calls the cancellation API off the main thread. It then does one of three things:
 * shows an error dialog with retry and exit, clears the stored common data and closes the app on
 * success, or shows a failure toast.
 */
package com.dravator.app.ui.activity.logout;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.app.R;
import com.dravator.app.WApplication;
import com.dravator.app.sdk.gcapi.Api;
import com.dravator.app.ui.activity.ActivityManager;
import com.dravator.app.ui.base.AppBaseActivity;
import com.dravator.app.ui.dialog.ExceptionDialog;
import com.dravator.app.utils.APPToast;
import com.dravator.common.data.CommonData;
import com.dravator.common.exception.WXFGException;
import com.dravator.common.resource.MyResource;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class LogOutActivity extends AppBaseActivity implements View.OnClickListener {

    private ImageView _ImageViewBack;
    private TextView _TextViewConfirmLogout;
    private CheckBox _CheckBoxProtocol;
    private TextView _TextViewProtoc;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logout;
    }

    @Override
    protected void initView() {
        _ImageViewBack = findViewById(R.id._ImageViewBack);
        _ImageViewBack.setOnClickListener(this);
        _TextViewConfirmLogout = findViewById(R.id._TextViewConfirmLogout);
        _TextViewConfirmLogout.setOnClickListener(this);
        _CheckBoxProtocol = findViewById(R.id._CheckBoxProtocol);
        _TextViewProtoc = findViewById(R.id._TextViewProtoc);
        // The agreement text is itself clickable and opens the cancellation agreement, separately
        // from the checkbox.
        _TextViewProtoc.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id._ImageViewBack){
            finish();
        } else if (id == R.id._TextViewConfirmLogout){
            // Cancellation needs the box ticked; otherwise a toast asks the user to read and tick
            // it, and no request is sent.
            if (!_CheckBoxProtocol.isChecked()){
                APPToast.show("请仔细阅读并勾选同意注销");
                return;
            }
            logOut();
        } else if (id == R.id._TextViewProtoc){
            ActivityManager.start(this, "注销协议");
        }
    }

    /**
     * The request runs on an io thread and its single result is handled on the main thread. The
     * emitter sends one item and then completes.
     */
    private void logOut(){
        // The loading hint stays up until the result arrives on the main thread, where it is
        // hidden before any branch runs.
        showLoadingHint();
        Flowable.create((FlowableOnSubscribe<MyResource<Boolean>>) emitter -> {
                    emitter.onNext(Api.get().createGCIdiomLogOut());
                    emitter.onComplete();
                }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    hideLoadingHint();
                    // A non-null exception takes priority, so getData is read only when the call
                    // did not fail.
                    WXFGException exception = response.getException();
                    if (exception != null){
                        ExceptionDialog.get().show(LogOutActivity.this, exception, new ExceptionDialog.Listener() {
                            @Override
                            public void onRetry() {
                                // Retry reruns the whole method, which shows the loading hint
                                // again and sends a fresh request.
                                logOut();
                            }
                            @Override
                            public void onExit() {
                                finish();
                            }
                        });
                    } else {
                        // The Boolean data is unboxed here, and false leads only to a failure
                        // toast with the screen left open.
                        boolean success = response.getData();
                        if (success){
                            // Stored common data is cleared first, then this screen finishes and
                            // the application is closed.
                            CommonData.get().clearAll();
                            finish();
                            WApplication.get().close();
                        } else {
                            APPToast.show("注销失败");
                        }
                    }
                });
    }
}
