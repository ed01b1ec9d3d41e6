/*
 * Sealed set of one-off effects for the account screen: parameterless cases are singletons, while
 * data cases carry a profile URI, a list of FSC credits or picker parameters.
 */
package account.screen

import com.miterio.model.fsc.FSCItem
import ui.picker.PickerParams

sealed class AccountEffect {
  object Login : AccountEffect()

  object NoNetwork : AccountEffect()

  object Logout : AccountEffect()

  object NotificationSettings : AccountEffect()

  object About : AccountEffect()

  object AppFeedback : AccountEffect()

  data class EditPersonalInformation(val idpProfileUri: String) : AccountEffect()

  data class CreditsLoaded(val credits: List<FSCItem>) : AccountEffect()

  data class CurrencyPicker(val pickerParams: PickerParams) : AccountEffect()
}
