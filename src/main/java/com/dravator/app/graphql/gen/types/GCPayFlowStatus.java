package com.dravator.app.graphql.gen.types;

/**
 * State of a withdrawal. Anything other than SUCCESS or FAILURE counts as still in progress.
 */
public enum GCPayFlowStatus {
    SUCCESS,
    FAILURE,
    PENDING
}
