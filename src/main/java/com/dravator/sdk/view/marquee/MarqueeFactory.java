package com.dravator.sdk.view.marquee;

import android.content.Context;
import android.view.View;

/**
 * Builds one marquee item view per data item.
 */
public abstract class MarqueeFactory<T extends View, E> {
    protected Context mContext;

    public MarqueeFactory(Context mContext) {
        this.mContext = mContext;
    }

    public abstract T generateMarqueeItemView(E data);
}
