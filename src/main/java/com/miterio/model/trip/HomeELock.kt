/*
 * One electronic lock: its access code plus a description, both nullable.
 */
package com.miterio.model.trip

data class HomeELock(
    val accessCode: String?,
    val propertyAccessDescription: String?
)
