/*
 * Chooses which fields of a GCRewardResult are requested: rewardType() and rewardValue() each add
 * their name to getFields() with a null value, since both are leaf fields with no sub-selection,
 * and each returns this so the calls chain.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class ReceiveGCAnswerNewUserRewardProjectionRoot<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends BaseSubProjectionNode<?,?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public ReceiveGCAnswerNewUserRewardProjectionRoot() {
        super(null, null, Optional.of("GCRewardResult"));
    }

    public ReceiveGCAnswerNewUserRewardProjectionRoot<PARENT, ROOT> rewardType() {
        getFields().put("rewardType", null);
        return this;
    }

    public ReceiveGCAnswerNewUserRewardProjectionRoot<PARENT, ROOT> rewardValue() {
        getFields().put("rewardValue", null);
        return this;
    }
}
