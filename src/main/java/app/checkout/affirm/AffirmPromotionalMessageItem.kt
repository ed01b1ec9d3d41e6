package app.checkout.affirm

import android.text.SpannableString
import com.eldarix.android.b_2

/**
 * Container to match promotional messages to the request data that originated them
 *
 * @property affirmMessage: marketing string for display
 * @property showPrequal: flag delivered together with the promotional message
 * @property promoRequestData: Parameters used for the promotional message request
 */
data class AffirmPromotionalMessageItem(
        val affirmMessage: SpannableString,
        val showPrequal: Boolean,
        val promoRequestData: b_2.f_2
)
