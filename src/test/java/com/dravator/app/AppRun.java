package com.dravator.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.dravator.app.answer.db.DB;
import com.dravator.app.common.data.AppData;
import com.dravator.app.ui.activity.main.MainActivity;
import com.dravator.app.ui.activity.splash.SplashActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import androidx.core.content.FileProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Runs the app as the launcher does, against the stand-ins: each test starts from a fresh install
 * (the process-wide singletons of the last test are dropped) and waits for the app's own threads.
 */
public final class AppRun {
    private static final String[] SINGLETONS = {
            "com.dravator.common.data.CommonData", "com.dravator.app.common.data.AppData",
            "com.dravator.sdk.gc.api.GCCoreApi", "com.dravator.app.sdk.gcapi.Api",
            "com.dravator.app.sdk.AD", "com.dravator.app.sdk.GameSdk",
            "com.dravator.sdk.event.track.impl.db_event.DBHelper",
            "com.dravator.app.ui.activity.main.MainActivity", "com.umeng.message.PushAgent"};

    /** The activities this runner brought up; a fresh install closes those of the last test. */
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    private AppRun() {
    }

    /** A new install: no singleton of an earlier test, BuildConfig read again as at process start. */
    public static void freshInstall() throws Exception {
        // The last test's screens would go on answering their own late callbacks (the quiz's
        // music player among them) in this test.
        for (ActivityController<?> controller : STARTED) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
            }
        }
        STARTED.clear();
        for (String name : SINGLETONS) {
            Field f = Class.forName(name).getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        // FileProvider keeps the paths of the first data folder it saw; each test has its own
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
        ((WApplication) RuntimeEnvironment.getApplication()).initWSdk();
    }

    /** Home, then back to the app: every started screen stops, then the given one starts again. */
    public static void homeAndBack(Activity screen) {
        ActivityController<?> back = null;
        for (ActivityController<?> controller : STARTED) {
            controller.pause().stop();
            back = controller.get() == screen ? controller : back;
        }
        back.restart().resume();
    }

    /** The launcher's start of SplashActivity. */
    public static SplashActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        return started(Robolectric.buildActivity(SplashActivity.class, intent).setup());
    }

    /**
     * A new user's way to the quiz: launch, agree, main screen, claim the new-user envelope, the
     * first question.
     */
    public static MainActivity toQuiz() throws InterruptedException {
        SplashActivity splash = launch();
        awaitDialogWith(R.id._TextViewAgree, 5000).findViewById(R.id._TextViewAgree).performClick();
        MainActivity main = awaitStarted(splash, MainActivity.class, 60000);
        awaitDialogWith(R.id._ImageViewExec, 20000).findViewById(R.id._ImageViewExec).performClick();
        TextView question = main.findViewById(R.id._TextViewQ);
        await(() -> question.getText().length() > 0, 10000);
        return main;
    }

    /** Taps the right or the wrong option of the question on screen. */
    public static void answer(MainActivity main, boolean right) throws Exception {
        String answer = DB.game().get(AppData.get().getLevel()).answer;
        TextView a1 = main.findViewById(R.id._TextViewA1);
        TextView a2 = main.findViewById(R.id._TextViewA2);
        (a1.getText().toString().equals(answer) == right ? a1 : a2).performClick();
    }

    /** Waits for question number n of the quiz. */
    public static void awaitQuestion(MainActivity main, int n) throws InterruptedException {
        TextView number = main.findViewById(R.id._TextViewQLevel);
        await(() -> number.getText().toString().equals("第" + n + "题"), 10000);
    }

    /**
     * Runs the main looper (its clock too) until the supplier gives a non-null, non-false value.
     */
    public static <T> T await(Supplier<T> until, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T value = until.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }

    /** Waits until the app starts an activity of the given class and brings it up. */
    public static <A extends Activity> A awaitStarted(Activity from, Class<A> type, long timeoutMs) throws InterruptedException {
        Intent intent = await(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && type.getName().equals(next.getComponent().getClassName()) ? next : null;
        }, timeoutMs);
        return started(Robolectric.buildActivity(type, intent).setup());
    }

    private static <A extends Activity> A started(ActivityController<A> controller) {
        STARTED.add(controller);
        return controller.get();
    }

    /** The test plays WeChat: its package, with the OpenSDK version the SDK asks for, is installed. */
    public static void installWeChat() {
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.applicationInfo = new ApplicationInfo();
        wx.applicationInfo.packageName = wx.packageName;
        wx.applicationInfo.metaData = new Bundle();
        wx.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", Build.SDK_INT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
    }

    /**
     * Answers a sign-in request that the SDK sent to WeChat through the SDK's own channel, as
     * WeChat does; gives the intent that reaches the app's WeChat entry.
     */
    public static Intent answerWeChatLogin(Intent request, int errCode, String authCode) {
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Req req = new SendAuth.Req(request.getExtras());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = authCode;
        resp.state = req.state;
        resp.transaction = req.transaction;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + MMessageActV2.DEFAULT_ENTRY_CLASS_NAME;
        args.content = "weixin://sendresp?appid=" + BuildConfig.WECHAT_APPID;
        args.bundle = bundle;
        if (!MMessageActV2.send(app, args)) {
            throw new AssertionError("WeChat's answer was not sent");
        }
        return shadowOf(app).getNextStartedActivity();
    }

    /** The dialog on top that holds a view with this id. */
    public static Dialog awaitDialogWith(int viewId, long timeoutMs) throws InterruptedException {
        return await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(viewId) != null ? d : null;
        }, timeoutMs);
    }
}
