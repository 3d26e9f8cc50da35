/*
 * Stand-in for the GroMore mediation test tool (an ad network debugging screen): it is not
 * rebuilt, this keeps only the members the app calls.
 */
package com.bytedance.mtesttools.api;

import android.content.Context;
import android.widget.ImageView;

public final class TTMediationTestTool {
    private TTMediationTestTool() {
    }

    public interface ImageCallBack {
        void loadImage(ImageView imageView, String url);
    }

    /**
     * The tool's screen lists the mediated networks' live units; with no network here it has
     * nothing to show, so it does not open.
     */
    public static void launchTestTools(Context context, ImageCallBack callBack) {
    }
}
