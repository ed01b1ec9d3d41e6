/*
 * Turns an app link's query string into a typed notification, or null when it does not describe
 * one. DeepLinkParser decodes the query, lowercases keys and most values, and keeps only known
 * keys. It then uses "type" to pass the map to the booking or reservation parser. Each of those
 * filters again to its own keys, requires an id and an "action", and picks a data class by action.
 * Rejected fields are logged through Logger and give null, except a missing type or an incomplete
 * dorrero payload, which give null silently. The parsers hold only constant key sets, so calls
 * need no order.
 */
package com.miterio.app.fcm

import com.miterio.model.booking.DateRange
import logging.Logger
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter.ISO_LOCAL_DATE
import org.threeten.bp.format.DateTimeParseException
import java.net.URI
import java.net.URLDecoder
import java.util.Locale

/**
 * Root of the notification hierarchy; with the private constructor only the subtypes nested here
 * can extend it, so a when over FcmNotification can cover every case.
 */
sealed class FcmNotification private constructor() {

    /**
     * Both booking types carry the unitid value, which normalizeEntry has lowercased, since unitid
     * is not a payload key.
     */
    sealed class BookingNotification private constructor() : FcmNotification() {

        data class Browse(
                val unitId: String,
                val dateRange: DateRange?
        ) : BookingNotification()

        data class AbandonCart(
                val unitId: String,
                val checkoutId: String
        ) : BookingNotification()

        companion object BookingNotificationParser {

            private val bookingKeys = setOf(
                    "action",
                    "unitid",
                    "checkin",
                    "checkout",
                    "checkoutid"
            )

            private fun parseDateRange(params: Map<String, String?>): DateRange? {
                // Both dates are needed; if either is missing, Browse gets a null range. Each
                // value must be in yyyy-MM-dd form, or Browse gets a null range.
                val checkIn = params["checkin"] ?: return null
                val checkOut = params["checkout"] ?: return null
                val checkInDate: LocalDate = try { ISO_LOCAL_DATE.parse(checkIn, LocalDate.FROM) } catch (e: DateTimeParseException) { return null }
                val checkOutDate: LocalDate = try { ISO_LOCAL_DATE.parse(checkOut, LocalDate.FROM) } catch (e: DateTimeParseException) { return null }

                return DateRange(checkInDate, checkOutDate)
            }

            fun parse(params: Map<String, String?>): FcmNotification? {
                // Drops "type" and every reservation key, so only the five booking keys reach the
                // checks below.
                val relevantParams = params.filterKeys { getBookingKeys().contains(it) }

                val unitId = relevantParams["unitid"] ?: return null.also {
                    Logger.instance.log(
                            "Tried to build a booking notification without unitid or action. Params: $params"
                    )
                }
                val action = relevantParams["action"] ?: return null.also {
                    Logger.instance.log(
                            "Tried to build a booking notification without unitid or action. Params: $params"
                    )
                }

                // "browse" always yields Browse, with a null range when dates are absent or
                // malformed; "abandoncart" needs checkoutid; any other action is logged in the
                // else branch.
                return when (action) {
                    "browse" -> Browse(unitId, parseDateRange(relevantParams))
                    "abandoncart" -> relevantParams["checkoutid"]?.let {
                        AbandonCart(unitId, it)
                    }
                    else -> {
                        Logger.instance.log("An unexpected booking notification action was received. Unit Id is $unitId and action is $action")
                        null
                    }
                } ?: null.also {
                    Logger.instance.log(
                            "Tried to build a booking notification without unitid or action. Params: $params"
                    )
                }
            }

            /**
             * Also read by DeepLinkParser, whose allowedKeys must contain these keys for them to
             * survive its first filter.
             */
            fun getBookingKeys(): Set<String> = bookingKeys
        }
    }

    /**
     * Every subtype carries a reservation id; handleInTripPeriodOnly stays false except in
     * CheckIn, Confirmation and HomeGuide, which take it from processintripperiod.
     */
    sealed class ReservationNotification(
            open val resId: String,
            open val handleInTripPeriodOnly: Boolean = false
    ) : FcmNotification() {

        data class ReviewNotification(
                override val resId: String
        ) : ReservationNotification(resId)

        data class ActionNeededNotification(
                override val resId: String
        ) : ReservationNotification(resId)

        data class LanroLioNotification(
                override val resId: String
        ) : ReservationNotification(resId)

        data class EarlyCheckInNotification(
                override val resId: String
        ) : ReservationNotification(resId)

        data class CheckInNotification(
                override val resId: String,
                override val handleInTripPeriodOnly: Boolean
        ) : ReservationNotification(resId, handleInTripPeriodOnly)

        /**
         * Its resId is the payload's reservationId, read from reservation_id, even when the link
         * also has a resid.
         */
        data class DorreRoNotification(
                val payload: DorreRoPayload
        ) : ReservationNotification(payload.reservationId) {

            data class DorreRoPayload(
                    val reservationId: String = "",
                    val date: String = "",
                    val discountCoupon: String = "",
                    val vxUser: String = "",
                    val unitName: String = "",
                    val checkInDate: String = "",
                    val discountPercentage: String = ""
            )
        }

        data class ConfirmationNotification(
                override val resId: String,
                override val handleInTripPeriodOnly: Boolean
        ) : ReservationNotification(resId, handleInTripPeriodOnly)

        data class HomeGuideNotification(
                override val resId: String,
                override val handleInTripPeriodOnly: Boolean
        ) : ReservationNotification(resId, handleInTripPeriodOnly)

        companion object ReservationNotificationParser {

            private fun parseDorreRo(params: Map<String, String?>): ReservationNotification? {
                // All seven payload keys are required; if any is missing this returns null and,
                // unlike the other rejected paths, nothing is logged. These values keep their
                // original case.
                val reservationId = params["reservation_id"] ?: return null
                val date = params["add_night_short_date"] ?: return null
                val discountCoupon = params["discount_coupon"] ?: return null
                val vxUser = params["validation_hash"] ?: return null
                val unitName = params["unit_name"] ?: return null
                val checkInDate = params["check_in_date"] ?: return null
                val discountPercentage = params["add_night_discount"] ?: return null

                val payload = DorreRoNotification.DorreRoPayload(
                        reservationId,
                        date,
                        discountCoupon,
                        vxUser,
                        unitName,
                        checkInDate,
                        discountPercentage
                )
                return DorreRoNotification(payload)
            }

            /**
             * resId is not used for "dorrero", which reads its own id from params.
             */
            private fun createNotification(
                    resId: String,
                    action: String,
                    processInTripPeriod: Boolean,
                    params: Map<String, String?>
            ): ReservationNotification? =
                    when (action) {
                        "actionneeded" -> ActionNeededNotification(resId)
                        "lanrolio" -> LanroLioNotification(resId)
                        "earlycheckin" -> EarlyCheckInNotification(resId)
                        "checkin" -> CheckInNotification(resId, processInTripPeriod)
                        "confirmation" -> ConfirmationNotification(resId, processInTripPeriod)
                        "review" -> ReviewNotification(resId)
                        "homeguide" -> HomeGuideNotification(resId, processInTripPeriod)
                        "dorrero" -> parseDorreRo(params)
                        else -> {
                            Logger.instance.log("An unexpected reservation notification action was received. Trip Id is $resId and action is $action")
                            null
                        }
                    }

            fun parse(params: Map<String, String?>): FcmNotification? {
                val relevantParams = params
                        .filterKeys { ReservationNotification.ReservationNotificationKeys.allowedKeys.contains(it) }

                // resid wins over reservation_id when both are present; resid was lowercased
                // upstream while reservation_id keeps its case, so resid=ABC gives "abc" but
                // reservation_id=ABC gives "ABC".
                val resId = relevantParams["resid"]
                        ?: relevantParams["reservation_id"]
                        ?: return null.also {
                            Logger.instance.log(
                                    "Tried to build a reservation notification without resid/reservation_id. Params: $params"
                            )
                        }
                val action = relevantParams["action"] ?: return null.also {
                    Logger.instance.log(
                            "Tried to build a reservation notification without action. Params: $params"
                    )
                }

                // Only presence counts: processintripperiod=false or an empty value still passes
                // true.
                return createNotification(
                        resId, action, relevantParams["processintripperiod"] != null, relevantParams
                )
            }
        }

        /**
         * payloadKeys decides which values normalizeEntry leaves unchanged; allowedKeys is this
         * parser's filter and is also merged into DeepLinkParser's.
         */
        object ReservationNotificationKeys {

            /**
             * Values under these keys keep their original case through normalizeEntry and feed
             * DorreRo.Payload.
             */
            val payloadKeys = setOf(
                    "reservation_id",
                    "add_night_short_date",
                    "discount_coupon",
                    "validation_hash",
                    "unit_name",
                    "check_in_date",
                    "add_night_discount"
            )

            /**
             * Leaves out "type", which buildNotification has already used by the time this filter
             * runs.
             */
            val allowedKeys = setOf(
                    "action",
                    "resid",
                    "processintripperiod"
            ).plus(payloadKeys)
        }
    }

    companion object DeepLinkParser {

        fun parseQuery(uri: URI): Map<String, String> {
            // getRawQuery returns the encoded query, or null when there is none, which gives an empty
            // map. Keys and values are decoded after splitting. A repeated key keeps its last value;
            // a bare key gets an empty value.
            return uri.rawQuery?.split("&")?.map { it.split("=").map { part -> decodeComponent(part) } }
                    ?.associate { it[0] to it.getOrElse(1) { "" } }
                    ?: mapOf()
        }

        /**
         * "+" is escaped to %2B before decoding so a literal plus survives: "10+off" decodes to
         * "10+off", not "10 off". A malformed escape such as "%zz" makes URLDecoder throw
         * IllegalArgumentException, which nothing here catches.
         */
        private fun decodeComponent(part: String): String =
                URLDecoder.decode(part.replace("+", "%2B"), "UTF-8")

        /**
         * @return The [FcmNotification] that was parsed out of the provided [link]. Can be null if
         * the type or action was not parsed properly.
         */
        fun parse(link: URI): FcmNotification? {
            val queryParams = parseQuery(link)
            return buildNotification(queryParams)
        }

        fun getAllowedKeys(): Set<String> = allowedKeys

        fun buildNotification(params: Map<String, String>): FcmNotification? {
            val normalizedParams = normalizeParams(params.entries)
            val relevantParams = normalizedParams.filterKeys { getAllowedKeys().contains(it) }

            // Example: ?Type=Booking&Action=Browse&UnitId=U7 becomes type=booking, action=browse,
            // unitid=u7, and the booking parser returns Browse("u7", null) because no dates are
            // present.
            return when (relevantParams["type"]) {
                "reservation" -> {
                    ReservationNotification.parse(relevantParams)
                }
                "booking" -> {
                    BookingNotification.parse(relevantParams)
                }
                // A link with no type returns null without logging.
                null -> null
                else -> {
                    Logger.instance.log("An unexpected notification type was received. Type is ${relevantParams["type"]}")
                    null
                }
            }
        }

        /**
         * When two keys differ only in case, e.g. Type=a and type=b, both lowercase to "type" and
         * associate keeps only one of them.
         */
        private fun normalizeParams(entries: Set<Map.Entry<String, String>>): Map<String, String?> {
            return entries
                    .associate {
                        normalizeEntry(it.key, it.value)
                    }
        }

        // Keys are always lowercased; values of orphan night payload keys keep their case
        private fun normalizeEntry(key: String, value: String?): Pair<String, String?> {
            val keyLowerCase = key.lowercase(Locale.ROOT)
            // Example: Unit_Name=Sea View maps to unit_name -> "Sea View", while Action=DorreRo
            // maps to action -> "dorrero".
            val valueLowerCase = if (keyLowerCase in ReservationNotification.ReservationNotificationKeys.payloadKeys) value
            else value?.lowercase(Locale.ROOT)
            return Pair(keyLowerCase, valueLowerCase)
        }

        /**
         * Union of "type" and every key either parser reads; a key absent here is dropped before
         * dispatch even if a parser looks for it.
         */
        private val allowedKeys = setOf(
                "type",
                "action"
        ).plus(BookingNotification.getBookingKeys())
                .plus(ReservationNotification.ReservationNotificationKeys.allowedKeys)
    }
}
