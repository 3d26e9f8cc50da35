/*
 * Base for GraphQL input objects whose inputValues leaves out the fields that were marked as
 * defaulted. default() records an argument name in DefaultTracker under a type name and returns
 * null, and each new instance claims that recorded set.
 */
package com.netflix.graphql.dgs.codegen

import com.netflix.graphql.dgs.client.codegen.InputValue

abstract class GraphQLInput: InputValue {
    abstract fun fields(): List<Pair<String, Any?>>
    /**
     * Runs during construction on the calling thread, after the constructor arguments (and any
     * default() calls among them) have already been evaluated. getAndClear empties the entry, so
     * the next instance starts with nothing recorded.
     */
    private val defaults = DefaultTracker.getAndClear(this::class.qualifiedName!!)

    override fun inputValues(): List<Pair<String, Any?>> {
        return fields().filter {
            !defaults.contains(it.first)
        }
    }

    companion object {
        @JvmStatic
        protected fun<T> default(arg: String): T? {
            DefaultTracker.add(this::class.qualifiedName!!, arg)
            return null
        }

        @JvmStatic
        protected inline fun <reified TClass: GraphQLInput, TValue: Any> default(arg: String): TValue? {
            // The reified TClass keys the entry by the concrete input class name, the same key the
            // constructor reads.
            DefaultTracker.add(TClass::class.qualifiedName!!, arg)
            return null
        }
    }

}
