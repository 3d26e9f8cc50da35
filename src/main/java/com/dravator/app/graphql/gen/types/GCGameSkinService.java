/*
 * A mutable value holder for twenty nullable fields: sixteen are lists or nested objects, four are
 * Integer counters. Each field is reachable through a get/set pair, and an instance can be made
 * three ways: the positional all-args constructor, the empty constructor followed by setters, or
 * the nested Builder. No value is checked or copied, so lists are held by reference and later
 * changes to a caller's list show through the object. equals, hashCode and toString all walk the
 * same twenty fields in declaration order.
 */
package com.dravator.app.graphql.gen.types;

import java.util.List;
import java.util.Objects;

public class GCGameSkinService {
    /**
     * Every field name already starts with "get" or "search", so the accessor names become
     * doubled, for example getGetGCGameSKinAppConfig and setGetGCGameSKinAppConfig. Builder
     * methods reuse the bare field name instead.
     */
    private GCGameSKinAppConfig getGCGameSKinAppConfig;
    /**
     * This list shares its element type with getGCGameSkinRedemptionCodeOfGame and
     * getGCGameSkinDrawCardOfGame. The three are still separate fields and are compared separately
     * in equals.
     */
    private List<GCGameSKinOfGame> getGCGameSKinOfGame;
    private List<GCGameSKinOfSkin> getGCGameSKinOfSkin;
    /**
     * Has the same element type as getGCGameSKinOfSkin but is its own slot. Setting one never
     * fills the other.
     */
    private List<GCGameSKinOfSkin> searchGCGameSKinOfSkin;
    /**
     * Boxed Integer, so null means the value was never set. Reading it into an int through
     * auto-unboxing throws NullPointerException when it is null.
     */
    private Integer getCoin;
    private Integer getPrestige;
    /**
     * getMarquee and getBanner are both List<String>, so the compiler cannot catch them being
     * swapped in the constructor.
     */
    private List<String> getMarquee;
    private List<String> getBanner;
    private List<GCGameSKinOfGame> getGCGameSkinRedemptionCodeOfGame;
    private GCGameSkinRedemptionCodeInfo getGCGameSkinRedemptionCodeInfo;
    private List<GCGameSKinPostingOrders> getGCGameSKinPostingOrders;
    private GCGameSkinUserAddCoinInfo getGCGameSKinUserAddCoinInfo;
    private GCMarketPraiseReward getGCGameSkinMarketPraiseReward;
    private List<GCRewardContent> getGCGameSkinNewUserReward;
    private Integer getActivity;
    /**
     * getCoinV1 is independent of getCoin. Two instances with equal getCoin but different
     * getCoinV1 are not equal.
     */
    private Integer getCoinV1;
    private List<GCGameSkinOfGameV1> getGCGameSkinOfGameV1;
    private List<GCGameSkinOfSkinV1> getGCGameSkinOfSkinV1;
    private List<GCGameSKinOfGame> getGCGameSkinDrawCardOfGame;
    private List<GCGameSkinDrawCardOfSkin> getGCGameSkinDrawCardOfSkin;

    /**
     * Leaves all twenty fields null. Builder.build() relies on this constructor and then writes
     * the fields directly.
     */
    public GCGameSkinService() {
    }

    /**
     * Arguments are purely positional, and several share a type: three List<GCGameSKinOfGame>,
     * four Integer and two List<String>. Passing them in the wrong order still compiles and
     * silently lands values in the wrong fields.
     */
    public GCGameSkinService(GCGameSKinAppConfig getGCGameSKinAppConfig, List<GCGameSKinOfGame> getGCGameSKinOfGame, List<GCGameSKinOfSkin> getGCGameSKinOfSkin, List<GCGameSKinOfSkin> searchGCGameSKinOfSkin, Integer getCoin, Integer getPrestige, List<String> getMarquee, List<String> getBanner, List<GCGameSKinOfGame> getGCGameSkinRedemptionCodeOfGame, GCGameSkinRedemptionCodeInfo getGCGameSkinRedemptionCodeInfo, List<GCGameSKinPostingOrders> getGCGameSKinPostingOrders, GCGameSkinUserAddCoinInfo getGCGameSKinUserAddCoinInfo, GCMarketPraiseReward getGCGameSkinMarketPraiseReward, List<GCRewardContent> getGCGameSkinNewUserReward, Integer getActivity, Integer getCoinV1, List<GCGameSkinOfGameV1> getGCGameSkinOfGameV1, List<GCGameSkinOfSkinV1> getGCGameSkinOfSkinV1, List<GCGameSKinOfGame> getGCGameSkinDrawCardOfGame, List<GCGameSkinDrawCardOfSkin> getGCGameSkinDrawCardOfSkin) {
        // Each assignment stores the reference as given, null included. Nothing is defensively
        // copied.
        this.getGCGameSKinAppConfig = getGCGameSKinAppConfig;
        this.getGCGameSKinOfGame = getGCGameSKinOfGame;
        this.getGCGameSKinOfSkin = getGCGameSKinOfSkin;
        this.searchGCGameSKinOfSkin = searchGCGameSKinOfSkin;
        this.getCoin = getCoin;
        this.getPrestige = getPrestige;
        this.getMarquee = getMarquee;
        this.getBanner = getBanner;
        this.getGCGameSkinRedemptionCodeOfGame = getGCGameSkinRedemptionCodeOfGame;
        this.getGCGameSkinRedemptionCodeInfo = getGCGameSkinRedemptionCodeInfo;
        this.getGCGameSKinPostingOrders = getGCGameSKinPostingOrders;
        this.getGCGameSKinUserAddCoinInfo = getGCGameSKinUserAddCoinInfo;
        this.getGCGameSkinMarketPraiseReward = getGCGameSkinMarketPraiseReward;
        this.getGCGameSkinNewUserReward = getGCGameSkinNewUserReward;
        this.getActivity = getActivity;
        this.getCoinV1 = getCoinV1;
        this.getGCGameSkinOfGameV1 = getGCGameSkinOfGameV1;
        this.getGCGameSkinOfSkinV1 = getGCGameSkinOfSkinV1;
        this.getGCGameSkinDrawCardOfGame = getGCGameSkinDrawCardOfGame;
        this.getGCGameSkinDrawCardOfSkin = getGCGameSkinDrawCardOfSkin;
    }

    /**
     * Plain accessor. It returns the stored reference, which may be null if the field was never
     * set.
     */
    public GCGameSKinAppConfig getGetGCGameSKinAppConfig() {
        return getGCGameSKinAppConfig;
    }

    public void setGetGCGameSKinAppConfig(GCGameSKinAppConfig getGCGameSKinAppConfig) {
        this.getGCGameSKinAppConfig = getGCGameSKinAppConfig;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes this object and also its
     * hashCode.
     */
    public List<GCGameSKinOfGame> getGetGCGameSKinOfGame() {
        return getGCGameSKinOfGame;
    }

    public void setGetGCGameSKinOfGame(List<GCGameSKinOfGame> getGCGameSKinOfGame) {
        this.getGCGameSKinOfGame = getGCGameSKinOfGame;
    }

    public List<GCGameSKinOfSkin> getGetGCGameSKinOfSkin() {
        return getGCGameSKinOfSkin;
    }

    public void setGetGCGameSKinOfSkin(List<GCGameSKinOfSkin> getGCGameSKinOfSkin) {
        this.getGCGameSKinOfSkin = getGCGameSKinOfSkin;
    }

    public List<GCGameSKinOfSkin> getSearchGCGameSKinOfSkin() {
        return searchGCGameSKinOfSkin;
    }

    public void setSearchGCGameSKinOfSkin(List<GCGameSKinOfSkin> searchGCGameSKinOfSkin) {
        this.searchGCGameSKinOfSkin = searchGCGameSKinOfSkin;
    }

    /**
     * May return null. Unboxing the result as int will throw in that case.
     */
    public Integer getGetCoin() {
        return getCoin;
    }

    public void setGetCoin(Integer getCoin) {
        this.getCoin = getCoin;
    }

    public Integer getGetPrestige() {
        return getPrestige;
    }

    public void setGetPrestige(Integer getPrestige) {
        this.getPrestige = getPrestige;
    }

    public List<String> getGetMarquee() {
        return getMarquee;
    }

    /**
     * Accepts null or any list and replaces the previous reference without merging.
     */
    public void setGetMarquee(List<String> getMarquee) {
        this.getMarquee = getMarquee;
    }

    public List<String> getGetBanner() {
        return getBanner;
    }

    public void setGetBanner(List<String> getBanner) {
        this.getBanner = getBanner;
    }

    /**
     * Has the same element type as getGetGCGameSKinOfGame but reads a different field.
     */
    public List<GCGameSKinOfGame> getGetGCGameSkinRedemptionCodeOfGame() {
        return getGCGameSkinRedemptionCodeOfGame;
    }

    public void setGetGCGameSkinRedemptionCodeOfGame(List<GCGameSKinOfGame> getGCGameSkinRedemptionCodeOfGame) {
        this.getGCGameSkinRedemptionCodeOfGame = getGCGameSkinRedemptionCodeOfGame;
    }

    public GCGameSkinRedemptionCodeInfo getGetGCGameSkinRedemptionCodeInfo() {
        return getGCGameSkinRedemptionCodeInfo;
    }

    public void setGetGCGameSkinRedemptionCodeInfo(GCGameSkinRedemptionCodeInfo getGCGameSkinRedemptionCodeInfo) {
        this.getGCGameSkinRedemptionCodeInfo = getGCGameSkinRedemptionCodeInfo;
    }

    public List<GCGameSKinPostingOrders> getGetGCGameSKinPostingOrders() {
        return getGCGameSKinPostingOrders;
    }

    public void setGetGCGameSKinPostingOrders(List<GCGameSKinPostingOrders> getGCGameSKinPostingOrders) {
        this.getGCGameSKinPostingOrders = getGCGameSKinPostingOrders;
    }

    public GCGameSkinUserAddCoinInfo getGetGCGameSKinUserAddCoinInfo() {
        return getGCGameSKinUserAddCoinInfo;
    }

    public void setGetGCGameSKinUserAddCoinInfo(GCGameSkinUserAddCoinInfo getGCGameSKinUserAddCoinInfo) {
        this.getGCGameSKinUserAddCoinInfo = getGCGameSKinUserAddCoinInfo;
    }

    public GCMarketPraiseReward getGetGCGameSkinMarketPraiseReward() {
        return getGCGameSkinMarketPraiseReward;
    }

    /**
     * The parameter is wrapped onto its own line but behaves like every other setter.
     */
    public void setGetGCGameSkinMarketPraiseReward(
            GCMarketPraiseReward getGCGameSkinMarketPraiseReward) {
        this.getGCGameSkinMarketPraiseReward = getGCGameSkinMarketPraiseReward;
    }

    public List<GCRewardContent> getGetGCGameSkinNewUserReward() {
        return getGCGameSkinNewUserReward;
    }

    public void setGetGCGameSkinNewUserReward(List<GCRewardContent> getGCGameSkinNewUserReward) {
        this.getGCGameSkinNewUserReward = getGCGameSkinNewUserReward;
    }

    public Integer getGetActivity() {
        return getActivity;
    }

    public void setGetActivity(Integer getActivity) {
        this.getActivity = getActivity;
    }

    /**
     * Reads getCoinV1, not getCoin. The two counters are tracked separately.
     */
    public Integer getGetCoinV1() {
        return getCoinV1;
    }

    public void setGetCoinV1(Integer getCoinV1) {
        this.getCoinV1 = getCoinV1;
    }

    public List<GCGameSkinOfGameV1> getGetGCGameSkinOfGameV1() {
        return getGCGameSkinOfGameV1;
    }

    public void setGetGCGameSkinOfGameV1(List<GCGameSkinOfGameV1> getGCGameSkinOfGameV1) {
        this.getGCGameSkinOfGameV1 = getGCGameSkinOfGameV1;
    }

    public List<GCGameSkinOfSkinV1> getGetGCGameSkinOfSkinV1() {
        return getGCGameSkinOfSkinV1;
    }

    /**
     * Same single assignment as the other setters. The only difference is the line wrapping of the
     * parameter.
     */
    public void setGetGCGameSkinOfSkinV1(
            List<GCGameSkinOfSkinV1> getGCGameSkinOfSkinV1) {
        this.getGCGameSkinOfSkinV1 = getGCGameSkinOfSkinV1;
    }

    public List<GCGameSKinOfGame> getGetGCGameSkinDrawCardOfGame() {
        return getGCGameSkinDrawCardOfGame;
    }

    public void setGetGCGameSkinDrawCardOfGame(List<GCGameSKinOfGame> getGCGameSkinDrawCardOfGame) {
        this.getGCGameSkinDrawCardOfGame = getGCGameSkinDrawCardOfGame;
    }

    public List<GCGameSkinDrawCardOfSkin> getGetGCGameSkinDrawCardOfSkin() {
        return getGCGameSkinDrawCardOfSkin;
    }

    /**
     * Last setter. Like every other setter it performs no validation.
     */
    public void setGetGCGameSkinDrawCardOfSkin(List<GCGameSkinDrawCardOfSkin> getGCGameSkinDrawCardOfSkin) {
        this.getGCGameSkinDrawCardOfSkin = getGCGameSkinDrawCardOfSkin;
    }

    @Override
    public String toString() {
        // Builds "GCGameSkinService{" followed by name='value' pairs. The first pair has no comma,
        // and each later pair starts with a comma and no space. Every value is wrapped in single
        // quotes, whatever its type. For example, getCoin holding 5 prints as ",getCoin='5'", a
        // null field prints as 'null', and lists print through their own toString.
        return "GCGameSkinService{" +
                "getGCGameSKinAppConfig='" + getGCGameSKinAppConfig + '\'' +
                ",getGCGameSKinOfGame='" + getGCGameSKinOfGame + '\'' +
                ",getGCGameSKinOfSkin='" + getGCGameSKinOfSkin + '\'' +
                ",searchGCGameSKinOfSkin='" + searchGCGameSKinOfSkin + '\'' +
                ",getCoin='" + getCoin + '\'' +
                ",getPrestige='" + getPrestige + '\'' +
                ",getMarquee='" + getMarquee + '\'' +
                ",getBanner='" + getBanner + '\'' +
                ",getGCGameSkinRedemptionCodeOfGame='" + getGCGameSkinRedemptionCodeOfGame + '\'' +
                ",getGCGameSkinRedemptionCodeInfo='" + getGCGameSkinRedemptionCodeInfo + '\'' +
                ",getGCGameSKinPostingOrders='" + getGCGameSKinPostingOrders + '\'' +
                ",getGCGameSKinUserAddCoinInfo='" + getGCGameSKinUserAddCoinInfo + '\'' +
                ",getGCGameSkinMarketPraiseReward='" + getGCGameSkinMarketPraiseReward + '\'' +
                ",getGCGameSkinNewUserReward='" + getGCGameSkinNewUserReward + '\'' +
                ",getActivity='" + getActivity + '\'' +
                ",getCoinV1='" + getCoinV1 + '\'' +
                ",getGCGameSkinOfGameV1='" + getGCGameSkinOfGameV1 + '\'' +
                ",getGCGameSkinOfSkinV1='" + getGCGameSkinOfSkinV1 + '\'' +
                ",getGCGameSkinDrawCardOfGame='" + getGCGameSkinDrawCardOfGame + '\'' +
                ",getGCGameSkinDrawCardOfSkin='" + getGCGameSkinDrawCardOfSkin + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        // The identity check returns early, so an object equals itself without comparing any
        // fields.
        if (this == o) return true;
        // Uses getClass rather than instanceof. An instance of a subclass is therefore never equal
        // to a plain GCGameSkinService even when every field matches, and comparing with null
        // returns false.
        if (o == null || getClass() != o.getClass()) return false;
        // The cast is only reached after the class check, so it cannot throw ClassCastException
        // here.
        GCGameSkinService that = (GCGameSkinService) o;
        // Objects.equals treats two nulls as equal and calls equals otherwise. Lists are compared
        // element by element in order. The && chain stops at the first differing field, so later
        // fields are not compared once one differs.
        return Objects.equals(getGCGameSKinAppConfig, that.getGCGameSKinAppConfig)
                && Objects.equals(getGCGameSKinOfGame, that.getGCGameSKinOfGame)
                && Objects.equals(getGCGameSKinOfSkin, that.getGCGameSKinOfSkin)
                && Objects.equals(searchGCGameSKinOfSkin, that.searchGCGameSKinOfSkin)
                && Objects.equals(getCoin, that.getCoin)
                && Objects.equals(getPrestige, that.getPrestige)
                && Objects.equals(getMarquee, that.getMarquee)
                && Objects.equals(getBanner, that.getBanner)
                && Objects.equals(getGCGameSkinRedemptionCodeOfGame, that.getGCGameSkinRedemptionCodeOfGame)
                && Objects.equals(getGCGameSkinRedemptionCodeInfo, that.getGCGameSkinRedemptionCodeInfo)
                && Objects.equals(getGCGameSKinPostingOrders, that.getGCGameSKinPostingOrders)
                && Objects.equals(getGCGameSKinUserAddCoinInfo, that.getGCGameSKinUserAddCoinInfo)
                && Objects.equals(getGCGameSkinMarketPraiseReward, that.getGCGameSkinMarketPraiseReward)
                && Objects.equals(getGCGameSkinNewUserReward, that.getGCGameSkinNewUserReward)
                && Objects.equals(getActivity, that.getActivity)
                && Objects.equals(getCoinV1, that.getCoinV1)
                && Objects.equals(getGCGameSkinOfGameV1, that.getGCGameSkinOfGameV1)
                && Objects.equals(getGCGameSkinOfSkinV1, that.getGCGameSkinOfSkinV1)
                && Objects.equals(getGCGameSkinDrawCardOfGame, that.getGCGameSkinDrawCardOfGame)
                && Objects.equals(getGCGameSkinDrawCardOfSkin, that.getGCGameSkinDrawCardOfSkin);
    }

    @Override
    public int hashCode() {
        // Hashes the same twenty fields, in the same order that equals compares them, so equal
        // objects give equal hashes. A null field contributes 0. Because lists are held by
        // reference, changing one after the object is placed in a hash-based collection changes
        // its hash.
        return Objects.hash(getGCGameSKinAppConfig, getGCGameSKinOfGame, getGCGameSKinOfSkin, searchGCGameSKinOfSkin, getCoin, getPrestige, getMarquee, getBanner, getGCGameSkinRedemptionCodeOfGame, getGCGameSkinRedemptionCodeInfo, getGCGameSKinPostingOrders, getGCGameSKinUserAddCoinInfo, getGCGameSkinMarketPraiseReward, getGCGameSkinNewUserReward, getActivity, getCoinV1, getGCGameSkinOfGameV1, getGCGameSkinOfSkinV1, getGCGameSkinDrawCardOfGame, getGCGameSkinDrawCardOfSkin);
    }

    /**
     * Each call returns a fresh Builder with all fields null. Builders are not shared between
     * calls.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Mirrors the outer class field for field. Each method stores one value and returns this, so
     * calls can be chained in any order. Calling the same method twice keeps only the last value,
     * and any field left unset is null in the built object.
     */
    public static class Builder {
        private GCGameSKinAppConfig getGCGameSKinAppConfig;
        private List<GCGameSKinOfGame> getGCGameSKinOfGame;
        private List<GCGameSKinOfSkin> getGCGameSKinOfSkin;
        private List<GCGameSKinOfSkin> searchGCGameSKinOfSkin;
        private Integer getCoin;
        private Integer getPrestige;
        private List<String> getMarquee;
        private List<String> getBanner;
        private List<GCGameSKinOfGame> getGCGameSkinRedemptionCodeOfGame;
        private GCGameSkinRedemptionCodeInfo getGCGameSkinRedemptionCodeInfo;
        private List<GCGameSKinPostingOrders> getGCGameSKinPostingOrders;
        private GCGameSkinUserAddCoinInfo getGCGameSKinUserAddCoinInfo;
        private GCMarketPraiseReward getGCGameSkinMarketPraiseReward;
        private List<GCRewardContent> getGCGameSkinNewUserReward;
        private Integer getActivity;
        private Integer getCoinV1;
        private List<GCGameSkinOfGameV1> getGCGameSkinOfGameV1;
        private List<GCGameSkinOfSkinV1> getGCGameSkinOfSkinV1;
        private List<GCGameSKinOfGame> getGCGameSkinDrawCardOfGame;
        private List<GCGameSkinDrawCardOfSkin> getGCGameSkinDrawCardOfSkin;

        /**
         * Starts from the empty constructor and copies each builder field straight into the new
         * instance. Being a nested class, the builder can write the private fields directly. Each
         * call to build returns a new object, but lists passed to the builder are shared by
         * reference across every object built from it.
         */
        public GCGameSkinService build() {
            // A new instance per call, so building twice from one builder yields two equal but
            // distinct objects.
            GCGameSkinService gCGameSkinService = new GCGameSkinService();
            gCGameSkinService.getGCGameSKinAppConfig = getGCGameSKinAppConfig;
            gCGameSkinService.getGCGameSKinOfGame = getGCGameSKinOfGame;
            gCGameSkinService.getGCGameSKinOfSkin = getGCGameSKinOfSkin;
            gCGameSkinService.searchGCGameSKinOfSkin = searchGCGameSKinOfSkin;
            gCGameSkinService.getCoin = getCoin;
            gCGameSkinService.getPrestige = getPrestige;
            gCGameSkinService.getMarquee = getMarquee;
            gCGameSkinService.getBanner = getBanner;
            gCGameSkinService.getGCGameSkinRedemptionCodeOfGame = getGCGameSkinRedemptionCodeOfGame;
            gCGameSkinService.getGCGameSkinRedemptionCodeInfo = getGCGameSkinRedemptionCodeInfo;
            gCGameSkinService.getGCGameSKinPostingOrders = getGCGameSKinPostingOrders;
            gCGameSkinService.getGCGameSKinUserAddCoinInfo = getGCGameSKinUserAddCoinInfo;
            gCGameSkinService.getGCGameSkinMarketPraiseReward = getGCGameSkinMarketPraiseReward;
            gCGameSkinService.getGCGameSkinNewUserReward = getGCGameSkinNewUserReward;
            gCGameSkinService.getActivity = getActivity;
            gCGameSkinService.getCoinV1 = getCoinV1;
            gCGameSkinService.getGCGameSkinOfGameV1 = getGCGameSkinOfGameV1;
            gCGameSkinService.getGCGameSkinOfSkinV1 = getGCGameSkinOfSkinV1;
            gCGameSkinService.getGCGameSkinDrawCardOfGame = getGCGameSkinDrawCardOfGame;
            gCGameSkinService.getGCGameSkinDrawCardOfSkin = getGCGameSkinDrawCardOfSkin;
            // The builder keeps its own values after build, so it can be changed and reused to
            // build another instance.
            return gCGameSkinService;
        }

        /**
         * The method name matches the field name without a "set" prefix. It chains like every
         * other builder method.
         */
        public Builder getGCGameSKinAppConfig(GCGameSKinAppConfig getGCGameSKinAppConfig) {
            this.getGCGameSKinAppConfig = getGCGameSKinAppConfig;
            return this;
        }

        public Builder getGCGameSKinOfGame(List<GCGameSKinOfGame> getGCGameSKinOfGame) {
            this.getGCGameSKinOfGame = getGCGameSKinOfGame;
            return this;
        }

        public Builder getGCGameSKinOfSkin(List<GCGameSKinOfSkin> getGCGameSKinOfSkin) {
            this.getGCGameSKinOfSkin = getGCGameSKinOfSkin;
            return this;
        }

        /**
         * Fills searchGCGameSKinOfSkin only. Despite the shared element type, getGCGameSKinOfSkin
         * is left as it was.
         */
        public Builder searchGCGameSKinOfSkin(List<GCGameSKinOfSkin> searchGCGameSKinOfSkin) {
            this.searchGCGameSKinOfSkin = searchGCGameSKinOfSkin;
            return this;
        }

        /**
         * Accepts null, which leaves getCoin null in the built object.
         */
        public Builder getCoin(Integer getCoin) {
            this.getCoin = getCoin;
            return this;
        }

        public Builder getPrestige(Integer getPrestige) {
            this.getPrestige = getPrestige;
            return this;
        }

        public Builder getMarquee(List<String> getMarquee) {
            this.getMarquee = getMarquee;
            return this;
        }

        public Builder getBanner(List<String> getBanner) {
            this.getBanner = getBanner;
            return this;
        }

        public Builder getGCGameSkinRedemptionCodeOfGame(List<GCGameSKinOfGame> getGCGameSkinRedemptionCodeOfGame) {
            this.getGCGameSkinRedemptionCodeOfGame = getGCGameSkinRedemptionCodeOfGame;
            return this;
        }

        public Builder getGCGameSkinRedemptionCodeInfo(GCGameSkinRedemptionCodeInfo getGCGameSkinRedemptionCodeInfo) {
            this.getGCGameSkinRedemptionCodeInfo = getGCGameSkinRedemptionCodeInfo;
            return this;
        }

        /**
         * The parameter is wrapped onto its own line but otherwise behaves like the other builder
         * methods.
         */
        public Builder getGCGameSKinPostingOrders(
                List<GCGameSKinPostingOrders> getGCGameSKinPostingOrders) {
            this.getGCGameSKinPostingOrders = getGCGameSKinPostingOrders;
            return this;
        }

        public Builder getGCGameSKinUserAddCoinInfo(GCGameSkinUserAddCoinInfo getGCGameSKinUserAddCoinInfo) {
            this.getGCGameSKinUserAddCoinInfo = getGCGameSKinUserAddCoinInfo;
            return this;
        }

        public Builder getGCGameSkinMarketPraiseReward(
                GCMarketPraiseReward getGCGameSkinMarketPraiseReward) {
            this.getGCGameSkinMarketPraiseReward = getGCGameSkinMarketPraiseReward;
            return this;
        }

        public Builder getGCGameSkinNewUserReward(List<GCRewardContent> getGCGameSkinNewUserReward) {
            this.getGCGameSkinNewUserReward = getGCGameSkinNewUserReward;
            return this;
        }

        public Builder getActivity(Integer getActivity) {
            this.getActivity = getActivity;
            return this;
        }

        /**
         * Sets getCoinV1 only. getCoin must be set through its own method.
         */
        public Builder getCoinV1(Integer getCoinV1) {
            this.getCoinV1 = getCoinV1;
            return this;
        }

        public Builder getGCGameSkinOfGameV1(List<GCGameSkinOfGameV1> getGCGameSkinOfGameV1) {
            this.getGCGameSkinOfGameV1 = getGCGameSkinOfGameV1;
            return this;
        }

        public Builder getGCGameSkinOfSkinV1(List<GCGameSkinOfSkinV1> getGCGameSkinOfSkinV1) {
            this.getGCGameSkinOfSkinV1 = getGCGameSkinOfSkinV1;
            return this;
        }

        /**
         * Takes the same element type as getGCGameSKinOfGame and getGCGameSkinRedemptionCodeOfGame
         * but fills only getGCGameSkinDrawCardOfGame.
         */
        public Builder getGCGameSkinDrawCardOfGame(List<GCGameSKinOfGame> getGCGameSkinDrawCardOfGame) {
            this.getGCGameSkinDrawCardOfGame = getGCGameSkinDrawCardOfGame;
            return this;
        }

        /**
         * Last builder method. Its element type, GCGameSkinDrawCardOfSkin, differs from the
         * List<GCGameSKinOfSkin> fields, so those lists cannot be passed here.
         */
        public Builder getGCGameSkinDrawCardOfSkin(List<GCGameSkinDrawCardOfSkin> getGCGameSkinDrawCardOfSkin) {
            this.getGCGameSkinDrawCardOfSkin = getGCGameSkinDrawCardOfSkin;
            return this;
        }
    }
}
