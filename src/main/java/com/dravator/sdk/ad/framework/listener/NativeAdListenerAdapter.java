/*
 * Implements every NativeAdListener callback, including those inherited from BaseListener, with an
 * empty body. An app subclasses it and overrides only the events it cares about. Any event it does
 * not override is received and silently dropped, so nothing reports that a callback was missed.
 */
package com.dravator.sdk.ad.framework.listener;

import com.dravator.common.exception.WXFGException;
import com.dravator.sdk.ad.framework.adinfo.AdError;
import com.dravator.sdk.ad.framework.adinfo.AdInfo;
import com.dravator.sdk.ad.framework.params.NativeRenderFailure;
import com.dravator.sdk.ad.framework.params.NativeRenderSuccess;

/**
 * Empty implementation of every callback, so a subclass overrides only the events it needs.
 */
public class NativeAdListenerAdapter implements NativeAdListener {
    /**
     * Without an override, the app is never told whether the template view rendered or failed.
     */
    @Override
    public void onRenderSuccess(NativeRenderSuccess renderSuccess) {

    }

    @Override
    public void onRenderFailure(NativeRenderFailure renderFailure) {

    }

    /**
     * Video playback events are ignored by default.
     */
    @Override
    public void onVideoStart(AdInfo adInfo) {

    }

    @Override
    public void onVideoPause(AdInfo adInfo) {

    }

    @Override
    public void onVideoResume(AdInfo adInfo) {

    }

    @Override
    public void onVideoCompleted(AdInfo adInfo) {

    }

    @Override
    public void onVideoError(AdInfo adInfo, AdError adError) {

    }

    @Override
    public void onVideoProgress(long current, long duration) {

    }

    /**
     * Dislike menu events are ignored by default.
     */
    @Override
    public void onDislikeSelected(int position, String value) {

    }

    @Override
    public void onDislikeCancel() {

    }

    @Override
    public void onDislikeRefuse() {

    }

    @Override
    public void onDislikeShow() {

    }

    /**
     * Download lifecycle events are ignored by default.
     */
    @Override
    public void onDownloadIdle() {

    }

    @Override
    public void onDownloadStarted() {

    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {

    }

    @Override
    public void onInstalled(String fileName, String appName) {

    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

    }

    @Override
    public void onDownloadProgress(long totalBytes, long currBytes, int progress, int status) {

    }

    /**
     * The BaseListener events shared by every ad type follow.
     */
    @Override
    public void onLoadSuccess(AdInfo adInfo) {

    }

    @Override
    public void onLoadFailure(AdError adError) {

    }

    @Override
    public void onShow(AdInfo adInfo) {

    }

    @Override
    public void onShowFailure(AdInfo adInfo, AdError adError) {

    }

    @Override
    public void onClick(AdInfo adInfo) {

    }

    @Override
    public void onSkip(AdInfo adInfo) {

    }

    @Override
    public void onClose(AdInfo adInfo) {

    }

    /**
     * Without an override, a refusal before any load, such as bad params or an SDK that is not
     * initialised, goes unnoticed.
     */
    @Override
    public void onException(WXFGException e) {

    }
}
