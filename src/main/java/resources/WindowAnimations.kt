package resources

/** The window animations of the app's dialogs. */
object WindowAnimations {
    /** The platform's dialog enter and exit animations. */
    val DEFAULT = android.R.style.Animation_Dialog
}
