/*
 * Selects the name and image fields of a GCGameSKinOfGame object in a DGS GraphQL query. Both
 * methods put their field name with a null value into getFields() and return this node so the
 * calls can chain.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GCGameSKinOfGameProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public GCGameSKinOfGameProjection(PARENT parent, ROOT root) {
        super(parent, root, Optional.of("GCGameSKinOfGame"));
    }

    public GCGameSKinOfGameProjection<PARENT, ROOT> name() {
        getFields().put("name", null);
        return this;
    }

    public GCGameSKinOfGameProjection<PARENT, ROOT> image() {
        getFields().put("image", null);
        return this;
    }
}
