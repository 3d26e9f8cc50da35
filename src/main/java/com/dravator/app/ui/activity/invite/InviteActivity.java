/*
 * Drives the invite screen: three invite items, a rules dialog, a friends dialog, an invite-code
 * field, earnings labels, a scrolling marquee and one-tap sharing. initView looks up the views and
 * registers this activity as their click listener. It then fills the marquee and calls getData,
 * and onClick dispatches on the view id. Sharing goes through a cached image at
 * cacheDir/images/share_<code>.png. If that file exists, it is sent straight to
 * WXEntryActivity.share. Otherwise ViewShare is given the code and asked to generate the image,
 * and its onSuccess callback shares the same path. The code field links shhare to that callback.
 */
package com.dravator.app.ui.activity.invite;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.app.R;
import com.dravator.app.ui.base.AppBaseActivity;
import com.dravator.app.ui.view.ViewInviteItem;
import com.dravator.app.ui.view.ViewShare;
import com.dravator.app.utils.APPToast;
import com.dravator.app.utils.DesensitizationUtils;
import com.dravator.app.utils.RandomUtils;
import com.dravator.sdk.wechat.WXEntryActivity;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class InviteActivity extends AppBaseActivity implements View.OnClickListener {
    private static final String TAG = "InviteActivity";
    /**
     * Two fixed decimals: 3.5 formats as "3.50" and 2 as "2.00".
     */
    public static final DecimalFormat df = new DecimalFormat("0.00");

    private ImageView _ImageViewClose;
    private ViewInviteItem _ViewInviteItem1;
    private ViewInviteItem _ViewInviteItem2;
    private ViewInviteItem _ViewInviteItem3;
    private ImageView _ImageViewZQGL;

    private TextView _TextViewMarquee;
    private RelativeLayout _RelativeLayoutInputShareCode;
    private EditText _EditTextInputInviteCode;
    private ImageView _ImageViewIntiveExec;
    private TextView _TextViewCurrentAmount;
    private TextView _TextViewToDayAmount;
    private TextView _TextViewGrandTotalAmount;
    private TextView _TextViewFriendsCount;
    private ImageView _ImageViewAllFriends;
    private TextView TextViewInviteCode;
    private ImageView _ImageViewCopy;
    private RelativeLayout _RelativeLayout_3_0;
    private ImageView _ImageViewOneKeyInvite;

    private ViewShare _ViewShare;

    /**
     * Holds the invite code last read by shhare. The ViewShare callback builds its file path from
     * it, so it must be set before gen() runs, which shhare does.
     */
    private String code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite;
    }

    @Override
    protected void initView() {
        _ImageViewClose = findViewById(R.id._ImageViewClose);
        _ViewInviteItem1 = findViewById(R.id._ViewInviteItem1);
        _ViewInviteItem2 = findViewById(R.id._ViewInviteItem2);
        _ViewInviteItem3 = findViewById(R.id._ViewInviteItem3);

        _ImageViewClose.setOnClickListener(this);
        _ViewInviteItem1.setOnClickListener(this);
        _ViewInviteItem2.setOnClickListener(this);
        _ViewInviteItem3.setOnClickListener(this);

        // Each item gets its position, 1 to 3, as its title.
        _ViewInviteItem1.setTitle(1);
        _ViewInviteItem2.setTitle(2);
        _ViewInviteItem3.setTitle(3);

        _ImageViewZQGL = findViewById(R.id._ImageViewZQGL);
        _ImageViewZQGL.setOnClickListener(this);

        _TextViewMarquee = findViewById(R.id._TextViewMarquee);

        _RelativeLayoutInputShareCode = findViewById(R.id._RelativeLayoutInputShareCode);
        _EditTextInputInviteCode = findViewById(R.id._EditTextInputInviteCode);
        _ImageViewIntiveExec = findViewById(R.id._ImageViewIntiveExec);
        _ImageViewIntiveExec.setOnClickListener(this);

        _TextViewCurrentAmount = findViewById(R.id._TextViewCurrentAmount);
        _TextViewToDayAmount = findViewById(R.id._TextViewToDayAmount);
        _TextViewGrandTotalAmount = findViewById(R.id._TextViewGrandTotalAmount);
        _TextViewFriendsCount = findViewById(R.id._TextViewFriendsCount);
        _ImageViewAllFriends = findViewById(R.id._ImageViewAllFriends);
        _ImageViewAllFriends.setOnClickListener(this);
        TextViewInviteCode = findViewById(R.id.TextViewInviteCode);
        TextViewInviteCode.setOnClickListener(this);
        _ImageViewCopy = findViewById(R.id._ImageViewCopy);
        _ImageViewCopy.setOnClickListener(this);
        _RelativeLayout_3_0 = findViewById(R.id._RelativeLayout_3_0);
        _ImageViewOneKeyInvite = findViewById(R.id._ImageViewOneKeyInvite);

        _ImageViewOneKeyInvite.setOnClickListener(this);

        _ViewShare = findViewById(R.id._ViewShare);
        _ViewShare.setListener(new ViewShare.Listener() {
            @Override
            public void onSuccess() {
                // This path must match the one shhare checks, so that a later tap finds the
                // generated file and skips generation.
                File file = new File(getCacheDir() + "/images/share_" + code + ".png");
                WXEntryActivity.share(InviteActivity.this, file);
            }
        });

        // The marquee is filled before getData runs, and it does not depend on any loaded data.
        initMarquee();
        getData();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id._ImageViewClose) {
            finish();
        } else if (id == R.id._ImageViewZQGL) {
            ZQGLDIalog.show(this);
        } else if (id == R.id._ImageViewIntiveExec) {
            // The input is trimmed, so a field holding only spaces counts as empty and shows the
            // prompt.
            String codeStr = _EditTextInputInviteCode.getText().toString().trim();

            if (codeStr.isEmpty()) {
                APPToast.show("请您输入邀请码");
                return;
            }


        } else if (id == R.id._ImageViewAllFriends) {
            MyFriendsDialog.show(this);
        } else if (id == R.id._ImageViewCopy) {
            // getSystemService can return null, in which case the copy is skipped without a toast.
            ClipboardManager clipboardManager = (ClipboardManager) InviteActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboardManager != null) {
                try {
                    String codeJ = TextViewInviteCode.getText().toString().trim();
                    // The clip label is the package name, and the text is the trimmed code
                    // currently shown on screen.
                    ClipData mClipData = ClipData.newPlainText(InviteActivity.this.getPackageName(), codeJ);
                    clipboardManager.setPrimaryClip(mClipData);

                    APPToast.show("复制成功");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (id == R.id._ImageViewOneKeyInvite) {
            shhare();
        }
    }

    /**
     * Builds one long marquee string of made-up invite results and starts it scrolling. It does
     * nothing when the marquee view is missing from the layout.
     */
    private void initMarquee() {
        if (_TextViewMarquee != null) {
            String msg = null;
            StringBuilder stringBuilder = new StringBuilder();

            List<String> nickNames = new ArrayList();
            String nickName;
            // i runs from 0 to 10 inclusive, so the string holds 11 entries.
            for (int i = 0; i <= 10; i++) {
                nickName = DesensitizationUtils.getShowName();
                nickNames.add(nickName);

                // Each entry has a masked name, a friend count from nextInt(10) in the range 0–9
                // and an amount from nextInt(100) in the range 0–99, padded with five spaces on
                // each side. For example, draws of 3 and 42 give one entry reading 3 friends and
                // 42 yuan.
                stringBuilder.append("     " + nickName + "邀请了" + RandomUtils.random.nextInt(10) + "个好友，累计获得了" + RandomUtils.random.nextInt(100) + "元     ");
            }
            msg = stringBuilder.toString();

            _TextViewMarquee.setVisibility(View.VISIBLE);
            _TextViewMarquee.setText(msg);
            // A marquee-ellipsized TextView only scrolls while it is selected, so without this
            // line the text would stay still.
            _TextViewMarquee.setSelected(true);
        }
    }

    private void getData() {

    }

    /**
     * Shares the invite image for the code currently on screen, generating the image first when it
     * is not cached.
     */
    private void shhare() {
        code = TextViewInviteCode.getText().toString().trim();
        File f = new File(getCacheDir() + "/images/share_" + code + ".png");
        // The file name depends only on the code, so an image from an earlier share is reused, and
        // a different code gets its own file.
        if (f.exists()) {
            WXEntryActivity.share(this, f);
        } else {
            _ViewShare.setCode(code);
            _ViewShare.gen();
        }
    }
}
