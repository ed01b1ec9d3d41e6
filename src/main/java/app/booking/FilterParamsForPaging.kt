/*
 * Holds the unit ids and optional date range that drive paged unit loading.
 */
package app.booking

import org.threeten.bp.LocalDate

data class FilterParamsForPaging(
    val unitsIds: List<String> = emptyList(),
    val startDateRange: LocalDate? = null,
    val endDateRange: LocalDate? = null
)
