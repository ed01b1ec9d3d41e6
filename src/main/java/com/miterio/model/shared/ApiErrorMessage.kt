/*
 * Holds the text of one error message inside an ApiError's title list.
 */
package com.miterio.model.shared

data class ApiErrorMessage(
    val message: String
)
