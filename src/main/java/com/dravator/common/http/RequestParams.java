/*
 * request() returns the package-visible response field unchanged, which is null until something in
 * this package assigns it.
 */
package com.dravator.common.http;

import java.util.HashMap;

public class RequestParams {
    public enum REQUEST_METHOD {
        GET, POST
    }

    IResponse response = null;
    private HashMap<String, String> headers = new HashMap<>();

    public IResponse request() {
        return response;
    }
}
