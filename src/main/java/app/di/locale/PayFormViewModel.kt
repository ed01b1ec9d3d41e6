/*
 * Backs a payment form screen. It holds each card, name and billing-address input as LiveData for
 * the view to bind to. After every edit, picker choice or autofill value it calls updateFormState,
 * which sets paymentState to either a complete card or payee form or the empty state for the
 * current payment mode. Payment conditions arrive through applyPrefillInfo and decide both that
 * mode and whether Amex is allowed. Picker requests go out through the inherited pickerMutable
 * with an index callback into the country, month, year or state lists, and the chosen country
 * drives the address section layout.
 */
package app.di.locale

import android.content.Context
import android.os.Build
import android.text.Editable
import android.view.View
import android.view.autofill.AutofillValue
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import address.AddressFieldsLoader
import app.checkout.affirm.AffirmCheckoutHandler
import app.checkout.affirm.AffirmPromotionalMessageItem
import app.modal.ModalViewModel
import app.ui.widgets.AddressAutofillListener
import app.ui.widgets.CardExpiryAutofillListener
import app.util.CardType
import app.util.CardValidator
import booking.payment.form.PayFormAddressSectionItemBinding as AddressSectionItem
import booking.payment.form.PaymentFormPrefillInfo
import booking.payment.form.PaymentFormPrefillInfo.PaymentConditions
import booking.payment.form.PaymentMethodSectionItemBinding as PaymentMethodSectionItem
import booking.payment.form.PaymentState
import com.miterio.guests.R
import com.miterio.model.booking.AddressCountry
import com.miterio.model.booking.AddressCountryList
import com.miterio.model.booking.BillingAddress
import com.miterio.model.booking.CheckoutDetails
import common.Event
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import ui.picker.PickerParams
import java.util.Locale
import abtest.AbTestManager

/**
 * Acts as its own focus and autofill listener and forwards the checkout-handler interface to
 * bookNowPayLater, so checkEligibility and promoMessageData used below come from that object.
 */
class PayFormViewModel(
    private val locale: Locale,
    paymentCountryListUseCase: AddressFieldsLoader,
    private val bookNowPayLater: AffirmCheckoutHandler,
    context: Context,
    private val appABTestManager: AbTestManager
) : ModalViewModel(), View.OnFocusChangeListener, AddressAutofillListener, CardExpiryAutofillListener,
    AffirmCheckoutHandler by bookNowPayLater {
    /**
     * Loaded once at construction; every country lookup, picker list and index in
     * onCountrySelected refers to the order of this list's options.
     */
    private val countryList: AddressCountryList = paymentCountryListUseCase.loadAddressCountries()
    /**
     * Key of the picked administrative-area option; when set and not blank, buildBillingAddress
     * sends it as stateAbbreviation instead of the displayed name. Cleared whenever the country is
     * picked again.
     */
    private var selectedStateCode: String? = null
    /**
     * Replaced in initializePaymentConditions; until then the default values decide isAffirm and
     * canPayWithAmex.
     */
    private var paymentConditions = PaymentConditions()
    private val formState = MutableLiveData(PaymentMethodSectionItem())
    val paymentMethodSection: LiveData<PaymentMethodSectionItem>
        get() = formState
    /**
     * Holds either a filled form or the empty state for the current mode; postSubmitDisabled
     * writes only when the value differs, so observers do not receive repeated empty states.
     */
    private val submitAction = MutableLiveData<PaymentState>()
    val paymentState: LiveData<PaymentState>
        get() = submitAction
    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    val cardNumber = MutableLiveData<String>()
    val expiryMonth = MutableLiveData<String>()
    val expiryYear = MutableLiveData<String>()
    val cvv = MutableLiveData<String>()
    val country = MutableLiveData<AddressCountry>()
    val postalCode = MutableLiveData<String>()
    val addressLine1 = MutableLiveData<String>()
    val addressLine2 = MutableLiveData<String>()
    val stateName = MutableLiveData<String>()
    /**
     * Error fields hold string resource ids, and null means no error. hasAnyFieldError checks five
     * of them; cardTypeError and cvvError instead block submission through isCardTypeValid and
     * isCvvValid.
     */
    val cardNumberError = MutableLiveData<Int?>()
    val firstNameError = MutableLiveData<Int?>()
    val cardTypeError = MutableLiveData<Int?>()
    val cvvError = MutableLiveData<Int?>()
    val expiryMonthError = MutableLiveData<Int?>()
    val expiryYearError = MutableLiveData<Int?>()
    val postalCodeError = MutableLiveData<Int?>()
    /**
     * Carries the view that gained focus, wrapped in Event so an observer can consume it once.
     */
    private val focusEvents = MediatorLiveData<Event<View>>()
    val focusedView: LiveData<Event<View>>
        get() = focusEvents
    val cardTypeIcon = MutableLiveData<Int?>()
    /**
     * Starts with a default section and rebuilds it from the locality fields each time country
     * emits, so the address layout follows the selected country; context is used only for its
     * resources.
     */
    private val addressFormState = MediatorLiveData<AddressSectionItem>().apply {
        value = AddressSectionItem()
        addSource(country) { addressCountry ->
            val fields = addressCountry.fields
            value = AddressSectionItem.fromLocality(fields.locality, context.resources)
        }
    }
    val addressSection: LiveData<AddressSectionItem>
        get() = addressFormState

    /**
     * Compares the locale's country code with each option's iso; when no option matches, country
     * is set to null.
     */
    private fun selectDefaultCountry() {
        country.value = countryList.options.find { it.iso == locale.country }
    }

    /**
     * Runs as a coroutine in viewModelScope. Amex stays allowed only when both the incoming
     * conditions and the A/B test flag permit it, e.g. canPayWithAmex true with the flag false
     * gives false.
     */
    private fun initializePaymentConditions(conditions: PaymentConditions) =
        viewModelScope.launch {
            val amexEnabled = appABTestManager.isAmexAbTestEnabled()

            paymentConditions = conditions.copy(
                canPayWithAmex = conditions.canPayWithAmex && amexEnabled
            )

            // Posts the empty state of the new mode, since isAffirm may have changed which empty
            // value applies.
            postSubmitDisabled()
            formState.value = PaymentMethodSectionItem.fromPaymentConditions(paymentConditions)
        }

    private fun anyBlank(vararg values: String): Boolean {
        return values.any { it.isBlank() }
    }

    /**
     * Checks run in order: field errors, then names, then billing address, then the mode-specific
     * fields. Any missing or blank value ends in the empty state rather than a partial form, and
     * in payee mode the card fields are never read.
     */
    private fun evaluateSubmitAction() {
        if (hasAnyFieldError()) {
            postSubmitDisabled()
            return
        }

        val firstName = firstName.value ?: return postSubmitDisabled()
        val lastName = lastName.value ?: return postSubmitDisabled()

        if (anyBlank(firstName, lastName)) {
            postSubmitDisabled()
            return
        }

        val address = buildBillingAddress()
        if (address == null) {
            postSubmitDisabled()
            return
        }
        val action: PaymentState = when {
            paymentConditions.isAffirm -> PaymentState.PayeeState.PayeeForm(
                firstName = firstName,
                lastName = lastName,
                billingAddress = address
            )

            // Card mode needs a number that passes the Amex rule and CardValidator, plus a CVV of
            // at least three characters, before the number, CVV and expiry codes are read.
            isCardTypeValid() && isCvvValid() -> {
                val cardNumber = cardNumber.value ?: return postSubmitDisabled()
                val cvv = cvv.value ?: return postSubmitDisabled()
                // These lookups also clear an expiry field whose text is not one of the known
                // options.
                val expiryMonth = getExpiryMonthCode() ?: return postSubmitDisabled()
                val expiryYear = getExpiryYearCode() ?: return postSubmitDisabled()
                PaymentState.CardPaymentState.CardForm(
                    firstName = firstName,
                    lastName = lastName,
                    creditCardNumber = cardNumber,
                    creditCardCVV = cvv,
                    expirationMonth = expiryMonth,
                    expirationYear = expiryYear,
                    billingAddress = address
                )
            }

            else -> return postSubmitDisabled()
        }
        submitAction.value = action
    }

    /**
     * A number detected as Amex is rejected while Amex is not allowed, whatever its checksum;
     * every other type defers to CardValidator.isValid. A null number is invalid.
     */
    private fun isCardTypeValid(): Boolean {
        val cardNumber = cardNumber.value ?: return false

        return when {
            CardValidator.detectCardType(cardNumber) == CardType.AMEX &&
                !paymentConditions.canPayWithAmex -> false
            else -> CardValidator.isValid(cardNumber)
        }
    }

    /**
     * Only the length is checked, and a null CVV counts as invalid.
     */
    private fun isCvvValid() = cvv.value?.length?.let { it >= 3 } ?: false

    private fun hasAnyFieldError(): Boolean {
        return listOf(
            cardNumberError, firstNameError, expiryMonthError, expiryYearError,
            postalCodeError
        ).any { it.value != null }
    }

    private fun getAdministrativeArea(data: LiveData<AddressCountry>) =
        data.value?.fields?.locality?.administrativeArea

    /**
     * Formats the text the same way as a card number, sets CreditCardInvalidUsage on the given
     * error field when CardValidator accepts it, and clears that field otherwise.
     */
    private fun setCardFieldError(rawValue: String, errorLiveData: MutableLiveData<Int?>) {
        // Determine if the input is a card number
        val cardNumber = formatCardNumber(rawValue)
        val errorRes =
            if (CardValidator.isValid(cardNumber)) R.string.CreditCardInvalidUsage else null
        errorLiveData.value = errorRes
    }

    /**
     * Maps a picker label to its two-digit code by shared index, e.g. the fourth label gives "04".
     * Text that is not one of the labels is wiped from expiryMonth and yields null, which disables
     * submission.
     */
    private fun getExpiryMonthCode(): String? {
        val month = expiryMonth.value ?: return null
        if (anyBlank(month)) return null
        val index = MONTH_NAMES.indexOf(month)
        return when (index) {
            -1 -> {
                expiryMonth.value = null
                null
            }

            else -> MONTH_NUMBERS[index]
        }
    }

    /**
     * The year is sent as entered, but only when it is one of YEAR_OPTIONS; anything else is
     * cleared and yields null.
     */
    private fun getExpiryYearCode(): String? {
        val year = expiryYear.value ?: return null

        if (anyBlank(year)) return null

        val index = YEAR_OPTIONS.indexOf(year)

        return when (index) {
            -1 -> {
                expiryYear.value = null
                null
            }

            else -> year
        }
    }

    /**
     * Every part must be present and non-blank. addressLine2 is sent as city and stateName as
     * state, while stateAbbreviation prefers the picked key and falls back to the name. For
     * example, with no key picked the name is sent in both fields.
     */
    private fun buildBillingAddress(): BillingAddress? {
        val address1 = addressLine1.value ?: return null
        val address2 = addressLine2.value ?: return null
        val administrativeArea = stateName.value ?: return null
        val country = country.value?.iso ?: return null
        val postalCode = postalCode.value ?: return null
        val addressRegion = selectedStateCode?.takeIf { it.isNotBlank() } ?: administrativeArea

        if (anyBlank(
                address1,
                address2,
                administrativeArea,
                country,
                postalCode,
                addressRegion
            )) return null

        return BillingAddress(
            address_1 = address1,
            city = address2,
            state = administrativeArea,
            country = country,
            zip = postalCode,
            stateAbbreviation = addressRegion
        )
    }

    /**
     * country is posted asynchronously while the dependent fields are cleared at once, so the
     * updateFormState call here still sees the previous country together with blank address
     * fields. An out-of-range index posts null.
     */
    private fun onCountrySelected(index: Int) {
        country.postValue(countryList.options.getOrNull(index))
        postalCode.value = ""
        addressLine1.value = ""
        addressLine2.value = ""
        stateName.value = ""
        selectedStateCode = null
        updateFormState()
    }

    /**
     * The index must be 0 to 11 to stay within MONTH_NAMES; fillMonth converts a 1-based month to
     * this index.
     */
    private fun onMonthSelected(index: Int) {
        expiryMonth.value = MONTH_NAMES[index]
        updateFormState()
    }

    private fun onYearSelected(index: Int) {
        expiryYear.value = YEAR_OPTIONS[index]
        updateFormState()
    }

    /**
     * Payee mode empties to Unset, card mode to NoCard.
     */
    private fun postSubmitDisabled() {
        val emptyState: PaymentState = when {
            paymentConditions.isAffirm -> PaymentState.PayeeState.Unset
            else -> PaymentState.CardPaymentState.NoCard
        }
        if (submitAction.value != emptyState)
            submitAction.value = emptyState
    }

    /**
     * After evaluating submission, clears the card-type and CVV errors once the field is empty or
     * valid; these errors are set only in onFocusChange when focus is lost.
     */
    fun updateFormState() {
        evaluateSubmitAction()
        if (cardNumber.value.isNullOrEmpty() || isCardTypeValid()) {
            cardTypeError.value = null
        }
        if (cvv.value.isNullOrEmpty() || isCvvValid()) {
            cvvError.value = null
        }
    }

    /**
     * Removes spaces, keeps the first 16 characters and applies CardValidator.groupPattern to add
     * a space after each matched group.
     */
    private fun formatCardNumber(rawValue: String): String {
        return rawValue.replace(" ".toRegex(), "").take(16)
            .replace(CardValidator.groupPattern, "$1 ")
    }

    private fun applyNamePrefill(identification: PaymentFormPrefillInfo.Identification) {
        firstName.value = identification.firstName
        lastName.value = identification.lastName
    }

    /**
     * On focus loss, flags a non-empty card number or CVV that fails validation and disables
     * submission; on focus gain, announces the view through focusEvents.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            if (!cardNumber.value.isNullOrEmpty() && !isCardTypeValid()) {
                cardTypeError.value = R.string.CreditCardNotAcceptedTypeErrorMessage
                postSubmitDisabled()
            }
            if (!cvv.value.isNullOrEmpty() && !isCvvValid()) {
                cvvError.value = R.string.CreditCardInvalidCVVErrorMessage
                postSubmitDisabled()
            }
        } else if (v != null) {
            focusEvents.postValue(Event(v))
        }
    }

    /**
     * Sets the payment mode and overwrites the names and country, so later user input should come
     * after this call.
     */
    fun applyPrefillInfo(prefillInfo: PaymentFormPrefillInfo) {
        initializePaymentConditions(prefillInfo.paymentConditions)
        applyNamePrefill(prefillInfo.identification)
        selectDefaultCountry()
    }

    /**
     * Each edit handler passes the raw text and an error field to setCardFieldError, then
     * re-evaluates the form.
     */
    fun onFirstNameEdited(editable: Editable) {
        setCardFieldError(editable.toString(), firstNameError)
        updateFormState()
    }

    fun onLastNameEdited(editable: Editable) {
        setCardFieldError(editable.toString(), cardNumberError)
        updateFormState()
    }

    fun onExpiryMonthEdited(editable: Editable) {
        setCardFieldError(editable.toString(), expiryMonthError)
        updateFormState()
    }

    fun onExpiryYearEdited(editable: Editable) {
        setCardFieldError(editable.toString(), expiryYearError)
        updateFormState()
    }

    fun onPostalCodeEdited(editable: Editable) {
        setCardFieldError(editable.toString(), postalCodeError)
        updateFormState()
    }

    /**
     * Rewrites the editable in place only when CardValidator.isPartiallyValid rejects the raw
     * text.
     */
    fun onCardNumberTextChanged(editable: Editable) {
        val rawCardNumber = editable.toString()

        if (!CardValidator.isPartiallyValid(rawCardNumber)) {
            val formattedCardNumber = formatCardNumber(rawCardNumber)
            editable.replace(0, editable.length, formattedCardNumber)
        }

        // The type is detected from the raw text, before any reformatting. The Amex icon shows
        // only while Amex is allowed, and an unknown type clears the icon.
        val cardType = CardValidator.detectCardType(rawCardNumber)

        val icon = when (cardType) {
            CardType.VISA -> R.drawable.visa
            CardType.MASTERCARD -> R.drawable.mastercard
            CardType.AMEX -> R.drawable.amex.takeIf { paymentConditions.canPayWithAmex }
            CardType.DISCOVER -> R.drawable.discover
            null -> null
        }

        cardTypeIcon.value = icon
        updateFormState()
    }

    /**
     * Returns null when the feature is off or there are no checkout details. Otherwise it starts
     * an eligibility check with the quote and the message view's text size and returns the
     * delegated promoMessageData for the caller to observe.
     */
    fun showAffirmMessage(
        enableAffirm: Boolean,
        checkoutData: CheckoutDetails?,
        isAffirmAbTestEnabled: Boolean,
        targetAffirmMessageView: TextView
    ): LiveData<Event<AffirmPromotionalMessageItem>>? {
        if (!enableAffirm) return null
        val data = checkoutData ?: return null
        checkEligibility(data.quote, isAffirmAbTestEnabled, targetAffirmMessageView.textSize)
        return promoMessageData
    }

    /**
     * Labels keep countryList order, so the index passed back to onCountrySelected points at the
     * same option.
     */
    fun showCountryPicker() {
        val options = countryList.options.map { it.label }
        pickerMutable.postValue(Event(PickerParams(options, ::onCountrySelected)))
    }

    fun showMonthPicker() {
        pickerMutable.postValue(Event(PickerParams(MONTH_NAMES, ::onMonthSelected)))
    }

    /**
     * Does nothing when the selected country has no administrative-area options. The picker shows
     * the option values, and onStateSelected reads the key and value at the same position, relying
     * on keys and values iterating in matching order.
     */
    fun showStatePicker() {
        getAdministrativeArea(country)?.options?.let {
            val states = it.values.toList()
            pickerMutable.postValue(
                Event(
                    PickerParams(
                        states
                    ) { index -> onStateSelected(index) }))
        }
    }

    fun onStateSelected(index: Int) {
        stateName.value = getAdministrativeArea(country)?.options?.values?.elementAtOrNull(index)
        selectedStateCode = getAdministrativeArea(country)?.options?.keys?.elementAtOrNull(index)
        updateFormState()
    }

    fun showYearPicker() {
        pickerMutable.postValue(Event(PickerParams(YEAR_OPTIONS, ::onYearSelected)))
    }

    /**
     * Acts only when SDK_INT is above O. The autofilled text must equal an option label exactly,
     * and unmatched text is ignored.
     */
    override fun fillCountry(autofillValue: AutofillValue) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            if (autofillValue.isText) {
                val textValue = autofillValue.textValue.toString()
                countryList.options.find { it.label == textValue }?.run {
                    country.value = this
                    updateFormState()
                }
            }
        }
    }

    /**
     * Accepts the autofilled text only if it is one of the current country's state values, then
     * stores the key at that value's position.
     */
    override fun fillState(autofillValue: AutofillValue) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            if (autofillValue.isText) {
                val textValue = autofillValue.textValue.toString()
                getAdministrativeArea(country)?.options?.run {
                    if (values.contains(textValue)) {
                        val index = values.indexOf(textValue)
                        selectedStateCode = keys.elementAtOrNull(index)
                        stateName.value = textValue
                        updateFormState()
                    }
                }
            }
        }
    }

    /**
     * Expects a numeric month; for example "7" and "07" both parse to 7 and select index 6. Other
     * text, or numbers outside 1..12, are ignored.
     */
    override fun fillMonth(autofillValue: AutofillValue) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            if (autofillValue.isText) {
                autofillValue.textValue.toString().toIntOrNull()?.takeIf { it in MONTH_RANGE }
                    ?.let { onMonthSelected(it - 1) }
            }
        }
    }

    /**
     * The text must match a YEAR_OPTIONS entry exactly, so a two-digit year finds no entry and is
     * ignored.
     */
    override fun fillYear(autofillValue: AutofillValue) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            if (autofillValue.isText) {
                YEAR_OPTIONS.indexOf(autofillValue.textValue.toString()).takeIf { it > -1 }
                    ?.let(::onYearSelected)
            }
        }
    }

    companion object {
        private val MONTH_RANGE = 1..12
        /**
         * "01" through "12", aligned by index with MONTH_NAMES.
         */
        private val MONTH_NUMBERS = MONTH_RANGE.map { it.toString().padStart(2, '0') }
        private val MONTH_NAME_FORMATTER = DateTimeFormatter.ofPattern("MMMM - MM")
        /**
         * Each label joins the full month name, in the default locale, with its two-digit number,
         * e.g. "July - 07"; the fixed year only supplies a valid date.
         */
        private val MONTH_NAMES = MONTH_RANGE.map { LocalDate.of(2020, it, 1).format(MONTH_NAME_FORMATTER) }
        /**
         * Computed once when the class loads: the current year and the ten following, eleven
         * entries. The list does not advance if the process runs past the end of the year.
         */
        private val YEAR_OPTIONS = LocalDate.now().year.let { currentYear -> (currentYear..(currentYear + 10)).map(Int::toString) }
    }
}
