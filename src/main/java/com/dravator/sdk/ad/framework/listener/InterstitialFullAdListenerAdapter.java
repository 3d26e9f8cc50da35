package com.dravator.sdk.ad.framework.listener;

/**
 * Empty implementation of every interstitial-full callback, so a subclass overrides only the
 * events it needs.
 */
public class InterstitialFullAdListenerAdapter extends FullScreenVideoAdListenerAdapter implements InterstitialFullAdListener {
}
