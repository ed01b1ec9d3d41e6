package popup

/** What a modal's buttons call on the screen's view model. */
interface PopUpActions {
    fun onRetry()
}
