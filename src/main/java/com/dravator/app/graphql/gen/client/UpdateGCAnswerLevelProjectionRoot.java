/*
 * Selects fields of a GCAnswerUpdateLevelResult: success() and beforeTransfer() each record a leaf
 * field in getFields() with no child projection and return the same node, so a chain such as
 * success().beforeTransfer() requests both.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class UpdateGCAnswerLevelProjectionRoot<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends BaseSubProjectionNode<?,?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public UpdateGCAnswerLevelProjectionRoot() {
        super(null, null, Optional.of("GCAnswerUpdateLevelResult"));
    }

    public UpdateGCAnswerLevelProjectionRoot<PARENT, ROOT> success() {
        getFields().put("success", null);
        return this;
    }

    public UpdateGCAnswerLevelProjectionRoot<PARENT, ROOT> beforeTransfer() {
        getFields().put("beforeTransfer", null);
        return this;
    }
}
