/*
 * Node for the GCRewardType type with no selectors, created by
 * GCIdiomQuestionRedEnvelopeRewardConfigProjection.rewardType(); it only passes parent, root and
 * type name to the base class.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GCRewardTypeProjection<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends BaseSubProjectionNode<?,?>> extends BaseSubProjectionNode<PARENT,ROOT> {
  public GCRewardTypeProjection(PARENT parent, ROOT root) {
    super(parent, root, Optional.of("GCRewardType"));
  }
}
