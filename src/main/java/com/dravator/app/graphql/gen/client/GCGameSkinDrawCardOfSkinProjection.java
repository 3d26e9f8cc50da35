/*
 * Selects fields of a GCGameSkinDrawCardOfSkin object for a DGS GraphQL query: id, cardId, image
 * and cardQuality. Each method puts its name with a null value in getFields(), a leaf with no
 * sub-fields, and returns this same node so the calls chain.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GCGameSkinDrawCardOfSkinProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public GCGameSkinDrawCardOfSkinProjection(PARENT parent, ROOT root) {
        super(parent, root, Optional.of("GCGameSkinDrawCardOfSkin"));
    }

    public GCGameSkinDrawCardOfSkinProjection<PARENT, ROOT> id() {
        getFields().put("id", null);
        return this;
    }

    public GCGameSkinDrawCardOfSkinProjection<PARENT, ROOT> cardId() {
        // id and cardId are separate keys, so choosing one does not select the other.
        getFields().put("cardId", null);
        return this;
    }

    public GCGameSkinDrawCardOfSkinProjection<PARENT, ROOT> image() {
        getFields().put("image", null);
        return this;
    }

    public GCGameSkinDrawCardOfSkinProjection<PARENT, ROOT> cardQuality() {
        getFields().put("cardQuality", null);
        return this;
    }
}
