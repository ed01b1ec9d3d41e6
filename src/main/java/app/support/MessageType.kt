/*
 * Marks a snackbar message as information or as an error.
 */
package app.support

enum class MessageType {
    Info,
    Error
}
