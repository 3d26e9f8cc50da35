/*
 * Selects the rewardType and rewardValue fields of the GCRewardResult returned by the
 * market-praise reward mutation; each selector stores its field name with a null value, marking a
 * leaf, and returns this so calls chain.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

/**
 * Graphql游戏皮肤市场好评奖励
 */
public class CreateGCGameSkinMarketPraiseRewardProjectionRoot<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public CreateGCGameSkinMarketPraiseRewardProjectionRoot() {
        // No parent or root exists for a root node.
        super(null, null, Optional.of("GCRewardResult"));
    }

    /**
     * 奖励类型
     */
    public CreateGCGameSkinMarketPraiseRewardProjectionRoot<PARENT, ROOT> rewardType() {
        getFields().put("rewardType", null);
        return this;
    }

    /**
     * 奖励值
     */
    public CreateGCGameSkinMarketPraiseRewardProjectionRoot<PARENT, ROOT> rewardValue() {
        getFields().put("rewardValue", null);
        return this;
    }
}
