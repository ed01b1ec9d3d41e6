/*
 * Builds the immutable state for a screen that invites a new guest to a reservation or edits an
 * existing secondary guest. create() looks up the given guest id among the reservation's secondary
 * guests and returns an EditForm prefilled from that guest or, failing that, a CreateForm with
 * invite text. Both variants share Form's fields and each fixes its own isCreateMode. FormResult
 * tracks whether a submit is idle, succeeded with a toast, or failed with a modal.
 */
package app.trip.guest

import android.content.res.Resources
import app.modal.ModalException
import app.util.DateFormatting
import com.miterio.guests.R
import com.miterio.model.trip.ReservationGuest
import com.miterio.model.trip.TripReservation

sealed class GuestFormState {
  companion object {
    /**
     * A blank CreateForm built from the defaults. It is a separate value from the Empty object.
     */
    val empty: GuestFormState = Form.CreateForm()
  }

  sealed class Form(
    open val reservationId: String,
    open val title: String,
    open val inviteInformation: CharSequence,
    open val isCreateMode: Boolean,
    open val submitButtonText: String,
    open val submitButtonEnable: Boolean,
    open val loadingVisibility: Boolean,
    open val formResult: FormResult,
  ) : GuestFormState() {
    companion object {
      fun create(
        reservation: TripReservation,
        guestId: String?,
        resources: Resources,
        boldTextLambda: (String, String) -> CharSequence,
      ): GuestFormState {
        val reservationId = reservation.id
        // Only secondary guests are searched, so an id that matches none of them leaves guest
        // null.
        val guest = reservation.guests.secondary.firstOrNull { it.id == guestId }
        return when {
          // For example, guestId "g1" found among the secondary guests gives an EditForm; a null
          // guestId or an unmatched id gives a CreateForm, so an edit request for a missing guest
          // opens the invite screen.
          guestId != null && guest != null -> Form.EditForm(
            reservationId = reservationId,
            title = resources.getEditGuestTitle(),
            submitButtonText = resources.getSaveButtonText(),
            originalGuest = guest.toOriginalGuest(guestId)
          )
          else -> Form.CreateForm(
            reservationId = reservationId,
            title = resources.getInviteGuestTitle(),
            inviteInformation = reservation.getInviteInfo(resources, boldTextLambda),
            submitButtonText = resources.getInviteButtonText(),
          )
        }
      }

      private fun Resources.getInviteGuestTitle(): String {
        return getString(R.string.TripInviteGuestScreenTitle)
      }

      private fun Resources.getEditGuestTitle(): String {
        return getString(R.string.TripEditGuestScreenTitle)
      }

      private fun Resources.getInviteButtonText(): String {
        return getString(R.string.InviteButton)
      }

      private fun TripReservation.getInviteInfo(
        resources: Resources,
        boldTextLambda: (String, String) -> CharSequence,
      ): CharSequence {
        // Guests can be invited until three days before check-in
        val checkinDayOfWeek = DateFormatting.formatWeekdayWithSuffix(
          stay.checkInDateTime.minusDays(3)
        )
        // The weekday text is passed twice: once inside the label and once on its own so the
        // lambda can find and bold it. For example, a Friday check-in yields the preceding
        // Tuesday.
        return boldTextLambda(
          resources.getString(R.string.TripInvitedGuestsInfoLabel, checkinDayOfWeek),
          checkinDayOfWeek
        )
      }

      private fun Resources.getSaveButtonText(): String {
        return getString(R.string.SaveButton)
      }

      /**
       * The id comes from the caller's guestId, and a null email becomes an empty string.
       */
      private fun ReservationGuest.toOriginalGuest(guestId: String): EditForm.OriginalGuest {
        return EditForm.OriginalGuest(
          id = guestId,
          firstName = firstName,
          lastName = lastName,
          email = email.orEmpty(),
        )
      }
    }

    /**
     * New invite forms start with the submit button disabled, no loading indicator and an Idle
     * result.
     */
    data class CreateForm(
      override val reservationId: String = "",
      override val title: String = "",
      override val inviteInformation: CharSequence = "",
      override val submitButtonText: String = "",
      override val submitButtonEnable: Boolean = false,
      override val loadingVisibility: Boolean = false,
      override val formResult: FormResult = FormResult.Idle,
    ) : Form(
      reservationId = reservationId,
      title = title,
      inviteInformation = inviteInformation,
      isCreateMode = true,
      submitButtonText = submitButtonText,
      submitButtonEnable = submitButtonEnable,
      loadingVisibility = loadingVisibility,
      formResult = formResult,
    )

    /**
     * EditForm takes no invite text, passing an empty string to Form, and reports isCreateMode
     * false.
     */
    data class EditForm(
      override val reservationId: String = "",
      override val title: String = "",
      override val submitButtonText: String = "",
      override val submitButtonEnable: Boolean = false,
      override val loadingVisibility: Boolean = false,
      override val formResult: FormResult = FormResult.Idle,
      val originalGuest: OriginalGuest = OriginalGuest(),
    ) : Form(
      reservationId = reservationId,
      title = title,
      inviteInformation = "",
      isCreateMode = false,
      submitButtonText = submitButtonText,
      submitButtonEnable = submitButtonEnable,
      loadingVisibility = loadingVisibility,
      formResult = formResult,
    ) {
      /**
       * Holds the guest's values as they were when the form opened.
       */
      data class OriginalGuest(
        val id: String = "",
        val firstName: String = "",
        val lastName: String = "",
        val email: String = "",
      )
    }

    sealed class FormResult {
      object Idle : FormResult()

      data class Success(val toastMessage: String) : FormResult() {
        /**
         * Declared in the body, so it is the same for every Success and is not part of equals or
         * copy.
         */
        val iconRes: Int = R.drawable.check_square
      }

      data class Error(val modalException: ModalException = ModalException()) : FormResult()
    }
  }

  /**
   * Carries none of the form fields.
   */
  object Empty : GuestFormState()
}
