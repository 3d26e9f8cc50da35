/*
 * Shows a centred toast whose view is built in code: a rounded, light-grey panel padded around
 * black 15sp text. The one-argument show uses the short duration; the two-argument form passes its
 * duration straight to Toast.setDuration. dp2px converts every size using the screen density.
 */
package com.dravator.app.utils;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dravator.app.WApplication;

public class Tips {
    public static void show(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void show(String msg, int duration) {
        Toast toast = new Toast(WApplication.get());
        toast.setDuration(duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(createTextToastView(msg));
        toast.show();
    }

    @SuppressWarnings("deprecation")
    private static View createTextToastView(String msg) {
        // Each of the four corners takes an x and a y radius, hence eight values of 6dp; the null
        // inset and inner radii make a solid filled shape.
        float radius = dp2px(6);
        RoundRectShape cornerRadius = new RoundRectShape(new float[]{radius, radius, radius, radius,
                radius, radius, radius, radius}, null, null);
        ShapeDrawable drawable = new ShapeDrawable(cornerRadius);
        // Light grey with alpha 225 of 255, so the panel is slightly see-through.
        drawable.getPaint().setColor(Color.argb(225, 240, 240, 240));
        drawable.getPaint().setStyle(Paint.Style.FILL);
        drawable.getPaint().setAntiAlias(true);
        drawable.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);

        FrameLayout frameLayout = new FrameLayout(WApplication.get());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        frameLayout.setLayoutParams(params);

        // 16dp of padding on the left and right, 12dp on the top and bottom.
        frameLayout.setPadding(dp2px(16), dp2px(12), dp2px(16), dp2px(12));

        frameLayout.setBackground(drawable);

        TextView text = new TextView(WApplication.get());
        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        text.setLayoutParams(textParams);
        text.setTextSize(15f);
        text.setText(msg);
        // Adds 4dp between lines while keeping the normal line-height multiplier.
        text.setLineSpacing(dp2px(4f), 1.0f);
        text.setTextColor(Color.BLACK);

        frameLayout.addView(text);
        return frameLayout;
    }

    private static int dp2px(float dp) {
        final float scale = WApplication.get().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 6dp at density 2.75 is 16.5,
        // plus 0.5 is 17.0, giving 17.
        return (int) (dp * scale + 0.5f);
    }
}
