/*
 * Selects rewardType and rewardValue of the GCRewardResult returned by the idiom new-user reward
 * mutation; each selector adds a null-valued leaf entry under its field name and returns this for
 * chaining.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

/**
 * Graphql成语新用户奖励
 */
public class CreateGCIdiomNewUserRewardProjectionRoot<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public CreateGCIdiomNewUserRewardProjectionRoot() {
        // No parent or root exists at the top level.
        super(null, null, Optional.of("GCRewardResult"));
    }

    /**
     * 奖励类型
     */
    public CreateGCIdiomNewUserRewardProjectionRoot<PARENT, ROOT> rewardType() {
        getFields().put("rewardType", null);
        return this;
    }

    /**
     * 奖励值
     */
    public CreateGCIdiomNewUserRewardProjectionRoot<PARENT, ROOT> rewardValue() {
        getFields().put("rewardValue", null);
        return this;
    }
}
