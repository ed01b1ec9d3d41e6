/*
 * Resolves currency codes from locales, with the US code as default.
 */
package wifi

import java.util.Currency
import java.util.Locale

val defaultCurrency = Locale.US.currencyCodeOf()

fun Locale.currencyCodeOf(): String = Currency.getInstance(this).currencyCode
