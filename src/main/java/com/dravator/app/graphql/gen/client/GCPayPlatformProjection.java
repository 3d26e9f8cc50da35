/*
 * Node for the GCPayPlatform type, made by GCTransferRecordProjection.payPlatform(); it defines no
 * selectors and only passes parent, root and type name to the base class.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GCPayPlatformProjection<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends BaseSubProjectionNode<?,?>> extends BaseSubProjectionNode<PARENT,ROOT> {
  public GCPayPlatformProjection(PARENT parent, ROOT root) {
    super(parent, root, Optional.of("GCPayPlatform"));
  }
}
