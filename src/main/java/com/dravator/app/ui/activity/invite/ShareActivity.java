/*
 * Renders a share card and hands a snapshot of it to WXEntryActivity.share. The card holds the
 * invite code from the "code" extra, the stored nickname and avatar, and a QR code. initView posts
 * to the QR image view so that its size is measured, builds the QR bitmap on a background thread,
 * and returns to the UI thread. There it shows the bitmap, captures the root layout and saves it
 * under cacheDir/images/share_<code>.png. The static captureView and saveBitmap helpers produce
 * that snapshot.
 */
package com.dravator.app.ui.activity.invite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.app.R;
import com.dravator.app.ui.base.AppBaseActivity;
import com.dravator.app.utils.GlideUtils;
import com.dravator.app.utils.QrCodeUtils;
import com.dravator.common.data.CommonData;
import com.dravator.sdk.wechat.WXEntryActivity;

import java.io.File;
import java.io.FileOutputStream;

public class ShareActivity extends AppBaseActivity {
    private RelativeLayout _RelativeLayoutRoot;
    private ImageView _ImageViewQrCode;
    private TextView TextViewInviteCode;
    private TextView _TextViewNickname;
    private ImageView _ImageViewAvatar;

    private String code = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size. The view must already be
     * laid out, because createBitmap throws when the width or height is zero.
     */
    public static Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Writes the bitmap as a JPEG at quality 80 to the given path. Any exception is printed and
     * swallowed, so callers get no signal of failure.
     */
    public static void saveBitmap(Bitmap bitmap, String saveBitName) {
        File file;
        FileOutputStream stream;
        try {
            file = new File(saveBitName);
            stream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            stream.flush();
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        code = getIntent().getStringExtra("code");

        _RelativeLayoutRoot = findViewById(R.id._RelativeLayoutRoot);
        _ImageViewQrCode = findViewById(R.id._ImageViewQrCode);

        TextViewInviteCode = findViewById(R.id.TextViewInviteCode);
        TextViewInviteCode.setText(code);

        _TextViewNickname = findViewById(R.id._TextViewNickname);
        String nickname = CommonData.get().getNickname();
        // A missing nickname shows as empty text rather than leaving the layout's default text.
        if (nickname != null) {
            _TextViewNickname.setText(nickname);
        } else {
            _TextViewNickname.setText("");
        }

        _ImageViewAvatar = findViewById(R.id._ImageViewAvatar);
        String avatar = CommonData.get().getAvatar();
        if (avatar != null) {
            GlideUtils.loadCircle(_ImageViewAvatar, avatar);
        }

        // post defers the work until after layout, so the QR view's width and height are non-zero
        // when the QR is sized to them.
        _ImageViewQrCode.post(new Runnable() {
            @Override
            public void run() {
                // The QR bitmap is generated off the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final Bitmap bitmap = QrCodeUtils.createQRCode("https://lanhuapp.com/web/#/item/project/detailDetach?tid=YOUR_TEAM_ID&pid=YOUR_PROJECT_ID&project_id=YOUR_PROJECT_ID&image_id=YOUR_IMAGE_ID&fromEditor=true&type=image", _ImageViewQrCode.getWidth(), _ImageViewQrCode.getHeight());
                        // Setting the image and drawing the layout must happen on the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                _ImageViewQrCode.setImageBitmap(bitmap);

                                // Creates the images directory first, because FileOutputStream
                                // cannot create missing parent folders.
                                File p = new File(getCacheDir() + "/images/");
                                if (!p.exists()) {
                                    p.mkdirs();
                                }
                                File f = new File(getCacheDir() + "/images/share_" + code + ".png");

                                // view.draw paints the current drawables, so this capture, taken
                                // right after setImageBitmap, includes the new QR code.
                                saveBitmap(captureView(_RelativeLayoutRoot), f.getPath());

                                File file = new File(getCacheDir() + "/images/share_" + code + ".png");
                                WXEntryActivity.share(ShareActivity.this, file);
                            }
                        });
                    }
                }).start();
            }
        });
    }
}
