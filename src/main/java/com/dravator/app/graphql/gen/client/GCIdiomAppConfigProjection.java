/*
 * Chooses which fields of a GCIdiomAppConfig object a DGS GraphQL query returns. Most methods
 * select scalar flags or contact values: each puts its field name with a null value into the map
 * from getFields() and returns this node for chaining. welfareQQGroupInfo() is the one nested
 * field. It stores a GCQQGroupInfoProjection under its key and returns that child, so calls after
 * it pick fields of the QQ group info rather than of this config. In a single chain, choose the
 * scalars of this config before calling it.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GCIdiomAppConfigProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public GCIdiomAppConfigProjection(PARENT parent, ROOT root) {
        super(parent, root, Optional.of("GCIdiomAppConfig"));
    }

    public GCQQGroupInfoProjection<GCIdiomAppConfigProjection<PARENT, ROOT>, ROOT> welfareQQGroupInfo() {
        // The child gets this node as its parent and the same root, so the selection under
        // welfareQQGroupInfo stays part of one query tree.
        GCQQGroupInfoProjection<GCIdiomAppConfigProjection<PARENT, ROOT>, ROOT> fieldProjection = new GCQQGroupInfoProjection<>(this, (ROOT) getRoot());
        // Because the map is keyed by field name, a second call replaces this child and discards
        // the fields picked on the earlier one.
        getFields().put("welfareQQGroupInfo", fieldProjection);
        return fieldProjection;
    }

    public GCIdiomAppConfigProjection<PARENT, ROOT> enabledCommercialize() {
        // A null value marks a leaf with no sub-selection, and repeated calls keep a single entry.
        getFields().put("enabledCommercialize", null);
        return this;
    }

    public GCIdiomAppConfigProjection<PARENT, ROOT> enabledIngots() {
        getFields().put("enabledIngots", null);
        return this;
    }

    public GCIdiomAppConfigProjection<PARENT, ROOT> enabledCoin() {
        getFields().put("enabledCoin", null);
        return this;
    }

    public GCIdiomAppConfigProjection<PARENT, ROOT> enabledRedEnvelope() {
        getFields().put("enabledRedEnvelope", null);
        return this;
    }

    public GCIdiomAppConfigProjection<PARENT, ROOT> enabledFeedback() {
        getFields().put("enabledFeedback", null);
        return this;
    }

    public GCIdiomAppConfigProjection<PARENT, ROOT> enabledTreeReward() {
        getFields().put("enabledTreeReward", null);
        return this;
    }

    public GCIdiomAppConfigProjection<PARENT, ROOT> enabledAnimalReward() {
        getFields().put("enabledAnimalReward", null);
        return this;
    }

    public GCIdiomAppConfigProjection<PARENT, ROOT> enabledHouseReward() {
        getFields().put("enabledHouseReward", null);
        return this;
    }

    public GCIdiomAppConfigProjection<PARENT, ROOT> enabledCS() {
        // enabledCS and enabledCustomerService use different keys, so each must be selected on its
        // own.
        getFields().put("enabledCS", null);
        return this;
    }

    public GCIdiomAppConfigProjection<PARENT, ROOT> qq() {
        getFields().put("qq", null);
        return this;
    }

    public GCIdiomAppConfigProjection<PARENT, ROOT> email() {
        getFields().put("email", null);
        return this;
    }

    public GCIdiomAppConfigProjection<PARENT, ROOT> qqGroup() {
        getFields().put("qqGroup", null);
        return this;
    }

    public GCIdiomAppConfigProjection<PARENT, ROOT> enabledWelfareBox() {
        getFields().put("enabledWelfareBox", null);
        return this;
    }

    public GCIdiomAppConfigProjection<PARENT, ROOT> enabledBubbleReward1() {
        // enabledBubbleReward1 and enabledBubbleReward2 are two distinct keys and must each be
        // requested.
        getFields().put("enabledBubbleReward1", null);
        return this;
    }

    public GCIdiomAppConfigProjection<PARENT, ROOT> enabledBubbleReward2() {
        getFields().put("enabledBubbleReward2", null);
        return this;
    }

    public GCIdiomAppConfigProjection<PARENT, ROOT> enabledThawRedEnvelope() {
        getFields().put("enabledThawRedEnvelope", null);
        return this;
    }

    public GCIdiomAppConfigProjection<PARENT, ROOT> enabledShare() {
        getFields().put("enabledShare", null);
        return this;
    }

    public GCIdiomAppConfigProjection<PARENT, ROOT> enabledHeaderNotification() {
        getFields().put("enabledHeaderNotification", null);
        return this;
    }

    public GCIdiomAppConfigProjection<PARENT, ROOT> enabledBarrage() {
        getFields().put("enabledBarrage", null);
        return this;
    }

    public GCIdiomAppConfigProjection<PARENT, ROOT> enabledCustomerService() {
        getFields().put("enabledCustomerService", null);
        return this;
    }

    public GCIdiomAppConfigProjection<PARENT, ROOT> customerServiceEmail() {
        // customerServiceEmail and email are separate keys, so choosing one does not bring in the
        // other.
        getFields().put("customerServiceEmail", null);
        return this;
    }

    public GCIdiomAppConfigProjection<PARENT, ROOT> enabledWelfareQQGroup() {
        getFields().put("enabledWelfareQQGroup", null);
        return this;
    }

    public GCIdiomAppConfigProjection<PARENT, ROOT> welfareQQGroup() {
        // qqGroup and welfareQQGroup are plain scalar keys, separate from the nested
        // welfareQQGroupInfo object, so selecting one does not select the others.
        getFields().put("welfareQQGroup", null);
        return this;
    }

    public GCIdiomAppConfigProjection<PARENT, ROOT> enabledLevelReward() {
        getFields().put("enabledLevelReward", null);
        return this;
    }

    public GCIdiomAppConfigProjection<PARENT, ROOT> enabledIngotsReward() {
        // enabledIngotsReward is a separate key from enabledIngots, so requesting one leaves the
        // other out of the query.
        getFields().put("enabledIngotsReward", null);
        return this;
    }
}
