package com.dravator.app.base.utils;

import android.view.View;

/**
 * Click wrapper: every click is handed on to the wrapped listener.
 */
public class EventListener implements View.OnClickListener {
    private final View.OnClickListener listener;

    public EventListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
