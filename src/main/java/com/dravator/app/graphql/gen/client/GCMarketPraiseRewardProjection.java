/*
 * Builds the GCMarketPraiseReward selection for a client query. content(), enabled() and
 * isReward() add leaf entries with null values and return this node, while reward() attaches a
 * GCRewardContentProjection child and returns it so its fields can be chosen next.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GCMarketPraiseRewardProjection<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends BaseSubProjectionNode<?,?>> extends BaseSubProjectionNode<PARENT,ROOT> {
  public GCMarketPraiseRewardProjection(PARENT parent, ROOT root) {
    super(parent, root, Optional.of("GCMarketPraiseReward"));
  }

  public GCRewardContentProjection<GCMarketPraiseRewardProjection<PARENT, ROOT>, ROOT> reward() {
    // The child shares this tree's root, and a repeat call swaps in a fresh child, dropping the
    // previous child's choices.
    GCRewardContentProjection<GCMarketPraiseRewardProjection<PARENT, ROOT>, ROOT> projection = new GCRewardContentProjection<>(this, getRoot());
    getFields().put("reward", projection);
    return projection;
  }

  public GCMarketPraiseRewardProjection<PARENT, ROOT> content() {
    getFields().put("content", null);
    return this;
  }

  public GCMarketPraiseRewardProjection<PARENT, ROOT> enabled() {
    getFields().put("enabled", null);
    return this;
  }

  public GCMarketPraiseRewardProjection<PARENT, ROOT> isReward() {
    getFields().put("isReward", null);
    return this;
  }
}
