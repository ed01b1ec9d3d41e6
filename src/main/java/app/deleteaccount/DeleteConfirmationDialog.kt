/*
 * Tracks whether the delete-account confirmation dialog is hidden or visible with its logout
 * intent.
 */
package app.deleteaccount

import android.content.Intent

sealed class DeleteConfirmationDialog {
  object Hidden : DeleteConfirmationDialog()
  data class Visible(
    val logoutIntent: Intent,
  ) : DeleteConfirmationDialog()
}
