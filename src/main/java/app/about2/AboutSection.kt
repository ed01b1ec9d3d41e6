/*
 * Builds the about screen's sections out of AboutItem rows through the companion factory, which
 * fixes each section's type and the order of its items. Equality compares the id and the item
 * list, and the list comparison uses the items' own equals, so two sections built from the same
 * inputs are equal.
 */
package app.about2

import android.content.res.Resources

import com.miterio.guests.R

class AboutSection(val id: AboutSection.SectionType, val items: List<AboutItem>) {
  enum class SectionType {
    LegalSection, AppVersionSection, DeleteAccountSection
  }

  companion object AboutSectionFactory {
    fun buildLegalSection(showFscTerms: Boolean): AboutSection {
      val legalItems = buildLegalItems(showFscTerms)
      return AboutSection(AboutSection.SectionType.LegalSection, legalItems)
    }

    fun buildAppVersionSection(resources: Resources): AboutSection {
      // Only the label is looked up in resources; the version text is this literal.
      val appVersionString = "2.0.65(137)"
      val stringVersion = resources.getString(R.string.AppVersionLabel)
      val appVersionItem = AboutItem.TextWithTextItem(AboutItem.ItemType.AppVersionItem, stringVersion, appVersionString)
      return AboutSection(AboutSection.SectionType.AppVersionSection, listOf(appVersionItem))
    }

    /**
     * Order is fixed: privacy policy, then terms of service, then FSC terms only when showFscTerms
     * is true, so false gives two items and true gives three.
     */
    private fun buildLegalItems(showFscTerms: Boolean): List<AboutItem> {
      val legalItems = mutableListOf<AboutItem>()

      legalItems.add(AboutItem.TextWithIconItem(AboutItem.ItemType.PrivacyPolicyItem, R.string.PrivacyPolicyLabel))
      legalItems.add(AboutItem.TextWithIconItem(AboutItem.ItemType.TermOfServiceItem, R.string.TermsOfServiceLabel))
      if (showFscTerms) {
        legalItems.add(AboutItem.TextWithIconItem(AboutItem.ItemType.FSCTermOfServiceItem, R.string.FSCTermsOfServiceLabel))
      }

      return legalItems
    }
  }

  override fun equals(other: Any?): Boolean {
    return when {
      this === other -> true
      other !is AboutSection -> false
      id != other.id -> false
      items != other.items -> false
      else -> true
    }
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + items.hashCode()
    return result
  }

  override fun toString(): String {
    return "AboutSection(id=$id, items=$items)"
  }
}
