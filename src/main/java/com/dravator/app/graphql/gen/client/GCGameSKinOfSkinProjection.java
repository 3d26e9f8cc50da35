/*
 * Builds the selection for a GCGameSKinOfSkin object: id, name, image, exchangePrice and buyPrice.
 * Each method records its field name in getFields() with a null value, which marks a scalar leaf.
 * It returns this node so several fields can be chained in one expression.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GCGameSKinOfSkinProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public GCGameSKinOfSkinProjection(PARENT parent, ROOT root) {
        super(parent, root, Optional.of("GCGameSKinOfSkin"));
    }

    public GCGameSKinOfSkinProjection<PARENT, ROOT> id() {
        getFields().put("id", null);
        return this;
    }

    public GCGameSKinOfSkinProjection<PARENT, ROOT> name() {
        getFields().put("name", null);
        return this;
    }

    public GCGameSKinOfSkinProjection<PARENT, ROOT> image() {
        getFields().put("image", null);
        return this;
    }

    public GCGameSKinOfSkinProjection<PARENT, ROOT> exchangePrice() {
        // Selecting a field twice still leaves a single map entry for it.
        getFields().put("exchangePrice", null);
        return this;
    }

    public GCGameSKinOfSkinProjection<PARENT, ROOT> buyPrice() {
        getFields().put("buyPrice", null);
        return this;
    }
}
