/*
 * Builds the field selection for GCIdiomIngotsTransfer in a client query and leads to its per-item
 * node through datas(). Scalar selectors add a name-to-null entry to the base node's field map and
 * return this node. datas() stores a GCIdiomIngotsTransferItemProjection under its name and
 * returns it; that child's PARENT type is this class, so its parent link points back here.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GCIdiomIngotsTransferProjection<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends BaseSubProjectionNode<?,?>> extends BaseSubProjectionNode<PARENT,ROOT> {
  public GCIdiomIngotsTransferProjection(PARENT parent, ROOT root) {
    super(parent, root, Optional.of("GCIdiomIngotsTransfer"));
  }

  public GCIdiomIngotsTransferItemProjection<GCIdiomIngotsTransferProjection<PARENT, ROOT>, ROOT> datas() {
    // Passing getRoot() rather than this keeps the root fixed at the top of the tree at every
    // level of nesting.
    GCIdiomIngotsTransferItemProjection<GCIdiomIngotsTransferProjection<PARENT, ROOT>, ROOT> projection = new GCIdiomIngotsTransferItemProjection<>(this, getRoot());
    // A second datas() call replaces this entry with a new, empty item projection.
    getFields().put("datas", projection);
    return projection;
  }

  public GCIdiomIngotsTransferProjection<PARENT, ROOT> enabled() {
    getFields().put("enabled", null);
    return this;
  }

  public GCIdiomIngotsTransferProjection<PARENT, ROOT> amount() {
    getFields().put("amount", null);
    return this;
  }

  public GCIdiomIngotsTransferProjection<PARENT, ROOT> rule() {
    getFields().put("rule", null);
    return this;
  }

  public GCIdiomIngotsTransferProjection<PARENT, ROOT> currentCumulativeLoginDays() {
    getFields().put("currentCumulativeLoginDays", null);
    return this;
  }

  public GCIdiomIngotsTransferProjection<PARENT, ROOT> currentLevel() {
    getFields().put("currentLevel", null);
    return this;
  }

  public GCIdiomIngotsTransferProjection<PARENT, ROOT> currentAdCount() {
    getFields().put("currentAdCount", null);
    return this;
  }
}
