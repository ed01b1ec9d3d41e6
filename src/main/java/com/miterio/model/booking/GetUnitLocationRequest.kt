package com.miterio.model.booking

import hq.e_2

/**
 * Either date may be null on its own; no pairing or ordering between them is enforced here.
 */
data class GetUnitLocationRequest(
    val unitIds: List<String>,
    val startDate: e_2?,
    val endDate: e_2?
)
