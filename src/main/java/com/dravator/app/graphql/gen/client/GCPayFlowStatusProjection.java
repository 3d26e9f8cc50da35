/*
 * Node for the GCPayFlowStatus type that offers no field selectors; it only hands its parent, root
 * and fixed type name to the base class.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GCPayFlowStatusProjection<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends BaseSubProjectionNode<?,?>> extends BaseSubProjectionNode<PARENT,ROOT> {
  public GCPayFlowStatusProjection(PARENT parent, ROOT root) {
    super(parent, root, Optional.of("GCPayFlowStatus"));
  }
}
