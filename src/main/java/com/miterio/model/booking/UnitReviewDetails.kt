/*
 * Holds one unit review: per-category float scores, heading and text, reviewer name and place, and
 * an optional response that defaults to null.
 */
package com.miterio.model.booking

import org.threeten.bp.LocalDate

data class UnitReviewDetails(
    val reviewId: String,
    val unitId: String,
    val date: LocalDate,
    val overall: Float,
    val cleanliness: Float,
    val propertyCondition: Float,
    val location: Float,
    val locationCity: Float,
    val service: Float,
    val recommend: Float,
    val heading: String,
    val review: String,
    val firstName: String,
    val lastInitial: String,
    val city: String,
    val state: String,
    val response: String? = null
) {
    /**
     * Built as first name, a space, the last initial and a period, e.g. "Sam" and "R" give "Sam
     * R.".
     */
    val displayedName: String
        get() = "$firstName $lastInitial."
}
