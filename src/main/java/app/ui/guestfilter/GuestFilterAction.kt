package app.ui.guestfilter

/**
 * The user actions of the guest filter screen, reduced by GuestFilterScreen.reduce; SubmitAction
 * is handled by the view model.
 */
sealed class GuestFilterAction {
    object ResetFilterAction : GuestFilterAction()
    object IncrementAdultsAction : GuestFilterAction()
    object DecrementAdultsAction : GuestFilterAction()
    object IncrementChildrenAction : GuestFilterAction()
    object DecrementChildrenAction : GuestFilterAction()
    object IncrementPetsAction : GuestFilterAction()
    object DecrementPetsAction : GuestFilterAction()
    object SubmitAction : GuestFilterAction()
}
