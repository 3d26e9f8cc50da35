package com.dravator.sdk.ad.framework.params.base;

/**
 * Base of the builders that extend rather than implement IBaseBuilder.
 */
public abstract class BaseBuilder<T> implements IBaseBuilder<T> {
}
