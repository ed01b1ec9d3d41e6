/*
 * Models a form screen's three phases, and each entry sets exactly one of its loading,
 * formAvailable and success flags to true.
 */
package app.form

enum class FormState(
    val loading: Boolean,
    val formAvailable: Boolean,
    val success: Boolean
) {
    Loading(
        loading = true,
        formAvailable = false,
        success = false
    ),
    FormAvailable(
        loading = false,
        formAvailable = true,
        success = false
    ),
    Success(
        loading = false,
        formAvailable = false,
        success = true
    )
}
