package com.dravator.app.ui.dialog;

import android.content.Context;

import com.dravator.common.exception.WXFGException;

/**
 * Error dialog with retry and exit. It is RuntimeExceptionDialog with the retry button shown, so
 * both share one dialog and at most one of them is on screen.
 */
public class ExceptionDialog {

    public interface Listener {
        void onRetry();

        void onExit();
    }

    private static final ExceptionDialog INSTANCE = new ExceptionDialog();

    public static ExceptionDialog get() {
        return INSTANCE;
    }

    public void show(Context context, WXFGException e, Listener listener) {
        RuntimeExceptionDialog.show(context, e, listener, true);
    }
}
