/*
 * Models the pager's progress as a sealed hierarchy: Idle states hold no units, and WithUnits
 * states carry every unit loaded so far. Paged states also expose the page just added, and Error
 * keeps the failure, the count of consecutive failures and whether the limit was reached.
 */
package paging

import com.miterio.model.booking.UnitOverview
import result.Result

sealed class UnitOverViewState {
    /**
     * unitOverViews is the full list built up across pages, in load order.
     */
    sealed class WithUnits(open val unitOverViews: List<UnitOverview>) : UnitOverViewState() {
        data class OngoingLoading(override val unitOverViews: List<UnitOverview>) : WithUnits(unitOverViews)

        data class Error(
            val error: Result.Failure,
            override val unitOverViews: List<UnitOverview>,
            val consecutiveErrors: Int,
            val isErrorThresholdSurpassed: Boolean
        ) : WithUnits(unitOverViews)

        /**
         * newElements is only the latest page, and unitOverViews already includes it.
         */
        sealed class Paged(
            override val unitOverViews: List<UnitOverview>,
            open val newElements: List<UnitOverview>
        ) : WithUnits(unitOverViews) {

            data class NewElements(
                override val unitOverViews: List<UnitOverview>,
                override val newElements: List<UnitOverview>
            ) : Paged(unitOverViews, newElements)

            /**
             * newElements is empty when paging ended on an empty result instead of a full list.
             */
            data class NoMoreResults(
                override val unitOverViews: List<UnitOverview>,
                override val newElements: List<UnitOverview>
            ) : Paged(unitOverViews, newElements)
        }
    }

    sealed class Idle : UnitOverViewState() {
        object Empty : Idle()
        object Loading : Idle()
        object Initial : Idle()
    }

    companion object {
        /**
         * Lets the pager read units and the error count from any state, giving an empty list or
         * zero where the state has none.
         */
        fun unitsOf(state: UnitOverViewState) = if (state is WithUnits) state.unitOverViews else emptyList()
        fun errorCountOf(state: UnitOverViewState) = if (state is WithUnits.Error) state.consecutiveErrors else 0
    }
}
