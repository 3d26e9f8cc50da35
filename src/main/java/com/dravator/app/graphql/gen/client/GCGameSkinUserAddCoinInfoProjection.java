/*
 * Selects the maxTimes and useTimes fields of a GCGameSkinUserAddCoinInfo object in a DGS GraphQL
 * query. Each method puts its name with a null value into getFields(), marking a scalar leaf, and
 * returns this node so both can be chained.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GCGameSkinUserAddCoinInfoProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public GCGameSkinUserAddCoinInfoProjection(PARENT parent, ROOT root) {
        super(parent, root, Optional.of("GCGameSkinUserAddCoinInfo"));
    }

    public GCGameSkinUserAddCoinInfoProjection<PARENT, ROOT> maxTimes() {
        getFields().put("maxTimes", null);
        return this;
    }

    public GCGameSkinUserAddCoinInfoProjection<PARENT, ROOT> useTimes() {
        getFields().put("useTimes", null);
        return this;
    }
}
