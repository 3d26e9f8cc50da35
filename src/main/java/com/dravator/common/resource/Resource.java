/*
 * Holds a data value or a WXFGException for a caller. It can be filled by constructors, setters or
 * the nested Builder.
 */
package com.dravator.common.resource;

import com.dravator.common.exception.ErrorInfo;
import com.dravator.common.exception.WXFGException;

public class Resource<T> {
    private WXFGException exception;
    private T data;

    public static MyResource.Builder builder() {
        return new MyResource.Builder();
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setException(WXFGException exception) {
        this.exception = exception;
    }

    public Resource() {}

    public Resource(T data) {
        this.data = data;
    }

    /**
     * Takes the exception from the ErrorInfo and leaves data null.
     */
    public Resource(ErrorInfo info) {
        exception = info.getException();
    }

    public Resource(WXFGException exception) {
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
         * The setters change this one instance, and build returns it as a raw Resource, so later
         * setter calls also change the result already returned.
         */
        private Resource<T> myResource = new Resource<>();

        public Builder setException(WXFGException exception) {myResource.exception = exception; return this;}
        public Builder setData(T data) {myResource.data = data; return this;}
        public Resource build() {
            return myResource;
        }
    }
}
