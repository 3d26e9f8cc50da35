/*
 * Reports a successful native ad render: the template view, the CustomNativeAd it belongs to, and
 * the rendered width and height. The Builder fills one instance, and build() returns it. Fields
 * that are never set stay null or 0.
 */
package com.dravator.sdk.ad.framework.params;

import android.view.View;

import com.dravator.sdk.ad.framework.adinfo.CustomNativeAd;
import com.dravator.sdk.ad.framework.adinfo.RenderType;

public class NativeRenderSuccess {
    private View adTemplateView;
    private CustomNativeAd customNativeAd;
    private RenderType renderType;

    public View getAdTemplateView() {
        return adTemplateView;
    }

    public CustomNativeAd getCustomNativeAd() {
        return customNativeAd;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    /**
     * Stored as floats, unlike the int sizes in the request params, so fractional sizes pass
     * through unchanged.
     */
    private float width;
    private float height;

    public static Builder builder() {
        return new Builder();
    }


    public static final class Builder {
        /**
         * Assigned in the constructor; build() returns this object itself, not a copy.
         */
        private NativeRenderSuccess nativeRenderSuccess;

        private Builder() {
            nativeRenderSuccess = new NativeRenderSuccess();
        }


        public Builder setAdTemplateView(View adTemplateView) {
            nativeRenderSuccess.adTemplateView = adTemplateView;
            return this;
        }

        public Builder setCustomNativeAd(CustomNativeAd customNativeAd) {
            nativeRenderSuccess.customNativeAd = customNativeAd;
            return this;
        }

        public Builder setWidth(float width) {
            nativeRenderSuccess.width = width;
            return this;
        }

        public Builder setHeight(float height) {
            nativeRenderSuccess.height = height;
            return this;
        }

        public NativeRenderSuccess build() {
            return nativeRenderSuccess;
        }
    }
}
