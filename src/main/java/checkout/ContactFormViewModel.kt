/*
 * Runs a contact form: populate seeds name, email and phone from an existing contact, picks a
 * phone region from that number or the locale, and loads countries from JSON. The view writes into
 * the exposed MutableLiveData, validateForm clears errors and sets submitEnabled, and focus
 * changes raise errors. selectCountry switches region and clears the phone; submitContact emits
 * the contact with an E.164 phone. populate must run first, since it sets phoneNumberUtil and
 * countryList.
 */
package checkout

import android.text.Editable
import android.util.Patterns
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.modal.ModalViewModel
import common.Event
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.miterio.datalayer.data.AddressFieldsConverter
import com.miterio.guests.R
import com.miterio.model.booking.AddressCountry
import com.miterio.model.booking.AddressCountryList
import com.miterio.model.booking.AddressFields
import com.miterio.model.booking.Contact
import com.miterio.model.booking.UnitDetails
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber
import java.io.Reader
import java.util.Locale

class ContactFormViewModel(private val currentLocale: Locale) : ModalViewModel(), View.OnFocusChangeListener {
    private val contactLiveData = MediatorLiveData<Event<Contact>>()
    private val focusRequest = MediatorLiveData<Event<View>>()
    private val countryOptions = MutableLiveData<Event<List<String>>>()
    private val firstName = MutableLiveData<String>()
    private val lastName = MutableLiveData<String>()
    private val email = MutableLiveData<String>()
    private val phone = MutableLiveData<String>()
    private val phonePrefix = MutableLiveData<String>()
    private val emailError = MutableLiveData<Int?>()
    private val phoneError = MutableLiveData<Int?>()
    private var submitEnabled = MutableLiveData<Boolean>()
    /**
     * Set by populate through the JSON load; buildCountryOptions and selectCountry throw if called
     * before it.
     */
    private lateinit var countryList: MutableList<AddressCountry>
    private lateinit var phoneNumberUtil: PhoneNumberUtil
    /**
     * Region used to parse the phone: taken from the contact's number, the locale, or
     * selectCountry.
     */
    private lateinit var phoneCountryISO: String

    init {
        submitEnabled.value = false
        emailError.value = null
        phoneError.value = null
    }

    fun getPhonePrefix(): MutableLiveData<String> = phonePrefix

    fun getEmail(): MutableLiveData<String> = email

    fun getEmailError(): MutableLiveData<Int?> = emailError

    fun getFirstName(): MutableLiveData<String> = firstName

    fun getFocusRequest(): LiveData<Event<View>> = focusRequest

    fun getLastName(): MutableLiveData<String> = lastName

    fun getContact(): LiveData<Event<Contact>> = contactLiveData

    fun getCountryOptions(): LiveData<Event<List<String>>> = countryOptions

    fun getPhone(): MutableLiveData<String> = phone

    fun getPhoneError(): MutableLiveData<Int?> = phoneError

    fun getSubmitEnabled(): MutableLiveData<Boolean> = submitEnabled

    /**
     * Options follow countryList order, so option i matches selectCountry(i); each reads flag,
     * label and dial code, like +1 for US.
     */
    fun buildCountryOptions() {
        val options = countryList.map { address ->
            val emojiFlag: String = emojiFlag(address.iso)
            val prefix: Int = phoneNumberUtil.getCountryCodeForRegion(address.iso)

            "$emojiFlag    ${address.label}  +$prefix"
        }

        countryOptions.postValue(Event(options))
    }

    // Maps a two-letter ISO code to its regional indicator symbols (flag emoji)
    private fun emojiFlag(iso: String): String {
        // Offsets each letter from 'A' into the regional indicator range, so "US" gives U+1F1FA
        // and U+1F1F8.
        val offset = 0x1F1E6 - 'A'.toInt()
        val firstChar = Character.codePointAt(iso, 0) + offset
        val secondChar = Character.codePointAt(iso, 1) + offset
        // toChars yields the surrogate pair each of these code points needs in UTF-16.
        return String(Character.toChars(firstChar)) + String(Character.toChars(secondChar))
    }

    fun selectCountry(index: Int) {
        val selectedCountry: AddressCountry = countryList[index]
        phoneCountryISO = selectedCountry.iso
        phonePrefix.value = extractPrefix(selectedCountry.iso)
        // Clears the phone, since digits typed for the old region would be parsed against the new
        // one.
        phone.value = ""
    }

    fun submitContact() {
        // Assumes a validated phone and set names and email; a parse error or a null field throws
        // here.
        val phoneNumber: Phonenumber.PhoneNumber = phoneNumberUtil.parse(phone.value, phoneCountryISO)
        val contact = Contact(
            firstName = firstName.value!!,
            lastName = lastName.value!!,
            email = email.value!!,
            phone = phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164)
        )
        contactLiveData.postValue(Event(contact))
    }

    private fun extractPrefix(iso: String): String{
        val prefix = phoneNumberUtil.getCountryCodeForRegion(iso)
        return "${emojiFlag(iso)} +$prefix"
    }

    fun populate(contact: Contact?, addressDataReader: Reader, phoneUtil: PhoneNumberUtil, details: UnitDetails?) {
        phoneNumberUtil = phoneUtil
        firstName.value = contact?.firstName
        lastName.value = contact?.lastName
        email.value = contact?.email

        val phoneNational = try {
            contact?.phone?.let {
                // A null region lets parsing succeed only for numbers written with + and a country
                // code; any failure yields a null phone and leaves the region unset.
                phoneUtil.parse(it, null).also { number ->
                    phoneCountryISO = phoneUtil.getRegionCodeForCountryCode(number.countryCode)
                }.let { number ->
                    phoneUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
                }
            }
        } catch (e: Exception) {
            null
        }

        phone.value = phoneNational

        // Without a region from the contact, the locale's country becomes the region; an empty
        // country gives a blank prefix, while "US" shows the US flag and +1.
        phonePrefix.value =
            if (::phoneCountryISO.isInitialized) extractPrefix(phoneCountryISO)
            else currentLocale.country.apply { phoneCountryISO = this }.let { if (it.isEmpty()) "" else extractPrefix(it) }

        loadAddressDataMandatoryAndStartingFilled(addressDataReader)

        firebaseAnalytics.logEvent(
            "checkout_progress",
            bundleOf(
                "checkout_step" to "Reservation Contact Info Viewed"
            )
        )

        details?.let {
            analytics.trackEvent(
                "Reservation Contact Info Viewed",
                mapOf(
                    "unit_id" to it.id,
                    "unit_name" to it.name
                )
            )
        }
    }

    private fun loadAddressDataMandatoryAndStartingFilled(reader: Reader){
        // Gson uses AddressFieldsConverter for any AddressFields value while reading the list; use
        // closes the reader afterwards.
        val type = object : TypeToken<AddressFields>() {}.type
        val gson = GsonBuilder()
            .registerTypeAdapter(type, AddressFieldsConverter())
            .create()

        val json = gson.newJsonReader(reader)
        val addressFields: AddressCountryList = json.use { gson.fromJson(it, AddressCountryList::class.java) }
        countryList = addressFields.options.toMutableList()

        // CA then US are moved to the front, so the list starts US, CA, then the rest in JSON
        // order.
        countryList.find { it.iso == "CA" }?.let {
            countryList.remove(it)
            countryList.add(0, it)
        }

        countryList.find { it.iso == "US" }?.let {
            countryList.remove(it)
            countryList.add(0, it)
        }
    }

    /**
     * Only clears errors as the user types; errors are set in onFocusChange, so a message stays
     * until the field becomes valid or empty.
     */
    fun validateForm(editable: Editable) {
        if (email.value.isNullOrEmpty() || isEmailValid()) {
            emailError.value = null
        }

        if (phone.value.isNullOrEmpty() || isPhoneValid()) {
            phoneError.value = null
        }

        // Phone is required: isPhoneValid is false for a null or unparsable number, and calling it
        // also reformats the phone text.
        val formIsValid = !firstName.value.isNullOrBlank() &&
                !lastName.value.isNullOrBlank() &&
                !email.value.isNullOrBlank() &&
                isEmailValid() &&
                isPhoneValid()

        submitEnabled.value = formIsValid
    }

    /**
     * Gaining focus emits the view as a focus request; losing it flags a non-empty invalid email
     * or phone and turns submit off.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            view?.let { focusRequest.postValue(Event(it)) }
        } else {
            if (!email.value.isNullOrEmpty() && !isEmailValid()) {
                emailError.value = R.string.InvalidEmailErrorMessage
                submitEnabled.value = false
            }

            if (!phone.value.isNullOrEmpty() && !isPhoneValid()) {
                phoneError.value = R.string.InvalidMobilePhoneErrorMessage
                submitEnabled.value = false
            }
        }
    }

    private fun isEmailValid(): Boolean {
        return email.value != null && Patterns.EMAIL_ADDRESS.matcher(email.value).matches()
    }

    private fun isPhoneValid(): Boolean {
        return phone.value?.let {
            try {
                val formatter = phoneNumberUtil.getAsYouTypeFormatter(phoneCountryISO)
                // Feeds only the digits through an as-you-type formatter for the region and keeps
                // its last output; with no digits the text is kept, and US digits 6502530000
                // become (650) 253-0000.
                val formatted = it.filter { char -> char in '0'..'9' }.fold(it) { acc, c -> formatter.inputDigit(c) }
                // Writes the formatted text back, so validation reformats what the field shows.
                phone.value = formatted

                val phoneNumber = phoneNumberUtil.parse(phone.value, phoneCountryISO)
                // The number must be valid for the chosen region, not merely some region; any
                // exception counts as invalid.
                phoneNumberUtil.isValidNumberForRegion(phoneNumber, phoneCountryISO)
            } catch (e: Exception) { false }
        } ?: false
    }
}
