/*
 * Chooses fields of GCIdiomIngotsTransferItem for a client query, as reached from
 * GCIdiomIngotsTransferProjection.datas(). Scalar selectors put their name with a null value into
 * the base node's field map and return this node for chaining. flowStatus() instead stores a new
 * GCPayFlowStatusProjection under its name and returns that child, so any later call acts on the
 * nested node.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GCIdiomIngotsTransferItemProjection<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends BaseSubProjectionNode<?,?>> extends BaseSubProjectionNode<PARENT,ROOT> {
  public GCIdiomIngotsTransferItemProjection(PARENT parent, ROOT root) {
    super(parent, root, Optional.of("GCIdiomIngotsTransferItem"));
  }

  public GCPayFlowStatusProjection<GCIdiomIngotsTransferItemProjection<PARENT, ROOT>, ROOT> flowStatus() {
    // The child gets this node as its parent but the same root, so nodes built this way share one
    // root however deep they nest.
    GCPayFlowStatusProjection<GCIdiomIngotsTransferItemProjection<PARENT, ROOT>, ROOT> projection = new GCPayFlowStatusProjection<>(this, getRoot());
    // Map.put replaces an earlier entry, so calling flowStatus() again swaps in a fresh empty
    // child and drops anything chosen on the previous one from the query.
    getFields().put("flowStatus", projection);
    return projection;
  }

  public GCIdiomIngotsTransferItemProjection<PARENT, ROOT> amount() {
    getFields().put("amount", null);
    return this;
  }

  public GCIdiomIngotsTransferItemProjection<PARENT, ROOT> cumulativeLoginDays() {
    getFields().put("cumulativeLoginDays", null);
    return this;
  }

  public GCIdiomIngotsTransferItemProjection<PARENT, ROOT> level() {
    getFields().put("level", null);
    return this;
  }

  public GCIdiomIngotsTransferItemProjection<PARENT, ROOT> adCount() {
    getFields().put("adCount", null);
    return this;
  }

  public GCIdiomIngotsTransferItemProjection<PARENT, ROOT> id() {
    getFields().put("id", null);
    return this;
  }

  public GCIdiomIngotsTransferItemProjection<PARENT, ROOT> showAmount() {
    getFields().put("showAmount", null);
    return this;
  }

  public GCIdiomIngotsTransferItemProjection<PARENT, ROOT> message() {
    getFields().put("message", null);
    return this;
  }
}
