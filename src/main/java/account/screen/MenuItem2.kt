/*
 * Models the rows of the account menu, each tagged with a MenuItemType that the view-state reducer
 * uses to find and replace a row. Singletons cover fixed rows, while data classes carry loading
 * and enabled flags, a string resource label, or a start and end text pair.
 */
package account.screen

import android.content.res.Resources
import androidx.annotation.StringRes
import com.miterio.guests.R

sealed class MenuItem2(val type: MenuItemType) {
  enum class MenuItemType {
    Currency,
    About,
    FeedbackItem,
    Edit,
    FutureStay,
    Notifications,
    LogoutItem
  }

  object FeedbackItem : MenuItem2(MenuItemType.FeedbackItem)

  object LogoutItem : MenuItem2(MenuItemType.LogoutItem)

  data class FutureStayCredits(
    val isLoading: Boolean,
    val isEnabled: Boolean
  ) : MenuItem2(MenuItemType.FutureStay) {

    companion object FutureStayCreditsFactory {
      // A null value means the state is still loading
      fun create(isLoading: Boolean?): FutureStayCredits {
        // Null gives loading=true and enabled=false, true gives loading=false and enabled=true,
        // and false gives both flags false.
        return FutureStayCredits(isLoading == null, isLoading == true)
      }
    }
  }

  data class TextWithIcon(
    val id: MenuItemType,
    @StringRes
    val label: Int
  ) : MenuItem2(id) {
    /**
     * Declared in the body rather than the constructor, so it is the same for every instance and
     * takes no part in equals, hashCode or copy.
     */
    val iconResId: Int = R.drawable.chevron_right
  }

  data class TextWithText(
    val id: MenuItemType,
    val startLabel: String,
    val endLabel: String
  ) : MenuItem2(id) {
    companion object TextWithTextFactory {
      /**
       * The start label is read from resources and the end label is the currency string as passed,
       * under the Currency type.
       */
      fun createCurrencyItem(resources: Resources, selectedCurrency: String): TextWithText {
        return TextWithText(
          MenuItemType.Currency,
          resources.getString(R.string.CurrencyLabel),
          selectedCurrency
        )
      }
    }
  }
}
