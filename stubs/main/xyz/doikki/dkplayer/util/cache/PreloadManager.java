// Stand-in for PreloadManager of the DKVideoPlayer sample app (xyz.doikki.dkplayer, in no served
// artifact): the called members only. The sample pre-caches network videos through a local proxy;
// this app plays its videos from its own assets, which need no cache, so URLs pass through and
// there is nothing to preload.
package xyz.doikki.dkplayer.util.cache;

import android.content.Context;

public final class PreloadManager {
    private static PreloadManager instance;

    private PreloadManager() {
    }

    public static synchronized PreloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new PreloadManager();
        }
        return instance;
    }

    /** @return the URL the player should open for rawUrl */
    public String getPlayUrl(String rawUrl) {
        return rawUrl;
    }

    public void pausePreload(int position, boolean isReverseScroll) {
    }

    public void resumePreload(int position, boolean isReverseScroll) {
    }
}
