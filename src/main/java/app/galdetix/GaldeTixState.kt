package app.galdetix

import com.miterio.model.booking.UnitOverview

/**
 * View state of the GaldeTix module.
 */
data class GaldeTixState(

    /**
     * Whether the screen and its contents should be visible to the user.
     */
    val isVisible: Boolean = false,

    /**
     * Indicates whether data is currently being loaded.
     */
    val isLoading: Boolean = false,

    /**
     * List of units to show.
     */
    val units: List<UnitOverview> = emptyList()
) {

    /**
     * Indicates that we're done loading data. Alternative when checking for loading.
     */
    val isNotLoading: Boolean = !isLoading

    /**
     * fromUnits never yields a visible empty screen, because an empty list maps to Hidden.
     * isNotLoading is a body property computed from isLoading at construction, so it is not part
     * of equals or the copy parameters.
     */
    companion object {
        /**
         * Default, invisible state.
         */
        val Hidden = GaldeTixState()

        /**
         * Visible state while we're querying data.
         */
        val Loading = GaldeTixState(
            isVisible = true,
            isLoading = true
        )

        /**
         * Visible state which shows the data provided, or [Hidden] when
         * there are no units.
         */
        fun fromUnits(units: List<UnitOverview>) =
            if (units.isEmpty()) GaldeTixState.Hidden
            else GaldeTixState(
                isVisible = true,
                units = units
            )
    }
}
