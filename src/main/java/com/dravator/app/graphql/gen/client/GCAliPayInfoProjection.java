/*
 * Builds the field selection for a GCAliPayInfo object in a DGS GraphQL query. Each chained call
 * records one scalar field name, with a null value, in the map from getFields(). It then returns
 * this same node so more fields can follow.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GCAliPayInfoProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public GCAliPayInfoProjection(PARENT parent, ROOT root) {
        super(parent, root, Optional.of("GCAliPayInfo"));
    }

    public GCAliPayInfoProjection<PARENT, ROOT> openid() {
        getFields().put("openid", null);
        return this;
    }

    public GCAliPayInfoProjection<PARENT, ROOT> nickname() {
        getFields().put("nickname", null);
        return this;
    }

    public GCAliPayInfoProjection<PARENT, ROOT> avatar() {
        getFields().put("avatar", null);
        return this;
    }
}
