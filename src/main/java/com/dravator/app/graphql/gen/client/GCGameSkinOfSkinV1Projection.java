/*
 * Selects fields of a GCGameSkinOfSkinV1 object for a DGS GraphQL query. Unlike
 * GCGameSKinOfSkinProjection, it has coinAmount and no exchangePrice. Every method adds its field
 * name with a null value to getFields() and returns this node for chaining.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GCGameSkinOfSkinV1Projection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public GCGameSkinOfSkinV1Projection(PARENT parent, ROOT root) {
        super(parent, root, Optional.of("GCGameSkinOfSkinV1"));
    }

    public GCGameSkinOfSkinV1Projection<PARENT, ROOT> id() {
        getFields().put("id", null);
        return this;
    }

    public GCGameSkinOfSkinV1Projection<PARENT, ROOT> name() {
        getFields().put("name", null);
        return this;
    }

    public GCGameSkinOfSkinV1Projection<PARENT, ROOT> image() {
        getFields().put("image", null);
        return this;
    }

    public GCGameSkinOfSkinV1Projection<PARENT, ROOT> buyPrice() {
        getFields().put("buyPrice", null);
        return this;
    }

    public GCGameSkinOfSkinV1Projection<PARENT, ROOT> coinAmount() {
        // Only the name is recorded; no arguments go with the field.
        getFields().put("coinAmount", null);
        return this;
    }
}
