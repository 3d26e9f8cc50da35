/*
 * Builds the GCRewardConfigInfo selection for a client query, with two nested branches and many
 * leaf fields. Leaf selectors such as adUnitId() or dayMaxRewardTimes() put their name with a null
 * value in the base node's field map and return this node. reward() and adPlatform() each store a
 * new child projection under their name and return that child rather than this node, so a caller
 * wanting both branches must keep a reference to this node.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GCRewardConfigInfoProjection<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends BaseSubProjectionNode<?,?>> extends BaseSubProjectionNode<PARENT,ROOT> {
  public GCRewardConfigInfoProjection(PARENT parent, ROOT root) {
    super(parent, root, Optional.of("GCRewardConfigInfo"));
  }

  public GCRewardContentProjection<GCRewardConfigInfoProjection<PARENT, ROOT>, ROOT> reward() {
    // GCRewardContentProjection is also used by GCMarketPraiseRewardProjection; here its PARENT
    // type is this class, tying the child back to a reward config node.
    GCRewardContentProjection<GCRewardConfigInfoProjection<PARENT, ROOT>, ROOT> projection = new GCRewardContentProjection<>(this, getRoot());
    getFields().put("reward", projection);
    return projection;
  }

  public GCAdPlatformProjection<GCRewardConfigInfoProjection<PARENT, ROOT>, ROOT> adPlatform() {
    // Same pattern as reward(): the child is built with this node as parent and the shared root,
    // then stored under "adPlatform", replacing any earlier child.
    GCAdPlatformProjection<GCRewardConfigInfoProjection<PARENT, ROOT>, ROOT> projection = new GCAdPlatformProjection<>(this, getRoot());
    getFields().put("adPlatform", projection);
    return projection;
  }

  public GCRewardConfigInfoProjection<PARENT, ROOT> target() {
    getFields().put("target", null);
    return this;
  }

  public GCRewardConfigInfoProjection<PARENT, ROOT> latestRewardTimestamp() {
    getFields().put("latestRewardTimestamp", null);
    return this;
  }

  public GCRewardConfigInfoProjection<PARENT, ROOT> adType() {
    getFields().put("adType", null);
    return this;
  }

  public GCRewardConfigInfoProjection<PARENT, ROOT> adUnitId() {
    getFields().put("adUnitId", null);
    return this;
  }

  public GCRewardConfigInfoProjection<PARENT, ROOT> defaultAdUnitId() {
    // Selecting adUnitId() does not also select defaultAdUnitId(); each must be called to be
    // requested.
    getFields().put("defaultAdUnitId", null);
    return this;
  }

  public GCRewardConfigInfoProjection<PARENT, ROOT> dayRewardTimes() {
    getFields().put("dayRewardTimes", null);
    return this;
  }

  public GCRewardConfigInfoProjection<PARENT, ROOT> dayMaxRewardTimes() {
    getFields().put("dayMaxRewardTimes", null);
    return this;
  }

  public GCRewardConfigInfoProjection<PARENT, ROOT> rewardIntervalSecond() {
    getFields().put("rewardIntervalSecond", null);
    return this;
  }

  public GCRewardConfigInfoProjection<PARENT, ROOT> enabledFlowAdUnit() {
    getFields().put("enabledFlowAdUnit", null);
    return this;
  }

  public GCRewardConfigInfoProjection<PARENT, ROOT> enabled() {
    getFields().put("enabled", null);
    return this;
  }

  public GCRewardConfigInfoProjection<PARENT, ROOT> unLockLevel() {
    getFields().put("unLockLevel", null);
    return this;
  }
}
