/*
 * One API error, made of a status string and a list of message entries.
 */
package com.miterio.model.shared

data class ApiError(
    val status: String,
    val title: List<ApiErrorMessage>
)
