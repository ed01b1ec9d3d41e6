/*
 * Result states of an update; UpdateApiStatusView treats every value except Success as an error.
 */
package app.shared.composables

enum class UpdateStatus {
    Success,
    Failed,
    None,
}
