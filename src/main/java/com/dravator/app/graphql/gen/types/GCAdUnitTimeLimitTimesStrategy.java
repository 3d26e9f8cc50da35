/*
 * Mutable pair of ints, timeSecond and times, with value-based equals and hashCode, a quoted
 * toString, and a builder that fills a new instance through the setters.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCAdUnitTimeLimitTimesStrategy {

    /**
     * Neither field is checked for sign or zero; 0 and 0 is also what an unset instance holds.
     */
    private int               timeSecond;
    private int               times;

    public GCAdUnitTimeLimitTimesStrategy() {

    }

    public GCAdUnitTimeLimitTimesStrategy(int timeSecond, int times) {
        this.timeSecond = timeSecond;
        this.times = times;
    }

    public int getTimeSecond() {
        return timeSecond;
    }

    public void setTimeSecond(int timeSecond) {
        this.timeSecond = timeSecond;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    @Override
    public String toString(){
         // With timeSecond 60 and times 3, this yields
         // GCAdUnitTimeLimitTimesStrategy{timeSecond='60',times='3'}.
         return "GCAdUnitTimeLimitTimesStrategy{" +
                "timeSecond='" + this.timeSecond + '\'' +
                ",times='" + this.times + '\'' +
                 '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o){
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        GCAdUnitTimeLimitTimesStrategy f = (GCAdUnitTimeLimitTimesStrategy) o;
            // True only when both ints match; with no reference fields, no null handling is
            // needed.
            return !(this.timeSecond != f.timeSecond ||
                    this.times != f.times
            );
    }

    @Override
    public int hashCode() {
        // Objects.hash over (60, 3) gives 31*(31*1+60)+3 = 2824, and equal pairs always hash
        // equally.
        return Objects.hash(
                this.timeSecond,
                this.times
        );
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        private int               timeSecond;
        private int               times;

        /**
         * Unset fields build as 0, so an untouched builder gives the same value as the no-arg
         * constructor.
         */
        public GCAdUnitTimeLimitTimesStrategy build() {
            GCAdUnitTimeLimitTimesStrategy obj = new GCAdUnitTimeLimitTimesStrategy();
            obj.setTimeSecond(this.timeSecond);
            obj.setTimes(this.times);
            return obj;
        }

        public Builder timeSecond(int timeSecond) {
            this.timeSecond = timeSecond;
            return this;
        }

        public Builder times(int times) {
            this.times = times;
            return this;
        }

    }

}
