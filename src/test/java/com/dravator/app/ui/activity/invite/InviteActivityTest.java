/*
 * Drives the invite flow under Robolectric against a local CoreServer with the WeChat package
 * installed. It checks that both the invite screen's one-key share and ShareActivity render a card
 * image into the cache and send WeChat a share request pointing at it. Each test polls started
 * activities until one targets the com.tencent.mm package. assertSharedToWeChat then decodes the
 * card and rebuilds the SendMessageToWX request from that intent's extras, to compare its image
 * path with the FileProvider URI of the same file. The server is started before the fresh install,
 * and tearDown settles transfer work before stopping it.
 */
package com.dravator.app.ui.activity.invite;

import static com.dravator.app.AppRun.await;
import static com.dravator.app.AppRun.awaitStarted;
import static com.dravator.app.ui.dialog.transfer.TransferDialogTest.tapForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.dravator.app.AppRun;
import com.dravator.app.BuildConfig;
import com.dravator.app.R;
import com.dravator.app.ui.activity.main.MainActivity;
import com.dravator.app.ui.dialog.transfer.TransferDialogTest;
import com.dravator.stub.server.CoreServer;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The test plays WeChat: its package is installed, and the share request arrives at it. */
@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {
    private CoreServer server;

    @Before
    public void setUp() throws Exception {
        server = CoreServer.start(BuildConfig.LOCAL_SERVER_PORT);
        AppRun.freshInstall();
        AppRun.installWeChat();
    }

    @After
    public void tearDown() throws InterruptedException {
        // TransferDialogTest.settle runs before server.stop, so whatever it waits on can still
        // reach the server.
        TransferDialogTest.settle();
        server.stop();
    }

    @Test
    public void oneKeyInviteSharesTheRenderedCardToWeChat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = AppRun.toQuiz();
        main.findViewById(R.id._LottieAnimationViewInvite).performClick();
        InviteActivity invite = awaitStarted(main, InviteActivity.class, 5000);

        // On this screen, the first invite item's title reads 第1位.
        assertEquals("第1位", ((TextView) invite.findViewById(R.id._ViewInviteItem1).findViewById(R.id._TextViewTitle)).getText().toString());
        // With no invite code entered, tapping the exec button only raises the toast asking for a
        // code.
        tapForToast(invite.findViewById(R.id._ImageViewIntiveExec), "请您输入邀请码");

        invite.findViewById(R.id._ImageViewOneKeyInvite).performClick();
        // getNextStartedActivity removes each intent it returns. Intents for other packages are
        // therefore dropped, and polling goes on until a WeChat request appears or 10000 ms pass.
        Intent request = await(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            return next != null && "com.tencent.mm".equals(next.getComponent().getPackageName()) ? next : null;
        }, 10000);
        // The one-key share writes its card as share_.png, with nothing after the underscore,
        // while ShareActivity adds its code, e.g. share_AB12.png for code AB12.
        assertSharedToWeChat(request, new File(invite.getCacheDir(), "images/share_.png"));
    }

    @Test
    public void shareScreenSharesItsCardWithTheCodeItWasGiven() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class,
                new Intent(app, ShareActivity.class).putExtra("code", "AB12")).setup().get();
        assertEquals("AB12", ((TextView) share.findViewById(R.id.TextViewInviteCode)).getText().toString());
        Intent request = await(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            return next != null && "com.tencent.mm".equals(next.getComponent().getPackageName()) ? next : null;
        }, 10000);
        assertSharedToWeChat(request, new File(share.getCacheDir(), "images/share_AB12.png"));
    }

    private static void assertSharedToWeChat(Intent request, File card) {
        Application app = RuntimeEnvironment.getApplication();
        // BitmapFactory.decodeFile returns null for a missing or undecodable file, so this proves
        // a real image was written.
        assertNotNull(BitmapFactory.decodeFile(card.getPath()));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // fromBundle reads the request fields back out of the intent extras the app put there.
        req.fromBundle(request.getExtras());
        // The authority is the package name plus ".fileprovider". The request must carry that
        // content URI string rather than the file path.
        assertEquals(FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", card).toString(),
                ((WXImageObject) req.message.mediaObject).imagePath);
    }
}
