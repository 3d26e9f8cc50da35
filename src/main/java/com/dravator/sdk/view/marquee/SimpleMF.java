/*
 * Marquee factory that turns each CharSequence item into a plain TextView built with the factory's
 * context.
 */
package com.dravator.sdk.view.marquee;

import android.content.Context;
import android.widget.TextView;

public class SimpleMF<E extends CharSequence> extends MarqueeFactory<TextView, E> {

    public SimpleMF(Context mContext) {
        super(mContext);
    }

    @Override
    public TextView generateMarqueeItemView(E data) {
        // A fresh view with no styling is created on every call.
        TextView tv = new TextView(mContext);
        tv.setText(data);
        return tv;
    }
}
