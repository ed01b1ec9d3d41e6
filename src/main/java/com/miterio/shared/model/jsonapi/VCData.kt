package com.miterio.shared.model.jsonapi

/**
 * JSonAPI HTTP response object containing primary data.
 */
data class VCData<T> (
    val data: VCResource<T>
)
