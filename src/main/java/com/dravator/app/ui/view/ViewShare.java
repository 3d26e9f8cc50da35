/*
 * Renders a share card holding the user's nickname, avatar, invite code and a QR code, then saves
 * a snapshot of the card to the app cache. Profile data is read from CommonData once, in init.
 * setCode must be called before gen, because gen reads the stored code in both the QR payload and
 * the output file name. gen goes from the UI thread to a worker thread to build the QR bitmap,
 * then back to the UI thread to show it, snapshot the layout and notify the Listener.
 */
package com.dravator.app.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.app.R;
import com.dravator.app.utils.GlideUtils;
import com.dravator.app.utils.QrCodeUtils;
import com.dravator.common.data.CommonData;
import com.dravator.common.utils.ApkUtils;

import java.io.File;
import java.io.FileOutputStream;

public class ViewShare extends RelativeLayout {

    private RelativeLayout _RelativeLayoutRoot;
    private ImageView _ImageViewQrCode;
    private TextView _TextViewInviteCode;
    private TextView _TextViewNickname;
    private ImageView _ImageViewAvatar;

    private Context context;
    private Listener listener;
    /**
     * Invite code shown in the text view and reused by gen; if it is still null when gen runs,
     * string concatenation puts "null" into the QR text and the file name.
     */
    private String code;

    public ViewShare(Context context) {
        super(context);
        init(context);
    }

    public ViewShare(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ViewShare(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setCode(String code) {
        this.code = code;
        _TextViewInviteCode.setText(code);
    }

    private void init(Context context) {
        this.context = context;
        inflate(context, R.layout.view_share, this);
        _RelativeLayoutRoot = (RelativeLayout) findViewById(R.id._RelativeLayoutRoot);
        _ImageViewQrCode = (ImageView) findViewById(R.id._ImageViewQrCode);
        _TextViewInviteCode = (TextView) findViewById(R.id._TextViewInviteCode);
        _TextViewNickname = (TextView) findViewById(R.id._TextViewNickname);
        String nickname = CommonData.get().getNickname();
        if (nickname != null) {
            _TextViewNickname.setText(nickname);
        } else {
            _TextViewNickname.setText("");
        }
        _ImageViewAvatar = (ImageView) findViewById(R.id._ImageViewAvatar);
        String avatar = CommonData.get().getAvatar();
        if (avatar != null) {
            GlideUtils.loadCircle(_ImageViewAvatar, avatar);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void gen() {
        // Posting to the QR image view defers the work until after layout, so getWidth and
        // getHeight below give the measured size used for the QR bitmap.
        _ImageViewQrCode.post(new Runnable() {
            @Override
            public void run() {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = QrCodeUtils.createQRCode("https://share.example/h5/share/?code=" + code + "&pkg=" + context.getPackageName() + "&channel=" + CommonData.get().getChannelId() + "&ver=" + ApkUtils.getInstance().getVersionName(), _ImageViewQrCode.getWidth(), _ImageViewQrCode.getHeight());
                        // View.post returns to the main thread, where the image must be set and
                        // the view hierarchy drawn.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                _ImageViewQrCode.setImageBitmap(bitmap);

                                File filesDir = new File(context.getCacheDir() + "/images/");
                                if (!filesDir.exists()) {
                                    filesDir.mkdirs();
                                }
                                File f = new File(context.getCacheDir() + "/images/" + "share_" + code + ".png");
                                // The capture runs in the same main-thread task right after
                                // setImageBitmap, and draw renders the view's current state
                                // directly, so the new QR code is part of the snapshot.
                                saveBitmap(captureView(_RelativeLayoutRoot), f.getPath());
                                // onSuccess fires even when saving failed, because saveBitmap
                                // catches and only prints its exceptions.
                                if (listener != null) {
                                    listener.onSuccess();
                                }
                            }
                        });
                    }
                }).start();
            }
        });
    }

    /**
     * Draws v into a new ARGB_8888 bitmap of its current size; v must already be laid out, since a
     * zero width or height makes Bitmap.createBitmap throw.
     */
    public static Bitmap captureView(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    public static void saveBitmap(Bitmap bitmap, String path) {
        try {
            File file = new File(path);
            FileOutputStream fos = new FileOutputStream(file);
            // Written as JPEG at quality 80; any failure here is only printed, so callers get no
            // signal.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface Listener {
        public void onSuccess();
    }
}
