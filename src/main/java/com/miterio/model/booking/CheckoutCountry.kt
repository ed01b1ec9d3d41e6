/*
 * Value record holding a country's id, code and name; equality compares all three.
 */
package com.miterio.model.booking

data class CheckoutCountry(
    val id: String,
    val code: String,
    val name: String,
)
