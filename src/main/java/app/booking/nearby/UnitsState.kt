/*
 * Wraps each nearby-screen state with its UnitsUiState visibility entry; ContentUnits alone
 * carries data, the list of unit items to show.
 */
package app.booking.nearby

import guests.ui.data.UnitPresentationItem

/**
 * Contains View States for Nearby Screen.
 */
sealed class UnitsState(
    val state: UnitsUiState
) {
    object Nothing : UnitsState(UnitsUiState.Nothing)
    object Loading : UnitsState(UnitsUiState.Loading)
    data class ContentUnits(
        val pagedUnitList: List<UnitPresentationItem>,
    ) : UnitsState(UnitsUiState.ContentUnits)

    object PromptPermission : UnitsState(UnitsUiState.PromptPermission)

    companion object {
        /**
         * True yields PromptPermission and false yields Nothing; Loading and ContentUnits never
         * come from here.
         */
        fun fromFlag(flag: Boolean) = when (flag) {
            true -> PromptPermission
            false -> Nothing
        }
    }
}
