/*
 * Turns a preview state and its notification payload into display text for a discount offer, or
 * into a no-offer marker. fromPreviewResult picks the case, and only Success reaches toOffer.
 * toOffer runs the discount, date and check-in formatters in turn and builds an Offer only when
 * all three return text. Each of those three logs the payload and returns null when parsing fails.
 * Prices and the unit name are formatted without a failure path.
 */
package dorrero.offer

import app.booking.util.isFractional
import app.reservation.dorrero.DorreRoPreviewState
import com.miterio.app.fcm.FcmNotification.ReservationNotification.DorreRoNotification.DorreRoPayload
import com.miterio.model.reservations.adjustments.dorrero.DorreRoPreviewResponse
import com.miterio.shared.model.util.CurrencyUtils
import java.text.DecimalFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import logging.Logger

sealed class DorreRoOffer {

    object NoOffer : DorreRoOffer()
    object Unavailable : DorreRoOffer()

    data class Offer(
        val reservationId: String = "",
        val discountNumber: String = "",
        val date: String = "",
        val originalPrice: String = "",
        val promotionalPrice: String = "",
        val expirationDate: String = "",
        val unitName: String = "",
    ) : DorreRoOffer()

    companion object {
        /**
         * Patterns built without a locale, so month names follow the device's default locale.
         */
        val isoDateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        val isoDateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val monthDayYearFormatter = DateTimeFormatter.ofPattern("MMMM dd, yyyy")
        /**
         * Unavailable is never produced by fromPreviewResult; it is used only as this default.
         */
        val default: DorreRoOffer = Unavailable


        fun fromPreviewResult(previewResult: DorreRoPreviewState): DorreRoOffer {
            return when (previewResult) {
                // Idle and NetworkError both give NoOffer, so callers cannot tell them apart.
                DorreRoPreviewState.Idle -> NoOffer
                is DorreRoPreviewState.Success -> toOffer(previewResult)
                is DorreRoPreviewState.NetworkError -> NoOffer
            }
        }

        private fun toOffer(success: DorreRoPreviewState.Success): DorreRoOffer {
            val payload = success.payload
            val response = success.response

            // Nested lets stop at the first null, so one bad field drops the whole offer.
            return formatDiscountPercent(payload)?.let { discountNumber ->
                formatDate(payload)?.let { dateString ->
                    formatCheckinDate(payload)?.let { checkinDateString ->
                        Offer(
                            reservationId = response.reservationId,
                            discountNumber = discountNumber,
                            date = dateString,
                            originalPrice = formatOriginalPrice(response),
                            promotionalPrice = formatPromotionalPrice(response),
                            expirationDate = checkinDateString,
                            unitName = formatUnitName(payload)
                        )
                    }
                }

            } ?: run {
                // Reached when the discount, date or check-in value fails to parse.
                NoOffer
            }
        }

        private fun formatDiscountPercent(payload: DorreRoPayload): String? {
            // The payload holds a fraction: "0.25" becomes 25.0 and is formatted as "25". Text
            // that is not a number gives null.
            val discountNumber = payload.discountPercentage.toFloatOrNull()?.times(100)
            // The "#" pattern drops decimals and rounds with DecimalFormat's default half-even
            // mode, so 12.5 becomes "12".
            val discountDecimalFormat = discountNumber?.let { DecimalFormat("#").format(it) }

            return if (discountDecimalFormat == null) {
                Logger.error(
                    """
                    Failed when trying to parse Orphan Night discount percentage.
                    payload: $payload
                """.trimIndent()
                )
                null
            } else {
                discountDecimalFormat
            }
        }

        private fun formatUnitName(payload: DorreRoPayload): String {
            // Turns every plus sign into a space, so "Ocean+View" reads "Ocean View".
            return payload.unitName.replace("+", " ")
        }

        private fun formatDate(payload: DorreRoPayload): String? = try {
            // Input must be yyyy-MM-dd, and the output uses the full month name, a two-digit day
            // and a four-digit year; any parse failure is caught below.
            isoDateFormatter.parse(payload.date).let { localDate ->
                monthDayYearFormatter.format(localDate)
            }
        } catch (e: Exception) {
            Logger.error("Error when trying to parse the orphan night date. Payload: $payload", e)
            null
        }

        private fun formatCheckinDate(payload: DorreRoPayload): String? = try {
            // Input must be yyyy-MM-dd'T'HH:mm:ss. The offer expires four days before check-in, so
            // a check-in on the 10th gives the 6th, and earlier dates roll back into the previous
            // month. The time is dropped when formatting.
            LocalDateTime.parse(payload.checkInDate, isoDateTimeFormatter).let { localDateTime ->
              localDateTime.minusDays(4).let { expirationDateTime ->
                 monthDayYearFormatter.format(expirationDateTime)
              }
            }
        } catch (e: Exception) {
            Logger.error("Error when trying to parse the orphan night check in. Payload: $payload", e)
            null
        }

        private fun formatPrice(amount: Double, currency: String?): String {
            // The currency is null whenever originalFinances is missing; isFractional is passed so
            // the formatter can tell whole amounts from fractional ones.
            return CurrencyUtils.formatPositiveAmount(amount, currency, false, amount.isFractional)
        }

        private fun formatOriginalPrice(preview: DorreRoPreviewResponse): String {
            return preview.run {
                formatPrice(adjustment.data.originalRent, originalFinances?.bookedCurrency)
            }
        }

        private fun formatPromotionalPrice(preview: DorreRoPreviewResponse): String {
            return preview.run {
                // The same currency as the original price is used, so both amounts are shown in
                // the booked currency.
                formatPrice(adjustment.data.promotionalRent(), originalFinances?.bookedCurrency)
            }
        }
    }
}
