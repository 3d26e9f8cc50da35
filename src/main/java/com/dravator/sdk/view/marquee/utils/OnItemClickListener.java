/*
 * Callback that receives the clicked view, its bound item and that item's position.
 */
package com.dravator.sdk.view.marquee.utils;

import android.view.View;

public interface OnItemClickListener<V extends View, E> {
    void onItemClickListener(V View, E t, int position);
}
