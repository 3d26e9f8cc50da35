/*
 * Renders text as a QR code bitmap with ZXing. createQRCode encodes at the target size and turns
 * the module matrix into opaque black and white ARGB pixels; it returns null if encoding fails.
 * addLogin draws a logo over the code's centre, scaled to one fifth of the code's width.
 */
package com.dravator.app.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

public class QrCodeUtils {
    /**
     * 创建二维码
     *
     * @param content 二维码内容
     * @param width   二维码宽度
     * @param height  二维码高度
     */
    public static Bitmap createQRCode(String content, int width, int height) {
        try {
            QRCodeWriter writer = new QRCodeWriter();
            Map<EncodeHintType, String> hints = new HashMap<EncodeHintType, String>();
            // UTF-8 lets non-ASCII content encode as written.
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // 生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
            BitMatrix martix = writer.encode(content, BarcodeFormat.QR_CODE, width, height, hints);

            // 生成二维码
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Set modules become opaque black and all others opaque white.
                    if (martix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;

        } catch (WriterException e) {
            e.printStackTrace();

        }
        return null;
    }

    /**
     * 在二维码中间添加Logo图案
     */
    private static Bitmap addLogin(Bitmap qrPic, Bitmap logBitmap) {
        // A null code gives null; a null logo returns the code unchanged.
        if (qrPic == null) return null;
        if (logBitmap == null) return qrPic;
        int QR_WIDTH = qrPic.getWidth();
        int QR_HEIGHT = qrPic.getHeight();
        int logWidth = logBitmap.getWidth();
        int logHeight = logBitmap.getHeight();
        // The factor makes the logo's width a fifth of the code's width: for a 500-wide code and a
        // 200-wide logo it is 100/200 = 0.5. The height is scaled by the same factor, so the
        // aspect ratio holds.
        float ratate = (QR_WIDTH * 1f / 5) / logWidth;
        Bitmap bitmap = null;
        bitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(qrPic, 0, 0, null);
            // Scaling about the centre maps the centre onto itself, so the logo, drawn at its
            // centred position in unscaled coordinates, stays centred after shrinking.
            canvas.scale(ratate, ratate, QR_WIDTH / 2, QR_HEIGHT / 2);
            //在中间位置插入图片
            canvas.drawBitmap(logBitmap, (QR_WIDTH - logWidth) / 2, (QR_HEIGHT - logHeight) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            // Any drawing failure yields null rather than a partial image.
            bitmap = null;
            e.getStackTrace();
        }

        return bitmap;
    }
}
