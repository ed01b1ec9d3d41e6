/*
 * Connects the booking checkout to the b_2 entry points and reports results through three LiveData
 * streams of Event values. checkEligibility turns a quote total into a b_2.f_2 request and hands
 * it to b_2.f with a callback. setCheckoutDetails stores buyer data, which openCheckout turns into
 * an r0_2 request and a0 turns into a BillingInfo. The checkoutDetails and affirmRequest fields
 * are shared state, so setCheckoutDetails must run before openCheckout or a0 produces anything,
 * and startCheckout acts only after b_2.f has returned a request.
 */
package app.checkout.affirm

import android.content.Context
import android.text.SpannableString
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.eldarix.android.b_2
import com.eldarix.android.exception.AffirmException
import com.eldarix.android.g_2
import com.eldarix.android.h0_2
import com.eldarix.android.m_2
import com.eldarix.android.p_2
import com.eldarix.android.model.CardDetails
import com.eldarix.android.model.Item
import com.eldarix.android.model.Name
import com.eldarix.android.model.Shipping
import com.eldarix.android.model.VcnReason
import com.eldarix.android.model.a1_2
import com.eldarix.android.model.r0_2
import com.eldarix.android.model.t0_2
import com.eldarix.android.model.u_2
import com.miterio.guests.R
import com.miterio.model.booking.BillingInfo
import com.miterio.model.booking.BookingQuote
import data.vacasa.VacasaEnvironment
import common.Event
import org.threeten.bp.format.DateTimeFormatter.ISO_LOCAL_DATE as DateFormatter
import java.math.BigDecimal

class AffirmCheckoutViewModel(
        private val context: Context,
        private val endpoint: VacasaEnvironment
) : AffirmCheckoutHandler {
    /**
     * Only this class posts to the backing fields; observers get the read-only views below.
     */
    private val _eligibilityData = MutableLiveData<Event<Boolean>>()
    override val eligibilityData: LiveData<Event<Boolean>>
        get() = _eligibilityData

    /**
     * Posted only when the callback's a receives a non-null message, just before eligibility is
     * posted as true.
     */
    private val _promoMessageData = MutableLiveData<Event<AffirmPromotionalMessageItem>>()
    override val promoMessageData: LiveData<Event<AffirmPromotionalMessageItem>>
        get() = _promoMessageData

    /**
     * Filled only by a0, and only once checkoutDetails has been set.
     */
    private val _billingInfoData = MutableLiveData<Event<BillingInfo>>()
    override val billingInfoData: LiveData<Event<BillingInfo>>
        get() = _billingInfoData

    /**
     * Set only by setCheckoutDetails and never cleared; while it is null, openCheckout and a0
     * return without effect.
     */
    private var checkoutDetails: AffirmCheckoutDetails? = null
    /**
     * Assigned from b_2.f's return in startAffirmFlow and never reset, not even by cancelPrequal;
     * startCheckout runs only while it is non-null.
     */
    private var affirmRequest: p_2? = null

    /**
     * Builds a configuration from the endpoint's partnerKey and environment and passes it to
     * b_2.h; startAffirmFlow calls this before every eligibility request, not once at
     * construction.
     */
    fun configureAffirm() {
        b_2.h(
                b_2.c_2.a_2(endpoint.partnerKey)
                        .g(endpoint.environment)
                        .j("Stayhaven")
                        .l("true")
                        .i(3)
                        .f(8001)
                        .m(8002)
                        .k(8003)
                        .h(b_2.e_2.US)
                        .e()
        )
    }

    /**
     * Builds the r0_2 request that openCheckout passes to b_2.q: one item, the contact and
     * address, the tax, the total and a string metadata map.
     */
    private fun buildPaymentRequest(affirmCheckoutDetails: AffirmCheckoutDetails): r0_2 {
        val checkoutDetails = affirmCheckoutDetails.checkoutDetails
        val billingAddress = affirmCheckoutDetails.billingAddress

        val unitUrl = "https://www.stayhaven.example/unit/${checkoutDetails.unit.id}"

        // Unit id, ISO check-in date and ISO check-out date concatenated with no separator, so the
        // same unit booked for other nights gets a different sku; it keys the item map and appears
        // in the metadata.
        val sku = arrayOf(
                checkoutDetails.unit.id,
                DateFormatter.format(checkoutDetails.booking.checkIn),
                DateFormatter.format(checkoutDetails.booking.checkOut)
        ).joinToString("")

        // The single item carries the whole affirmCheckoutDetails.total, the same amount given as
        // the request total below; unitUrl is used for both d and i.
        val item = Item.a()
                .c(checkoutDetails.unit.name)
                .d(unitUrl)
                .e(1)
                .f(sku)
                .h(BigDecimal(affirmCheckoutDetails.total))
                .i(unitUrl)
                .b()

        // The same address object is given to Shipping and read back for the metadata location.
        val affirmAddress = u_2.a()
                .d(billingAddress.address_1)
                .e("")
                .b(billingAddress.city)
                .g(billingAddress.zip)
                .f(billingAddress.state)
                .c(billingAddress.country)
                .a()

        // The name is one string of first and last name joined by one space, e.g. "First" and
        // "Last" give "First Last".
        val shipping = Shipping.b()
                .c(checkoutDetails.contact.email)
                .d(Name.a().b(arrayOf(affirmCheckoutDetails.firstName, affirmCheckoutDetails.lastName).joinToString(" ")).a())
                .e(checkoutDetails.contact.phone)
                .b(affirmAddress)
                .a()

        // num_travelers adds adults and children, e.g. 2 adults and 1 child give "3"; location
        // joins d, b, f and c from affirmAddress with single spaces, so an empty value leaves a
        // double space.
        val metadata = mapOf(
                "type" to "vacation_rental",
                "sku" to sku,
                "display_name" to checkoutDetails.unit.name,
                "management" to "Stayhaven",
                "location" to arrayOf(
                        affirmAddress.d(),
                        affirmAddress.b(),
                        affirmAddress.f(),
                        affirmAddress.c()
                ).joinToString(" "),
                "date_start" to DateFormatter.format(checkoutDetails.booking.checkIn),
                "date_end" to DateFormatter.format(checkoutDetails.booking.checkOut),
                "num_travelers" to (checkoutDetails.booking.adults + checkoutDetails.booking.children).toString()
        )

        // The items map has exactly one entry, keyed by sku; tax comes from the quote's taxes, and
        // the currency is fixed to t0_2.USD.
        return r0_2.b()
                .g(mapOf(sku to item))
                .j(shipping)
                .o(BigDecimal(checkoutDetails.quote.taxes.total)) // tax amount
                .m(BigDecimal.valueOf(0.0))
                .q(BigDecimal(affirmCheckoutDetails.total)) // total amount
                .h(metadata)
                .d(t0_2.USD)
                .b()
    }

    /**
     * Called only from checkEligibility, after the quote allows this payment and yields a non-null
     * total.
     */
    private fun startAffirmFlow(
            total: Double,
            promoFontSize: Float
    ) {
        configureAffirm()

        // The same request data object is stored in the promo item, so it stays paired with the
        // message it produced.
        val affirmRequestData: b_2.f_2 =
                b_2.f_2.a_2(BigDecimal(total), true)
                        .d(a1_2.PRODUCT)
                        .e(null)
                        .c(m_2.AFFIRM_DISPLAY_TYPE_LOGO)
                        .b(g_2.AFFIRM_COLOR_TYPE_BLUE_BLACK)
                        .a()

        // If b_2.f returns null, affirmRequest becomes null and a() is skipped; otherwise a() is
        // called on the returned request at once.
        affirmRequest = b_2.f(affirmRequestData, promoFontSize, context,
                object : h0_2 {
                    // postValue lets these callbacks run off the main thread; a null message
                    // counts as ineligible even though no exception arrived.
                    override fun a(marketingMessage: SpannableString?, showPrequal: Boolean) {
                        // SDK must return a message to proceed
                        if (marketingMessage != null) {
                            _promoMessageData.postValue(
                                    Event(
                                            AffirmPromotionalMessageItem(
                                                    marketingMessage,
                                                    showPrequal,
                                                    affirmRequestData
                                            )
                                    )
                            )
                            _eligibilityData.postValue(Event(true))
                        } else {
                            _eligibilityData.postValue(Event(false))
                        }
                    }

                    // Any AffirmException is reported only as ineligible, and the exception itself
                    // is not kept.
                    override fun c(exception: AffirmException) {
                        _eligibilityData.postValue(Event(false))
                    }
                }
        )?.apply { a() }
    }

    /**
     * These three overrides come through b_2.g_2 and are left empty.
     */
    override fun I(vcnReason: VcnReason) { /* nothing to do */ }
    override fun i0() { /* nothing to do */ }
    override fun C(value: String?) { /* nothing to do */ }

    /**
     * Uses the stored name, address and total; without checkoutDetails the card details are
     * dropped. The !! calls throw if j, f or e returns null. Expiry is the first two plus the last
     * two characters of f(), so a seven-character value keeps characters 1–2 and 6–7.
     */
    override fun a0(cardDetails: CardDetails) {
        checkoutDetails?.let { details ->
            val billingInfo = BillingInfo(
                    firstName = details.firstName,
                    lastName = details.lastName,
                    address = details.billingAddress,
                    accountNumber = cardDetails.j()!!,
                    expiry = cardDetails.f()!!.take(2) + cardDetails.f()!!.takeLast(2),
                    cvv = cardDetails.e()!!,
                    notes = String.format(context.getString(R.string.PayWithAffirmNotes), details.total)
            )
            _billingInfoData.postValue(Event(billingInfo))
        }
    }

    /**
     * Cancels the stored request but keeps the reference, so startCheckout still passes its null
     * check afterwards.
     */
    override fun cancelPrequal() {
        affirmRequest?.cancel()
    }

    override fun checkEligibility(
            quote: BookingQuote,
            includeTripProtection: Boolean,
            promoFontSize: Float
    ) {
        // A disallowed quote answers false at once, without any b_2 call.
        if (!quote.affirmPaymentAllowed) {
            _eligibilityData.postValue(Event(false))
        } else {
            // Only the trip-protection total can be null; in that case nothing is posted, so
            // eligibility observers receive no event.
            val total = if (includeTripProtection) {
                quote.totalWithTripProtection?.total
            } else {
                quote.totalNoTripProtection.total
            }

            total?.toDouble()?.let { startAffirmFlow(it, promoFontSize) }
        }
    }

    /**
     * Does nothing until setCheckoutDetails has run; the stored useVcn flag is passed through to
     * b_2.q.
     */
    override fun openCheckout(activity: FragmentActivity) {
        checkoutDetails?.let { affirmCheckoutDetails ->
            b_2.q(
                    activity,
                    buildPaymentRequest(affirmCheckoutDetails),
                    affirmCheckoutDetails.useVcn
            )
        }
    }

    override fun setCheckoutDetails(affirmCheckoutDetails: AffirmCheckoutDetails) {
        checkoutDetails = affirmCheckoutDetails
    }

    override fun startCheckout(
            activity: FragmentActivity,
            forceTokenApiCall: Boolean,
            requestData: b_2.f_2
    ) {
        // The stored request only gates the call; b_2.j receives the caller's requestData and
        // forceTokenApiCall, not affirmRequest.
        affirmRequest?.let {
            b_2.j(activity, requestData, forceTokenApiCall)
        }
    }
}
