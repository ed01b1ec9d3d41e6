package app.shared

import android.content.res.Resources
import com.miterio.guests.R

/**
 * The currency codes a guest can pick for showing prices, in the order the picker lists them.
 */
object CurrencyCodes {
    fun supportedCurrencies(resources: Resources): List<String> =
        resources.getStringArray(R.array.supported_currencies).toList()
}
