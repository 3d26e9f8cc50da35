package com.dravator.app.graphql.gen.types;

/**
 * Feedback category. The name goes unquoted into the createGCFeedback mutation.
 */
public enum GCFeedbackType {
    BUG,
    OPINION
}
