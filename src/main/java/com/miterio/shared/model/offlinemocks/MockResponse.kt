/*
 * Holds a mock reply as an optional body string and an integer status.
 */
package com.miterio.shared.model.offlinemocks

data class MockResponse(
    val body: String?,
    val status: Int
)
