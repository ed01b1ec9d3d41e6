package com.miterio.shared.model.jsonapi

/**
 * JSonAPI HTTP response containing primary array data and metadata object.
 */
data class VCArrayDataMeta<T, M> (
    val data: List<VCResource<T>>,
    val meta: M
)
