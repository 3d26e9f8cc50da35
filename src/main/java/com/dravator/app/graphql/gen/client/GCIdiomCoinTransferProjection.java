/*
 * Selects which scalar fields of the GCIdiomCoinTransfer type a GraphQL client query will request.
 * Each selector records its field name as a key with a null value in the base node's field map and
 * returns this same node, so calls chain, as in enabled().totalCoin().rule(). The PARENT and ROOT
 * type parameters carry the enclosing node and the query root, so this node can sit under another
 * projection.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GCIdiomCoinTransferProjection<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends BaseSubProjectionNode<?,?>> extends BaseSubProjectionNode<PARENT,ROOT> {
  public GCIdiomCoinTransferProjection(PARENT parent, ROOT root) {
    // The type name handed to the base class is the same for every instance; only parent and root
    // depend on where the node is attached.
    super(parent, root, Optional.of("GCIdiomCoinTransfer"));
  }

  public GCIdiomCoinTransferProjection<PARENT, ROOT> enabled() {
    // A null value marks a leaf with no sub-selection; calling this twice re-puts the same key, so
    // the field is still requested once.
    getFields().put("enabled", null);
    return this;
  }

  public GCIdiomCoinTransferProjection<PARENT, ROOT> totalCoin() {
    getFields().put("totalCoin", null);
    return this;
  }

  public GCIdiomCoinTransferProjection<PARENT, ROOT> estimateAmount() {
    getFields().put("estimateAmount", null);
    return this;
  }

  public GCIdiomCoinTransferProjection<PARENT, ROOT> enabledAliPay() {
    getFields().put("enabledAliPay", null);
    return this;
  }

  public GCIdiomCoinTransferProjection<PARENT, ROOT> enabledWeChat() {
    getFields().put("enabledWeChat", null);
    return this;
  }

  public GCIdiomCoinTransferProjection<PARENT, ROOT> rule() {
    getFields().put("rule", null);
    return this;
  }

  public GCIdiomCoinTransferProjection<PARENT, ROOT> showRewardPool() {
    getFields().put("showRewardPool", null);
    return this;
  }

  public GCIdiomCoinTransferProjection<PARENT, ROOT> rewardPoolTotalAmount() {
    getFields().put("rewardPoolTotalAmount", null);
    return this;
  }

  public GCIdiomCoinTransferProjection<PARENT, ROOT> rewardPoolConsumeAmount() {
    getFields().put("rewardPoolConsumeAmount", null);
    return this;
  }
}
