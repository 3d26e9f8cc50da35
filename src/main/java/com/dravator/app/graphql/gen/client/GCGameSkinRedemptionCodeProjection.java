/*
 * Selects fields of a GCGameSkinRedemptionCode object, reached through
 * GCGameSkinRedemptionCodeInfoProjection.datas(). name() and code() add scalars and return this
 * node. type() nests a GCGameSkinRedemptionCodeTypeProjection, stored under type, and returns it.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GCGameSkinRedemptionCodeProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public GCGameSkinRedemptionCodeProjection(PARENT parent, ROOT root) {
        super(parent, root, Optional.of("GCGameSkinRedemptionCode"));
    }

    public GCGameSkinRedemptionCodeTypeProjection<GCGameSkinRedemptionCodeProjection<PARENT, ROOT>, ROOT> type() {
        // The child keeps this node as its parent and shares the root, so the query tree stays
        // linked from the top down.
        GCGameSkinRedemptionCodeTypeProjection<GCGameSkinRedemptionCodeProjection<PARENT, ROOT>, ROOT> fieldProjection = new GCGameSkinRedemptionCodeTypeProjection<>(this, (ROOT) getRoot());
        getFields().put("type", fieldProjection);
        return fieldProjection;
    }

    public GCGameSkinRedemptionCodeProjection<PARENT, ROOT> name() {
        getFields().put("name", null);
        return this;
    }

    public GCGameSkinRedemptionCodeProjection<PARENT, ROOT> code() {
        getFields().put("code", null);
        return this;
    }
}
