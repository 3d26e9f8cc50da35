/*
 * Nested node for a GCGameSkinRedemptionCodeType object; it defines no field methods of its own,
 * so none of its sub-fields can be chosen through this class.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GCGameSkinRedemptionCodeTypeProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public GCGameSkinRedemptionCodeTypeProjection(PARENT parent, ROOT root) {
        super(parent, root, Optional.of("GCGameSkinRedemptionCodeType"));
    }
}
