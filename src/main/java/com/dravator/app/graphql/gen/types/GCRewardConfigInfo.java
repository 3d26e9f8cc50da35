/*
 * Bundles thirteen nullable settings in one mutable bean: a target string, a list of
 * GCRewardContent entries, a timestamp kept as a string, a GCAdPlatform value, three strings for
 * ad type and unit ids, four Integer values and two Boolean flags. It can be filled through the
 * long positional constructor, the individual setters or the fluent Builder, and each path stores
 * values as given, with no validation or conversion. equals, hashCode and toString all cover the
 * same thirteen fields, so all three must stay in step when a field is added.
 */
package com.dravator.app.graphql.gen.types;

import java.util.List;
import java.util.Objects;

public class GCRewardConfigInfo {
    private String target;

    /**
     * Shared with the caller rather than copied, so editing the list after construction changes
     * the results of equals and hashCode.
     */
    private List<GCRewardContent> reward;

    /**
     * Kept as a String and never parsed here, so any text, including a malformed one, is stored
     * and compared as plain text.
     */
    private String latestRewardTimestamp;

    private GCAdPlatform adPlatform;

    /**
     * GCPreloadingAdUnitInfo types this as GCAdType, but here it is a plain String, so no enum
     * constraint applies.
     */
    private String adType;

    private String adUnitId;

    /**
     * Stored alongside adUnitId with no rule here that chooses between them; which one is used is
     * left to the caller.
     */
    private String defaultAdUnitId;

    private Integer dayRewardTimes;

    /**
     * No check ties this to dayRewardTimes: a day count above the maximum, negative values and
     * null are all stored as given.
     */
    private Integer dayMaxRewardTimes;

    /**
     * An Integer, so null is possible; unboxing it to int without a null check throws
     * NullPointerException.
     */
    private Integer rewardIntervalSecond;

    private Boolean enabledFlowAdUnit;

    private Boolean enabled;

    private Integer unLockLevel;

    public GCRewardConfigInfo() {
    }

    /**
     * Positional constructor with thirteen arguments, including three adjacent Strings (adType,
     * adUnitId, defaultAdUnitId), three adjacent Integers and two adjacent Booleans; swapping two
     * arguments of the same type still compiles, whereas the named Builder methods make each
     * assignment explicit.
     */
    public GCRewardConfigInfo(String target, List<GCRewardContent> reward, String latestRewardTimestamp, GCAdPlatform adPlatform, String adType, String adUnitId, String defaultAdUnitId, Integer dayRewardTimes, Integer dayMaxRewardTimes, Integer rewardIntervalSecond, Boolean enabledFlowAdUnit, Boolean enabled, Integer unLockLevel) {
        this.target = target;
        this.reward = reward;
        this.latestRewardTimestamp = latestRewardTimestamp;
        this.adPlatform = adPlatform;
        this.adType = adType;
        this.adUnitId = adUnitId;
        this.defaultAdUnitId = defaultAdUnitId;
        this.dayRewardTimes = dayRewardTimes;
        this.dayMaxRewardTimes = dayMaxRewardTimes;
        this.rewardIntervalSecond = rewardIntervalSecond;
        this.enabledFlowAdUnit = enabledFlowAdUnit;
        this.enabled = enabled;
        this.unLockLevel = unLockLevel;
    }

    public String getTarget() {
        return this.target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public List<GCRewardContent> getReward() {
        return this.reward;
    }

    public void setReward(List<GCRewardContent> reward) {
        this.reward = reward;
    }

    public String getLatestRewardTimestamp() {
        return this.latestRewardTimestamp;
    }

    public void setLatestRewardTimestamp(String latestRewardTimestamp) {
        this.latestRewardTimestamp = latestRewardTimestamp;
    }

    public GCAdPlatform getAdPlatform() {
        return this.adPlatform;
    }

    public void setAdPlatform(GCAdPlatform adPlatform) {
        this.adPlatform = adPlatform;
    }

    public String getAdType() {
        return this.adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getAdUnitId() {
        return this.adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getDefaultAdUnitId() {
        return this.defaultAdUnitId;
    }

    public void setDefaultAdUnitId(String defaultAdUnitId) {
        this.defaultAdUnitId = defaultAdUnitId;
    }

    public Integer getDayRewardTimes() {
        return this.dayRewardTimes;
    }

    public void setDayRewardTimes(Integer dayRewardTimes) {
        this.dayRewardTimes = dayRewardTimes;
    }

    public Integer getDayMaxRewardTimes() {
        return this.dayMaxRewardTimes;
    }

    public void setDayMaxRewardTimes(Integer dayMaxRewardTimes) {
        this.dayMaxRewardTimes = dayMaxRewardTimes;
    }

    public Integer getRewardIntervalSecond() {
        return this.rewardIntervalSecond;
    }

    public void setRewardIntervalSecond(Integer rewardIntervalSecond) {
        this.rewardIntervalSecond = rewardIntervalSecond;
    }

    public Boolean getEnabledFlowAdUnit() {
        return this.enabledFlowAdUnit;
    }

    public void setEnabledFlowAdUnit(Boolean enabledFlowAdUnit) {
        this.enabledFlowAdUnit = enabledFlowAdUnit;
    }

    /**
     * Returns the raw Boolean, and null is distinct from false, so a caller testing it in an if
     * statement must handle null first to avoid an unboxing NullPointerException.
     */
    public Boolean getEnabled() {
        return this.enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Integer getUnLockLevel() {
        return this.unLockLevel;
    }

    public void setUnLockLevel(Integer unLockLevel) {
        this.unLockLevel = unLockLevel;
    }

    @Override
    public String toString() {
        // Every value is wrapped in single quotes, including the list and the platform value,
        // whose own toString output appears inside the quotes; null fields print as 'null'.
        return "GCRewardConfigInfo{" + "target='" + target + "'," + "reward='" + reward + "'," + "latestRewardTimestamp='" + latestRewardTimestamp + "'," + "adPlatform='" + adPlatform + "'," + "adType='" + adType + "'," + "adUnitId='" + adUnitId + "'," + "defaultAdUnitId='" + defaultAdUnitId + "'," + "dayRewardTimes='" + dayRewardTimes + "'," + "dayMaxRewardTimes='" + dayMaxRewardTimes + "'," + "rewardIntervalSecond='" + rewardIntervalSecond + "'," + "enabledFlowAdUnit='" + enabledFlowAdUnit + "'," + "enabled='" + enabled + "'," + "unLockLevel='" + unLockLevel + "'" + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GCRewardConfigInfo that = (GCRewardConfigInfo) o;
        // All thirteen fields must match; the reward list compares element by element through
        // GCRewardContent.equals, which in turn compares all four of its fields.
        return Objects.equals(target, that.target) && Objects.equals(reward, that.reward) && Objects.equals(latestRewardTimestamp, that.latestRewardTimestamp) && Objects.equals(adPlatform, that.adPlatform) && Objects.equals(adType, that.adType) && Objects.equals(adUnitId, that.adUnitId) && Objects.equals(defaultAdUnitId, that.defaultAdUnitId) && Objects.equals(dayRewardTimes, that.dayRewardTimes) && Objects.equals(dayMaxRewardTimes, that.dayMaxRewardTimes) && Objects.equals(rewardIntervalSecond, that.rewardIntervalSecond) && Objects.equals(enabledFlowAdUnit, that.enabledFlowAdUnit) && Objects.equals(enabled, that.enabled) && Objects.equals(unLockLevel, that.unLockLevel);
    }

    @Override
    public int hashCode() {
        // Uses the same thirteen fields as equals, in the same order, so equal instances always
        // hash alike; changing a field after the object is used as a HashSet element or HashMap
        // key strands the entry.
        return Objects.hash(target, reward, latestRewardTimestamp, adPlatform, adType, adUnitId, defaultAdUnitId, dayRewardTimes, dayMaxRewardTimes, rewardIntervalSecond, enabledFlowAdUnit, enabled, unLockLevel);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Mirrors every field of the outer class; any field not set is still null when build runs.
     */
    public static class Builder {
        private String target;

        private List<GCRewardContent> reward;

        private String latestRewardTimestamp;

        private GCAdPlatform adPlatform;

        private String adType;

        private String adUnitId;

        private String defaultAdUnitId;

        private Integer dayRewardTimes;

        private Integer dayMaxRewardTimes;

        private Integer rewardIntervalSecond;

        private Boolean enabledFlowAdUnit;

        private Boolean enabled;

        private Integer unLockLevel;

        public Builder target(String target) {
            this.target = target;
            return this;
        }

        public Builder reward(List<GCRewardContent> reward) {
            this.reward = reward;
            return this;
        }

        public Builder latestRewardTimestamp(String latestRewardTimestamp) {
            this.latestRewardTimestamp = latestRewardTimestamp;
            return this;
        }

        public Builder adPlatform(GCAdPlatform adPlatform) {
            this.adPlatform = adPlatform;
            return this;
        }

        public Builder adType(String adType) {
            this.adType = adType;
            return this;
        }

        public Builder adUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            return this;
        }

        public Builder defaultAdUnitId(String defaultAdUnitId) {
            this.defaultAdUnitId = defaultAdUnitId;
            return this;
        }

        public Builder dayRewardTimes(Integer dayRewardTimes) {
            this.dayRewardTimes = dayRewardTimes;
            return this;
        }

        public Builder dayMaxRewardTimes(Integer dayMaxRewardTimes) {
            this.dayMaxRewardTimes = dayMaxRewardTimes;
            return this;
        }

        public Builder rewardIntervalSecond(Integer rewardIntervalSecond) {
            this.rewardIntervalSecond = rewardIntervalSecond;
            return this;
        }

        public Builder enabledFlowAdUnit(Boolean enabledFlowAdUnit) {
            this.enabledFlowAdUnit = enabledFlowAdUnit;
            return this;
        }

        public Builder enabled(Boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /**
         * Accepts any Integer, including zero, negatives and null; no range is enforced here.
         */
        public Builder unLockLevel(Integer unLockLevel) {
            this.unLockLevel = unLockLevel;
            return this;
        }

        /**
         * Assigns the private fields directly, skipping the setters, and hands over the builder's
         * list reference, so two builds from one Builder share the same reward list.
         */
        public GCRewardConfigInfo build() {
            GCRewardConfigInfo _gCRewardConfigInfo = new GCRewardConfigInfo();
            _gCRewardConfigInfo.target = this.target;
            _gCRewardConfigInfo.reward = this.reward;
            _gCRewardConfigInfo.latestRewardTimestamp = this.latestRewardTimestamp;
            _gCRewardConfigInfo.adPlatform = this.adPlatform;
            _gCRewardConfigInfo.adType = this.adType;
            _gCRewardConfigInfo.adUnitId = this.adUnitId;
            _gCRewardConfigInfo.defaultAdUnitId = this.defaultAdUnitId;
            _gCRewardConfigInfo.dayRewardTimes = this.dayRewardTimes;
            _gCRewardConfigInfo.dayMaxRewardTimes = this.dayMaxRewardTimes;
            _gCRewardConfigInfo.rewardIntervalSecond = this.rewardIntervalSecond;
            _gCRewardConfigInfo.enabledFlowAdUnit = this.enabledFlowAdUnit;
            _gCRewardConfigInfo.enabled = this.enabled;
            _gCRewardConfigInfo.unLockLevel = this.unLockLevel;
            return _gCRewardConfigInfo;
        }
    }
}
