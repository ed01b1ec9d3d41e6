package app.about2

/**
 * One-off events the About screen acts on.
 */
sealed class AboutEvent {
  /** Open [url] outside the app's screens (a Custom Tab). */
  data class OpenLink(val url: String) : AboutEvent()
}
