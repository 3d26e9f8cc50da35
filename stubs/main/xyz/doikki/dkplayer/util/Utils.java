// Stand-in for Utils of the DKVideoPlayer sample app (xyz.doikki.dkplayer, in no served
// artifact): the called member only.
package xyz.doikki.dkplayer.util;

import android.view.View;
import android.view.ViewGroup;

public final class Utils {
    private Utils() {
    }

    /** Detaches the view from its parent, if it has one. */
    public static void removeViewFormParent(View v) {
        if (v != null && v.getParent() instanceof ViewGroup) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
    }
}
