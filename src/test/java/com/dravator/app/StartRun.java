package com.dravator.app;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start: the core-server stand-in, then the app from its launcher as a new user
 * (agree, the start chain, the main screen, the new-user envelope, the first question). Each
 * screen's visible texts are printed and its picture written to target/screens/.
 * Run: mvn -B test -Dtest=StartRun
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartRun {
    private int shot;

    @Test
    public void start() throws Exception {
        // animations off, as a device's developer option does: Lottie's endless frames would keep
        // the rendering main looper busy
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        CoreServer server = CoreServer.start(BuildConfig.LOCAL_SERVER_PORT);
        try {
            SplashActivity splash = AppRun.launch();
            screen("splash", splash.getWindow().getDecorView());
            Dialog agreement = AppRun.awaitDialogWith(R.id._TextViewAgree, 5000);
            screen("agreement", agreement.getWindow().getDecorView());
            agreement.findViewById(R.id._TextViewAgree).performClick();
            MainActivity main = AppRun.awaitStarted(splash, MainActivity.class, 60000);
            Dialog newUser = AppRun.awaitDialogWith(R.id._ImageViewExec, 20000);
            screen("new-user-envelope", newUser.getWindow().getDecorView());
            newUser.findViewById(R.id._ImageViewExec).performClick();
            TextView question = main.findViewById(R.id._TextViewQ);
            AppRun.await(() -> question.getText().length() > 0, 10000);
            screen("quiz", main.getWindow().getDecorView());
        } finally {
            server.stop();
        }
    }

    private void screen(String name, View root) throws Exception {
        AppRun.await(() -> root.getWidth() > 0, 5000);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + name + ": " + String.join(" | ", texts));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", ++shot, name));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   " + file.getPath());
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
