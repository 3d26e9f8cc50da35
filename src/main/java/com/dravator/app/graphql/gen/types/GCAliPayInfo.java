/*
 * Mutable value holder for three strings, filled through the setters, the three-argument
 * constructor or the Builder. equals, hashCode and toString all cover the same three fields, so
 * two instances holding equal values compare equal and hash alike.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

/**
 * Alipay account bound to the viewer. A null openid means no account is bound.
 */
public class GCAliPayInfo {
    private String openid;

    private String nickname;

    private String avatar;

    public GCAliPayInfo() {
    }

    /**
     * Stores the arguments as given, nulls included, without any check.
     */
    public GCAliPayInfo(String openid, String nickname, String avatar) {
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
        // A null field prints inside the quotes as null, for example openid='null'.
        return "GCAliPayInfo{" + "openid='" + openid + "'" + "," + "nickname='" + nickname + "'" + "," + "avatar='" + avatar + "'" + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            // Because this compares getClass() rather than using instanceof, an instance of a
            // subclass never equals a GCAliPayInfo, even with the same fields.
            return false;
        }
        GCAliPayInfo that = (GCAliPayInfo) o;
        // Objects.equals counts two nulls as equal, so two instances with all fields unset are
        // equal.
        return Objects.equals(openid, that.openid) && Objects.equals(nickname, that.nickname) && Objects.equals(avatar, that.avatar);
    }

    @Override
    public int hashCode() {
        return Objects.hash(openid, nickname, avatar);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Each setter returns the builder itself for chaining, and a field never set stays null in the
     * built object.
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

        public GCAliPayInfo build() {
            // Every build() call makes a fresh instance from the builder's current values, so
            // later builder calls do not alter objects already built.
            GCAliPayInfo _gCAliPayInfo = new GCAliPayInfo();
            _gCAliPayInfo.openid = this.openid;
            _gCAliPayInfo.nickname = this.nickname;
            _gCAliPayInfo.avatar = this.avatar;
            return _gCAliPayInfo;
        }
    }
}
