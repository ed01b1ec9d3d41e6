/*
 * Models each screen of a reservation-cancellation flow as an immutable state in a sealed
 * hierarchy. Every state carries a StateType tag, so consumers can branch on the tag instead of
 * checking subclasses. The data states hold ready-formatted strings, and the charge and refund
 * states nest their own line items. RefundItem works out its card icon, content description and
 * masked number when it is built, using methodType and the last four digits.
 */
package cancelreservation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.miterio.guests.R

sealed class CancelReservationState2(val type: StateType) {

    enum class StateType {
        OverallInstructions,
        OriginalPayment,
        CancellationCharges,
        RefundDetails,
        Loading,
        Success,
    }

    object LoadingState : CancelReservationState2(StateType.Loading)

    data class OverallInstructionsState(
            val instructions: String = "",
            val externalInstructions: String? = null,
    ) : CancelReservationState2(StateType.OverallInstructions)

    data class OriginalPaymentState(
            val formattedAmount: String = "",
    ) : CancelReservationState2(StateType.OriginalPayment)

    data class CancellationChargesState(
            val fees: Charge? = null,
            val taxes: Charge? = null,
            val rent: Charge? = null,
            val formattedTotal: String = "",
    ) : CancelReservationState2(StateType.CancellationCharges) {
        /**
         * The title defaults to the fees string resource, so a taxes or rent Charge shows the fees
         * title unless it passes its own title.
         */
        data class Charge(
                @StringRes val title: Int = R.string.CancelReservationChargesFees,
                val formattedAmount: String = "",
                val items: List<ChargeItem> = listOf(),
        ) {
            data class ChargeItem(
                    val name: String? = null,
                    val formattedAmount: String,
            )
        }
    }

    data class RefundDetailsState(
            val formattedTotal: String = "",
            val items: List<RefundItem> = listOf(),
    ) : CancelReservationState2(StateType.RefundDetails) {
        data class RefundItem(
                val methodType: String? = null,
                val lastFourCardDigits: String? = null,
                val formattedDate: String = "",
                val formattedAmount: String = "",
        ) {
            /**
             * The masks keep each card's printed digit grouping: standard cards get three groups
             * of four stars, while Amex follows 4-6-5, so last four "1234" gives "**** ******
             * *1234". A null last4 returns null, which falls through to the generic mask below.
             */
            companion object CardMasker {
                private fun standardCardAnonymization(last4: String?) = last4?.let { "**** **** **** $it" }
                private fun amexCardAnonymization(last4: String?) = last4?.let { "**** ****** *$it" }
            }

            /**
             * code is matched exactly and case-sensitively against methodType: "MC" selects
             * MasterCard, but "mc" or "VISA " match no entry.
             */
            enum class CardType(
                @DrawableRes val iconRes: Int,
                @StringRes val descriptionRes: Int,
                val masker: (last4: String?) -> String?,
                val code: String,
            ) {
                Visa(
                        iconRes = R.drawable.visa,
                        descriptionRes = R.string.VisaContentDescription,
                        masker = CardMasker::standardCardAnonymization,
                        code = "VISA",
                ),
                MasterCard(
                        iconRes = R.drawable.mastercard,
                        descriptionRes = R.string.MastercardContentDescription,
                        masker = CardMasker::standardCardAnonymization,
                        code = "MC"
                ),
                Discover(
                        iconRes = R.drawable.discover,
                        descriptionRes = R.string.DiscoverContentDescription,
                        masker = CardMasker::standardCardAnonymization,
                        code = "DISC"
                ),
                Amex(
                        iconRes = R.drawable.amex,
                        descriptionRes = R.string.AmexContentDescription,
                        masker = CardMasker::amexCardAnonymization,
                        code = "AMEX"
                ),
            }

            /**
             * Body properties of a data class are left out of equals, hashCode and toString.
             * Because copy reruns the constructor, these derived values still follow a changed
             * methodType.
             */
            private val cardType: CardType? = CardType.values().firstOrNull { it.code == methodType }

            @DrawableRes val iconRes: Int = cardType?.iconRes ?: R.drawable.generic_placeholder_svg

            @StringRes val descriptionRes: Int = cardType?.descriptionRes ?: R.string.UnknownCardContentDescription

            /**
             * An unknown type and missing digits end in the same all-stars mask. For example,
             * methodType "VISA" with null digits makes the masker return null, which yields "****
             * **** **** ****".
             */
            val maskedNumber: String = cardType?.masker?.invoke(lastFourCardDigits) ?: "**** **** **** ****"

        }
    }

    data class SuccessState(
            val additionalInstructions: String? = null,
    ) : CancelReservationState2(StateType.Success)

    companion object {
        /**
         * Holds only LoadingState.
         */
        val states: List<CancelReservationState2> = listOf(LoadingState)
    }
}
