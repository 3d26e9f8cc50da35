/*
 * Projection node for a nested GCAdPlatform object, linked to its parent and root; no field
 * selectors are defined here.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

/**
 * 广告平台
 */
public class GCAdPlatformProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public GCAdPlatformProjection(PARENT parentProjection, ROOT root) {
        super(parentProjection, root, Optional.of("GCAdPlatform"));
    }
}
