/*
 * Holds the guest-count picker state (adults, children, pets, their limits and whether saving is
 * enabled) and computes every change to it as a pure function. The view model calls `reduce` with
 * the current state, the state the screen opened with and an action. `reduce` routes the action to
 * a private helper that returns a copy with one count changed and its `isIncrementAllowed`
 * recomputed. It then sets `saveEnable` by comparing the new counts with the opening ones.
 * `fromGuestFilter` builds the opening state from a `GuestFilter`, starting from the shared
 * default limits.
 */
package app.ui.guestfilter

import logging.Logger
import com.miterio.model.booking.GuestFilter

/**
 * Immutable screen state, so every change produces a new instance through `copy`.
 */
data class GuestFilterScreen(
    val saveEnable: Boolean,
    val maxAdult: Int,
    val maxChildren: Int,
    val maxPet: Int,
    val maxTotal: Int,
    val adults: FilterItems.AdultCount,
    val children: FilterItems.AdultsFilter,
    val pets: FilterItems.ChildrenFilter
) {
    /**
     * These counts are read from the items when the object is constructed, and `copy` runs the
     * constructor again, so they stay in step with `adults`, `children` and `pets` after each
     * reduction.
     */
    val childrenCount: Int = children.count
    val adultsCount: Int = adults.count
    val petsCount: Int = pets.count

    companion object {
        private const val MAX_GUESTS_COUNT_PER_TYPE = 25
        /**
         * With this limit, the adults-plus-children check in the helpers passes for every count
         * below `Int.MAX_VALUE`.
         */
        private const val MAX_TOTAL = Int.MAX_VALUE
        private val DEFAULT = GuestFilterScreen(
            saveEnable = false,
            maxAdult = MAX_GUESTS_COUNT_PER_TYPE,
            maxChildren = MAX_GUESTS_COUNT_PER_TYPE,
            maxPet = MAX_GUESTS_COUNT_PER_TYPE,
            maxTotal = MAX_TOTAL,
            adults = FilterItems.AdultCount(),
            children = FilterItems.AdultsFilter(),
            pets = FilterItems.ChildrenFilter()
        )

        /**
         * The receiver is the state being changed and `originalState` is only the baseline for
         * `saveEnable`, so the two may differ after several actions.
         */
        fun GuestFilterScreen.reduce(
            originalState: GuestFilterScreen,
            filterAction: GuestFilterAction
        ): GuestFilterScreen {
            val newState = when (filterAction) {
                GuestFilterAction.ResetFilterAction ->
                    applyDefaultFilter(this)
                GuestFilterAction.IncrementAdultsAction ->
                    incrementAdults(this)
                GuestFilterAction.DecrementAdultsAction ->
                    decrementAdults(this)
                GuestFilterAction.IncrementChildrenAction ->
                    incrementChildren(this)
                GuestFilterAction.DecrementChildrenAction ->
                    decrementChildren(this)
                GuestFilterAction.IncrementPetsAction ->
                    incrementPets(this)
                GuestFilterAction.DecrementPetsAction ->
                    decrementPets(this)
                // Submitting is not a state change here: it is logged and the receiver is returned
                // as is, skipping the `saveEnable` recomputation below.
                GuestFilterAction.SubmitAction -> {
                    Logger.log("Guest filter screen was call with unsupported action $filterAction")
                    return this
                }
            }
            // Saving is only possible once the counts differ from the state the screen was opened with
            return newState.copy(
                saveEnable = originalState.adultsCount != newState.adultsCount ||
                        originalState.childrenCount != newState.childrenCount ||
                        originalState.petsCount != newState.petsCount
            )
        }

        /**
         * Counts come from `GuestFilter.default`, destructured in the order adults, children,
         * pets, while the screen's limits are kept from `state`.
         */
        private fun applyDefaultFilter(state: GuestFilterScreen): GuestFilterScreen {
            val (defaultAdults, defaultChildren, defaultPets) = GuestFilter.default
            return state.copy(
                adults = state.adults.copy(
                    count = defaultAdults,
                    isIncrementAllowed = defaultAdults < state.maxAdult
                            && defaultAdults + defaultChildren < state.maxTotal
                ),
                children = state.children.copy(
                    count = defaultChildren,
                    isIncrementAllowed = defaultChildren < state.maxChildren
                            && defaultAdults + defaultChildren < state.maxTotal
                ),
                pets = state.pets.copy(
                    count = defaultPets,
                    isIncrementAllowed = defaultPets < state.maxPet
                )
            )
        }

        /**
         * Example: with `maxAdult` 25 and 24 adults, the new count is 25, and `25 < 25` is false,
         * so the plus control is disabled. The total limit counts only adults and children, never
         * pets.
         */
        private fun incrementAdults(state: GuestFilterScreen): GuestFilterScreen {
            val newAdultsCount = state.adultsCount + 1

            return state.copy(
                adults = state.adults.copy(
                    count = newAdultsCount,
                    isIncrementAllowed = newAdultsCount < state.maxAdult
                            && state.children.count + newAdultsCount < state.maxTotal
                )
            )
        }

        /**
         * The flag is recomputed from the lowered count, so going from 25 to 24 adults turns
         * increments back on (`24 < 25`).
         */
        private fun decrementAdults(state: GuestFilterScreen): GuestFilterScreen {
            return state.copy(
                adults = state.adults.copy(
                    count = state.adults.count - 1,
                    isIncrementAllowed = state.adults.count - 1 < state.maxAdult
                            && state.children.count + state.adults.count - 1 < state.maxTotal
                )
            )
        }

        private fun incrementChildren(state: GuestFilterScreen): GuestFilterScreen {
            val newChildrenCount = state.childrenCount + 1

            return state.copy(
                children = state.children.copy(
                    count = newChildrenCount,
                    isIncrementAllowed = newChildrenCount < state.maxChildren
                            && state.adults.count + newChildrenCount < state.maxTotal
                )
            )
        }

        private fun decrementChildren(state: GuestFilterScreen): GuestFilterScreen {
            return state.copy(
                children = state.children.copy(
                    count = state.children.count - 1,
                    isIncrementAllowed = state.children.count - 1 < state.maxChildren
                            && state.adults.count + state.children.count - 1 < state.maxTotal
                )
            )
        }

        /**
         * Pets are checked only against `maxPet`; they take no part in the `maxTotal` check.
         */
        private fun incrementPets(state: GuestFilterScreen): GuestFilterScreen {
            val newPetsCount = state.petsCount + 1

            return state.copy(
                pets = state.pets.copy(
                    count = newPetsCount,
                    isIncrementAllowed = newPetsCount < state.maxPet
                )
            )
        }

        private fun decrementPets(state: GuestFilterScreen): GuestFilterScreen {
            return state.copy(
                pets = state.pets.copy(
                    count = state.pets.count - 1,
                    isIncrementAllowed = state.pets.count - 1 < state.maxPet
                )
            )
        }
        /**
         * Starting from `default` gives the standard limits and `saveEnable` false. Each item is
         * built with only its count, so `isIncrementAllowed` keeps the `FilterItems` constructor
         * default rather than being derived from the limits.
         */
        fun fromGuestFilter(filter: GuestFilter): GuestFilterScreen {
            return default.copy(
                adults = FilterItems.AdultCount(count = filter.adults),
                children = FilterItems.AdultsFilter( count = filter.children),
                pets = FilterItems.ChildrenFilter(count = filter.pets)
            )
        }

        /**
         * Returns the same `DEFAULT` instance on each access; callers change it only through
         * `copy`.
         */
        val default
            get() = DEFAULT
    }
}
