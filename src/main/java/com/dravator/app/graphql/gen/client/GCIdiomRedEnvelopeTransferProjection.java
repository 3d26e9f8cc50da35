/*
 * Chooses which fields of GCIdiomRedEnvelopeTransfer a client query asks for, including paired
 * total and current counters for level, login days and ad count. Each selector stores its name
 * with a null value in the base node's field map and returns this node, so pairs chain, as in
 * totalLevel().currentLevel(). No selector takes arguments or creates a child node, so the
 * selection stays flat at this level.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GCIdiomRedEnvelopeTransferProjection<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends BaseSubProjectionNode<?,?>> extends BaseSubProjectionNode<PARENT,ROOT> {
  public GCIdiomRedEnvelopeTransferProjection(PARENT parent, ROOT root) {
    // The parent and root are kept by the base class; this node only adds field names beneath
    // them.
    super(parent, root, Optional.of("GCIdiomRedEnvelopeTransfer"));
  }

  public GCIdiomRedEnvelopeTransferProjection<PARENT, ROOT> enabled() {
    getFields().put("enabled", null);
    return this;
  }

  public GCIdiomRedEnvelopeTransferProjection<PARENT, ROOT> rule() {
    getFields().put("rule", null);
    return this;
  }

  public GCIdiomRedEnvelopeTransferProjection<PARENT, ROOT> totalAmount() {
    // Requesting a total field does not request its current counterpart; each key is added on its
    // own.
    getFields().put("totalAmount", null);
    return this;
  }

  public GCIdiomRedEnvelopeTransferProjection<PARENT, ROOT> currentAmount() {
    getFields().put("currentAmount", null);
    return this;
  }

  public GCIdiomRedEnvelopeTransferProjection<PARENT, ROOT> endTimestamp() {
    // As with each selector here, a repeated call re-puts the same key with null, leaving one
    // entry.
    getFields().put("endTimestamp", null);
    return this;
  }

  public GCIdiomRedEnvelopeTransferProjection<PARENT, ROOT> totalLevel() {
    getFields().put("totalLevel", null);
    return this;
  }

  public GCIdiomRedEnvelopeTransferProjection<PARENT, ROOT> currentLevel() {
    getFields().put("currentLevel", null);
    return this;
  }

  public GCIdiomRedEnvelopeTransferProjection<PARENT, ROOT> totalCumulativeLoginDays() {
    getFields().put("totalCumulativeLoginDays", null);
    return this;
  }

  public GCIdiomRedEnvelopeTransferProjection<PARENT, ROOT> currentCumulativeLoginDays() {
    getFields().put("currentCumulativeLoginDays", null);
    return this;
  }

  public GCIdiomRedEnvelopeTransferProjection<PARENT, ROOT> totalAdCount() {
    getFields().put("totalAdCount", null);
    return this;
  }

  public GCIdiomRedEnvelopeTransferProjection<PARENT, ROOT> currentAdCount() {
    getFields().put("currentAdCount", null);
    return this;
  }
}
