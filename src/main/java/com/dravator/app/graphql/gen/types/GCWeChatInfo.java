/*
 * Mutable holder of three strings that can be set through the setters, the three-argument
 * constructor or the nested Builder. toString, equals and hashCode each use all three fields, so
 * equal values give equal objects and equal hash codes.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

/**
 * WeChat account bound to the viewer. A null openid means no account is bound.
 */
public class GCWeChatInfo {
    private String openid;

    private String nickname;

    private String avatar;

    public GCWeChatInfo() {
    }

    public GCWeChatInfo(String openid, String nickname, String avatar) {
        this.openid = openid;
        this.nickname = nickname;
        this.avatar = avatar;
    }

    public String getOpenid() {
        return this.openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public String toString() {
        // Each field is wrapped in single quotes, and a null one shows as 'null'.
        return "GCWeChatInfo{" + "openid='" + openid + "'" + "," + "nickname='" + nickname + "'" + "," + "avatar='" + avatar + "'" + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            // A null argument or an object of any other class, subclasses included, is never
            // equal.
            return false;
        }
        GCWeChatInfo that = (GCWeChatInfo) o;
        // Two null values match under Objects.equals, so fields left null on both sides still
        // count as equal.
        return Objects.equals(openid, that.openid) && Objects.equals(nickname, that.nickname) && Objects.equals(avatar, that.avatar);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, which keeps equal objects at equal
        // hash codes.
        return Objects.hash(openid, nickname, avatar);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Fields start null and each setter returns this, so calls chain; any value not set is carried
     * into the result as null.
     */
    public static class Builder {
        private String openid;

        private String nickname;

        private String avatar;

        public Builder openid(String openid) {
            this.openid = openid;
            return this;
        }

        public Builder nickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder avatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public GCWeChatInfo build() {
            // A new object is made on each build() call and copied from the builder's current
            // values.
            GCWeChatInfo _gCWeChatInfo = new GCWeChatInfo();
            _gCWeChatInfo.openid = this.openid;
            _gCWeChatInfo.nickname = this.nickname;
            _gCWeChatInfo.avatar = this.avatar;
            return _gCWeChatInfo;
        }
    }
}
