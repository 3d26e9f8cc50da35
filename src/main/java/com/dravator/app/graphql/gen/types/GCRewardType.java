package com.dravator.app.graphql.gen.types;

/**
 * Kind of a reward in a GCRewardResult, which carries it as a string compared by name.
 */
public enum GCRewardType {
    RED_ENVELOPE
}
