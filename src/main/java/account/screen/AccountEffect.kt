package account.screen

import com.miterio.model.fsc.FSCItem
import ui.picker.PickerParams

/**
 * The objects carry no data and equal only themselves; the data classes carry what handling the
 * effect needs.
 */
sealed class AccountEffect {
  object Retry : AccountEffect()

  object Close : AccountEffect()

  object Logout : AccountEffect()

  object Back : AccountEffect()

  object Dismiss : AccountEffect()

  object Refresh : AccountEffect()

  data class EditPersonalInformation(val idpProfileUri: String) : AccountEffect()

  data class FutureStayCredits(val credits: List<FSCItem>) : AccountEffect()

  data class Currency(val pickerParams: PickerParams) : AccountEffect()
}
