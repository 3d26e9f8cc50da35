/*
 * Keeps, per thread and per type name, the argument names left at their defaults, and getAndClear
 * hands them over once and then drops them.
 */
package com.netflix.graphql.dgs.codegen

object DefaultTracker {
    val defaults = ThreadLocal.withInitial {
        mutableMapOf<String, MutableSet<String>>()
    }

    fun add(type: String, arg: String) {
        defaults.get().computeIfAbsent(type) { 
            mutableSetOf()
        }.add(arg)
    }

    fun getAndClear(type: String): Set<String> {
        return defaults.get().remove(type) ?: setOf()
    }
}
