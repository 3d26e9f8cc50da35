/*
 * Records which GCUserAdInfo fields a GraphQL client query should request, as entries in the
 * node's field map. The scalar selectors store a field name with a null value and return this, so
 * calls can be chained; adPlatform instead adds a nested child node and returns it.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GCUserAdInfoProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
  public GCUserAdInfoProjection(PARENT parent, ROOT root) {
    // Tags this node with the schema type name GCUserAdInfo; the parent and root are kept so that
    // nested nodes can link back into the same tree.
    super(parent, root, Optional.of("GCUserAdInfo"));
  }

  public GCAdPlatformProjection<GCUserAdInfoProjection<PARENT, ROOT>, ROOT> adPlatform() {
    // The child gets this node as its parent and the inherited root, so every node in the tree
    // shares one root; calling adPlatform again replaces the earlier child under the same key, and
    // any fields chosen on that child are lost.
    GCAdPlatformProjection<GCUserAdInfoProjection<PARENT, ROOT>, ROOT> adPlatform = new GCAdPlatformProjection<GCUserAdInfoProjection<PARENT, ROOT>, ROOT>(this, getRoot());
    getFields().put("adPlatform", adPlatform);
    return adPlatform;
  }

  public GCUserAdInfoProjection<PARENT, ROOT> rewardedVideoTimes() {
    getFields().put("rewardedVideoTimes", null);
    return this;
  }

  public GCUserAdInfoProjection<PARENT, ROOT> nativeTimes() {
    getFields().put("nativeTimes", null);
    return this;
  }

  public GCUserAdInfoProjection<PARENT, ROOT> interstitialFullTimes() {
    getFields().put("interstitialFullTimes", null);
    return this;
  }

  public GCUserAdInfoProjection<PARENT, ROOT> interstitialTimes() {
    getFields().put("interstitialTimes", null);
    return this;
  }

  public GCUserAdInfoProjection<PARENT, ROOT> fullScreenVideoTimes() {
    getFields().put("fullScreenVideoTimes", null);
    return this;
  }
}
