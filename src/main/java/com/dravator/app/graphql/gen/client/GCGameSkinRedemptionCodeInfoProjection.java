/*
 * Starts the selection for a GCGameSkinRedemptionCodeInfo object. descs() adds a scalar and
 * returns this node. datas() stores a GCGameSkinRedemptionCodeProjection under the key datas and
 * returns that child, so the next calls choose fields of each code entry.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GCGameSkinRedemptionCodeInfoProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public GCGameSkinRedemptionCodeInfoProjection(PARENT parent, ROOT root) {
        super(parent, root, Optional.of("GCGameSkinRedemptionCodeInfo"));
    }

    public GCGameSkinRedemptionCodeProjection<GCGameSkinRedemptionCodeInfoProjection<PARENT, ROOT>, ROOT> datas() {
        GCGameSkinRedemptionCodeProjection<GCGameSkinRedemptionCodeInfoProjection<PARENT, ROOT>, ROOT> fieldProjection = new GCGameSkinRedemptionCodeProjection<>(this, (ROOT) getRoot());
        // Calling datas() a second time replaces this child, losing the fields picked on the first
        // one.
        getFields().put("datas", fieldProjection);
        return fieldProjection;
    }

    public GCGameSkinRedemptionCodeInfoProjection<PARENT, ROOT> descs() {
        getFields().put("descs", null);
        return this;
    }
}
