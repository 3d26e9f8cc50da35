/*
 * Picks fields of GCIdiomQuestionRedEnvelopeRewardConfig for a client query: level() adds a leaf
 * entry and returns this node, while rewardType() attaches a GCRewardTypeProjection child under
 * the same root and returns that child.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GCIdiomQuestionRedEnvelopeRewardConfigProjection<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends BaseSubProjectionNode<?,?>> extends BaseSubProjectionNode<PARENT,ROOT> {
  public GCIdiomQuestionRedEnvelopeRewardConfigProjection(PARENT parent, ROOT root) {
    super(parent, root, Optional.of("GCIdiomQuestionRedEnvelopeRewardConfig"));
  }

  public GCRewardTypeProjection<GCIdiomQuestionRedEnvelopeRewardConfigProjection<PARENT, ROOT>, ROOT> rewardType() {
    // GCRewardTypeProjection has no selectors of its own, so this child is only placed in the map;
    // a second call replaces it with a new one.
    GCRewardTypeProjection<GCIdiomQuestionRedEnvelopeRewardConfigProjection<PARENT, ROOT>, ROOT> projection = new GCRewardTypeProjection<>(this, getRoot());
    getFields().put("rewardType", projection);
    return projection;
  }

  public GCIdiomQuestionRedEnvelopeRewardConfigProjection<PARENT, ROOT> level() {
    getFields().put("level", null);
    return this;
  }
}
