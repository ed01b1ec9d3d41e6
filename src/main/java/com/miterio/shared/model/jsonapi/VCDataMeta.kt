package com.miterio.shared.model.jsonapi

/**
 * JSonAPI HTTP response object containing primary data and metadata object.
 */
data class VCDataMeta<T, M> (
    val data: VCResource<T>,
    val meta: M
)
