/*
 * Holds one resource's id, type and typed attributes; id defaults to "1" when omitted.
 */
package com.miterio.shared.model.jsonapi

data class VCResource<T>(
    val id: String = "1",
    val type: String,
    val attributes: T
)
