/*
 * Value type holding a country's id, code and display name.
 */
package com.miterio.model.booking

data class Country(val id: String, val code: String, val name: String)
