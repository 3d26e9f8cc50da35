package com.dravator.app.graphql.gen.types;

/**
 * Action that triggers a server-configured ad flow. The names are sent as they are (action_type).
 */
public enum GCActionType {
    PAGE_ENTER
}
