/*
 * Mutable holder of three strings, filled by the three-argument constructor or the setters. It
 * overrides neither equals nor hashCode, so two instances with the same values are still unequal.
 */
package com.dravator.app.graphql.gen.types;

/**
 * QQ account bound to the viewer. Only carried inside GCViewer; nothing reads its fields.
 */
public class GCQQInfo {
    private String openid;

    private String nickname;

    private String avatar;

    public GCQQInfo() {
    }

    /**
     * Stores the arguments as given, without any check.
     */
    public GCQQInfo(String openid, String nickname, String avatar) {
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
}
