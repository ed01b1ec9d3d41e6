/*
 * Turns a nullable trip reservation's e-lock access code into one of a closed set of display
 * states, either as an HTML snippet or as a label/code pair. Both builders follow the same path: a
 * null reservation logs an error and yields MissingReservation, a null code yields NoAccessCode,
 * and the validator chooses between the link and text forms. Link forms use the code as the link
 * target, while text forms show it under a title.
 */
package access

import logging.Logger
import android.content.res.Resources
import com.miterio.guests.R
import com.miterio.model.trip.TripReservation
import app.reservation.trip.ElockCodeValidator

sealed class AccessCodeDisplay {

	object NoAccessCode : AccessCodeDisplay()

	object MissingReservation : AccessCodeDisplay()

	sealed class AccessCodeLabel(
		private val label: String,
		private val code: String
	) : AccessCodeDisplay() {
		data class Text(
			val label: String,
			val code: String
		) : AccessCodeLabel(label, code)

		data class Link(
			val label: String,
			val code: String
		) : AccessCodeLabel(label, code)
	}

	/**
	 * Subclasses override html, so the text and link forms carry the same string but can be told
	 * apart by type.
	 */
	sealed class HtmlAccessCode(open val html: String) : AccessCodeDisplay() {

		data class Text(
			override val html: String
		) : HtmlAccessCode(html)

		data class Link(
			override val html: String
		) : HtmlAccessCode(html)
	}

	companion object {
		fun buildHtml(reservation: TripReservation?, resources: Resources): AccessCodeDisplay {
			if (reservation == null) return missingReservation()

			val accessCode = reservation.access.eLockCode ?: return NoAccessCode

			return if (ElockCodeValidator.isValidElockCode(reservation.access)) {
				// The access code becomes the href and the URL label is the visible anchor text,
				// followed by two breaks to separate it from later HTML.
				val html =
					"<a href=\"$accessCode\">${resources.getString(R.string.ElockUrlLabel)}</a><br><br>"
				HtmlAccessCode.Link(html)
			} else {
				val html =
					"<b>${resources.getString(R.string.ELockCodeTitle)}</b><br>$accessCode<br><br>"
				HtmlAccessCode.Text(html)
			}
		}

		fun buildLabel(reservation: TripReservation?, resources: Resources): AccessCodeDisplay {
			if (reservation == null) return missingReservation()

			val accessCode = reservation.access.eLockCode ?: return NoAccessCode

			return if (ElockCodeValidator.isValidElockCode(reservation.access)) {
				AccessCodeLabel.Link(
					label = resources.getString(R.string.ElockUrlLabel),
					code = accessCode
				)
			} else {
				AccessCodeLabel.Text(
					label = resources.getString(R.string.ELockCodeTitle),
					code = accessCode
				)
			}
		}

		/**
		 * Shared by both builders, so either one logs the same message before returning the
		 * singleton.
		 */
		private fun missingReservation(): AccessCodeDisplay {
			Logger.error("When trying to compose the access code html version, the trip reservation was null")
			return MissingReservation
		}
	}
}
