/*
 * Holds either a result value or a WXFGException for a caller to inspect. It can be filled through
 * constructors, setters or the nested Builder. The class does not stop both fields from being set,
 * so callers decide which one counts.
 */
package com.dravator.common.resource;

import com.dravator.common.exception.ErrorInfo;
import com.dravator.common.exception.WXFGException;

public final class MyResource<T> {
    private WXFGException exception;
    private T data;

    public static Builder builder() {
        return new Builder();
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setException(WXFGException exception) {
        this.exception = exception;
    }

    public MyResource() {}

    public MyResource(T data) {
        this.data = data;
    }

    /**
     * Takes the exception from the ErrorInfo and leaves data null.
     */
    public MyResource(ErrorInfo info) {
        exception = info.getException();
    }

    public MyResource(WXFGException exception) {
        this.exception = exception;
    }

    public WXFGException getException() {
        return exception;
    }

    public T getData() {
        return data;
    }

    public static class Builder<T> {
        /**
         * Builder setters change this single instance, and build returns it as a raw MyResource,
         * so the type parameter is lost at the call site.
         */
        private MyResource<T> myResource = new MyResource<>();

        public Builder setException(WXFGException exception) {myResource.exception = exception; return this;}
        public Builder setData(T data) {myResource.data = data; return this;}
        public MyResource build() {
            return myResource;
        }
    }
}
