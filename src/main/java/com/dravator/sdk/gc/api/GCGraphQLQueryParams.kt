/*
 * Builds GraphQL operation text by string interpolation, and user-supplied strings pass through
 * escapeGraphQLString so they stay inside their quoted literals.
 */
package com.dravator.sdk.gc.api

import com.dravator.app.graphql.gen.types.GCFeedbackType

// Escapes a value for use inside a quoted GraphQL string literal
private fun escapeGraphQLString(value: String): String {
    // Backslashes are replaced first, because otherwise the backslashes added for quotes would be
    // doubled again. Example: a"b becomes a\"b.
    return value
        .replace("\\", "\\\\")
        .replace("\"", "\\\"")
        .replace("\n", "\\n")
        .replace("\r", "\\r")
}

fun createGCFeedback(title: String, content: String, contact: String, images: String, category: GCFeedbackType): String {
    val safeTitle = escapeGraphQLString(title)
    val safeContent = escapeGraphQLString(content)
    val safeContact = escapeGraphQLString(contact)
    // category is written unquoted through its toString, and images is inserted raw, so the caller
    // must pass valid GraphQL value text.
    return """
        mutation {
          createGCFeedback(
            input: { title: "$safeTitle", content: "$safeContent",contact:"$safeContact", category: $category, images: $images }
          )
        }
    """.trimIndent()
}

fun isStoreRelease(manufacturer: String): String {
    val safeManufacturer = escapeGraphQLString(manufacturer)
    return """
        query {
          getGCClientService {
            isStoreRelease(manufacturer: "$safeManufacturer") 
          }
        }      
    """.trimIndent()
}
