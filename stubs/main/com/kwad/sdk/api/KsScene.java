/*
 * Stand-in for the Kuaishou ad network SDK: the network is not rebuilt, this keeps only the
 * members the app calls so that its ad code runs.
 */
package com.kwad.sdk.api;

import java.util.Map;

/**
 * One request: the position (ad unit) id.
 */
public final class KsScene {
    private final long posId;

    private KsScene(long posId) {
        this.posId = posId;
    }

    public long getPosId() {
        return posId;
    }

    public static class Builder {
        private final KsScene scene;

        public Builder(long posId) {
            scene = new KsScene(posId);
        }

        public Builder screenOrientation(int orientation) {
            return this;
        }

        public Builder rewardCallbackExtraData(Map<String, String> extraData) {
            return this;
        }

        public KsScene build() {
            return scene;
        }
    }
}
