/*
 * Builds the view state for the billing address section of the payment form from an optional
 * address locality. Each hint falls back to a localized placeholder string when the locality, or
 * the part it needs, is null. The state field is shown either as free text or as an option list,
 * and fromLocality always makes exactly one of the two visible.
 */
package booking.payment.form

import android.content.res.Resources
import com.miterio.guests.R
import com.miterio.model.booking.AddressLocality

/**
 * The defaults describe a section that is not yet enabled, with empty hints and both state inputs
 * hidden, so fromLocality is what enables it.
 */
data class PayFormAddressSectionItemBinding(
    val shouldEnableFields: Boolean = false,
    val cityHint: String = "",
    val zipCodeHint: String = "",
    val stateHint: String = "",
    val stateInputTextVisibility: Boolean = false,
    val stateListVisibility: Boolean = false
) {

    /**
     * With a null locality, every hint comes from the placeholders, the options check is null, and
     * only the free text state input shows.
     */
    companion object {
        private fun getCityPlaceholder(resources: Resources) =
            resources.getString(R.string.BillingInfoCityPlaceholder)

        private fun getZipCodePlaceholder(resources: Resources) =
            resources.getString(R.string.BillingInfoZipCodePlaceholder)

        private fun getStatePlaceholder(resources: Resources) =
            resources.getString(R.string.BillingInfoStatePlaceholder)

        // Free text state input when the area has no option list, the list otherwise.
        fun fromLocality(
            locality: AddressLocality?,
            resources: Resources,
        ): PayFormAddressSectionItemBinding = PayFormAddressSectionItemBinding(
            shouldEnableFields = true,
            cityHint = locality?.name ?: getCityPlaceholder(resources),
            zipCodeHint = locality?.postalcode?.label ?: getZipCodePlaceholder(resources),
            stateHint = locality?.administrativeArea?.label ?: getStatePlaceholder(resources),
            stateInputTextVisibility = locality?.administrativeArea?.options == null,
            stateListVisibility = locality?.administrativeArea?.options != null,
        )
    }
}
