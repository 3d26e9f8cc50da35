/*
 * Builds the GCIdiomService part of a GraphQL client query as a tree of projection nodes.
 * Object-valued fields are stored in the inherited getFields map as new child projections whose
 * parent and root are this node, and those children are returned for subfield selection. Scalar
 * fields are stored with a null value and return this for chaining. getGCTransferRecord is the
 * only field here that takes arguments, and its overload appends them as InputArgument entries
 * under the same key.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.ArrayList;
import java.util.Optional;

/**
 * 成语答题接口
 */
public class GetGCIdiomServiceProjectionRoot<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public GetGCIdiomServiceProjectionRoot() {
        // The null parent and root make this node the top of the tree. The Optional names the
        // schema type it projects.
        super(null, null, Optional.of("GCIdiomService"));
    }

    
    /**
     * 获取玩家用户信息
     */
    public GCIdiomUserInfoProjection<GetGCIdiomServiceProjectionRoot<PARENT, ROOT>, GetGCIdiomServiceProjectionRoot<PARENT, ROOT>> getGCIdiomUserInfo(
            ) {
        // Passing this as both parent and root lets the child lead back to this node after its
        // subfields are chosen.
        GCIdiomUserInfoProjection<GetGCIdiomServiceProjectionRoot<PARENT, ROOT>, GetGCIdiomServiceProjectionRoot<PARENT, ROOT>> projection = new GCIdiomUserInfoProjection<>(this, this);
        // The field name is the key, so a repeat call replaces the earlier child and drops its
        // chosen subfields.
        getFields().put("getGCIdiomUserInfo", projection);
        return projection;
    }
    
    /**
     * 获取游戏配置
     */
    public GCIdiomAppConfigProjection<GetGCIdiomServiceProjectionRoot<PARENT, ROOT>, GetGCIdiomServiceProjectionRoot<PARENT, ROOT>> getGCIdiomAppConfig(
            ) {
        // This returns the new child so the caller can select configuration subfields on it.
        GCIdiomAppConfigProjection<GetGCIdiomServiceProjectionRoot<PARENT, ROOT>, GetGCIdiomServiceProjectionRoot<PARENT, ROOT>> projection = new GCIdiomAppConfigProjection<>(this, this);
        getFields().put("getGCIdiomAppConfig", projection);
        return projection;
    }
    
    /**
     * 获取成语版红包奖励配置信息
     */
    public GCIdiomQuestionRedEnvelopeRewardConfigProjection<GetGCIdiomServiceProjectionRoot<PARENT, ROOT>, GetGCIdiomServiceProjectionRoot<PARENT, ROOT>> getGCIdiomQuestionRedEnvelopeRewardConfig(
            ) {
        GCIdiomQuestionRedEnvelopeRewardConfigProjection<GetGCIdiomServiceProjectionRoot<PARENT, ROOT>, GetGCIdiomServiceProjectionRoot<PARENT, ROOT>> projection = new GCIdiomQuestionRedEnvelopeRewardConfigProjection<>(this, this);
        // A fresh projection is stored on each call, so chaining must continue from the returned
        // node.
        getFields().put("getGCIdiomQuestionRedEnvelopeRewardConfig", projection);
        return projection;
    }
    
    /**
     * 转移游戏币
     */
    public GCIdiomCoinTransferProjection<GetGCIdiomServiceProjectionRoot<PARENT, ROOT>, GetGCIdiomServiceProjectionRoot<PARENT, ROOT>> getGCIdiomCoinTransfer(
            ) {
        // Each transfer field below gets its own projection type and key, so several can be
        // selected in one request.
        GCIdiomCoinTransferProjection<GetGCIdiomServiceProjectionRoot<PARENT, ROOT>, GetGCIdiomServiceProjectionRoot<PARENT, ROOT>> projection = new GCIdiomCoinTransferProjection<>(this, this);
        getFields().put("getGCIdiomCoinTransfer", projection);
        return projection;
    }
    
    /**
     * 元宝问答兑换元宝
     */
    public GCIdiomIngotsTransferProjection<GetGCIdiomServiceProjectionRoot<PARENT, ROOT>, GetGCIdiomServiceProjectionRoot<PARENT, ROOT>> getGCIdiomIngotsTransfer(
            ) {
        // This follows the same child-node pattern as the coin transfer field above.
        GCIdiomIngotsTransferProjection<GetGCIdiomServiceProjectionRoot<PARENT, ROOT>, GetGCIdiomServiceProjectionRoot<PARENT, ROOT>> projection = new GCIdiomIngotsTransferProjection<>(this, this);
        getFields().put("getGCIdiomIngotsTransfer", projection);
        return projection;
    }
    
    /**
     * 成语答题兑换红包
     */
    public GCIdiomRedEnvelopeTransferProjection<GetGCIdiomServiceProjectionRoot<PARENT, ROOT>, GetGCIdiomServiceProjectionRoot<PARENT, ROOT>> getGCIdiomRedEnvelopeTransfer(
            ) {
        // This follows the same child-node pattern, with the red-envelope transfer projection as
        // the child type.
        GCIdiomRedEnvelopeTransferProjection<GetGCIdiomServiceProjectionRoot<PARENT, ROOT>, GetGCIdiomServiceProjectionRoot<PARENT, ROOT>> projection = new GCIdiomRedEnvelopeTransferProjection<>(this, this);
        getFields().put("getGCIdiomRedEnvelopeTransfer", projection);
        return projection;
    }
    
    /**
     * 获取转换记录信息
     */
    public GCTransferRecordProjection<GetGCIdiomServiceProjectionRoot<PARENT, ROOT>, GetGCIdiomServiceProjectionRoot<PARENT, ROOT>> getGCTransferRecord(
            ) {
        GCTransferRecordProjection<GetGCIdiomServiceProjectionRoot<PARENT, ROOT>, GetGCIdiomServiceProjectionRoot<PARENT, ROOT>> projection = new GCTransferRecordProjection<>(this, this);
        // The no-argument form adds nothing to getInputArguments. If the three-argument overload
        // was called earlier, its entries remain under the key.
        getFields().put("getGCTransferRecord", projection);
        return projection;
    }
    
    /**
     * 获取转换记录信息
     */
    public GCTransferRecordProjection<GetGCIdiomServiceProjectionRoot<PARENT, ROOT>, GetGCIdiomServiceProjectionRoot<PARENT, ROOT>> getGCTransferRecord(
            String type, Integer first, Integer offset) {
        GCTransferRecordProjection<GetGCIdiomServiceProjectionRoot<PARENT, ROOT>, GetGCIdiomServiceProjectionRoot<PARENT, ROOT>> projection = new GCTransferRecordProjection<>(this, this);
        getFields().put("getGCTransferRecord", projection);
        // computeIfAbsent creates the list only on first use. Each call appends another type,
        // first and offset trio rather than replacing the earlier one.
        getInputArguments().computeIfAbsent("getGCTransferRecord", k -> new ArrayList<>());
        // Arguments are appended in the order type, first, offset. For example,
        // getGCTransferRecord("a", 10, 0) records type=a, first=10 and offset=0.
        getInputArguments().get("getGCTransferRecord").add(new InputArgument("type", type));
        getInputArguments().get("getGCTransferRecord").add(new InputArgument("first", first));
        getInputArguments().get("getGCTransferRecord").add(new InputArgument("offset", offset));
        return projection;
    }
    
    /**
     * 获取下一题信息
     */
    public GCIdiomQuestionProjection<GetGCIdiomServiceProjectionRoot<PARENT, ROOT>, GetGCIdiomServiceProjectionRoot<PARENT, ROOT>> getNextGCIdiomQuestion(
            ) {
        GCIdiomQuestionProjection<GetGCIdiomServiceProjectionRoot<PARENT, ROOT>, GetGCIdiomServiceProjectionRoot<PARENT, ROOT>> projection = new GCIdiomQuestionProjection<>(this, this);
        // This returns the child projection so the caller can choose which question subfields to
        // fetch.
        getFields().put("getNextGCIdiomQuestion", projection);
        return projection;
    }
    
    /**
     * 获取新人专享道具
     */
    public GCRewardContentProjection<GetGCIdiomServiceProjectionRoot<PARENT, ROOT>, GetGCIdiomServiceProjectionRoot<PARENT, ROOT>> getGCIdiomNewUserReward(
            ) {
        // GCRewardContentProjection is shared with getGCGameSkinNewUserReward on the skin root.
        GCRewardContentProjection<GetGCIdiomServiceProjectionRoot<PARENT, ROOT>, GetGCIdiomServiceProjectionRoot<PARENT, ROOT>> projection = new GCRewardContentProjection<>(this, this);
        getFields().put("getGCIdiomNewUserReward", projection);
        return projection;
    }
    
    /**
     * 获取成语版相关的奖励信息
     */
    public GCRewardConfigInfoProjection<GetGCIdiomServiceProjectionRoot<PARENT, ROOT>, GetGCIdiomServiceProjectionRoot<PARENT, ROOT>> getGCIdiomRewardConfigInfo(
            ) {
        // GCRewardConfigInfoProjection is the child type, and its methods pick the subfields of
        // the reward information.
        GCRewardConfigInfoProjection<GetGCIdiomServiceProjectionRoot<PARENT, ROOT>, GetGCIdiomServiceProjectionRoot<PARENT, ROOT>> projection = new GCRewardConfigInfoProjection<>(this, this);
        getFields().put("getGCIdiomRewardConfigInfo", projection);
        return projection;
    }
    
    public GetGCIdiomServiceProjectionRoot<PARENT, ROOT> name(
            ) {
        // This selects the scalar field name, with no arguments and no subselection.
        getFields().put("name", null);
        return this;
    }
    
    /**
     * 获取玩家金币数量
     */
    public GetGCIdiomServiceProjectionRoot<PARENT, ROOT> getGCUserCoin(
            ) {
        // A null value marks a scalar leaf. Returning this allows chaining, for example
        // root.getGCUserCoin().getGCUserIngots().
        getFields().put("getGCUserCoin", null);
        return this;
    }
    
    /**
     * 获取玩家元宝数量
     */
    public GetGCIdiomServiceProjectionRoot<PARENT, ROOT> getGCUserIngots(
            ) {
        // This is a scalar leaf, so it returns the root for further chaining.
        getFields().put("getGCUserIngots", null);
        return this;
    }
    
    /**
     * 获取玩家红包数量
     */
    public GetGCIdiomServiceProjectionRoot<PARENT, ROOT> getGCUserRedEnvelope(
            ) {
        // This is a scalar leaf, and its null entry is replaced if the same key is put again.
        getFields().put("getGCUserRedEnvelope", null);
        return this;
    }
    
    /**
     * 获取玩家等级
     */
    public GetGCIdiomServiceProjectionRoot<PARENT, ROOT> getGCUserLevel(
            ) {
        // This is a scalar leaf with no arguments.
        getFields().put("getGCUserLevel", null);
        return this;
    }
    
    /**
     * 是否签到
     */
    public GetGCIdiomServiceProjectionRoot<PARENT, ROOT> isSign(
            ) {
        // This is a scalar leaf, so it returns the root rather than a child node.
        getFields().put("isSign", null);
        return this;
    }
    
    /**
     * 是否领取新人专享
     */
    public GetGCIdiomServiceProjectionRoot<PARENT, ROOT> isReceiveNewUserReward(
            ) {
        // This is a scalar leaf with no arguments, and it returns the root for chaining.
        getFields().put("isReceiveNewUserReward", null);
        return this;
    }
    
}
