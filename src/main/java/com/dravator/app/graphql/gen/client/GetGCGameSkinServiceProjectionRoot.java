/*
 * Builds the GCGameSkinService part of a GraphQL client query as a tree of projection nodes. Each
 * method records one field under its own name in the inherited getFields map. Object-valued fields
 * get a new child projection whose parent and root are this node, and the method returns that
 * child so the caller can pick its subfields. Scalar fields get a null entry, and the method
 * returns this so calls can be chained. Overloads that take arguments also append name/value
 * InputArgument entries to getInputArguments, under the same key as the field.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.ArrayList;
import java.util.Optional;

/**
 * 千皮资源接口
 */
public class GetGCGameSkinServiceProjectionRoot<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public GetGCGameSkinServiceProjectionRoot() {
        // The null parent and root make this node the top of the tree. The Optional carries the
        // schema type name that this node projects.
        super(null, null, Optional.of("GCGameSkinService"));
    }

    
    /**
     * 获取轮播图或跑马灯
     */
    public GCGameSKinAppConfigProjection<GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>, GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>> getGCGameSKinAppConfig(
            ) {
        // Passing this as both parent and root lets the child's parent and root accessors lead
        // back here once its subfields are chosen.
        GCGameSKinAppConfigProjection<GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>, GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>> projection = new GCGameSKinAppConfigProjection<>(this, this);
        // The map is keyed by field name, so calling this again replaces the earlier child
        // projection and any subfields already chosen on it.
        getFields().put("getGCGameSKinAppConfig", projection);
        return projection;
    }
    
    /**
     * 根据游戏id获取皮肤信息
     */
    public GCGameSKinOfGameProjection<GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>, GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>> getGCGameSKinOfGame(
            ) {
        // getGCGameSkinRedemptionCodeOfGame and getGCGameSkinDrawCardOfGame reuse this projection
        // type. The three fields therefore offer the same subfield methods under different keys.
        GCGameSKinOfGameProjection<GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>, GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>> projection = new GCGameSKinOfGameProjection<>(this, this);
        getFields().put("getGCGameSKinOfGame", projection);
        return projection;
    }
    
    /**
     * 获取皮肤详情
     */
    public GCGameSKinOfSkinProjection<GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>, GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>> getGCGameSKinOfSkin(
            ) {
        GCGameSKinOfSkinProjection<GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>, GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>> projection = new GCGameSKinOfSkinProjection<>(this, this);
        // This shares its key with the three-argument overload below, so whichever call runs last
        // owns the field entry. It adds no arguments but leaves any that are already listed under
        // the key.
        getFields().put("getGCGameSKinOfSkin", projection);
        return projection;
    }
    
    /**
     * 获取皮肤详情
     */
    public GCGameSKinOfSkinProjection<GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>, GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>> getGCGameSKinOfSkin(
            String game, Integer first, Integer offset) {
        GCGameSKinOfSkinProjection<GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>, GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>> projection = new GCGameSKinOfSkinProjection<>(this, this);
        getFields().put("getGCGameSKinOfSkin", projection);
        // computeIfAbsent creates the list only on first use. Each later call to this overload
        // appends another game, first and offset trio to the same list instead of replacing it.
        getInputArguments().computeIfAbsent("getGCGameSKinOfSkin", k -> new ArrayList<>());
        // Arguments are appended in call order: game, then first, then offset. Values go to
        // InputArgument as given, with no null check here.
        getInputArguments().get("getGCGameSKinOfSkin").add(new InputArgument("game", game));
        getInputArguments().get("getGCGameSKinOfSkin").add(new InputArgument("first", first));
        getInputArguments().get("getGCGameSKinOfSkin").add(new InputArgument("offset", offset));
        return projection;
    }
    
    /**
     * 搜索皮肤
     */
    public GCGameSKinOfSkinProjection<GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>, GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>> searchGCGameSKinOfSkin(
            ) {
        GCGameSKinOfSkinProjection<GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>, GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>> projection = new GCGameSKinOfSkinProjection<>(this, this);
        // This uses the same projection type as getGCGameSKinOfSkin, so search results expose the
        // same subfields as the per-game listing. Only the field key differs.
        getFields().put("searchGCGameSKinOfSkin", projection);
        return projection;
    }
    
    /**
     * 搜索皮肤
     */
    public GCGameSKinOfSkinProjection<GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>, GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>> searchGCGameSKinOfSkin(
            String name, Integer first, Integer offset) {
        GCGameSKinOfSkinProjection<GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>, GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>> projection = new GCGameSKinOfSkinProjection<>(this, this);
        getFields().put("searchGCGameSKinOfSkin", projection);
        // This mirrors the getGCGameSKinOfSkin overload, except that the first argument is sent as
        // name rather than game. For example, searchGCGameSKinOfSkin("x", 20, 0) records name=x,
        // first=20 and offset=0 under searchGCGameSKinOfSkin.
        getInputArguments().computeIfAbsent("searchGCGameSKinOfSkin", k -> new ArrayList<>());
        getInputArguments().get("searchGCGameSKinOfSkin").add(new InputArgument("name", name));
        getInputArguments().get("searchGCGameSKinOfSkin").add(new InputArgument("first", first));
        getInputArguments().get("searchGCGameSKinOfSkin").add(new InputArgument("offset", offset));
        return projection;
    }
    
    /**
     * 获取荣耀值信息
     */
    public IntProjection<GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>, GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>> getPrestige(
            String date) {
        // This overload records getPrestige as an IntProjection child node. The no-argument
        // getPrestige further down records the same key as a null scalar entry, so the later of
        // the two calls decides which form the map holds.
        IntProjection<GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>, GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>> projection = new IntProjection<>(this, this);
        getFields().put("getPrestige", projection);
        getInputArguments().computeIfAbsent("getPrestige", k -> new ArrayList<>());
        // date is the only argument. It is a plain String, so nothing here checks its format.
        getInputArguments().get("getPrestige").add(new InputArgument("date", date));
        return projection;
    }
    
    /**
     * 根据游戏获取领取条件
     */
    public GCGameSKinOfGameProjection<GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>, GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>> getGCGameSkinRedemptionCodeOfGame(
            ) {
        // This reuses GCGameSKinOfGameProjection, so the subfields offered are those of the
        // per-game skin listing. Only the field key differs.
        GCGameSKinOfGameProjection<GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>, GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>> projection = new GCGameSKinOfGameProjection<>(this, this);
        getFields().put("getGCGameSkinRedemptionCodeOfGame", projection);
        return projection;
    }
    
    /**
     * 根据游戏id获取游戏兑换码信息
     */
    public GCGameSkinRedemptionCodeInfoProjection<GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>, GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>> getGCGameSkinRedemptionCodeInfo(
            ) {
        GCGameSkinRedemptionCodeInfoProjection<GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>, GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>> projection = new GCGameSkinRedemptionCodeInfoProjection<>(this, this);
        // Calling this after the one-argument overload swaps in a fresh child projection but keeps
        // the game argument that was already appended.
        getFields().put("getGCGameSkinRedemptionCodeInfo", projection);
        return projection;
    }
    
    /**
     * 根据游戏id获取游戏兑换码信息
     */
    public GCGameSkinRedemptionCodeInfoProjection<GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>, GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>> getGCGameSkinRedemptionCodeInfo(
            String game) {
        GCGameSkinRedemptionCodeInfoProjection<GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>, GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>> projection = new GCGameSkinRedemptionCodeInfoProjection<>(this, this);
        getFields().put("getGCGameSkinRedemptionCodeInfo", projection);
        getInputArguments().computeIfAbsent("getGCGameSkinRedemptionCodeInfo", k -> new ArrayList<>());
        // This appends a single game argument. Repeated calls add further game entries to the same
        // list.
        getInputArguments().get("getGCGameSkinRedemptionCodeInfo").add(new InputArgument("game", game));
        return projection;
    }
    
    /**
     * 获取个人发单情况
     */
    public GCGameSKinPostingOrdersProjection<GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>, GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>> getGCGameSKinPostingOrders(
            ) {
        GCGameSKinPostingOrdersProjection<GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>, GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>> projection = new GCGameSKinPostingOrdersProjection<>(this, this);
        // This overload selects the field with no arguments. If the two-argument overload was
        // called earlier, its first and offset entries remain under the key.
        getFields().put("getGCGameSKinPostingOrders", projection);
        return projection;
    }
    
    /**
     * 获取个人发单情况
     */
    public GCGameSKinPostingOrdersProjection<GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>, GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>> getGCGameSKinPostingOrders(
            Integer first, Integer offset) {
        GCGameSKinPostingOrdersProjection<GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>, GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>> projection = new GCGameSKinPostingOrdersProjection<>(this, this);
        getFields().put("getGCGameSKinPostingOrders", projection);
        // first and offset are appended in that order. Both are boxed Integers, and null is passed
        // through unchanged.
        getInputArguments().computeIfAbsent("getGCGameSKinPostingOrders", k -> new ArrayList<>());
        getInputArguments().get("getGCGameSKinPostingOrders").add(new InputArgument("first", first));
        getInputArguments().get("getGCGameSKinPostingOrders").add(new InputArgument("offset", offset));
        return projection;
    }
    
    /**
     * 获取玩家加币
     */
    public GCGameSkinUserAddCoinInfoProjection<GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>, GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>> getGCGameSKinUserAddCoinInfo(
            ) {
        GCGameSkinUserAddCoinInfoProjection<GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>, GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>> projection = new GCGameSkinUserAddCoinInfoProjection<>(this, this);
        // A fresh child projection is stored each time, so subfields chosen on an earlier return
        // value are dropped from the map.
        getFields().put("getGCGameSKinUserAddCoinInfo", projection);
        return projection;
    }
    
    /**
     * 获取市场五星好评奖励信息
     */
    public GCMarketPraiseRewardProjection<GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>, GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>> getGCGameSkinMarketPraiseReward(
            ) {
        GCMarketPraiseRewardProjection<GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>, GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>> projection = new GCMarketPraiseRewardProjection<>(this, this);
        // GCMarketPraiseRewardProjection is the child type, and its methods pick the subfields of
        // this reward field.
        getFields().put("getGCGameSkinMarketPraiseReward", projection);
        return projection;
    }
    
    /**
     * 获取新人专享道具
     */
    public GCRewardContentProjection<GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>, GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>> getGCGameSkinNewUserReward(
            ) {
        // getGCIdiomNewUserReward on the idiom root also uses GCRewardContentProjection, so both
        // new-user reward fields share one subfield shape.
        GCRewardContentProjection<GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>, GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>> projection = new GCRewardContentProjection<>(this, this);
        getFields().put("getGCGameSkinNewUserReward", projection);
        return projection;
    }
    
    /**
     * 根据游戏id获取皮肤信息
     */
    public GCGameSkinOfGameV1Projection<GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>, GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>> getGCGameSkinOfGameV1(
            ) {
        // The V1 field has its own projection type and key, so it can be selected alongside
        // getGCGameSKinOfGame in one request.
        GCGameSkinOfGameV1Projection<GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>, GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>> projection = new GCGameSkinOfGameV1Projection<>(this, this);
        getFields().put("getGCGameSkinOfGameV1", projection);
        return projection;
    }
    
    /**
     * 根据游戏id获取皮肤信息
     */
    public GCGameSkinOfSkinV1Projection<GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>, GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>> getGCGameSkinOfSkinV1(
            ) {
        // GCGameSkinOfSkinV1Projection is separate from GCGameSKinOfSkinProjection, so subfields
        // chosen for one field do not apply to the other.
        GCGameSkinOfSkinV1Projection<GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>, GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>> projection = new GCGameSkinOfSkinV1Projection<>(this, this);
        getFields().put("getGCGameSkinOfSkinV1", projection);
        return projection;
    }
    
    /**
     * 根据游戏id获取皮肤信息
     */
    public GCGameSkinOfSkinV1Projection<GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>, GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>> getGCGameSkinOfSkinV1(
            String game, Integer first, Integer offset) {
        GCGameSkinOfSkinV1Projection<GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>, GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>> projection = new GCGameSkinOfSkinV1Projection<>(this, this);
        getFields().put("getGCGameSkinOfSkinV1", projection);
        // This uses the same game/first/offset order as getGCGameSKinOfSkin but stores it under
        // the V1 key, so the two fields keep separate argument lists.
        getInputArguments().computeIfAbsent("getGCGameSkinOfSkinV1", k -> new ArrayList<>());
        getInputArguments().get("getGCGameSkinOfSkinV1").add(new InputArgument("game", game));
        getInputArguments().get("getGCGameSkinOfSkinV1").add(new InputArgument("first", first));
        getInputArguments().get("getGCGameSkinOfSkinV1").add(new InputArgument("offset", offset));
        return projection;
    }
    
    /**
     * 根据游戏获取累抽步骤
     */
    public GCGameSKinOfGameProjection<GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>, GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>> getGCGameSkinDrawCardOfGame(
            ) {
        // This is the third field to reuse GCGameSKinOfGameProjection. Its subfields are picked
        // with the same methods as getGCGameSKinOfGame.
        GCGameSKinOfGameProjection<GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>, GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>> projection = new GCGameSKinOfGameProjection<>(this, this);
        getFields().put("getGCGameSkinDrawCardOfGame", projection);
        return projection;
    }
    
    /**
     * 查询玩家皮肤
     */
    public GCGameSkinDrawCardOfSkinProjection<GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>, GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>> getGCGameSkinDrawCardOfSkin(
            ) {
        GCGameSkinDrawCardOfSkinProjection<GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>, GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>> projection = new GCGameSkinDrawCardOfSkinProjection<>(this, this);
        // The no-argument form records the field alone. It adds nothing to getInputArguments.
        getFields().put("getGCGameSkinDrawCardOfSkin", projection);
        return projection;
    }
    
    /**
     * 查询玩家皮肤
     */
    public GCGameSkinDrawCardOfSkinProjection<GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>, GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>> getGCGameSkinDrawCardOfSkin(
            String game) {
        GCGameSkinDrawCardOfSkinProjection<GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>, GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>> projection = new GCGameSkinDrawCardOfSkinProjection<>(this, this);
        getFields().put("getGCGameSkinDrawCardOfSkin", projection);
        getInputArguments().computeIfAbsent("getGCGameSkinDrawCardOfSkin", k -> new ArrayList<>());
        // The game value is appended on every call, so calling this twice leaves two game entries
        // under getGCGameSkinDrawCardOfSkin.
        getInputArguments().get("getGCGameSkinDrawCardOfSkin").add(new InputArgument("game", game));
        return projection;
    }
    
    /**
     * 获取币信息
     */
    public GetGCGameSkinServiceProjectionRoot<PARENT, ROOT> getCoin(
            ) {
        // A null value marks a scalar leaf with no subselection. Returning this allows chaining on
        // the root, for example root.getCoin().getBanner().
        getFields().put("getCoin", null);
        return this;
    }
    
    /**
     * 获取荣耀值信息
     */
    public GetGCGameSkinServiceProjectionRoot<PARENT, ROOT> getPrestige(
            ) {
        // This writes null under the same key that getPrestige(String) fills with an
        // IntProjection, so it overwrites that child node. Any date argument already listed stays
        // in getInputArguments.
        getFields().put("getPrestige", null);
        return this;
    }
    
    /**
     * 获取跑马灯
     */
    public GetGCGameSkinServiceProjectionRoot<PARENT, ROOT> getMarquee(
            ) {
        // This is a scalar leaf, so it returns the root rather than a child node.
        getFields().put("getMarquee", null);
        return this;
    }
    
    /**
     * 获取横幅
     */
    public GetGCGameSkinServiceProjectionRoot<PARENT, ROOT> getBanner(
            ) {
        // This is a scalar leaf, so it returns the root for further chaining.
        getFields().put("getBanner", null);
        return this;
    }
    
    /**
     * 获取活动配置
     */
    public GetGCGameSkinServiceProjectionRoot<PARENT, ROOT> getActivity(
            ) {
        // This is a scalar leaf, and its null entry is replaced if the same key is put again.
        getFields().put("getActivity", null);
        return this;
    }
    
    /**
     * 获取币信息
     */
    public GetGCGameSkinServiceProjectionRoot<PARENT, ROOT> getCoinV1(
            ) {
        // getCoinV1 uses a separate key from getCoin, so both can be selected in one request.
        getFields().put("getCoinV1", null);
        return this;
    }
    
}
