/*
 * Models the rows of an about screen as a sealed hierarchy: an icon row carrying a label resource
 * and a two-text row carrying two strings, each tagged with an ItemType. Both subclasses define
 * value equality by hand, so lists of items can be compared element by element.
 */
package app.about2

import com.miterio.guests.R

sealed class AboutItem(open val id: ItemType) {
  enum class ItemType {
    PrivacyPolicyItem, TermOfServiceItem, FSCTermOfServiceItem, AppVersionItem, DeleteAccountItem
  }

  class TextWithIconItem(override val id: ItemType, val label: Int) : AboutItem(id) {
    /**
     * Left out of equals and hashCode, since every instance gets the same chevron drawable.
     */
    val iconRes = R.drawable.chevron_right

    override fun equals(other: Any?): Boolean {
      return when {
        this === other -> true
        other !is TextWithIconItem -> false
        id != other.id -> false
        label != other.label -> false
        else -> true
      }
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + label.hashCode()
      return result
    }

    override fun toString(): String {
      return "TextWithIcon(id=$id, label=$label)"
    }
  }

  /**
   * Equality covers id and both labels, so a changed endLabel alone makes two items unequal.
   */
  class TextWithTextItem(override val id: ItemType, val startLabel: String, val endLabel: String) : AboutItem(id) {
    override fun equals(other: Any?): Boolean {
      return when {
        this === other -> true
        other !is TextWithTextItem -> false
        id != other.id -> false
        startLabel != other.startLabel -> false
        endLabel != other.endLabel -> false
        else -> true
      }
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + startLabel.hashCode()
      result = 31 * result + endLabel.hashCode()
      return result
    }

    override fun toString(): String {
      return "TextWithText(id=$id, startLabel=$startLabel, endLabel=$endLabel)"
    }
  }
}
