package com.dravator.app.graphql.gen.types;

/**
 * Answer of the client update check. Any value other than NO_UPDATE and FORCE_UPDATE is an update the user may decline.
 */
public enum GCUpdateCategory {
    NO_UPDATE,
    FORCE_UPDATE,
    OPTIONAL_UPDATE
}
