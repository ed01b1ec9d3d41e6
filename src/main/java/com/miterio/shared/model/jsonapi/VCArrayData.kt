package com.miterio.shared.model.jsonapi

/**
 * JSonAPI HTTP response object containing primary array data.
 */
data class VCArrayData<T> (
    val data: List<VCResource<T>>
)
