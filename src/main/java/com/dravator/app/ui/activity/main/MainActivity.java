/*
 * Hosts the main screen, which holds a single VideoFragment in the frame layout and stays in
 * portrait. onCreate hooks the game SDK's strategy, tracking and hint callbacks to app exit,
 * analytics events, dialogs and toasts. It also starts background requests that store ad strategy,
 * first-day ad info and user strategy into CommonData. onResume sends the user back to
 * SplashActivity when a required config is missing, then may ask for permissions and show the
 * ratio upgrade dialog. Granted permissions lead to updateDevice, which reports installed apps and
 * permissions. The static instance and the resume flag let other code reach this activity and
 * check whether it is in the foreground.
 */
package com.dravator.app.ui.activity.main;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.hjq.permissions.OnPermissionCallback;
import com.dravator.app.R;
import com.dravator.app.common.data.AppData;
import com.dravator.app.graphql.gen.types.GCCommonClientConfig;
import com.dravator.app.graphql.gen.types.GCUserAdInfo;
import com.dravator.app.graphql.gen.types.GCUserAdStrategy;
import com.dravator.app.graphql.gen.types.GCUserStrategy;
import com.dravator.app.graphql.gen.types.GCViewer;
import com.dravator.app.sdk.GameSdk;
import com.dravator.app.sdk.RangersAppLogSdk;
import com.dravator.app.sdk.gcapi.Api;
import com.dravator.app.ui.activity.splash.SplashActivity;
import com.dravator.app.ui.base.AppBaseActivity;
import com.dravator.app.ui.dialog.HintDialog;
import com.dravator.app.ui.dialog.PermissionHintDialog;
import com.dravator.app.ui.dialog.TransferLevelUpgradeDialog;
import com.dravator.app.ui.fragment.video.VideoFragment;
import com.dravator.app.utils.APPLOG;
import com.dravator.app.utils.APPToast;
import com.dravator.app.utils.NotifiUtil;
import com.dravator.common.SDKLOG;
import com.dravator.common.data.CommonData;
import com.dravator.common.exception.WXFGException;
import com.dravator.common.resource.MyResource;
import com.dravator.common.utils.AppUtils;
import com.dravator.common.utils.GsonUtils;
import com.dravator.sdk.gc.api.GCCoreApi;
import com.dravator.sdk.statusbar.utils.StatusBarUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MainActivity extends AppBaseActivity {

    private static final String TAG = "MainActivity";

    /**
     * Set in onCreate and read through getInstance, which checkPermission uses as the dialog host.
     */
    private static MainActivity instance;

    public static MainActivity getInstance(){ return instance; }

    /**
     * Fragments are keyed by canonical class name, and the only entry ever put in is the
     * VideoFragment, in onCreate.
     */
    private Map<String, Fragment> fragments = new HashMap<>();
    private void initFragment(){
        for (String key : fragments.keySet()){
            // Each fragment is added in its own committed transaction. This runs only on a fresh
            // start, not after a restore.
            getSupportFragmentManager().beginTransaction().add(R.id._FrameLayout, fragments.get(key)).commit();
        }
    }
    private void hideAllFragment(){
        for (String key : fragments.keySet()){
            getSupportFragmentManager().beginTransaction().hide(fragments.get(key)).commit();
        }
    }
    /**
     * Hides every known fragment, then shows the given one; with a single entry this just makes
     * sure the VideoFragment is visible.
     */
    private void showFragment(Fragment fragment){
        hideAllFragment();
        getSupportFragmentManager().beginTransaction().show(fragment).commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setTranslucent(this, 0);
        StatusBarUtils.setDarkMode(this);
    }

    @Override
    protected boolean fullScreen() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recorded first so that getInstance returns this activity for later callbacks.
        instance = this;

        // This goes through the override below, which forces portrait whatever value is passed.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // After a recreation the fragment manager already holds the VideoFragment, so it is reused
        // rather than a second copy being added to the container.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id._FrameLayout);
        if (restored instanceof VideoFragment){
            fragments.put(VideoFragment.class.getCanonicalName(), restored);
        } else {
            fragments.put(VideoFragment.class.getCanonicalName(), VideoFragment.newInstance());
            initFragment();
        }
        showFragment(fragments.get(VideoFragment.class.getCanonicalName()));
        NotifiUtil.getInstance().updataNotifi();


        GameSdk.get().setContext(this);
        // The strategy check reads the common client config. Any exception from it, such as one
        // from a missing config, is swallowed and the app keeps running.
        GameSdk.get().setStrategyListener(new GameSdk.IStrategyListener() {
            @Override
            public void onStrategy(int strategy) {
                try {
                    // Close the app on an unsafe-device strategy unless under app store review
                    if (20011 == strategy){
                        if (!CommonData.get().getGCCommonClientConfig().getAppStoreReview()){
                            CommonData.get().setUnsafeDevice(true);
                            MainActivity.this.finish();
                            // The unsafe-device flag is set before this call, because System.exit
                            // ends the process right after finish.
                            System.exit(0);
                        }
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        // Both forms of tracking log the events as JSON and then forward them unchanged to
        // RangersAppLogSdk.
        GameSdk.get().setTrackListener(new GameSdk.TrackListener() {
            @Override
            public void onTrack(Map<String, Object> map) {
                APPLOG.log(TAG, "onTrack:"+GsonUtils.get().print().toJson(map));
                RangersAppLogSdk.get().onEvent(map);
            }

            @Override
            public void onTrack(List<Map<String, Object>> list) {
                // A null list logs a size of 0 and sends nothing, while each map in a non-null
                // list becomes one event.
                APPLOG.log(TAG, "onTracks:" + (list == null ? 0 : list.size()));
                APPLOG.log(TAG, "onTracks:"+GsonUtils.get().print().toJson(list));
                if (list != null){
                    for (Map<String, Object> iter : list) {
                        RangersAppLogSdk.get().onEvent(iter);
                    }
                }
            }
        });
        GameSdk.get().setHintListener(new GameSdk.HintListener() {
            @Override
            public void onDialog(String s) {
                // An exception while showing the dialog is logged and caught here, so it does not
                // reach the SDK.
                try {
                    SDKLOG.log(TAG, "DIALOG "+s);
                    HintDialog.show(MainActivity.this, s);
                } catch (Exception e){
                    SDKLOG.log(TAG, "DIALOG "+e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onToast(String s) {
                try {
                    SDKLOG.log(TAG, "TOAST "+s);
                    APPToast.show(s);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });



        // Fetches the ad strategy on an io thread and stores it in the shared viewer. The emitter
        // emits nothing, so the empty subscriber only starts the work. On an error response the
        // stored strategy is left as it was.
        Flowable.create((FlowableOnSubscribe<Object>)emitter -> {
            MyResource<GCViewer> adStrategyInfo = Api.get().getAdStrategy();
            if (adStrategyInfo.getException() == null){
                try {
                    List<GCUserAdStrategy> strategy = adStrategyInfo.getData().getGetGCUserAdStrategyV1();
                    CommonData.get().getGcViewer().setGetGCUserAdStrategyV1(strategy);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.io())
                .subscribe((Consumer<Object>) unused -> {

                });

        long firstInstallTimestamp = CommonData.get().getFirstInstallTimestamp();
        // Local ad limiting is turned on at every create, whatever the install age.
        CommonData.get().enabledLocalAdLimit();
        // 24*60*60*1000 is 86,400,000 ms, one day. The ad info is fetched only within a day of
        // first install: an install 3 hours earlier gives 10,800,000, which is less than
        // 86,400,000, so the request runs.
        if (System.currentTimeMillis() - firstInstallTimestamp < 24*60*60*1000L){
            Flowable.create((FlowableOnSubscribe<Object>)emitter -> {
                MyResource<GCViewer> adInfo = Api.get().getGCUserAdInfo();
                if (adInfo.getException() == null){
                    try {
                        List<GCUserAdInfo> strategy = adInfo.getData().getGetGCUserAdInfoV1();
                        CommonData.get().getGcViewer().setGetGCUserAdInfoV1(strategy);
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }, BackpressureStrategy.DROP)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Throwable {

                        }
                    });
        }

        // Loads user strategies. A failure is only logged, and a null list leaves the stored
        // strategies untouched. true is emitted in both cases, but the subscriber ignores it.
        Flowable.create((FlowableOnSubscribe<Object>)emitter -> {
            MyResource<List<GCUserStrategy>> response = GCCoreApi.get().getGCUserStrategy();
            WXFGException exception = response.getException();
            if (exception != null){
                APPLOG.log(TAG, "获取用户策略失败"+exception.toString());
            } else {
                List<GCUserStrategy> strategies = response.getData();
                if (strategies != null){
                    APPLOG.log(TAG, "获取用户策略成功:"+GsonUtils.get().print().toJson(strategies));
                    CommonData.get().setGCUserStrategy(strategies);
                }
            }
            emitter.onNext(true);
        }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Throwable {

                    }
                });
    }

    /**
     * True between onResume and onPause, which lets outside code ask through isResume whether this
     * screen is in the foreground.
     */
    private boolean resume = false;
    public boolean isResume(){ return resume; }
    @Override
    protected void onResume() {
        super.onResume();

        resume = true;
        CommonData.get().onResume();

        try {
            // If any of the three configs is missing, the user is sent to SplashActivity in a
            // cleared task and the rest of onResume is skipped.
            if (CommonData.get().getGCCommonClientConfig() == null){
                startActivity(new Intent(this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                return;
            }
            if (CommonData.get().getGCAuthClientConfig() == null){
                startActivity(new Intent(this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                return;
            }
            if (AppData.get().getGCIdiomAppConfig() == null){
                startActivity(new Intent(this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                return;
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        try {
            // The permission request runs only when it is enabled and was not meant to happen
            // earlier. A throw here is caught, and the ratio dialog still runs.
            if (CommonData.get().getGCCommonClientConfig().getEnabledPermission()){
                if (!CommonData.get().getGCCommonClientConfig().getBeforeRequestPermission()){
                    checkPermission();
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        this.checkRatioDialog();

        SDKLOG.log(TAG, "getGCCommonClientConfig:"+GsonUtils.get().print().toJson(CommonData.get().getGCCommonClientConfig()));
        SDKLOG.log(TAG, "getGCAuthClientConfig:"+GsonUtils.get().print().toJson(CommonData.get().getGCAuthClientConfig()));
        SDKLOG.log(TAG, "getGcViewer:"+GsonUtils.get().print().toJson(CommonData.get().getGcViewer()));
    }

    public void checkRatioDialog(){
        if (AppData.get().getShowRatioUI()){
            int oldRatio = AppData.get().getRatio();
            int newRatio = AppData.get().getNewRatio();
            // Only a real increase between two positive ratios shows the dialog, for example 100
            // to 120, and the flag is then cleared so the dialog appears once. A change from 120
            // to 100, or a zero ratio, keeps the flag for a later check.
            if (oldRatio > 0 && newRatio > 0){
                if (newRatio > oldRatio) {
                    TransferLevelUpgradeDialog.show(this, oldRatio, newRatio);
                    AppData.get().setShowRatioUI(false);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        resume = false;
        CommonData.get().onPause();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Always locked to portrait
        super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Time of the last back press that showed the hint. It starts at 0, so the first press always
     * shows the hint.
     */
    long mExitTime;
    @Override
    public void onBackPressed() {
        // A second press within 2000 ms finishes the activity, while a slower one shows the hint
        // again and restarts the window.
        if ((System.currentTimeMillis() - mExitTime) > 2000){
            APPToast.show("再按一次退出程序");
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    private void checkPermission(){
        // These guards repeat onResume's checks, but a null config, a null flag or an empty
        // permission list simply returns.
        GCCommonClientConfig config = CommonData.get().getGCCommonClientConfig();
        if (config == null){
            return;
        }
        Boolean enabledPermission = config.getEnabledPermission();
        if (enabledPermission == null){
            return;
        }
        if (!enabledPermission){
            return;
        }
        Boolean beforeRequestRemission = config.getBeforeRequestPermission();
        if (beforeRequestRemission != null && beforeRequestRemission){
            return;
        }
        List<String> requestPermission = config.getPermission();
        if (requestPermission == null || requestPermission.size() == 0){
            return;
        }

        // On grant, the granted list is stored before updateDevice reads it back from CommonData,
        // and a denial does nothing.
        PermissionHintDialog.show(getInstance(), new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                CommonData.get().setGrantedPermission(permissions);
                updateDevice();
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {

            }
        });
    }

    public void updateDevice(){
        Flowable.create((FlowableOnSubscribe<Object>)emitter -> {
            List<String> apps = AppUtils.getApps();
            // A TreeMap keeps the keys sorted. Each entry is a JSON array string, added only when
            // its list is non-empty, so with no apps and no permissions an empty map is sent.
            TreeMap<String, String> facts = new TreeMap<>();
            if (apps.size() > 0){
                facts.put("apps", GsonUtils.get().gson().toJson(apps));
            }
            List<String> permissions = CommonData.get().getGrantedPermission();
            if (permissions.size() > 0){
                facts.put("granted_permission", GsonUtils.get().gson().toJson(permissions));
            }
            // The result is emitted to the main thread, where the subscriber ignores it.
            Object ret = GCCoreApi.get().updateDevice(facts);
            emitter.onNext(ret);
        }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Throwable {

                    }
                });
    }

}
