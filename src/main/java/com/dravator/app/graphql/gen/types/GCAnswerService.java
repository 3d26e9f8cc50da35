/*
 * Mutable value holder combining a name string, a GCAnswerUserInfo, a GCAnswerTransfer and a
 * nullable Boolean flag. The two nested objects are held by reference. equals, hashCode and
 * toString hand those two to their own methods, so this class's equality reaches only as deep as
 * theirs. The nested Builder collects the four values, and build() passes them through the setters
 * of a fresh instance.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCAnswerService {

    private String             name;
    /**
     * Held by reference, so changes made later through the same GCAnswerUserInfo object are
     * visible here.
     */
    private GCAnswerUserInfo      getGCAnswerUserInfo;
    private GCAnswerTransfer      getGCAnswerTransfer;
    /**
     * Boolean rather than boolean, so it has three states; equals tells null apart from false.
     */
    private Boolean            isReceiveGCAnswerNewUserReward;

    public GCAnswerService() {

    }

    public GCAnswerService(String name, GCAnswerUserInfo getGCAnswerUserInfo, GCAnswerTransfer getGCAnswerTransfer, Boolean isReceiveGCAnswerNewUserReward) {
        this.name = name;
        this.getGCAnswerUserInfo = getGCAnswerUserInfo;
        this.getGCAnswerTransfer = getGCAnswerTransfer;
        this.isReceiveGCAnswerNewUserReward = isReceiveGCAnswerNewUserReward;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public GCAnswerUserInfo getGetGCAnswerUserInfo() {
        return getGCAnswerUserInfo;
    }

    public void setGetGCAnswerUserInfo(GCAnswerUserInfo getGCAnswerUserInfo) {
        this.getGCAnswerUserInfo = getGCAnswerUserInfo;
    }

    public GCAnswerTransfer getGetGCAnswerTransfer() {
        return getGCAnswerTransfer;
    }

    public void setGetGCAnswerTransfer(GCAnswerTransfer getGCAnswerTransfer) {
        this.getGCAnswerTransfer = getGCAnswerTransfer;
    }

    /**
     * Returns the boxed value, which can be null; unboxing it into a boolean without a check
     * throws NullPointerException.
     */
    public Boolean getIsReceiveGCAnswerNewUserReward() {
        return isReceiveGCAnswerNewUserReward;
    }

    public void setIsReceiveGCAnswerNewUserReward(Boolean isReceiveGCAnswerNewUserReward) {
        this.isReceiveGCAnswerNewUserReward = isReceiveGCAnswerNewUserReward;
    }

    @Override
    public String toString(){
         // Nested objects print through their own toString inside quotes; a null flag prints as
         // isReceiveGCAnswerNewUserReward='null'.
         return "GCAnswerService{" +
                "name='" + this.name + '\'' +
                ",getGCAnswerUserInfo='" + this.getGCAnswerUserInfo + '\'' +
                ",getGCAnswerTransfer='" + this.getGCAnswerTransfer + '\'' +
                ",isReceiveGCAnswerNewUserReward='" + this.isReceiveGCAnswerNewUserReward + '\'' +
                 '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o){
            return true;
        }

        // The classes must match exactly, so a subclass instance never compares equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        GCAnswerService f = (GCAnswerService) o;
            // Each field goes through Objects.equals, so null matches null, and the two nested
            // objects decide their own equality.
            return !(!Objects.equals(this.name, f.name) ||
                    !Objects.equals(this.getGCAnswerUserInfo, f.getGCAnswerUserInfo) ||
                    !Objects.equals(this.getGCAnswerTransfer, f.getGCAnswerTransfer) ||
                    !Objects.equals(this.isReceiveGCAnswerNewUserReward, f.isReceiveGCAnswerNewUserReward)
            );
    }

    @Override
    public int hashCode() {
        // Mixes the four values in the order equals checks them, so equal objects get equal
        // hashes.
        return Objects.hash(
                this.name,
                this.getGCAnswerUserInfo,
                this.getGCAnswerTransfer,
                this.isReceiveGCAnswerNewUserReward
        );
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        private String             name;
        private GCAnswerUserInfo      getGCAnswerUserInfo;
        private GCAnswerTransfer      getGCAnswerTransfer;
        private Boolean            isReceiveGCAnswerNewUserReward;

        /**
         * Each build returns a new object that shares the builder's nested references. Two
         * instances built from one builder therefore point at the same GCAnswerUserInfo and
         * GCAnswerTransfer.
         */
        public GCAnswerService build() {
            GCAnswerService obj = new GCAnswerService();
            obj.setName(this.name);
            obj.setGetGCAnswerUserInfo(this.getGCAnswerUserInfo);
            obj.setGetGCAnswerTransfer(this.getGCAnswerTransfer);
            obj.setIsReceiveGCAnswerNewUserReward(this.isReceiveGCAnswerNewUserReward);
            return obj;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder getGCAnswerUserInfo(GCAnswerUserInfo getGCAnswerUserInfo) {
            this.getGCAnswerUserInfo = getGCAnswerUserInfo;
            return this;
        }

        public Builder getGCAnswerTransfer(GCAnswerTransfer getGCAnswerTransfer) {
            this.getGCAnswerTransfer = getGCAnswerTransfer;
            return this;
        }

        /**
         * Sets the flag, null included, and returns the builder for chaining.
         */
        public Builder isReceiveGCAnswerNewUserReward(Boolean isReceiveGCAnswerNewUserReward) {
            this.isReceiveGCAnswerNewUserReward = isReceiveGCAnswerNewUserReward;
            return this;
        }

    }

}
