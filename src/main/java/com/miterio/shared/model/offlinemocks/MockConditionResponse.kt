/*
 * Pairs a mock response with an optional condition that may be null.
 */
package com.miterio.shared.model.offlinemocks

data class MockConditionResponse(
    val condition: MockCondition?,
    val response: MockResponse
)
