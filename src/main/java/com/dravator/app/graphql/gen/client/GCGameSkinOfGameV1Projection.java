/*
 * Picks fields of a GCGameSkinOfGameV1 object, which adds cardSvga to the name and image that
 * GCGameSKinOfGameProjection offers. Each method stores its field name with a null value in
 * getFields() and returns this node so the calls can be chained.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GCGameSkinOfGameV1Projection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public GCGameSkinOfGameV1Projection(PARENT parent, ROOT root) {
        super(parent, root, Optional.of("GCGameSkinOfGameV1"));
    }

    public GCGameSkinOfGameV1Projection<PARENT, ROOT> name() {
        getFields().put("name", null);
        return this;
    }

    public GCGameSkinOfGameV1Projection<PARENT, ROOT> image() {
        getFields().put("image", null);
        return this;
    }

    public GCGameSkinOfGameV1Projection<PARENT, ROOT> cardSvga() {
        getFields().put("cardSvga", null);
        return this;
    }
}
