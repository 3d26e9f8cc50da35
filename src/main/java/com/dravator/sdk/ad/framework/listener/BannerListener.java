package com.dravator.sdk.ad.framework.listener;

/**
 * Banner callbacks; a banner adds no events to BaseListener's.
 */
public interface BannerListener extends BaseListener {
}
