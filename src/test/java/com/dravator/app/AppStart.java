package com.dravator.app;

import static com.dravator.app.AppRun.await;
import static com.dravator.app.AppRun.awaitDialogWith;
import static com.dravator.app.AppRun.awaitStarted;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravator.app.ui.activity.main.MainActivity;
import com.dravator.app.ui.activity.splash.SplashActivity;
import com.dravator.stub.server.CoreServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): the host's part only. It starts the core-server stand-in, launches
 * the app from its launcher activity as a new user would (agree, then on to the quiz), and for each
 * screen it reaches prints the visible texts and writes a screenshot to target/screens/.
 * Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private static final File DIR = new File("target/screens");

    @Test
    public void start() throws Exception {
        CoreServer server = CoreServer.start(BuildConfig.LOCAL_SERVER_PORT);
        try {
            AppRun.freshInstall();
            // animations off, as a device's developer option does: with native graphics the quiz's
            // endless Lottie frames keep the main looper from ever going idle
            Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(),
                    Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
            SplashActivity splash = AppRun.launch();
            Dialog agreement = awaitDialogWith(R.id._TextViewAgree, 5000);
            show("1-splash", splash, agreement);
            agreement.findViewById(R.id._TextViewAgree).performClick();

            MainActivity main = awaitStarted(splash, MainActivity.class, 60000);
            Dialog envelope = awaitDialogWith(R.id._ImageViewExec, 20000);
            show("2-main-new-user-envelope", main, envelope);
            envelope.findViewById(R.id._ImageViewExec).performClick();

            TextView question = main.findViewById(R.id._TextViewQ);
            await(() -> question.getText().length() > 0 && question.isShown(), 10000);
            show("3-quiz", main, null);
        } finally {
            server.stop();
        }
    }

    /** Prints the visible texts of the screen (and of its dialog) and writes its screenshot. */
    private static void show(String name, Activity activity, Dialog dialog) throws Exception {
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")");
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        View top = dialog == null ? null : dialog.getWindow().getDecorView();
        if (top != null) {
            System.out.println("-- dialog");
            printTexts(top);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        if (top != null) {
            canvas.drawColor(0x99000000);
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        DIR.mkdirs();
        File file = new File(DIR, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getPath());
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
