/*
 * Turns a Double amount and a currency code into display text made of symbol, number and
 * optionally the code, such as $12.50 USD. Each formatter builds a DecimalFormat whose fraction
 * digits follow the currency's default, then takes its prefix from getCurrencySymbol. Symbols come
 * from a fixed table first. Codes missing from the table are resolved through the platform locales
 * and cached in the same mutable map. A null code falls back to USD.
 */
package com.miterio.shared.model.util

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

object CurrencyUtils {

    const val DEFAULT_CURRENCY_CODE = "USD"

    /**
     * Supported currency codes and the symbols shown for them
     */
    private val currencySymbolMap = mutableMapOf(
        "CAD" to "$",
        "MXN" to "$",
        "CRC" to "₡",
        "NIO" to "C$",
        "EUR" to "€",
        "ARS" to "$",
        "BZD" to "BZ$",
        "CLP" to "$",
        "COP" to "$",
        "CZK" to "Kč",
        "DOP" to "RD$",
        "HNL" to "L",
        "HUF" to "Ft",
        "UYU" to "\$U",
        "ZAR" to "R",
        DEFAULT_CURRENCY_CODE to "$"
    )

    private fun formatWithCurrency(
        amount: Double,
        currencyCode: String?,
        appendCode: Boolean = true,
        fixedFraction: Boolean = true
    ): String {
        val code = currencyCode ?: DEFAULT_CURRENCY_CODE
        // Currency.getInstance throws IllegalArgumentException for a code it does not recognise,
        // so an unknown code fails here before any formatting.
        val currency = Currency.getInstance(code)
        val format = DecimalFormat().apply {
            groupingSize = 3
            // Fixed mode pins both bounds to the currency's default digits, 2 for USD, so 5.0
            // prints as 5.00; otherwise the amount is rounded to a whole number with
            // DecimalFormat's default half-even rounding, so 2.5 prints as 2.
            if (fixedFraction) {
                maximumFractionDigits = currency.defaultFractionDigits
                minimumFractionDigits = currency.defaultFractionDigits
            } else {
                maximumFractionDigits = 0
            }
        }
        val currencySymbol = getCurrencySymbol(code)
        val formattedPrice = format.format(amount)
        return if (appendCode) "$currencySymbol$formattedPrice $code" else "$currencySymbol$formattedPrice"
    }

    @Suppress("LongParameterList")
    fun formatAmount(
        amount: Double,
        currencyCode: String?,
        appendCode: Boolean = true,
        fixedFraction: Boolean = true
    ): String {
        // This takes the same steps as formatWithCurrency, and a negative amount keeps its minus
        // sign after the symbol, so -5.0 in USD gives $-5.00 USD.
        val code = currencyCode ?: DEFAULT_CURRENCY_CODE
        val currency = Currency.getInstance(code)
        val format = DecimalFormat().apply {
            groupingSize = 3
            if (fixedFraction) {
                maximumFractionDigits = currency.defaultFractionDigits
                minimumFractionDigits = currency.defaultFractionDigits
            } else {
                maximumFractionDigits = 0
            }
        }
        val currencySymbol = getCurrencySymbol(code)
        val formattedPrice = format.format(amount)
        return if (appendCode) "$currencySymbol$formattedPrice $code" else "$currencySymbol$formattedPrice"
    }

    @Suppress("LongParameterList")
    fun formatNegativeAmount(
        amount: Double,
        currencyCode: String?,
        appendCode: Boolean = true,
        fixedFraction: Boolean = true
    ): String {
        val amountString = formatWithCurrency(amount, currencyCode, appendCode, fixedFraction)
        // Every minus sign is stripped from the text and one is put in front, so $-5.00 USD
        // becomes -$5.00 USD; amounts of zero or more pass through unchanged.
        return if (amount < 0) {
            "-${amountString.replace("-", "")}"
        } else amountString
    }

    @Suppress("LongParameterList")
    fun formatPositiveAmount(
        amount: Double,
        currencyCode: String?,
        appendCode: Boolean = true,
        fixedFraction: Boolean = true
    ): String {
        return formatWithCurrency(amount, currencyCode, appendCode, fixedFraction)
    }

    /**
     * Takes in a currency code (e.g. USD) and returns the symbol to use when displaying (e.g. $).
     *
     * If there is no key in the map for the currency code, the symbol is calculated from the available locales the
     * first time and stored in the map for later lookups.
     */
    fun getCurrencySymbol(currencyCode: String): String {
        // The code is uppercased for the lookup, so usd and USD hit the same entry.
        val symbol = currencySymbolMap[currencyCode.uppercase()]
        if (symbol != null) {
            return symbol
        }

        // No entry in the map for this currency code, so pick the locale giving the shortest symbol and add it to
        // the map for later.
        val bestLocale = Locale.getAvailableLocales()
            .filter { NumberFormat.getCurrencyInstance(it).currency?.currencyCode == currencyCode }
            .minByOrNull { NumberFormat.getCurrencyInstance(it).currency?.getSymbol(it)?.length ?: 0 }
        // If no available locale uses this currency, the result is an empty string and nothing is
        // cached, so the locale scan runs again on the next call.
        val newSymbol = bestLocale?.let {
            Currency.getInstance(currencyCode).getSymbol(it).also { symbol ->
                currencySymbolMap[currencyCode.uppercase()] = symbol
            }
        } ?: ""
        return newSymbol
    }

    /**
     * The code is appended only when isExchangeBilled is exactly true, so false or null give just
     * symbol and amount, always with fixed fraction digits.
     */
    fun getDisplayedBalance(amount: Double, currencyCode: String?, isExchangeBilled: Boolean? = true): String {
        return CurrencyUtils.formatPositiveAmount(
            amount = amount,
            currencyCode = currencyCode,
            appendCode = isExchangeBilled == true
        )
    }
}
