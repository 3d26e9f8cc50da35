/*
 * Selects fields of the GCRewardResult returned by the game-skin new-user reward mutation;
 * rewardType and rewardValue each add a leaf entry keyed by field name with a null value and
 * return this for chaining.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

/**
 * Graphql游戏皮肤新用户奖励
 */
public class CreateGCGameSkinNewUserRewardProjectionRoot<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public CreateGCGameSkinNewUserRewardProjectionRoot() {
        super(null, null, Optional.of("GCRewardResult"));
    }

    /**
     * 奖励类型
     */
    public CreateGCGameSkinNewUserRewardProjectionRoot<PARENT, ROOT> rewardType() {
        // Repeating a selector only overwrites the same key, so the field is requested once.
        getFields().put("rewardType", null);
        return this;
    }

    /**
     * 奖励值
     */
    public CreateGCGameSkinNewUserRewardProjectionRoot<PARENT, ROOT> rewardValue() {
        getFields().put("rewardValue", null);
        return this;
    }
}
