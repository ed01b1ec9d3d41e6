/*
 * Holds the account screen's loading flag and ordered menu sections, with a reducer that returns a
 * copy in which one item inside sections of one type is swapped for a new one.
 */
package account.screen

data class AccountScreenViewState(
  val isLoading: Boolean = false,
  val menuSections: List<MenuSection> = emptyList(),
) {
  companion object Reducer {
    fun AccountScreenViewState.updateSectionItem(
      sectionId: MenuSection.MenuSectionType,
      newItem: MenuItem2
    ): AccountScreenViewState {
      // Every section whose type matches is passed on, and all other sections keep their place in
      // the list.
      val updatedMenuSections = menuSections.map {
        if (it.sectionType == sectionId) {
          replaceItem(it, newItem)
        } else {
          it
        }
      }
      return copy(menuSections = updatedMenuSections)
    }

    private fun replaceItem(section: MenuSection, newItem: MenuItem2): MenuSection {
      return when (section) {
        is MenuSection.Body -> {
          val newItems = section.items.map {
            // Matching is by item type, so every item of that type in the section is replaced;
            // Header sections and sections without that type come back unchanged.
            if (it.type == newItem.type) {
              newItem
            } else {
              it
            }
          }
          section.copy(items = newItems)
        }
        else -> section
      }
    }
  }
}
