/*
 * Picks fields of a GCAnswerTransferRatio object, the nested selection reached from
 * GCAnswerTransferProjection.ratios(). Every method stores its field name with a null value, which
 * marks a leaf with no sub-selection. It then returns this node, so the calls chain.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GCAnswerTransferRatioProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public GCAnswerTransferRatioProjection(PARENT parent, ROOT root) {
        super(parent, root, Optional.of("GCAnswerTransferRatio"));
    }

    public GCAnswerTransferRatioProjection<PARENT, ROOT> ratio() {
        // A repeated call puts the same key again, so the field is still selected only once.
        getFields().put("ratio", null);
        return this;
    }

    public GCAnswerTransferRatioProjection<PARENT, ROOT> level() {
        getFields().put("level", null);
        return this;
    }

    public GCAnswerTransferRatioProjection<PARENT, ROOT> startLevel() {
        getFields().put("startLevel", null);
        return this;
    }

    public GCAnswerTransferRatioProjection<PARENT, ROOT> endLevel() {
        getFields().put("endLevel", null);
        return this;
    }
}
