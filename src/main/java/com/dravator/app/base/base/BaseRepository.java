package com.dravator.app.base.base;

/**
 * Base of the data sources that a BaseViewModel holds.
 */
public class BaseRepository {
}
