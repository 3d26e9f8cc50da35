// Stand-in for the GroMore mediation test tool (com.bytedance.mtesttools), a debug screen of the
// ad network that is not served here. Launching it does nothing.
package com.bytedance.mtesttools.api;

import android.content.Context;
import android.widget.ImageView;

public class TTMediationTestTool {
    public interface ImageCallBack {
        void loadImage(ImageView imageView, String url);
    }

    public static void launchTestTools(Context context, ImageCallBack callBack) {
    }
}
