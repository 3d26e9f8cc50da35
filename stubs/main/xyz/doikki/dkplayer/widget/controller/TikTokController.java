// Stand-in for TikTokController of the DKVideoPlayer sample app (xyz.doikki.dkplayer, in no served
// artifact): a video controller with no views of its own; the page's control component (added by
// the caller) shows the play state.
package xyz.doikki.dkplayer.widget.controller;

import android.content.Context;

import xyz.doikki.videoplayer.controller.BaseVideoController;

public class TikTokController extends BaseVideoController {

    public TikTokController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    /** Local videos: no mobile-data warning. */
    @Override
    public boolean showNetWarning() {
        return false;
    }
}
