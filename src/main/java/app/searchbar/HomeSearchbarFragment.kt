/*
 * Home variant of the search bar: collapsed, no back navigation, filters cleared on creation.
 */
package app.searchbar

class HomeSearchbarFragment : SearchbarFragment() {

    override fun isBackNavigationEnabled() = false

    override fun getSearchRootTag() = "HomeSearchbarSearchText"

}
