/*
 * Builds the ordered section lists for the account menu: an anonymous list and a signed-in list,
 * each starting with a header and followed by body sections of menu items. The top-level factory
 * composes nested factories: HeaderFactory turns token claims into header data, and BodyFactory
 * assembles each body section with its items. Each section's MenuSectionType is the key the
 * view-state reducer uses to locate a section when it swaps an item.
 */
package account.screen

import android.content.res.Resources
import account.composables.AccountHeaderComposableData
import com.miterio.guests.R
import com.miterio.shared.model.auth.TokenClaims

/**
 * The private constructor keeps Header and Body as the only subclasses, so every section has one
 * of these type tags.
 */
sealed class MenuSection private constructor(val sectionType: MenuSectionType) {
  enum class MenuSectionType {
    Header,
    AnonymousPreferences,
    AnonymousAppOptions,
    UserPreferences,
    UserAppOptions,
    FeedbackSection,
    LogoutSection
  }

  class Header(val headerData: AccountHeaderComposableData? = null) : MenuSection(sectionType = MenuSectionType.Header) {
    override fun toString(): String {
      return "Header(accountHeaderComposableData=$headerData)"
    }

    /**
     * Header is not a data class, so equality and hashing are written by hand and depend only on
     * headerData.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Header) return false
      return headerData == other.headerData
    }

    override fun hashCode(): Int {
      return headerData?.hashCode() ?: 0
    }

    companion object HeaderFactory {
      fun create(claims: TokenClaims?): Header {
        // Without claims the header gets empty header data; with claims, a missing name or email
        // becomes an empty string, while picture and initials pass through as given.
        return if (claims == null) {
          Header(AccountHeaderComposableData())
        } else {
          Header(
            AccountHeaderComposableData(
              claims.picture,
              claims.name ?: "",
              claims.initials,
              claims.email ?: ""
            )
          )
        }
      }
    }
  }
  data class Body(
    val id: MenuSectionType,
    val items: List<MenuItem2>
  ) : MenuSection(id) {
    companion object BodyFactory {
      fun createAnonymousAppOptions(): Body {
        return Body(
          MenuSectionType.AnonymousAppOptions,
          listOf(createAboutItem())
        )
      }

      /**
       * The anonymous preferences hold only the currency row, whereas the user preferences also
       * include the edit and future-stay rows.
       */
      fun createAnonymousPreferences(resources: Resources, selectedCurrency: String): Body {
        return Body(
          MenuSectionType.AnonymousPreferences,
          listOf(
            MenuItem2.TextWithText
              .createCurrencyItem(resources, selectedCurrency)
          )
        )
      }

      fun createFeedbackSection(): Body {
        return Body(MenuSectionType.FeedbackSection, listOf(MenuItem2.FeedbackItem))
      }

      fun createLogoutSection(): Body {
        return Body(MenuSectionType.LogoutSection, listOf(MenuItem2.LogoutItem))
      }

      fun createUserAppOptions(): Body {
        return Body(
          MenuSectionType.UserAppOptions,
          listOf(createAboutItem(), createNotificationItem())
        )
      }

      fun createUserPreferences(resources: Resources, selectedCurrency: String): Body {
        return Body(
          MenuSectionType.UserPreferences,
          listOf(
            MenuItem2.TextWithIcon(MenuItem2.MenuItemType.Edit, R.string.EditPersonalInfoLabel),
            MenuItem2.FutureStayCredits.create(null),
            MenuItem2.TextWithText
              .createCurrencyItem(resources, selectedCurrency)
          )
        )
      }

      private fun createAboutItem(): MenuItem2.TextWithIcon {
        return MenuItem2.TextWithIcon(MenuItem2.MenuItemType.About, R.string.AboutLabel)
      }

      private fun createNotificationItem(): MenuItem2.TextWithIcon {
        return MenuItem2.TextWithIcon(
          MenuItem2.MenuItemType.Notifications,
          R.string.NotificationSettingsLabel
        )
      }
    }
  }

  companion object MenuSectionFactory {
    fun createAnonymousSections(resources: Resources, selectedCurrency: String): List<MenuSection> {
      return mutableListOf<MenuSection>().apply {
        // This header has null headerData, so it is not equal to Header.create(null), which
        // carries an empty AccountHeaderComposableData.
        add(Header())
        val factory = Body.BodyFactory
        add(factory.createAnonymousPreferences(resources, selectedCurrency))
        add(factory.createAnonymousAppOptions())
        add(factory.createFeedbackSection())
      }
    }

    /**
     * The result is in this order: header, user preferences, user app options, feedback, logout;
     * claims may be null and then still yield an empty header.
     */
    fun createUserSections(
      claims: TokenClaims?,
      resources: Resources,
      selectedCurrency: String
    ): List<MenuSection> {
      return mutableListOf<MenuSection>().apply {
        add(Header.create(claims))
        val factory2 = Body.BodyFactory
        add(factory2.createUserPreferences(resources, selectedCurrency))
        add(factory2.createUserAppOptions())
        add(factory2.createFeedbackSection())
        add(factory2.createLogoutSection())
      }
    }
  }
}
