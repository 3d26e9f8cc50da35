/*
 * Chooses which fields of a GCGameSKinAppConfig object a DGS GraphQL query should return. All
 * thirteen methods select scalars only. Each puts its field name with a null value into the map
 * from getFields() and returns this node, so a caller chains the names it wants on one node. No
 * method here reads any state; each one only adds to that map.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GCGameSKinAppConfigProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public GCGameSKinAppConfigProjection(PARENT parent, ROOT root) {
        // The string passed to the base is this node's schema type name, and the parent and root
        // link the node into the tree of the whole query.
        super(parent, root, Optional.of("GCGameSKinAppConfig"));
    }

    public GCGameSKinAppConfigProjection<PARENT, ROOT> enabledSign() {
        // A null value marks a leaf field; methods that open a nested object store a child
        // projection under their key instead.
        getFields().put("enabledSign", null);
        return this;
    }

    public GCGameSKinAppConfigProjection<PARENT, ROOT> enabledBanner() {
        getFields().put("enabledBanner", null);
        return this;
    }

    public GCGameSKinAppConfigProjection<PARENT, ROOT> enabledCs() {
        getFields().put("enabledCs", null);
        return this;
    }

    public GCGameSKinAppConfigProjection<PARENT, ROOT> enabledCommonProblem() {
        getFields().put("enabledCommonProblem", null);
        return this;
    }

    public GCGameSKinAppConfigProjection<PARENT, ROOT> enabledPostingOrders() {
        getFields().put("enabledPostingOrders", null);
        return this;
    }

    public GCGameSKinAppConfigProjection<PARENT, ROOT> enabledServerBanner() {
        getFields().put("enabledServerBanner", null);
        return this;
    }

    public GCGameSKinAppConfigProjection<PARENT, ROOT> qq() {
        // The key is the exact field name sent in the query, and a second call only overwrites the
        // same entry.
        getFields().put("qq", null);
        return this;
    }

    public GCGameSKinAppConfigProjection<PARENT, ROOT> qqGroup() {
        getFields().put("qqGroup", null);
        return this;
    }

    public GCGameSKinAppConfigProjection<PARENT, ROOT> email() {
        getFields().put("email", null);
        return this;
    }

    public GCGameSKinAppConfigProjection<PARENT, ROOT> enabledWeChatAuth() {
        getFields().put("enabledWeChatAuth", null);
        return this;
    }

    public GCGameSKinAppConfigProjection<PARENT, ROOT> enabledQQAuth() {
        getFields().put("enabledQQAuth", null);
        return this;
    }

    public GCGameSKinAppConfigProjection<PARENT, ROOT> enabledMarketPraise() {
        getFields().put("enabledMarketPraise", null);
        return this;
    }

    public GCGameSKinAppConfigProjection<PARENT, ROOT> enabledQQGroupWelfare() {
        getFields().put("enabledQQGroupWelfare", null);
        return this;
    }
}
