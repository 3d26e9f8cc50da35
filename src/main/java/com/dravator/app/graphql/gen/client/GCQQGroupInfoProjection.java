/*
 * Selects the qqGroup and key fields of GCQQGroupInfo for a client query; each selector stores its
 * name with a null value in the base node's field map and returns this node, so both can be
 * chained.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GCQQGroupInfoProjection<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends BaseSubProjectionNode<?,?>> extends BaseSubProjectionNode<PARENT,ROOT> {
  public GCQQGroupInfoProjection(PARENT parent, ROOT root) {
    super(parent, root, Optional.of("GCQQGroupInfo"));
  }

  public GCQQGroupInfoProjection<PARENT, ROOT> qqGroup() {
    getFields().put("qqGroup", null);
    return this;
  }

  public GCQQGroupInfoProjection<PARENT, ROOT> key() {
    getFields().put("key", null);
    return this;
  }
}
