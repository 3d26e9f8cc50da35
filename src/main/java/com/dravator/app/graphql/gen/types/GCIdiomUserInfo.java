/*
 * Holds three nullable Integer values: coin, level and ingots. They can be set through setters,
 * through the three-argument constructor, or through newBuilder() and build(). toString, equals
 * and hashCode each use all three fields.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCIdiomUserInfo {
    public GCIdiomUserInfo() {}

    private Integer coin;
    private Integer level;
    private Integer ingots;

    /**
     * Positional order is coin, level, ingots; all three are Integer, so a wrong order compiles
     * unnoticed.
     */
    public GCIdiomUserInfo(Integer coin, Integer level, Integer ingots) {
        this.coin = coin;
        this.level = level;
        this.ingots = ingots;
    }

    public Integer getCoin() {return this.coin;}
    public void setCoin(Integer coin) {this.coin = coin;}
    public Integer getLevel() {return this.level;}
    public void setLevel(Integer level) {this.level = level;}
    public Integer getIngots() {return this.ingots;}
    public void setIngots(Integer ingots) {this.ingots = ingots;}

    /**
     * Example: with coin set to 5 and the rest unset, this gives
     * GCIdiomUserInfo{coin='5',level='null',ingots='null'}.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GCIdiomUserInfo{");
        sb.append("coin='").append(coin).append('\'');
        sb.append(",level='").append(level).append('\'');
        sb.append(",ingots='").append(ingots).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * Integers are compared by value through Objects.equals, so two separately boxed 1000s still
     * count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {return true;}
        if (o == null || getClass() != o.getClass()) {return false;}
        GCIdiomUserInfo that = (GCIdiomUserInfo) o;
        return !(!Objects.equals(coin, that.coin)
            || !Objects.equals(level, that.level)
            || !Objects.equals(ingots, that.ingots));
    }

    @Override
    public int hashCode() {
        // Covers the same three fields as equals.
        return Objects.hash(coin, level, ingots);
    }

    public static GCIdiomUserInfo.Builder newBuilder() {
        return new GCIdiomUserInfo.Builder();
    }

    /**
     * Chained calls set fields in any order; build() copies the current values into a new object.
     */
    public static class Builder {
        private Integer coin;
        private Integer level;
        private Integer ingots;

        public GCIdiomUserInfo build() {
            GCIdiomUserInfo object = new GCIdiomUserInfo();
            object.coin = this.coin;
            object.level = this.level;
            object.ingots = this.ingots;
            return object;
        }

        public GCIdiomUserInfo.Builder coin(Integer coin) {
            this.coin = coin;
            return this;
        }

        public GCIdiomUserInfo.Builder level(Integer level) {
            this.level = level;
            return this;
        }

        public GCIdiomUserInfo.Builder ingots(Integer ingots) {
            this.ingots = ingots;
            return this;
        }
    }
}
