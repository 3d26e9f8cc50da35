package com.netflix.graphql.dgs.codegen

/**
 * An annotation that should be added to classes that represent Query projection.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class QueryProjectionMarker
