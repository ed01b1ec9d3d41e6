package com.miterio.model.booking

import java.io.Serializable

/** The guest's contact details on a checkout; the phone is in E.164 form. */
data class Contact(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String
) : Serializable
