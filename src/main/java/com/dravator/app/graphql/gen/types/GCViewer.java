/*
 * Carries a user's profile values (id, nickname, avatar, two Boolean flags), several nested info
 * and strategy objects, two lists of those objects, and two further fields. The object has one
 * mutable field per value, a full constructor, accessors, and a Builder that fills a fresh
 * instance through the setters. equals, hashCode and toString all read every field and delegate to
 * the nested objects' own methods, so the result for this object depends on how those types define
 * them.
 */
package com.dravator.app.graphql.gen.types;

import java.util.List;
import java.util.Objects;

public class GCViewer {
    public GCViewer() {

    }

    /**
     * The arguments are positional, and several in a row share a type (userId, nickname and avatar
     * are all String; isRealName and ban are both Boolean), so swapping two of them still compiles
     * but puts values in the wrong fields. The Builder names each value and avoids that risk.
     */
    public GCViewer(String userId, String nickname, String avatar, Boolean isRealName, Boolean ban, GCWeChatInfo getGCWeChatInfo, GCQQInfo getGCQQInfo, GCAliPayInfo getGCAliPayInfo, GCUserAdInfo getGCUserAdInfo, List<GCUserAdInfo> getGCUserAdInfoV1, GCUserAdStrategy getGCUserAdStrategy, List<GCUserAdStrategy> getGCUserAdStrategyV1, String attributionPlatform, Boolean appStoreReview) {
        super();
        this.userId = userId;
        this.nickname = nickname;
        this.avatar = avatar;
        this.isRealName = isRealName;
        this.ban = ban;
        this.getGCWeChatInfo = getGCWeChatInfo;
        this.getGCQQInfo = getGCQQInfo;
        this.getGCAliPayInfo = getGCAliPayInfo;
        this.getGCUserAdInfo = getGCUserAdInfo;
        this.getGCUserAdInfoV1 = getGCUserAdInfoV1;
        this.getGCUserAdStrategy = getGCUserAdStrategy;
        this.getGCUserAdStrategyV1 = getGCUserAdStrategyV1;
        this.attributionPlatform = attributionPlatform;
        this.appStoreReview = appStoreReview;
    }

    private String userId;
    private String nickname;
    private String avatar;
    /**
     * This and the other Boolean fields are wrappers that may be null when unset, so unboxing them
     * directly (as in if (viewer.getBan())) throws NullPointerException; check for null or compare
     * with Boolean.TRUE.
     */
    private Boolean isRealName;
    private Boolean ban;
    /**
     * Fields whose names begin with "get" end up with accessors named getGet... and setGet..., as
     * in getGetGCWeChatInfo; code that calls these accessors by name must use those exact names.
     */
    private GCWeChatInfo getGCWeChatInfo;
    private GCQQInfo getGCQQInfo;
    private GCAliPayInfo getGCAliPayInfo;
    private GCUserAdInfo getGCUserAdInfo;
    /**
     * The list is kept by reference, not copied, so adding to or removing from the caller's list
     * later also changes what equals, hashCode and toString see on this object.
     */
    private List<GCUserAdInfo> getGCUserAdInfoV1;
    private GCUserAdStrategy getGCUserAdStrategy;
    /**
     * Stored separately from the single getGCUserAdStrategy field; neither the constructor nor the
     * setters keep the two consistent with each other.
     */
    private List<GCUserAdStrategy> getGCUserAdStrategyV1;
    private String attributionPlatform;
    private Boolean appStoreReview;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Boolean getIsRealName() {
        return isRealName;
    }

    public void setIsRealName(Boolean isRealName) {
        this.isRealName = isRealName;
    }

    public Boolean getBan() {
        return ban;
    }

    public void setBan(Boolean ban) {
        this.ban = ban;
    }

    /**
     * Returns the stored nested object itself, not a copy, so changes made through it also change
     * this viewer's equality and hash.
     */
    public GCWeChatInfo getGetGCWeChatInfo() {
        return getGCWeChatInfo;
    }

    public void setGetGCWeChatInfo(GCWeChatInfo getGCWeChatInfo) {
        this.getGCWeChatInfo = getGCWeChatInfo;
    }

    public GCQQInfo getGetGCQQInfo() {
        return getGCQQInfo;
    }

    public void setGetGCQQInfo(GCQQInfo getGCQQInfo) {
        this.getGCQQInfo = getGCQQInfo;
    }

    public GCAliPayInfo getGetGCAliPayInfo() {
        return getGCAliPayInfo;
    }

    public void setGetGCAliPayInfo(GCAliPayInfo getGCAliPayInfo) {
        this.getGCAliPayInfo = getGCAliPayInfo;
    }

    public GCUserAdInfo getGetGCUserAdInfo() {
        return getGCUserAdInfo;
    }

    public void setGetGCUserAdInfo(GCUserAdInfo getGCUserAdInfo) {
        this.getGCUserAdInfo = getGCUserAdInfo;
    }

    public List<GCUserAdInfo> getGetGCUserAdInfoV1() {
        return getGCUserAdInfoV1;
    }

    public void setGetGCUserAdInfoV1(List<GCUserAdInfo> getGCUserAdInfoV1) {
        this.getGCUserAdInfoV1 = getGCUserAdInfoV1;
    }

    public GCUserAdStrategy getGetGCUserAdStrategy() {
        return getGCUserAdStrategy;
    }

    public void setGetGCUserAdStrategy(GCUserAdStrategy getGCUserAdStrategy) {
        this.getGCUserAdStrategy = getGCUserAdStrategy;
    }

    public List<GCUserAdStrategy> getGetGCUserAdStrategyV1() {
        return getGCUserAdStrategyV1;
    }

    public void setGetGCUserAdStrategyV1(List<GCUserAdStrategy> getGCUserAdStrategyV1) {
        this.getGCUserAdStrategyV1 = getGCUserAdStrategyV1;
    }

    public String getAttributionPlatform() {
        return attributionPlatform;
    }

    public void setAttributionPlatform(String attributionPlatform) {
        this.attributionPlatform = attributionPlatform;
    }

    public Boolean getAppStoreReview() {
        return appStoreReview;
    }

    public void setAppStoreReview(Boolean appStoreReview) {
        this.appStoreReview = appStoreReview;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes whatever its type, so a null field prints as
        // 'null' and cannot be told apart from the text "null". Nested objects and lists print
        // through their own toString.
        return "GCViewer{" + "userId='" + userId + '\''
                + ",nickname='" + nickname + '\''
                + ",avatar='" + avatar + '\''
                + ",isRealName='" + isRealName + '\''
                + ",ban='" + ban + '\''
                + ",getGCWeChatInfo='" + getGCWeChatInfo + '\''
                + ",getGCQQInfo='" + getGCQQInfo + '\''
                + ",getGCAliPayInfo='" + getGCAliPayInfo + '\''
                + ",getGCUserAdInfo='" + getGCUserAdInfo + '\''
                + ",getGCUserAdInfoV1='" + getGCUserAdInfoV1 + '\''
                + ",getGCUserAdStrategy='" + getGCUserAdStrategy + '\''
                + ",getGCUserAdStrategyV1='" + getGCUserAdStrategyV1 + '\''
                + ",attributionPlatform='" + attributionPlatform + '\''
                + ",appStoreReview='" + appStoreReview + '\''
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison, rather than instanceof, means a subclass instance is never
        // equal to a plain GCViewer even when every field matches.
        if (o == null || getClass() != o.getClass()) return false;
        GCViewer that = (GCViewer) o;
        // The fields are compared in declaration order and the check stops at the first mismatch.
        // List fields are equal only when they hold equal elements in the same order, because
        // List.equals is order-sensitive.
        return Objects.equals(userId, that.userId) && Objects.equals(nickname, that.nickname) && Objects.equals(avatar, that.avatar) && Objects.equals(isRealName, that.isRealName) && Objects.equals(ban, that.ban) && Objects.equals(getGCWeChatInfo, that.getGCWeChatInfo) && Objects.equals(getGCQQInfo, that.getGCQQInfo) && Objects.equals(getGCAliPayInfo, that.getGCAliPayInfo) && Objects.equals(getGCUserAdInfo, that.getGCUserAdInfo) && Objects.equals(getGCUserAdInfoV1, that.getGCUserAdInfoV1) && Objects.equals(getGCUserAdStrategy, that.getGCUserAdStrategy) && Objects.equals(getGCUserAdStrategyV1, that.getGCUserAdStrategyV1) && Objects.equals(attributionPlatform, that.attributionPlatform) && Objects.equals(appStoreReview, that.appStoreReview);
    }

    @Override
    public int hashCode() {
        // Hashes the same fourteen fields that equals compares, so equal viewers share a hash.
        // Changing any field, or the contents of either list, after the object has been placed in
        // a HashSet or used as a HashMap key makes it impossible to find there again.
        return Objects.hash(userId,nickname,avatar,isRealName,ban,getGCWeChatInfo,getGCQQInfo,getGCAliPayInfo,getGCUserAdInfo,getGCUserAdInfoV1,getGCUserAdStrategy,getGCUserAdStrategyV1,attributionPlatform,appStoreReview);
    }

    public static GCViewer.Builder newBuilder() {
        return new GCViewer.Builder();
    }

    /**
     * Every Builder field starts as null and keeps the last value passed to its method, so calling
     * the same method twice keeps only the second value.
     */
    public static class Builder {
        private String userId;
        private String nickname;
        private String avatar;
        private Boolean isRealName;
        private Boolean ban;
        private GCWeChatInfo getGCWeChatInfo;
        private GCQQInfo getGCQQInfo;
        private GCAliPayInfo getGCAliPayInfo;
        private GCUserAdInfo getGCUserAdInfo;
        private List<GCUserAdInfo> getGCUserAdInfoV1;
        private GCUserAdStrategy getGCUserAdStrategy;
        private List<GCUserAdStrategy> getGCUserAdStrategyV1;
        private String attributionPlatform;
        private Boolean appStoreReview;

        /**
         * Calls each setter in turn on a new GCViewer, so every build returns a separate object.
         * Those objects still share any list or nested object that was passed to the Builder.
         */
        public GCViewer build() {
            GCViewer _GCViewer = new GCViewer();
            _GCViewer.setUserId(this.userId);
            _GCViewer.setNickname(this.nickname);
            _GCViewer.setAvatar(this.avatar);
            _GCViewer.setIsRealName(this.isRealName);
            _GCViewer.setBan(this.ban);
            _GCViewer.setGetGCWeChatInfo(this.getGCWeChatInfo);
            _GCViewer.setGetGCQQInfo(this.getGCQQInfo);
            _GCViewer.setGetGCAliPayInfo(this.getGCAliPayInfo);
            _GCViewer.setGetGCUserAdInfo(this.getGCUserAdInfo);
            _GCViewer.setGetGCUserAdInfoV1(this.getGCUserAdInfoV1);
            _GCViewer.setGetGCUserAdStrategy(this.getGCUserAdStrategy);
            _GCViewer.setGetGCUserAdStrategyV1(this.getGCUserAdStrategyV1);
            _GCViewer.setAttributionPlatform(this.attributionPlatform);
            _GCViewer.setAppStoreReview(this.appStoreReview);
            return _GCViewer;
        }

        public GCViewer.Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public GCViewer.Builder nickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public GCViewer.Builder avatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public GCViewer.Builder isRealName(Boolean isRealName) {
            this.isRealName = isRealName;
            return this;
        }

        public GCViewer.Builder ban(Boolean ban) {
            this.ban = ban;
            return this;
        }

        public GCViewer.Builder getGCWeChatInfo(GCWeChatInfo getGCWeChatInfo) {
            this.getGCWeChatInfo = getGCWeChatInfo;
            return this;
        }

        public GCViewer.Builder getGCQQInfo(GCQQInfo getGCQQInfo) {
            this.getGCQQInfo = getGCQQInfo;
            return this;
        }

        public GCViewer.Builder getGCAliPayInfo(GCAliPayInfo getGCAliPayInfo) {
            this.getGCAliPayInfo = getGCAliPayInfo;
            return this;
        }

        public GCViewer.Builder getGCUserAdInfo(GCUserAdInfo getGCUserAdInfo) {
            this.getGCUserAdInfo = getGCUserAdInfo;
            return this;
        }

        /**
         * Stores the caller's list reference as given; a null argument leaves the field null
         * rather than empty.
         */
        public GCViewer.Builder getGCUserAdInfoV1(List<GCUserAdInfo> getGCUserAdInfoV1) {
            this.getGCUserAdInfoV1 = getGCUserAdInfoV1;
            return this;
        }

        public GCViewer.Builder getGCUserAdStrategy(GCUserAdStrategy getGCUserAdStrategy) {
            this.getGCUserAdStrategy = getGCUserAdStrategy;
            return this;
        }

        public GCViewer.Builder getGCUserAdStrategyV1(List<GCUserAdStrategy> getGCUserAdStrategyV1) {
            this.getGCUserAdStrategyV1 = getGCUserAdStrategyV1;
            return this;
        }

        public GCViewer.Builder attributionPlatform(String attributionPlatform) {
            this.attributionPlatform = attributionPlatform;
            return this;
        }

        public GCViewer.Builder appStoreReview(Boolean appStoreReview) {
            this.appStoreReview = appStoreReview;
            return this;
        }

    }

}
