package com.dravator.sdk.ad.framework.params;

/**
 * TopOn init settings slot of InitAdParams. Only GroMore is implemented, so it holds no settings.
 */
public class ToponAdInitParams {
}
