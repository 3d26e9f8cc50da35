/*
 * Chooses fields of a GCGameSKinPostingOrders object for a DGS GraphQL query. Every method adds
 * one scalar field name with a null value to getFields() and returns this node. A caller can
 * chain, for example, title().content().dateTime() to request just those three fields.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GCGameSKinPostingOrdersProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public GCGameSKinPostingOrdersProjection(PARENT parent, ROOT root) {
        super(parent, root, Optional.of("GCGameSKinPostingOrders"));
    }

    public GCGameSKinPostingOrdersProjection<PARENT, ROOT> nickanem() {
        getFields().put("nickanem", null);
        return this;
    }

    public GCGameSKinPostingOrdersProjection<PARENT, ROOT> avatar() {
        getFields().put("avatar", null);
        return this;
    }

    public GCGameSKinPostingOrdersProjection<PARENT, ROOT> title() {
        getFields().put("title", null);
        return this;
    }

    public GCGameSKinPostingOrdersProjection<PARENT, ROOT> content() {
        getFields().put("content", null);
        return this;
    }

    public GCGameSKinPostingOrdersProjection<PARENT, ROOT> images() {
        getFields().put("images", null);
        return this;
    }

    public GCGameSKinPostingOrdersProjection<PARENT, ROOT> dateTime() {
        // dateTime is selected as a scalar leaf, with no nested fields beneath it.
        getFields().put("dateTime", null);
        return this;
    }
}
