/*
 * Selects the openid, nickname and avatar fields of GCQQInfo for a client query. Each selector
 * records a name-to-null entry in the base node's field map and returns this node, so any subset
 * can be chained in any order.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GCQQInfoProjection<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends BaseSubProjectionNode<?,?>> extends BaseSubProjectionNode<PARENT,ROOT> {
  public GCQQInfoProjection(PARENT parent, ROOT root) {
    super(parent, root, Optional.of("GCQQInfo"));
  }

  public GCQQInfoProjection<PARENT, ROOT> openid() {
    getFields().put("openid", null);
    return this;
  }

  public GCQQInfoProjection<PARENT, ROOT> nickname() {
    getFields().put("nickname", null);
    return this;
  }

  public GCQQInfoProjection<PARENT, ROOT> avatar() {
    getFields().put("avatar", null);
    return this;
  }
}
