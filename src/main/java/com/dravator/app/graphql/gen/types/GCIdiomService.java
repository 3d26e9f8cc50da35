/*
 * Holds a mutable bundle of seventeen values with no logic beyond storing, printing and comparing
 * them: a name, four Integer counters, two Boolean flags, six nested objects and four lists. An
 * instance can be made three ways: the empty constructor followed by setters, the all-fields
 * constructor, or newBuilder() with chained calls ending in build(). Each of these writes the
 * fields directly, with no validation and no copying. toString, equals and hashCode each cover all
 * seventeen fields, so two instances are equal only when every field matches under Objects.equals.
 */
package com.dravator.app.graphql.gen.types;

import java.util.List;
import java.util.Objects;

/**
 * No field is final and every field can be null, so code that reads a value must handle null even
 * after construction.
 */
public class GCIdiomService {
    /**
     * Leaves every field null; Builder.build starts from this constructor and then assigns each
     * field.
     */
    public GCIdiomService() {}

    /**
     * Plain string with no format rule; it takes part in equals and hashCode like every other
     * field.
     */
    private String name;
    /**
     * The four counters are boxed Integers, so an unset value is null rather than 0, and unboxing
     * it into an int throws NullPointerException.
     */
    private Integer getGCUserCoin;
    private Integer getGCUserIngots;
    private Integer getGCUserRedEnvelope;
    private Integer getGCUserLevel;
    /**
     * Kept separately from the four Integer counters above; nothing in this class keeps the nested
     * object and those counters in step.
     */
    private GCIdiomUserInfo getGCIdiomUserInfo;
    /**
     * Boolean, not boolean, so each flag has three states: null, true and false.
     */
    private Boolean isSign;
    private Boolean isReceiveNewUserReward;
    private GCIdiomAppConfig getGCIdiomAppConfig;
    /**
     * The list reference is stored as given, so later changes to that list also change this
     * object's equals and hashCode results.
     */
    private List<GCIdiomQuestionRedEnvelopeRewardConfig> getGCIdiomQuestionRedEnvelopeRewardConfig;
    private GCIdiomCoinTransfer getGCIdiomCoinTransfer;
    private GCIdiomIngotsTransfer getGCIdiomIngotsTransfer;
    private GCIdiomRedEnvelopeTransfer getGCIdiomRedEnvelopeTransfer;
    private List<GCTransferRecord> getGCTransferRecord;
    private GCIdiomQuestion getNextGCIdiomQuestion;
    private List<GCRewardContent> getGCIdiomNewUserReward;
    private List<GCRewardConfigInfo> getGCIdiomRewardConfigInfo;

    /**
     * Arguments are positional and follow field order; four are Integer and two are Boolean, so
     * swapping two of the same type still compiles and silently stores them in the wrong fields.
     */
    public GCIdiomService(String name, Integer getGCUserCoin, Integer getGCUserIngots, Integer getGCUserRedEnvelope, Integer getGCUserLevel, GCIdiomUserInfo getGCIdiomUserInfo, Boolean isSign, Boolean isReceiveNewUserReward, GCIdiomAppConfig getGCIdiomAppConfig, List<GCIdiomQuestionRedEnvelopeRewardConfig> getGCIdiomQuestionRedEnvelopeRewardConfig, GCIdiomCoinTransfer getGCIdiomCoinTransfer, GCIdiomIngotsTransfer getGCIdiomIngotsTransfer, GCIdiomRedEnvelopeTransfer getGCIdiomRedEnvelopeTransfer, List<GCTransferRecord> getGCTransferRecord, GCIdiomQuestion getNextGCIdiomQuestion, List<GCRewardContent> getGCIdiomNewUserReward, List<GCRewardConfigInfo> getGCIdiomRewardConfigInfo) {
        this.name = name;
        this.getGCUserCoin = getGCUserCoin;
        this.getGCUserIngots = getGCUserIngots;
        this.getGCUserRedEnvelope = getGCUserRedEnvelope;
        this.getGCUserLevel = getGCUserLevel;
        this.getGCIdiomUserInfo = getGCIdiomUserInfo;
        this.isSign = isSign;
        this.isReceiveNewUserReward = isReceiveNewUserReward;
        this.getGCIdiomAppConfig = getGCIdiomAppConfig;
        this.getGCIdiomQuestionRedEnvelopeRewardConfig = getGCIdiomQuestionRedEnvelopeRewardConfig;
        this.getGCIdiomCoinTransfer = getGCIdiomCoinTransfer;
        this.getGCIdiomIngotsTransfer = getGCIdiomIngotsTransfer;
        this.getGCIdiomRedEnvelopeTransfer = getGCIdiomRedEnvelopeTransfer;
        this.getGCTransferRecord = getGCTransferRecord;
        this.getNextGCIdiomQuestion = getNextGCIdiomQuestion;
        this.getGCIdiomNewUserReward = getGCIdiomNewUserReward;
        this.getGCIdiomRewardConfigInfo = getGCIdiomRewardConfigInfo;
    }

    /**
     * Accessor names put "get" or "set" in front of the field name, so the field getGCUserCoin is
     * read through getGetGCUserCoin and isSign through getIsSign.
     */
    public String getName() {return this.name;}
    public void setName(String name) {this.name = name;}
    public Integer getGetGCUserCoin() {return this.getGCUserCoin;}
    public void setGetGCUserCoin(Integer getGCUserCoin) {this.getGCUserCoin = getGCUserCoin;}
    public Integer getGetGCUserIngots() {return this.getGCUserIngots;}
    public void setGetGCUserIngots(Integer getGCUserIngots) {this.getGCUserIngots = getGCUserIngots;}
    public Integer getGetGCUserRedEnvelope() {return this.getGCUserRedEnvelope;}
    public void setGetGCUserRedEnvelope(Integer getGCUserRedEnvelope) {this.getGCUserRedEnvelope = getGCUserRedEnvelope;}
    public Integer getGetGCUserLevel() {return this.getGCUserLevel;}
    public void setGetGCUserLevel(Integer getGCUserLevel) {this.getGCUserLevel = getGCUserLevel;}
    public GCIdiomUserInfo getGetGCIdiomUserInfo() {return this.getGCIdiomUserInfo;}
    public void setGetGCIdiomUserInfo(GCIdiomUserInfo getGCIdiomUserInfo) {this.getGCIdiomUserInfo = getGCIdiomUserInfo;}
    /**
     * Returns the boxed value as stored, so a condition such as if (x.getIsSign()) throws
     * NullPointerException when the flag was never set.
     */
    public Boolean getIsSign() {return this.isSign;}
    public void setIsSign(Boolean isSign) {this.isSign = isSign;}
    public Boolean getIsReceiveNewUserReward() {return this.isReceiveNewUserReward;}
    public void setIsReceiveNewUserReward(Boolean isReceiveNewUserReward) {this.isReceiveNewUserReward = isReceiveNewUserReward;}
    public GCIdiomAppConfig getGetGCIdiomAppConfig() {return this.getGCIdiomAppConfig;}
    public void setGetGCIdiomAppConfig(GCIdiomAppConfig getGCIdiomAppConfig) {this.getGCIdiomAppConfig = getGCIdiomAppConfig;}
    /**
     * Returns the stored list itself, not a copy; adding to it changes this object's contents.
     */
    public List<GCIdiomQuestionRedEnvelopeRewardConfig> getGetGCIdiomQuestionRedEnvelopeRewardConfig() {return this.getGCIdiomQuestionRedEnvelopeRewardConfig;}
    public void setGetGCIdiomQuestionRedEnvelopeRewardConfig(List<GCIdiomQuestionRedEnvelopeRewardConfig> getGCIdiomQuestionRedEnvelopeRewardConfig) {this.getGCIdiomQuestionRedEnvelopeRewardConfig = getGCIdiomQuestionRedEnvelopeRewardConfig;}
    public GCIdiomCoinTransfer getGetGCIdiomCoinTransfer() {return this.getGCIdiomCoinTransfer;}
    public void setGetGCIdiomCoinTransfer(GCIdiomCoinTransfer getGCIdiomCoinTransfer) {this.getGCIdiomCoinTransfer = getGCIdiomCoinTransfer;}
    public GCIdiomIngotsTransfer getGetGCIdiomIngotsTransfer() {return this.getGCIdiomIngotsTransfer;}
    public void setGetGCIdiomIngotsTransfer(GCIdiomIngotsTransfer getGCIdiomIngotsTransfer) {this.getGCIdiomIngotsTransfer = getGCIdiomIngotsTransfer;}
    public GCIdiomRedEnvelopeTransfer getGetGCIdiomRedEnvelopeTransfer() {return this.getGCIdiomRedEnvelopeTransfer;}
    public void setGetGCIdiomRedEnvelopeTransfer(GCIdiomRedEnvelopeTransfer getGCIdiomRedEnvelopeTransfer) {this.getGCIdiomRedEnvelopeTransfer = getGCIdiomRedEnvelopeTransfer;}
    public List<GCTransferRecord> getGetGCTransferRecord() {return this.getGCTransferRecord;}
    public void setGetGCTransferRecord(List<GCTransferRecord> getGCTransferRecord) {this.getGCTransferRecord = getGCTransferRecord;}
    public GCIdiomQuestion getGetNextGCIdiomQuestion() {return this.getNextGCIdiomQuestion;}
    public void setGetNextGCIdiomQuestion(GCIdiomQuestion getNextGCIdiomQuestion) {this.getNextGCIdiomQuestion = getNextGCIdiomQuestion;}
    public List<GCRewardContent> getGetGCIdiomNewUserReward() {return this.getGCIdiomNewUserReward;}
    public void setGetGCIdiomNewUserReward(List<GCRewardContent> getGCIdiomNewUserReward) {this.getGCIdiomNewUserReward = getGCIdiomNewUserReward;}
    public List<GCRewardConfigInfo> getGetGCIdiomRewardConfigInfo() {return this.getGCIdiomRewardConfigInfo;}
    public void setGetGCIdiomRewardConfigInfo(List<GCRewardConfigInfo> getGCIdiomRewardConfigInfo) {this.getGCIdiomRewardConfigInfo = getGCIdiomRewardConfigInfo;}

    /**
     * Each value is wrapped in single quotes, numbers and null included, and nested objects and
     * lists print through their own toString. For example, with only name set to "a", the text
     * starts GCIdiomService{name='a',getGCUserCoin='null',...
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GCIdiomService{");
        sb.append("name='").append(name).append('\'');
        sb.append(",getGCUserCoin='").append(getGCUserCoin).append('\'');
        sb.append(",getGCUserIngots='").append(getGCUserIngots).append('\'');
        sb.append(",getGCUserRedEnvelope='").append(getGCUserRedEnvelope).append('\'');
        sb.append(",getGCUserLevel='").append(getGCUserLevel).append('\'');
        sb.append(",getGCIdiomUserInfo='").append(getGCIdiomUserInfo).append('\'');
        sb.append(",isSign='").append(isSign).append('\'');
        sb.append(",isReceiveNewUserReward='").append(isReceiveNewUserReward).append('\'');
        sb.append(",getGCIdiomAppConfig='").append(getGCIdiomAppConfig).append('\'');
        sb.append(",getGCIdiomQuestionRedEnvelopeRewardConfig='").append(getGCIdiomQuestionRedEnvelopeRewardConfig).append('\'');
        sb.append(",getGCIdiomCoinTransfer='").append(getGCIdiomCoinTransfer).append('\'');
        sb.append(",getGCIdiomIngotsTransfer='").append(getGCIdiomIngotsTransfer).append('\'');
        sb.append(",getGCIdiomRedEnvelopeTransfer='").append(getGCIdiomRedEnvelopeTransfer).append('\'');
        sb.append(",getGCTransferRecord='").append(getGCTransferRecord).append('\'');
        sb.append(",getNextGCIdiomQuestion='").append(getNextGCIdiomQuestion).append('\'');
        sb.append(",getGCIdiomNewUserReward='").append(getGCIdiomNewUserReward).append('\'');
        sb.append(",getGCIdiomRewardConfigInfo='").append(getGCIdiomRewardConfigInfo).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * Uses getClass rather than instanceof, so an instance of a subclass is never equal to an
     * instance of this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {return true;}
        if (o == null || getClass() != o.getClass()) {return false;}
        GCIdiomService that = (GCIdiomService) o;
        // The double negation reads as "all seventeen fields are equal". The || chain stops at the
        // first field that differs, so later fields, including nested objects and lists, are then
        // not compared.
        return !(!Objects.equals(name, that.name)
            || !Objects.equals(getGCUserCoin, that.getGCUserCoin)
            || !Objects.equals(getGCUserIngots, that.getGCUserIngots)
            || !Objects.equals(getGCUserRedEnvelope, that.getGCUserRedEnvelope)
            || !Objects.equals(getGCUserLevel, that.getGCUserLevel)
            || !Objects.equals(getGCIdiomUserInfo, that.getGCIdiomUserInfo)
            || !Objects.equals(isSign, that.isSign)
            || !Objects.equals(isReceiveNewUserReward, that.isReceiveNewUserReward)
            || !Objects.equals(getGCIdiomAppConfig, that.getGCIdiomAppConfig)
            || !Objects.equals(getGCIdiomQuestionRedEnvelopeRewardConfig, that.getGCIdiomQuestionRedEnvelopeRewardConfig)
            || !Objects.equals(getGCIdiomCoinTransfer, that.getGCIdiomCoinTransfer)
            || !Objects.equals(getGCIdiomIngotsTransfer, that.getGCIdiomIngotsTransfer)
            || !Objects.equals(getGCIdiomRedEnvelopeTransfer, that.getGCIdiomRedEnvelopeTransfer)
            || !Objects.equals(getGCTransferRecord, that.getGCTransferRecord)
            || !Objects.equals(getNextGCIdiomQuestion, that.getNextGCIdiomQuestion)
            || !Objects.equals(getGCIdiomNewUserReward, that.getGCIdiomNewUserReward)
            || !Objects.equals(getGCIdiomRewardConfigInfo, that.getGCIdiomRewardConfigInfo));
    }

    /**
     * Hashes the same seventeen fields that equals compares, so equal objects get equal hashes. A
     * new varargs array is made on each call.
     */
    @Override
    public int hashCode() {
        return Objects.hash(name, getGCUserCoin, getGCUserIngots, getGCUserRedEnvelope, getGCUserLevel, getGCIdiomUserInfo, isSign, isReceiveNewUserReward, getGCIdiomAppConfig, getGCIdiomQuestionRedEnvelopeRewardConfig, getGCIdiomCoinTransfer, getGCIdiomIngotsTransfer, getGCIdiomRedEnvelopeTransfer, getGCTransferRecord, getNextGCIdiomQuestion, getGCIdiomNewUserReward, getGCIdiomRewardConfigInfo);
    }

    /**
     * Returns a fresh Builder with every field null; nothing is shared between builders.
     */
    public static GCIdiomService.Builder newBuilder() {
        return new GCIdiomService.Builder();
    }

    /**
     * Mirrors the outer class's seventeen fields. Each call sets one field and returns the same
     * builder, so calls can be chained in any order, and a later call for the same field replaces
     * the earlier value.
     */
    public static class Builder {
        private String name;
        private Integer getGCUserCoin;
        private Integer getGCUserIngots;
        private Integer getGCUserRedEnvelope;
        private Integer getGCUserLevel;
        private GCIdiomUserInfo getGCIdiomUserInfo;
        private Boolean isSign;
        private Boolean isReceiveNewUserReward;
        private GCIdiomAppConfig getGCIdiomAppConfig;
        private List<GCIdiomQuestionRedEnvelopeRewardConfig> getGCIdiomQuestionRedEnvelopeRewardConfig;
        private GCIdiomCoinTransfer getGCIdiomCoinTransfer;
        private GCIdiomIngotsTransfer getGCIdiomIngotsTransfer;
        private GCIdiomRedEnvelopeTransfer getGCIdiomRedEnvelopeTransfer;
        private List<GCTransferRecord> getGCTransferRecord;
        private GCIdiomQuestion getNextGCIdiomQuestion;
        private List<GCRewardContent> getGCIdiomNewUserReward;
        private List<GCRewardConfigInfo> getGCIdiomRewardConfigInfo;

        /**
         * Copies the builder's current values into a new object. The builder stays usable, and
         * objects built from it one after another share the same list and nested-object
         * references.
         */
        public GCIdiomService build() {
            GCIdiomService object = new GCIdiomService();
            object.name = this.name;
            object.getGCUserCoin = this.getGCUserCoin;
            object.getGCUserIngots = this.getGCUserIngots;
            object.getGCUserRedEnvelope = this.getGCUserRedEnvelope;
            object.getGCUserLevel = this.getGCUserLevel;
            object.getGCIdiomUserInfo = this.getGCIdiomUserInfo;
            object.isSign = this.isSign;
            object.isReceiveNewUserReward = this.isReceiveNewUserReward;
            object.getGCIdiomAppConfig = this.getGCIdiomAppConfig;
            object.getGCIdiomQuestionRedEnvelopeRewardConfig = this.getGCIdiomQuestionRedEnvelopeRewardConfig;
            object.getGCIdiomCoinTransfer = this.getGCIdiomCoinTransfer;
            object.getGCIdiomIngotsTransfer = this.getGCIdiomIngotsTransfer;
            object.getGCIdiomRedEnvelopeTransfer = this.getGCIdiomRedEnvelopeTransfer;
            object.getGCTransferRecord = this.getGCTransferRecord;
            object.getNextGCIdiomQuestion = this.getNextGCIdiomQuestion;
            object.getGCIdiomNewUserReward = this.getGCIdiomNewUserReward;
            object.getGCIdiomRewardConfigInfo = this.getGCIdiomRewardConfigInfo;
            return object;
        }

        /**
         * Field-setting methods have the same names as the fields and carry no "set" prefix.
         */
        public GCIdiomService.Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * Despite the get prefix, this sets getGCUserCoin on the builder and returns the builder.
         */
        public GCIdiomService.Builder getGCUserCoin(Integer getGCUserCoin) {
            this.getGCUserCoin = getGCUserCoin;
            return this;
        }

        public GCIdiomService.Builder getGCUserIngots(Integer getGCUserIngots) {
            this.getGCUserIngots = getGCUserIngots;
            return this;
        }

        public GCIdiomService.Builder getGCUserRedEnvelope(Integer getGCUserRedEnvelope) {
            this.getGCUserRedEnvelope = getGCUserRedEnvelope;
            return this;
        }

        public GCIdiomService.Builder getGCUserLevel(Integer getGCUserLevel) {
            this.getGCUserLevel = getGCUserLevel;
            return this;
        }

        public GCIdiomService.Builder getGCIdiomUserInfo(GCIdiomUserInfo getGCIdiomUserInfo) {
            this.getGCIdiomUserInfo = getGCIdiomUserInfo;
            return this;
        }

        /**
         * Sets the flag; passing null leaves the built object's flag null rather than false.
         */
        public GCIdiomService.Builder isSign(Boolean isSign) {
            this.isSign = isSign;
            return this;
        }

        public GCIdiomService.Builder isReceiveNewUserReward(Boolean isReceiveNewUserReward) {
            this.isReceiveNewUserReward = isReceiveNewUserReward;
            return this;
        }

        public GCIdiomService.Builder getGCIdiomAppConfig(GCIdiomAppConfig getGCIdiomAppConfig) {
            this.getGCIdiomAppConfig = getGCIdiomAppConfig;
            return this;
        }

        /**
         * Stores the caller's list reference; the built object receives that same reference.
         */
        public GCIdiomService.Builder getGCIdiomQuestionRedEnvelopeRewardConfig(List<GCIdiomQuestionRedEnvelopeRewardConfig> getGCIdiomQuestionRedEnvelopeRewardConfig) {
            this.getGCIdiomQuestionRedEnvelopeRewardConfig = getGCIdiomQuestionRedEnvelopeRewardConfig;
            return this;
        }

        public GCIdiomService.Builder getGCIdiomCoinTransfer(GCIdiomCoinTransfer getGCIdiomCoinTransfer) {
            this.getGCIdiomCoinTransfer = getGCIdiomCoinTransfer;
            return this;
        }

        public GCIdiomService.Builder getGCIdiomIngotsTransfer(GCIdiomIngotsTransfer getGCIdiomIngotsTransfer) {
            this.getGCIdiomIngotsTransfer = getGCIdiomIngotsTransfer;
            return this;
        }

        public GCIdiomService.Builder getGCIdiomRedEnvelopeTransfer(GCIdiomRedEnvelopeTransfer getGCIdiomRedEnvelopeTransfer) {
            this.getGCIdiomRedEnvelopeTransfer = getGCIdiomRedEnvelopeTransfer;
            return this;
        }

        public GCIdiomService.Builder getGCTransferRecord(List<GCTransferRecord> getGCTransferRecord) {
            this.getGCTransferRecord = getGCTransferRecord;
            return this;
        }

        public GCIdiomService.Builder getNextGCIdiomQuestion(GCIdiomQuestion getNextGCIdiomQuestion) {
            this.getNextGCIdiomQuestion = getNextGCIdiomQuestion;
            return this;
        }

        public GCIdiomService.Builder getGCIdiomNewUserReward(List<GCRewardContent> getGCIdiomNewUserReward) {
            this.getGCIdiomNewUserReward = getGCIdiomNewUserReward;
            return this;
        }

        /**
         * Last of the chained calls; any field not given a value before build() stays null.
         */
        public GCIdiomService.Builder getGCIdiomRewardConfigInfo(List<GCRewardConfigInfo> getGCIdiomRewardConfigInfo) {
            this.getGCIdiomRewardConfigInfo = getGCIdiomRewardConfigInfo;
            return this;
        }
    }
}
