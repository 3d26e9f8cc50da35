package com.dravator.sdk.ad.framework.params;

/**
 * GDT init settings slot of InitAdParams. GroMore mediates GDT, so it holds no settings.
 */
public class GDTAdInitParams {
}
