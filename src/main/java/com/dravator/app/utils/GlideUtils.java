/*
 * Loads an image URL into an ImageView with Glide in one of three shapes (plain, rounded corners
 * or circle), each showing the default avatar while loading and again when the load fails.
 * Glide.with(view) ties each request to the view's lifecycle.
 */
package com.dravator.app.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dravator.app.R;

/**
 * Avatar loading with Glide and the default avatar while loading or on error.
 */
public class GlideUtils {
    public static void loadAvatar(ImageView view, String url) {
        Glide.with(view).load(url)
                .placeholder(R.mipmap.ic_default_avatar)
                .error(R.mipmap.ic_default_avatar)
                .into(view);
    }

    public static void loadRoundAvatar(ImageView view, String url) {
        // Turns 8 dp into pixels so the corners look the same on any screen density; at density
        // 3.0 the radius is 24 px, and the cast drops any fraction.
        int radius = (int) (8 * view.getResources().getDisplayMetrics().density);
        Glide.with(view).load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)))
                .placeholder(R.mipmap.ic_default_avatar)
                .error(R.mipmap.ic_default_avatar)
                .into(view);
    }

    /**
     * CircleCrop center-crops to a square before masking the circle, so a non-square image loses
     * its edges.
     */
    public static void loadCircle(ImageView view, String url) {
        Glide.with(view).load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.ic_default_avatar)
                .error(R.mipmap.ic_default_avatar)
                .into(view);
    }
}
