/*
 * Pairs unit and user currency strings, Serializable for Java serialization.
 */
package com.miterio.model.booking

import java.io.Serializable

data class BookingCurrency(val unit: String, val user: String) : Serializable
