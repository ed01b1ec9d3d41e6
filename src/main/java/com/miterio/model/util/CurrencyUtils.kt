/*
 * Formats a money amount as a symbol, a number and an optional currency code. getDisplayedBalance
 * gets the symbol from a cache that fills as codes are looked up, then formats the number with the
 * currency's own count of fraction digits. The absolute-value overload only drops the sign before
 * it delegates.
 */
package com.miterio.model.util

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

object CurrencyUtils {

    private const val DEFAULT_CURRENCY_CODE = "USD"
    /**
     * Keys are upper-case codes; getCurrencySymbol adds entries when it looks codes up, so this
     * one map grows during use and is shared by every caller.
     */
    private val currencySymbolMap = mutableMapOf(
        "CAD" to "\$",
        "MXN" to "\$",
        "CRC" to "₡",
        "NIO" to "C\$",
        "EUR" to "€",
        "ARS" to "\$",
        "BZD" to "BZ\$",
        "CLP" to "\$",
        "COP" to "\$",
        "CZK" to "Kč",
        "DOP" to "RD\$",
        "HNL" to "L",
        "HUF" to "Ft",
        "UYU" to "\$U",
        "ZAR" to "R",
        DEFAULT_CURRENCY_CODE to "\$")

    /**
     * When no locale uses the code, the result is an empty string and nothing is cached, so the
     * locale scan runs again on the next call.
     */
    private fun getCurrencySymbol(currencyCode: String): String {
        // Unknown codes use the shortest symbol any locale shows for the currency; a found symbol is cached
        return currencySymbolMap[currencyCode.uppercase()]
            ?: Locale.getAvailableLocales()
                .filter { locale -> NumberFormat.getCurrencyInstance(locale).currency.currencyCode == currencyCode }
                .minByOrNull { locale ->
                    NumberFormat.getCurrencyInstance(locale).currency.getSymbol(locale).length
                }?.let { locale ->
                    Currency.getInstance(currencyCode).getSymbol(locale)
                        .also { currencySymbolMap[currencyCode.uppercase()] = it }
                }.orEmpty()
    }

    fun getDisplayedBalance(
        amount: Double,
        currencyCode: String?,
        shouldDisplayCode: Boolean? = true
    ): String {
        // A null code falls back to USD for the symbol, the fraction digits and the trailing code
        // alike.
        val currencySymbol = getCurrencySymbol(currencyCode?: DEFAULT_CURRENCY_CODE)

        val currency = Currency.getInstance(currencyCode?: DEFAULT_CURRENCY_CODE)
        // DecimalFormat() takes the default locale's separators; with comma grouping and dot
        // decimals, 1234.5 in USD (2 fraction digits) gives "$1,234.50 USD".
        val currencyFormat = DecimalFormat()
        currencyFormat.groupingSize = 3
        currencyFormat.maximumFractionDigits = currency.defaultFractionDigits
        currencyFormat.minimumFractionDigits = currency.defaultFractionDigits

        val formattedAmount = currencyFormat.format(amount)
        // Only an explicit false hides the code, and null behaves like true. A negative amount
        // puts its minus after the symbol, as in "$-5.00".
        return if (shouldDisplayCode == false) {
            "$currencySymbol$formattedAmount"
        } else {
            "$currencySymbol$formattedAmount ${currencyCode?: DEFAULT_CURRENCY_CODE}"
        }
    }

    /** With [absoluteValue] the sign is dropped, so a credit shows without a minus. */
    fun getDisplayedBalance(amount: Double, localeCodedCurrency: String?, absoluteValue: Boolean): String =
        getDisplayedBalance(if (absoluteValue) kotlin.math.abs(amount) else amount, localeCodedCurrency)
}
