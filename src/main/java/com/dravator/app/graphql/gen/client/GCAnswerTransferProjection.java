/*
 * Selects fields of a GCAnswerTransfer object for a DGS GraphQL query. Scalar methods put their
 * name with a null value into getFields() and return this node for chaining. ratios() instead
 * stores a nested GCAnswerTransferRatioProjection and returns that child, so the calls after it
 * pick ratio fields.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GCAnswerTransferProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public GCAnswerTransferProjection(PARENT parent, ROOT root) {
        super(parent, root, Optional.of("GCAnswerTransfer"));
    }

    public GCAnswerTransferRatioProjection<GCAnswerTransferProjection<PARENT, ROOT>, ROOT> ratios() {
        // The child gets this node as its parent and shares the same root, so the nested selection
        // stays linked into one query tree.
        GCAnswerTransferRatioProjection<GCAnswerTransferProjection<PARENT, ROOT>, ROOT> fieldProjection = new GCAnswerTransferRatioProjection<>(this, (ROOT) getRoot());
        // The map is keyed by field name, so calling ratios() again replaces the earlier child and
        // drops any fields chosen on it.
        getFields().put("ratios", fieldProjection);
        return fieldProjection;
    }

    public GCAnswerTransferProjection<PARENT, ROOT> amount() {
        getFields().put("amount", null);
        return this;
    }

    public GCAnswerTransferProjection<PARENT, ROOT> level() {
        getFields().put("level", null);
        return this;
    }

    public GCAnswerTransferProjection<PARENT, ROOT> ratio() {
        getFields().put("ratio", null);
        return this;
    }

    public GCAnswerTransferProjection<PARENT, ROOT> descs() {
        getFields().put("descs", null);
        return this;
    }
}
