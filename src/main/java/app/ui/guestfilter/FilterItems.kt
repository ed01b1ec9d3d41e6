package app.ui.guestfilter

import com.miterio.model.booking.GuestFilter

/**
 * One counter row of the guest filter screen: the count shown, whether it may still go up, and
 * the values the filter layout binds (text, add/subtract enabled, visibility).
 * AdultCount holds the adults, AdultsFilter the children and ChildrenFilter the pets.
 */
sealed class FilterItems {
    abstract val count: Int
    abstract val isIncrementAllowed: Boolean
    abstract val isVisible: Boolean

    /** The lowest count this row may go down to: the default guest filter's value. */
    protected abstract val minCount: Int

    val text: String
        get() = count.toString()

    fun canAdd(): Boolean = isIncrementAllowed

    fun canSubtract(): Boolean = count > minCount

    data class AdultCount(
        override val count: Int = GuestFilter.default.adults,
        override val isIncrementAllowed: Boolean = true,
        override val isVisible: Boolean = true
    ) : FilterItems() {
        override val minCount: Int
            get() = GuestFilter.default.adults
    }

    data class AdultsFilter(
        override val count: Int = GuestFilter.default.children,
        override val isIncrementAllowed: Boolean = true,
        override val isVisible: Boolean = true
    ) : FilterItems() {
        override val minCount: Int
            get() = GuestFilter.default.children
    }

    data class ChildrenFilter(
        override val count: Int = GuestFilter.default.pets,
        override val isIncrementAllowed: Boolean = true,
        override val isVisible: Boolean = true
    ) : FilterItems() {
        override val minCount: Int
            get() = GuestFilter.default.pets
    }
}
