/*
 * Reports a failed native ad render as an error code, a message and the view involved. It is
 * assembled through a Builder whose setters fill one instance that build() returns, and code
 * defaults to 0 while the other two default to null.
 */
package com.dravator.sdk.ad.framework.params;

import android.view.View;

public class NativeRenderFailure {
    private String message;
    private int code;
    private View view;

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public View getView() {
        return view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Created along with the Builder and handed out as is by build().
         */
        private NativeRenderFailure nativeRenderFailure = new NativeRenderFailure();

        private Builder() {
        }

        public Builder setCode(int code) {
            nativeRenderFailure.code = code;
            return this;
        }

        public Builder setMessage(String message) {
            nativeRenderFailure.message = message;
            return this;
        }

        public Builder setView(View view) {
            nativeRenderFailure.view = view;
            return this;
        }

        public NativeRenderFailure build() {
            return nativeRenderFailure;
        }
    }
}
