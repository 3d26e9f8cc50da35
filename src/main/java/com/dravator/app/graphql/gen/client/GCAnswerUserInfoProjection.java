/*
 * Chooses the amount, level and ratio fields of a GCAnswerUserInfo object for a DGS GraphQL query.
 * Each method adds one name with a null value to getFields(), meaning a scalar with no nested
 * selection, and returns this node for chaining.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GCAnswerUserInfoProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public GCAnswerUserInfoProjection(PARENT parent, ROOT root) {
        super(parent, root, Optional.of("GCAnswerUserInfo"));
    }

    public GCAnswerUserInfoProjection<PARENT, ROOT> amount() {
        getFields().put("amount", null);
        return this;
    }

    public GCAnswerUserInfoProjection<PARENT, ROOT> level() {
        getFields().put("level", null);
        return this;
    }

    public GCAnswerUserInfoProjection<PARENT, ROOT> ratio() {
        getFields().put("ratio", null);
        return this;
    }
}
