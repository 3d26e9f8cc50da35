/*
 * Selects the scalar fields of GCRewardContent, its reward type, value and min and max bounds, for
 * a client query, reached through reward() on GCRewardConfigInfoProjection or
 * GCMarketPraiseRewardProjection. Each selector adds a null-valued key and returns this node.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GCRewardContentProjection<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends BaseSubProjectionNode<?,?>> extends BaseSubProjectionNode<PARENT,ROOT> {
  public GCRewardContentProjection(PARENT parent, ROOT root) {
    super(parent, root, Optional.of("GCRewardContent"));
  }

  public GCRewardContentProjection<PARENT, ROOT> rewardType() {
    getFields().put("rewardType", null);
    return this;
  }

  public GCRewardContentProjection<PARENT, ROOT> rewardValue() {
    getFields().put("rewardValue", null);
    return this;
  }

  public GCRewardContentProjection<PARENT, ROOT> maxRewardValue() {
    getFields().put("maxRewardValue", null);
    return this;
  }

  public GCRewardContentProjection<PARENT, ROOT> minRewardValue() {
    getFields().put("minRewardValue", null);
    return this;
  }
}
