package app.deleteaccount

import android.content.Intent

/**
 * Holds the information for rendering the DeleteAccount screen.
 *
 * @param deleteConfirmationDialog The state of the dialog prompting for confirmation of
 *  deleting a guest account.
 */
data class DeleteAccountScreen(
  val deleteConfirmationDialog: DeleteConfirmationDialog = DeleteConfirmationDialog.Hidden,
) {
  companion object {
    val DEFAULT = DeleteAccountScreen()

    /**
     * Returns a copy; the receiver stays unchanged.
     */
    fun DeleteAccountScreen.hideDialog() =
      copy(deleteConfirmationDialog = DeleteConfirmationDialog.Hidden)

    /**
     * Replaces any dialog already shown and keeps the logout intent in the state until the dialog
     * is hidden.
     */
    fun DeleteAccountScreen.showLogoutDialog(logoutIntent: Intent) =
      copy(
        deleteConfirmationDialog = DeleteConfirmationDialog.Visible(
          logoutIntent = logoutIntent,
        ),
      )
  }
}
