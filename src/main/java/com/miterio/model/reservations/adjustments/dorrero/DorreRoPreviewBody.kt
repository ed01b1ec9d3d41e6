/*
 * Three string fields, each empty by default, so a no-argument instance exists.
 */
package com.miterio.model.reservations.adjustments.dorrero

data class DorreRoPreviewBody(
    val date: String = "",
    val discountCoupon: String = "",
    val vxuser: String = ""
)
