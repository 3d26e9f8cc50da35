/*
 * Selects fields of a GCUserService result for a DGS client request: each method records a field
 * name in this node's getFields() map, and the recorded entries become the requested selection
 * set.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GetGCUserServiceProjectionRoot<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends BaseSubProjectionNode<?,?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public GetGCUserServiceProjectionRoot() {
        super(null, null, Optional.of("GCUserService"));
    }

    public GCViewerProjection<GetGCUserServiceProjectionRoot<PARENT, ROOT>, GetGCUserServiceProjectionRoot<PARENT, ROOT>> getGCViewer(
            ) {
        // The child node gets this node as both parent and root, so its own field selections nest
        // under getGCViewer.
        GCViewerProjection<GetGCUserServiceProjectionRoot<PARENT, ROOT>, GetGCUserServiceProjectionRoot<PARENT, ROOT>> projection = new GCViewerProjection<>(this, this);
        getFields().put("getGCViewer", projection);
        return projection;
    }

    public GetGCUserServiceProjectionRoot<PARENT, ROOT> name() {
        getFields().put("name", null);
        return this;
    }
}
