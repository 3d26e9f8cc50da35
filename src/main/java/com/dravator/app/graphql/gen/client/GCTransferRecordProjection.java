/*
 * Builds the GCTransferRecord selection for a client query. amount(), showAmount(), createTime()
 * and message() add leaf entries with null values and return this node, while flowStatus() and
 * payPlatform() each attach a child projection without selectors and return it. Because those two
 * return the child, a leaf selector cannot be chained straight after them; call it on this node
 * instead.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GCTransferRecordProjection<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends BaseSubProjectionNode<?,?>> extends BaseSubProjectionNode<PARENT,ROOT> {
  public GCTransferRecordProjection(PARENT parent, ROOT root) {
    super(parent, root, Optional.of("GCTransferRecord"));
  }

  public GCPayFlowStatusProjection<GCTransferRecordProjection<PARENT, ROOT>, ROOT> flowStatus() {
    GCPayFlowStatusProjection<GCTransferRecordProjection<PARENT, ROOT>, ROOT> projection = new GCPayFlowStatusProjection<>(this, getRoot());
    getFields().put("flowStatus", projection);
    return projection;
  }

  public GCPayPlatformProjection<GCTransferRecordProjection<PARENT, ROOT>, ROOT> payPlatform() {
    GCPayPlatformProjection<GCTransferRecordProjection<PARENT, ROOT>, ROOT> projection = new GCPayPlatformProjection<>(this, getRoot());
    // Each child is keyed by its field name, so calling payPlatform() again replaces the stored
    // child rather than adding a second one.
    getFields().put("payPlatform", projection);
    return projection;
  }

  public GCTransferRecordProjection<PARENT, ROOT> amount() {
    getFields().put("amount", null);
    return this;
  }

  public GCTransferRecordProjection<PARENT, ROOT> showAmount() {
    getFields().put("showAmount", null);
    return this;
  }

  public GCTransferRecordProjection<PARENT, ROOT> createTime() {
    getFields().put("createTime", null);
    return this;
  }

  public GCTransferRecordProjection<PARENT, ROOT> message() {
    getFields().put("message", null);
    return this;
  }
}
