package com.miterio.model.trip

import od.c_2

/**
 * Every bed count defaults to zero, so an omitted type reads as none.
 */
data class HomeBeds(
    val twin: Int = 0,
    val child: Int = 0,
    val murphy: Int = 0,
    @field:c_2("double")
    val doubleBeds: Int = 0,
    val queen: Int = 0,
    val king: Int = 0
)
