package com.dravator.common.http;

/**
 * The response that RequestParams.request hands back.
 */
public interface IResponse {
}
