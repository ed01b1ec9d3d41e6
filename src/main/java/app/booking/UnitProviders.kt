/*
 * Builds the unit search selection handler and the favorite-actions delegate from shared
 * dependencies. Each call creates a new instance, with the analytics tracker passed to both, and
 * authentication state and the booking repository passed to the favorites delegate.
 */
package app.booking

import app.booking2.BookingDataRepository
import app.favorites.FavoriteUnitActions
import app.favorites.UnitFavoriteActionsDelegate
import app.tracking2.AnalyticsTracker
import auth.AuthStateManager
import search.featured.AnalyticsSearchUnitSelectionHandler
import search.featured.SearchUnitSelectionHandler

class UnitProviders {
    fun createTracker(analytics: AnalyticsTracker): SearchUnitSelectionHandler =
            AnalyticsSearchUnitSelectionHandler(analytics)
    fun createFavoriteActions(
            authStateManager: AuthStateManager,
            analytics: AnalyticsTracker,
            bookingDataRepository: BookingDataRepository
    ): FavoriteUnitActions = UnitFavoriteActionsDelegate(authStateManager, analytics, bookingDataRepository)
}
