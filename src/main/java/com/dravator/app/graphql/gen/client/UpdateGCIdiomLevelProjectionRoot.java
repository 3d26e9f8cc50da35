/*
 * Selects fields of a GCUpdateIdiomLevelResult: success() and reward() each put a leaf field name
 * with a null child into getFields() and return this node, so the two can be chained.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class UpdateGCIdiomLevelProjectionRoot<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends BaseSubProjectionNode<?,?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public UpdateGCIdiomLevelProjectionRoot() {
        super(null, null, Optional.of("GCUpdateIdiomLevelResult"));
    }

    public UpdateGCIdiomLevelProjectionRoot<PARENT, ROOT> success() {
        getFields().put("success", null);
        return this;
    }

    public UpdateGCIdiomLevelProjectionRoot<PARENT, ROOT> reward() {
        getFields().put("reward", null);
        return this;
    }
}
