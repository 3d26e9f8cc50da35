package com.dravator.common.protocal;

/**
 * An RSocket endpoint of the core or event server: the element type of CommonData's RSocket lists.
 */
public class RSocketConfig {
}
