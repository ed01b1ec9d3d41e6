package com.miterio.shared.model.auth

import od.c_2

/**
 * Every field is nullable, so callers must handle a missing type, alg or kid.
 */
data class TokenHeader(
    @c_2("typ")
    val type: String?,
    @c_2("alg")
    val alg: String?,
    @c_2("kid")
    val kId: String?
)
