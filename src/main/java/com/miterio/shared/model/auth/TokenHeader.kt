/*
 * Holds a JWT header; Gson maps typ, alg and kid onto these nullable fields.
 */
package com.miterio.shared.model.auth

import com.google.gson.annotations.SerializedName

data class TokenHeader(
    @SerializedName("typ")
    val type: String?,
    @SerializedName("alg")
    val alg: String?,
    @SerializedName("kid")
    val kId: String?
)
