/*
 * Map variant of the search bar: back navigation on, bar expanded, existing filters kept.
 */
package app.searchbar

class MapSearchbarFragment : SearchbarFragment() {

    companion object { }

    override fun isBackNavigationEnabled() = true

    override fun getSearchRootTag() = "MapSearchbarText"

}
