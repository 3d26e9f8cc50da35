package com.dravator.app.graphql.gen.types;

/**
 * Input of the createGCIdcard mutation: the identity card number and the real name. The
 * DGS input serializer reads its fields.
 */
public class GCIdCard {
    private String idCard;

    private String realName;

    public GCIdCard() {
    }

    public GCIdCard(String idCard, String realName) {
        this.idCard = idCard;
        this.realName = realName;
    }

    public String getIdCard() {
        return this.idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getRealName() {
        return this.realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
