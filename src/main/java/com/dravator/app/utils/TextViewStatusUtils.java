/*
 * Switches a TextView between an enabled and a disabled look by swapping its text colour and
 * background drawable resources. It leaves the view's own enabled state untouched, and a null view
 * is ignored.
 */
package com.dravator.app.utils;

import android.widget.TextView;

import com.dravator.app.R;

public class TextViewStatusUtils {
    public static void setEnabled(TextView tv) {
        if (tv != null) {
            tv.setTextColor(tv.getContext().getResources().getColor(R.color.text_enabled));
            tv.setBackground(tv.getContext().getResources().getDrawable(R.drawable.shape_button_0));
        }

    }

    public static void setDisabled(TextView tv) {
        if (tv != null) {
            tv.setTextColor(tv.getContext().getResources().getColor(R.color.text_disabled));
            tv.setBackground(tv.getContext().getResources().getDrawable(R.drawable.shape_button_3));
        }
    }
}
