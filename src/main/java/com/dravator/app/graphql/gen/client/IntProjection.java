package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

/**
 * Selection node for a scalar Int field that takes arguments. It has no fields of its own, so the
 * field is sent with its arguments and no sub-selection.
 */
public class IntProjection<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends BaseSubProjectionNode<?,?>> extends BaseSubProjectionNode<PARENT,ROOT> {
  public IntProjection(PARENT parent, ROOT root) {
    super(parent, root, Optional.empty());
  }
}
