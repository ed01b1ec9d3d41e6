/*
 * Turns a TripReservation into display state for the reservation's home access section.
 * Container.fromReservation is the entry point. It decides whether anything shows, builds Table
 * and Masked directly, and delegates to Vertical.create and Details.create. Table, Vertical and
 * Details all get the same hasHomeAccessDetails flag, so at most one of Table and Vertical is
 * shown. Every subtype carries showSection, and each default constructor yields a hidden, empty
 * section that is used whenever the data doesn't qualify.
 */
package access

import android.content.res.Resources
import com.miterio.guests.R
import com.miterio.model.trip.HomeAccessInfo
import com.miterio.model.trip.TripReservation
import app.reservation.trip.ElockCodeValidator
import app.reservation.trip.HomeAccessChecker

sealed class AccessSection(open val showSection: Boolean) {
	data class Table(
		override val showSection: Boolean = false
	) : AccessSection(showSection)

	data class Container(
		override val showSection: Boolean = false,
		val table: Table = Table(),
		val vertical: Vertical = Vertical(),
		val masked: Masked = Masked(),
		val details: Details = Details()
	) : AccessSection(showSection) {
		companion object {
			/**
			 * Past stays, and stays where hasAnyAccessDetails is false, get the all-default
			 * Container with every part hidden. Example: for an upcoming stay where
			 * HomeAccessChecker returns false, Table shows, Vertical stays hidden and Details is
			 * titled HomeAccessDetailsLabel. When it returns true, Vertical shows, Table is hidden
			 * and Details uses AdditionalDetailsLabel.
			 */
			fun fromReservation(tripReservation: TripReservation, resources: Resources): Container {
				val homeAccessInfo = tripReservation.access
				val isUpcoming = !tripReservation.stay.isPast
				return if (isUpcoming && homeAccessInfo.hasAnyAccessDetails()) {
					val hasHomeAccessDetails = HomeAccessChecker.hasHomeAccessDetails(tripReservation)
					Container(
						showSection = isUpcoming,
						table = Table(!hasHomeAccessDetails),
						vertical = Vertical.create(hasHomeAccessDetails, homeAccessInfo),
						masked = Masked(homeAccessInfo.isMasked, homeAccessInfo.maskedNote.orEmpty()),
						details = Details.create(hasHomeAccessDetails, homeAccessInfo, resources)
					)
				} else {
					Container()
				}
			}
		}
	}

	data class Vertical(
		override val showSection: Boolean = false,
		val gateVisibility: Boolean = false,
		val gateCode: String = "",
		val lockboxVisibility: Boolean = false,
		val lockboxCode: String = "",
		val alarmVisibility: Boolean = false,
		val alarmCode: String = "",
		val elockTitleVisibility: Boolean = false,
		val elockCodeVisibility: Boolean = false,
		val elockCode: String = "",
		val elockUrlVisibility: Boolean = false
	) : AccessSection(showSection) {
		companion object {
			/**
			 * Each code row is visible only when its field is non-null; orEmpty just fills hidden
			 * rows with an empty string. The elock title shows whenever a code exists, but the
			 * code text and the URL row are exclusive. Example: a non-null eLockCode that the
			 * validator accepts gives title and URL visible with the code hidden; if the validator
			 * rejects it, the title and code show instead.
			 */
			fun create(hasHomeAccessDetails: Boolean, homeAccessInfo: HomeAccessInfo) = if (hasHomeAccessDetails) {
				val elockUrlVisible = ElockCodeValidator.isValidElockCode(homeAccessInfo)
				val elock = homeAccessInfo.eLockCode
				Vertical(
					showSection = hasHomeAccessDetails,
					gateVisibility = homeAccessInfo.gate != null,
					gateCode = homeAccessInfo.gate.orEmpty(),
					lockboxVisibility = homeAccessInfo.lockbox != null,
					lockboxCode = homeAccessInfo.lockbox.orEmpty(),
					alarmVisibility = homeAccessInfo.alarm != null,
					alarmCode = homeAccessInfo.alarm.orEmpty(),
					elockTitleVisibility = elock != null,
					elockCodeVisibility = (elock != null && !elockUrlVisible),
					elockCode = homeAccessInfo.eLockCode.orEmpty(),
					elockUrlVisibility = elockUrlVisible
				)
			} else {
				Vertical()
			}
		}
	}

	/**
	 * showSection comes straight from isMasked, and a null maskedNote becomes an empty note.
	 */
	data class Masked(
		override val showSection: Boolean = false,
		val maskedNote: String = ""
	) : AccessSection(showSection)

	data class Details(
		override val showSection: Boolean = false,
		val title: String = "",
		val notes: String = ""
	) : AccessSection(showSection) {
		companion object {
			/**
			 * Receives the hasHomeAccessDetails flag, so the "additional" title is picked exactly
			 * when the vertical code list is also shown.
			 */
			fun create(hasAdditionalNotesLabel: Boolean, homeAccessInfo: HomeAccessInfo, resources: Resources): Details {
				val labelId = if (hasAdditionalNotesLabel) {
					R.string.AdditionalDetailsLabel
				} else {
					R.string.HomeAccessDetailsLabel
				}
				val accessNotes = homeAccessInfo.accessNotes
				// Masked access hides the notes even when text exists, and null or blank notes
				// also hide them. The notes string is still filled when hidden.
				val detailsVisibility = !homeAccessInfo.isMasked && (accessNotes != null && accessNotes.isNotBlank())
				// The title is resolved whether or not the section is visible.
				val detailsTitle = resources.getString(labelId)
				val detailsNotes = accessNotes ?: ""
				return Details(
					detailsVisibility,
					detailsTitle,
					detailsNotes
				)
			}
		}
	}
}
