/*
 * Drives the checkout contact form's view model under Robolectric. Each test starts a fresh
 * activity, gets the form from the activity's view-model factory and populates it with an optional
 * saved contact, the country address-fields asset and a libphonenumber instance. Edits go in
 * through the form's LiveData setters, and validation runs on validateForm or on a focus loss. The
 * submitted contact is read from getContact only after Screen.settle lets queued work run.
 */
package checkout

import android.text.Editable
import androidx.lifecycle.ViewModelProvider
import com.miterio.guests.R
import com.miterio.model.booking.Contact
import host.AppRunner
import host.Screen
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J16 rules: the checkout contact form checks the email and the phone for the chosen country, and submits the phone in E.164. */
@RunWith(AppRunner::class)
class ContactFormTest {

    /**
     * Builds a form for one test. A null contact gives an empty form. populate must run before any
     * value is read, since it fills the name, email, phone and prefix LiveData that the assertions
     * check.
     */
    private fun form(contact: Contact?): ContactFormViewModel {
        val activity = Screen.start()
        val form = ViewModelProvider(activity, activity.viewModelFactory)[ContactFormViewModel::class.java]
        val reader = activity.assets.open("addressFieldsByCountry_miterio.json").bufferedReader()
        form.populate(contact, reader, PhoneNumberUtil.createInstance(activity), null)
        return form
    }

    @Test
    @Config(qualifiers = "en")
    fun aLocaleWithoutACountryLeavesThePhonePrefixEmpty() {
        // The "en" qualifier gives a locale with no region, so there is no country to take a
        // dialling code from and the prefix is an empty string.
        assertEquals("", form(null).getPhonePrefix().value)
    }

    /**
     * An empty Editable for validateForm; its text is empty, so the call only triggers a check of
     * the values already set.
     */
    private fun edited() = Editable.Factory.getInstance().newEditable("")

    @Test
    fun savedContactIsShownNationallyAndSubmittedInE164() {
        val form = form(Contact("Ada", "Lovelace", "ada@example.com", "+16502530000"))
        // The saved E.164 number +16502530000 is shown in US national format, without the +1.
        assertEquals("(650) 253-0000", form.getPhone().value)
        form.validateForm(edited())
        assertEquals(true, form.getSubmitEnabled().value)
        form.submitContact()
        // submitContact's result is only readable after the queued work runs.
        Screen.settle(100)
        assertEquals("+16502530000", form.getContact().value!!.peekContent().phone)
    }

    @Test
    fun badEmailAndAnotherCountrysNumberAreRefusedUntilMended() {
        val form = form(null)
        form.getFirstName().value = "Ada"
        form.getLastName().value = "Lovelace"
        form.getEmail().value = "ada@"
        // "07400 123456" is a UK national number, so it is refused while the form's country is not
        // the UK.
        form.getPhone().value = "07400 123456"
        // A focus loss with no view is enough to run validation and set both error LiveData.
        form.onFocusChange(null, false)
        assertEquals(R.string.InvalidEmailErrorMessage, form.getEmailError().value)
        assertEquals(R.string.InvalidMobilePhoneErrorMessage, form.getPhoneError().value)
        assertEquals(false, form.getSubmitEnabled().value)

        // The UK number is valid once the UK is the phone's country.
        form.buildCountryOptions()
        // Lets the country options built above be posted before they are read.
        Screen.settle(100)
        // Picks the first option whose label ends in "+44". indexOfFirst gives -1 when there is no
        // such option.
        form.selectCountry(form.getCountryOptions().value!!.peekContent().indexOfFirst { it.endsWith("+44") })
        form.getEmail().value = "ada@example.com"
        form.getPhone().value = "07400 123456"
        form.validateForm(edited())
        assertEquals(null, form.getEmailError().value)
        assertEquals(null, form.getPhoneError().value)
        assertEquals(true, form.getSubmitEnabled().value)
        form.submitContact()
        Screen.settle(100)
        // In E.164 the national leading 0 is dropped: 07400 123456 becomes +44 7400123456.
        assertEquals("+447400123456", form.getContact().value!!.peekContent().phone)
    }
}
