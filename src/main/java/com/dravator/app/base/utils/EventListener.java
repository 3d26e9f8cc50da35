package com.dravator.app.base.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * Click wrapper that drops a second tap arriving within MIN_INTERVAL ms of the last one it passed
 * on, so a double tap runs the action once.
 */
public class EventListener implements View.OnClickListener {
    private static final long MIN_INTERVAL = 500;

    private final View.OnClickListener listener;
    private long lastClick;

    public EventListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        if (lastClick != 0 && now - lastClick < MIN_INTERVAL) {
            return;
        }
        lastClick = now;
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
