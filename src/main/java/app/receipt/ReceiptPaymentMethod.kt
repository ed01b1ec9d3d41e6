/*
 * Lists payment methods with the lowercase strings that payment rows are compared against.
 */
package app.receipt

enum class ReceiptPaymentMethod(private val value: String) {
    CREDIT_CARD("credit_card"),
    NOTE("note"),
    TRANSFER("transfer"),
    RESERVATION_CREDIT("reservation_credit");

    fun getValue(): String {
        return value
    }
}
