package com.dravator.sdk.view.marquee;

import android.content.Context;
import android.view.View;

/**
 * Builds the view shown for one marquee item.
 */
public abstract class MarqueeFactory<T extends View, E> {
    protected Context mContext;

    public MarqueeFactory(Context mContext) {
        this.mContext = mContext;
    }

    public abstract T generateMarqueeItemView(E data);
}
