/*
 * Declares the events a native ad adds to BaseListener's: the template render result, video
 * playback, the dislike menu and app download progress. NativeAdListenerAdapter gives every one of
 * them an empty body, so callers usually extend that class instead of implementing this interface.
 */
package com.dravator.sdk.ad.framework.listener;

import com.dravator.sdk.ad.framework.adinfo.AdError;
import com.dravator.sdk.ad.framework.adinfo.AdInfo;
import com.dravator.sdk.ad.framework.params.NativeRenderFailure;
import com.dravator.sdk.ad.framework.params.NativeRenderSuccess;

/**
 * Native (feed) ad callbacks: render result, video playback, dislike menu and app download.
 */
public interface NativeAdListener extends BaseListener {
    void onRenderSuccess(NativeRenderSuccess renderSuccess);

    void onRenderFailure(NativeRenderFailure renderFailure);

    void onVideoStart(AdInfo adInfo);

    void onVideoPause(AdInfo adInfo);

    void onVideoResume(AdInfo adInfo);

    void onVideoCompleted(AdInfo adInfo);

    /**
     * Unlike RewardedVideoListener.onVideoError, this carries an AdError with the failure.
     */
    void onVideoError(AdInfo adInfo, AdError adError);

    void onVideoProgress(long current, long duration);

    /**
     * The dislike callbacks carry no AdInfo; only a chosen entry reports its position and value.
     */
    void onDislikeSelected(int position, String value);

    void onDislikeCancel();

    void onDislikeRefuse();

    void onDislikeShow();

    /**
     * None of the download callbacks carries an AdInfo; they report file and app names and byte
     * counts instead.
     */
    void onDownloadIdle();

    void onDownloadStarted();

    void onDownloadFinished(long totalBytes, String fileName, String appName);

    void onInstalled(String fileName, String appName);

    void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadProgress(long totalBytes, long currBytes, int progress, int status);
}
