/*
 * Maps a menu label string to a screen. Most labels open an activity: either a dedicated one, or
 * H5Activity with a title and a URL taken from CommonData. One label runs an update check instead.
 * That check fetches update info on an IO thread, handles the result on the main thread, and
 * either toasts that the app is current or hands the data to UpdateActivity. Labels are compared
 * in order, so the first matching branch wins. A label that matches none, including null, does
 * nothing.
 */
package com.dravator.app.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.dravator.app.WApplication;
import com.dravator.app.graphql.gen.types.GCClientUpdate;
import com.dravator.app.graphql.gen.types.GCUpdateCategory;
import com.dravator.app.sdk.gcapi.Api;
import com.dravator.app.ui.activity.about.AboutActivity;
import com.dravator.app.ui.activity.feedback.FeedbackActivity;
import com.dravator.app.ui.activity.h5.H5Activity;
import com.dravator.app.ui.activity.logout.LogOutActivity;
import com.dravator.app.ui.activity.settings.SettingsActivity;
import com.dravator.app.ui.activity.update.UpdateActivity;
import com.dravator.app.utils.APPToast;
import com.dravator.common.data.CommonData;
import com.dravator.common.resource.MyResource;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * APP 页面管理器
 */
public class ActivityManager {

    /**
     * Each H5 branch passes the label text itself as the _TITLE extra and a CommonData URL as
     * _URL.
     */
    public static void start(Context context, String label) {
        if ("提现说明".equals(label)) {
            Intent intent = new Intent(context, H5Activity.class);
            intent.putExtra("_TITLE", "提现说明");
            intent.putExtra("_URL", CommonData.get().getTransferDesc());
            context.startActivity(intent);
        }
        else if ("退出登陆".equals(label)) {
            // This label only shows a toast; no screen is opened and nothing else is called here.
            APPToast.show("退出成功");
        }
        else if ("注销".equals(label) || "注销账号".equals(label)) {
            context.startActivity(new Intent(context, LogOutActivity.class));
        }
        else if ("注销协议".equals(label)) {
            Intent intent = new Intent(context, H5Activity.class);
            intent.putExtra("_TITLE", "注销协议");
            intent.putExtra("_URL", CommonData.get().getLogoutAgreement());
            context.startActivity(intent);
        }
        else if ("设置".equals(label)) {
            context.startActivity(new Intent(context, SettingsActivity.class));
        }
        else if ("用户协议".equals(label)) {
            Intent intent = new Intent(context, H5Activity.class);
            intent.putExtra("_TITLE", "用户协议");
            intent.putExtra("_URL", CommonData.get().getUserAgreement());
            context.startActivity(intent);
        }
        else if ("隐私政策".equals(label)) {
            Intent intent = new Intent(context, H5Activity.class);
            intent.putExtra("_TITLE", "隐私政策");
            intent.putExtra("_URL", CommonData.get().getPrivacyPolicy());
            context.startActivity(intent);
        }
        else if ("问题反馈".equals(label) || "意见反馈".equals(label) || "客服反馈".equals(label)) {
            context.startActivity(new Intent(context, FeedbackActivity.class));
        }
        else if ("关于".equals(label)) {
            context.startActivity(new Intent(context, AboutActivity.class));
        }
        else if ("检查更新".equalsIgnoreCase(label)) {
            // The emitter sends the single result of Api.get().getGCClientUpdate(). subscribeOn
            // runs that call on the IO scheduler, and observeOn moves the result to the main
            // thread, where the toasts and the activity start happen.
            Flowable.create(new FlowableOnSubscribe<MyResource<GCClientUpdate>>() {
                @Override
                public void subscribe(FlowableEmitter<MyResource<GCClientUpdate>> emitter) throws Throwable {
                    emitter.onNext(Api.get().getGCClientUpdate());
                }
            }, BackpressureStrategy.DROP)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<MyResource<GCClientUpdate>>() {
                @Override
                public void accept(MyResource<GCClientUpdate> myResource) throws Throwable {
                    // A failed request is reported the same way as no update: the user sees the
                    // up-to-date toast, not the error.
                    if (myResource.getException() != null) {
                        APPToast.show("已经是最新版");
                        return;
                    }
                    GCClientUpdate data = myResource.getData();
                    // A missing payload, a missing category or NO_UPDATE all count as no update;
                    // any other category opens UpdateActivity.
                    if (data == null || data.getUpdateCategory() == null || data.getUpdateCategory() == GCUpdateCategory.NO_UPDATE) {
                        APPToast.show("已经是最新版");
                        return;
                    }
                    UpdateActivity.start(context, data, new UpdateActivity.Listener() {
                        // Declining the update needs no action here, while onExit closes the whole
                        // application through WApplication.
                        @Override
                        public void onNotUpdate() {}

                        @Override
                        public void onExit() {
                            WApplication.get().close();
                        }
                    });
                }
            });
        }
        else if ("注销".equals(label)) {
            context.startActivity(new Intent(context, LogOutActivity.class));
        }
    }

}
