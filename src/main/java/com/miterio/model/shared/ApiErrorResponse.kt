/*
 * Top-level error body that wraps a list of ApiError entries.
 */
package com.miterio.model.shared

data class ApiErrorResponse(
    val errors: List<ApiError>
)
