/*
 * Shows transfer result dialogs on a blank Activity and checks their messages and close buttons.
 * That includes same-named dialog classes from this package and from the transfer package, plus a
 * TrasferHintView's text. The Alipay test starts its own CoreServer and runs client config, auth
 * and token refresh before showing BindAlipayDialog.
 */
package com.dravator.app.ui.dialog;

import static com.dravator.app.AppRun.awaitDialogWith;
import static com.dravator.app.ui.dialog.transfer.TransferDialogTest.tapForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dravator.app.AppRun;
import com.dravator.app.BuildConfig;
import com.dravator.app.R;
import com.dravator.app.graphql.gen.types.GCPayPlatform;
import com.dravator.app.sdk.gcapi.Api;
import com.dravator.app.ui.activity.auth.alipay.AliPayActivity;
import com.dravator.app.ui.view.TrasferHintView;
import com.dravator.common.data.CommonData;
import com.dravator.sdk.gc.api.GCCoreApi;
import com.dravator.stub.server.CoreServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The transfer dialogs the code offers but no screen opens today. */
@RunWith(RobolectricTestRunner.class)
public class TransferResultDialogsTest {
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        AppRun.freshInstall();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Reads the text of the view with this id in the dialog. The view is cast to TextView.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void resultDialogsShowTheirMessageAndClose() throws Exception {
        // An amount of 3000 is shown as 30.00 in the message, that is divided by 100 with two
        // decimals.
        TransferSuccessDialog.show(activity, 3000);
        Dialog success = awaitDialogWith(R.id._TextViewConfirm, 5000);
        assertEquals("恭喜提现30.00元", text(success, R.id._TextViewMessage));
        success.findViewById(R.id._TextViewConfirm).performClick();
        assertFalse(success.isShowing());

        TransferIngDialog.show(activity, GCPayPlatform.WECHAT);
        // For GCPayPlatform.WECHAT, the pending message points to WeChat's bill page.
        assertTrue(text(awaitDialogWith(R.id._TextViewConfirm, 5000), R.id._TextViewMessage).contains("微信[我的]-[账单]"));
        TransferFailureDialog.show(activity, "余额不足");
        assertEquals("余额不足", text(awaitDialogWith(R.id._TextViewConfirm, 5000), R.id._TextViewMessage));
        USBDialog.show(activity);
        assertEquals("检测到开启了USB调试，请先关闭后在操作", text(awaitDialogWith(R.id._TextViewConfirm, 5000), R.id._TextViewMessage));

        // The fully qualified name selects the transfer package's TransferSuccessDialog. It takes
        // the amount as a string and shows 0.30 unchanged.
        com.dravator.app.ui.dialog.transfer.TransferSuccessDialog.show(activity, "0.30");
        Dialog full = awaitDialogWith(R.id._ImageViewDtzq, 5000);
        assertEquals("0.30", text(full, R.id._TextViewAmount));
        // The _ImageViewDtzq button closes this dialog.
        full.findViewById(R.id._ImageViewDtzq).performClick();
        assertFalse(full.isShowing());
        com.dravator.app.ui.dialog.transfer.TransferFailureDialog.show(activity, "提现失败");
        assertEquals("提现失败", text(awaitDialogWith(R.id._ImageViewQzq, 5000), R.id._TextViewMessage));

        TrasferHintView hint = new TrasferHintView(activity);
        // The pattern expects a leading space, 恭喜, any one character, two literal asterisks, 成功提现,
        // one or more digits, 元, then a trailing space.
        assertTrue(((TextView) hint.findViewById(R.id._TextView1)).getText().toString().matches(" 恭喜.\\*\\*成功提现\\d+元 "));
    }

    @Test
    public void alipayBindingNeedsTheBoxThenReportsAlipaysAnswer() throws Exception {
        CoreServer server = CoreServer.start(BuildConfig.LOCAL_SERVER_PORT);
        try {
            // These steps run in order against the local server: the oaid, client config and user
            // token go into CommonData before GCCoreApi refreshes its token.
            CommonData.get().setUmegOaid("oaid");
            CommonData.get().setGCCommonClientConfig(Api.get().getGCCommonClientConfig().getData());
            CommonData.get().setUserToken(Api.get().clientAuth().getData());
            GCCoreApi.get().refreshToken();

            BindAlipayDialog.show(activity, null);
            Dialog bind = awaitDialogWith(R.id._CheckBoxProtocol, 5000);
            // With the protocol box unticked, the exec button only gives the agreement toast.
            tapForToast(bind.findViewById(R.id._ImageViewExec), "请阅读用户协议与隐私政策并勾选");
            ((CheckBox) bind.findViewById(R.id._CheckBoxProtocol)).setChecked(true);
            // no Alipay here: its sign-in ends in the network failure it reports
            tapForToast(bind.findViewById(R.id._ImageViewExec), "网络连接出错");
            // After the reported failure the bind dialog stays open.
            assertTrue(bind.isShowing());
        } finally {
            // The finally block stops the server even when an assertion above fails.
            server.stop();
        }
        // Built with no extras, AliPayActivity is not finishing after setup.
        assertFalse(Robolectric.buildActivity(AliPayActivity.class).setup().get().isFinishing());
    }
}
