/*
 * Selects the scalar fields coin, level and ingots of GCIdiomUserInfo for a client query; each
 * selector adds a key with a null value to the base node's field map and returns this node for
 * chaining.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GCIdiomUserInfoProjection<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends BaseSubProjectionNode<?,?>> extends BaseSubProjectionNode<PARENT,ROOT> {
  public GCIdiomUserInfoProjection(PARENT parent, ROOT root) {
    // Only the fixed type name is supplied here; parent and root come from the caller.
    super(parent, root, Optional.of("GCIdiomUserInfo"));
  }

  public GCIdiomUserInfoProjection<PARENT, ROOT> coin() {
    getFields().put("coin", null);
    return this;
  }

  public GCIdiomUserInfoProjection<PARENT, ROOT> level() {
    getFields().put("level", null);
    return this;
  }

  public GCIdiomUserInfoProjection<PARENT, ROOT> ingots() {
    getFields().put("ingots", null);
    return this;
  }
}
