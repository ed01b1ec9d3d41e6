/*
 * Groups optional body, path, method, headers and query strings, each of which may be null.
 */
package com.miterio.shared.model.offlinemocks

data class MockCondition(
    val body: String?,
    val path: String?,
    val method: String?,
    val headers: String?,
    val query: String?
)
