/*
 * A ViewModel that forwards every favorite-action call to the injected delegate through Kotlin
 * class delegation.
 */
package app.booking

import androidx.lifecycle.ViewModel
import app.favorites.FavoriteUnitActions

class UnitFavoriteActionsViewModel(unitFavoriteActionsDelegate: FavoriteUnitActions) : ViewModel(),
        FavoriteUnitActions by unitFavoriteActionsDelegate
