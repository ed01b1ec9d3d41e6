/*
 * Adds one step to the inherited city and nearby search actions: before either one runs, it asks
 * the search bar filter use case to skip its next reset.
 */
package app.reservation.nav

import app.booking.search.SearchBarFilterUseCase
import app.di.composite.GaldeTixUnitsUseCase
import app.favorites.FavoriteUnitActions
import booking.galdetix.GaldeTixHome
import booking.galdetix.GaldeTixViewModel

class GaldeTixUnitsViewModel(
    galdeTixUnitsUseCase: GaldeTixUnitsUseCase,
    private val searchBarFilterUseCase: SearchBarFilterUseCase,
    unitFavoriteActionsDelegate: FavoriteUnitActions
) : GaldeTixViewModel(galdeTixUnitsUseCase, searchBarFilterUseCase, unitFavoriteActionsDelegate) {

    override fun openCitySearch(home: GaldeTixHome) {
        // This call comes before the super call, so the skip request is already in place when the
        // inherited search opening runs.
        searchBarFilterUseCase.skipNextReset()
        super.openCitySearch(home)
    }

    override fun openNearbySearch(home: GaldeTixHome) {
        searchBarFilterUseCase.skipNextReset()
        super.openNearbySearch(home)
    }
}
