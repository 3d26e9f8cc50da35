/*
 * Builds the GCUserAdStrategy part of a GraphQL selection set by putting field names into this
 * node's field map. The max… selectors add leaf entries and return this for chaining, while
 * adPlatform nests a GCAdPlatformProjection under this node and hands it back so its own fields
 * can be picked.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GCUserAdStrategyProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
  public GCUserAdStrategyProjection(PARENT parent, ROOT root) {
    // Passes the schema type GCUserAdStrategy to the base node along with the parent and root that
    // the caller supplies.
    super(parent, root, Optional.of("GCUserAdStrategy"));
  }

  public GCAdPlatformProjection<GCUserAdStrategyProjection<PARENT, ROOT>, ROOT> adPlatform() {
    // The nested node is linked to this node as its parent and to getRoot() as its root, so a
    // query built from any depth still resolves to the same top node.
    GCAdPlatformProjection<GCUserAdStrategyProjection<PARENT, ROOT>, ROOT> adPlatform = new GCAdPlatformProjection<GCUserAdStrategyProjection<PARENT, ROOT>, ROOT>(this, getRoot());
    getFields().put("adPlatform", adPlatform);
    return adPlatform;
  }

  public GCUserAdStrategyProjection<PARENT, ROOT> maxRewardedVideoTimes() {
    // A null value marks a leaf field with no sub-selection; repeated calls overwrite the same
    // key, so the field is requested only once.
    getFields().put("maxRewardedVideoTimes", null);
    return this;
  }

  public GCUserAdStrategyProjection<PARENT, ROOT> maxNativeTimes() {
    getFields().put("maxNativeTimes", null);
    return this;
  }

  public GCUserAdStrategyProjection<PARENT, ROOT> maxInterstitialFullTimes() {
    getFields().put("maxInterstitialFullTimes", null);
    return this;
  }

  public GCUserAdStrategyProjection<PARENT, ROOT> maxInterstitialTimes() {
    getFields().put("maxInterstitialTimes", null);
    return this;
  }

  public GCUserAdStrategyProjection<PARENT, ROOT> maxFullScreenVideoTimes() {
    getFields().put("maxFullScreenVideoTimes", null);
    return this;
  }
}
