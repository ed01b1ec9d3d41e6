package request

import org.threeten.bp.LocalDate

/** The homes to load overviews of, and the dates their prices are for (none: no dates). */
data class SimilarHomesRequest(
    val unitIds: List<String>,
    val startDate: LocalDate? = null,
    val endDate: LocalDate? = null
)
