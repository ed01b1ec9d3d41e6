/*
 * Models the three required-action rows a reservation screen shows, as a sealed hierarchy. Each
 * variant overrides the abstract isCompletedActionVisible from its own flag, and the base derives
 * the hidden flag and the row color from it, so a view can bind them without knowing the variant.
 */
package guests.viewmodels

import com.miterio.guests.R

sealed class RequiredActionItem constructor(private val completedActionVisible: Boolean) {
    abstract val isCompletedActionVisible: Boolean

    val isCompletedActionHidden: Boolean
        get() = !isCompletedActionVisible

    /**
     * The color is computed on each read, so it follows the variant's flag: a completed row gets
     * DuskLightest, and any other row gets Neutral.
     */
    val color: Int
        get() {
            if (isCompletedActionVisible) {
                return R.color.DuskLightest
            }
            return R.color.Neutral
        }

    data class PayBalance(
        private val completedActionVisibility: Boolean = false,
        val amount: String = "",
        val navigation: NavigationTarget = NavigationTarget.PayBalance
    ) : RequiredActionItem(completedActionVisibility) {
        enum class NavigationTarget {
            Receipt,
            PayBalance
        }

        override val isCompletedActionVisible: Boolean = completedActionVisibility
    }

    data class RentalAgreement(private val completedActionVisibility: Boolean = false) : RequiredActionItem(completedActionVisibility) {
        override val isCompletedActionVisible: Boolean = completedActionVisibility
    }

    /**
     * sectionVisibility is separate from completion and defaults to false, so a default instance
     * describes a hidden section.
     */
    data class RegisterVehicle(
        val sectionVisibility: Boolean = false,
        private val completedActionVisibility: Boolean = false
    ) : RequiredActionItem(completedActionVisibility) {
        override val isCompletedActionVisible: Boolean = completedActionVisibility
    }
}
