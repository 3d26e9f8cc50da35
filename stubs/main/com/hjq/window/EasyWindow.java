// Stand-in for EasyWindow (com.hjq.window, not served by Maven Central): the called members only.
// A view in an application window of the activity, shown for a duration or until cancel().
package com.hjq.window;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public class EasyWindow<X extends EasyWindow<?>> {
    private final Activity activity;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cancelTask = this::cancel;
    private final FrameLayout root;
    private View content;
    private int duration;
    private boolean showing;

    public EasyWindow(Activity activity) {
        this.activity = activity;
        this.root = new FrameLayout(activity);
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        params.format = PixelFormat.TRANSLUCENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
    }

    public X setContentView(int layoutId) {
        root.removeAllViews();
        content = LayoutInflater.from(activity).inflate(layoutId, root, false);
        root.addView(content);
        return (X) this;
    }

    /** Milliseconds the window stays up after show(); Integer.MAX_VALUE keeps it until cancel(). */
    public X setDuration(int duration) {
        this.duration = duration;
        return (X) this;
    }

    public X setAnimStyle(int style) {
        params.windowAnimations = style;
        return (X) this;
    }

    /** false: touches outside the window do not reach the views behind it. */
    public X setOutsideTouchable(boolean touchable) {
        if (touchable) {
            params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        } else {
            params.flags &= ~WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        }
        return (X) this;
    }

    public X setBackgroundDimAmount(float amount) {
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = amount;
        return (X) this;
    }

    public X setImageDrawable(int viewId, int drawableId) {
        View view = root.findViewById(viewId);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(drawableId);
        }
        return (X) this;
    }

    public X setTextColor(int viewId, int color) {
        View view = root.findViewById(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        }
        return (X) this;
    }

    public X setText(int viewId, CharSequence text) {
        View view = root.findViewById(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        return (X) this;
    }

    /** Text of the view android.R.id.message. */
    public X setText(CharSequence text) {
        return setText(android.R.id.message, text);
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        if (content == null || activity.isFinishing()) {
            return;
        }
        if (!showing) {
            activity.getWindowManager().addView(root, params);
            showing = true;
        }
        handler.removeCallbacks(cancelTask);
        if (duration > 0 && duration != Integer.MAX_VALUE) {
            handler.postDelayed(cancelTask, duration);
        }
    }

    public void cancel() {
        handler.removeCallbacks(cancelTask);
        if (showing) {
            showing = false;
            try {
                activity.getWindowManager().removeViewImmediate(root);
            } catch (IllegalArgumentException ignored) {
                // the activity's windows are already gone
            }
        }
    }
}
