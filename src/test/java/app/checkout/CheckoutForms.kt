package app.checkout

import android.app.Activity
import host.Screen
import java.time.LocalDate

/** The checkout's forms as a guest fills them: each field typed or picked under the name that it shows. */
object CheckoutForms {
    fun contact(activity: Activity) {
        Screen.type(activity, "First name", "Ada")
        Screen.type(activity, "Last name", "Lovelace")
        Screen.type(activity, "Email", "ada@example.com")
        Screen.type(activity, "Mobile phone", "4155550100")
    }

    /** A payment form's card: its number and CVV typed, its expiry month and year picked from their lists. */
    fun card(activity: Activity) {
        Screen.type(activity, "Card number", "4111 1111 1111 1111")
        Screen.type(activity, "CVV", "123")
        Screen.choose(activity, "Month", "March - 03")
        Screen.choose(activity, "Year", (LocalDate.now().year + 2).toString())
    }

    /** A payment form's billing address; the state is picked from the country's list. */
    fun billingAddress(activity: Activity) {
        Screen.type(activity, "Street address", "1 Main Street")
        Screen.type(activity, "City", "Anchorage")
        Screen.type(activity, "ZIP code", "99501")
        Screen.choose(activity, "State", "Alaska")
    }
}
