/*
 * Contract for favoriting units: toggling and refreshing favorites, plus LiveData streams of
 * favorite names, removed units, unit updates and load results, extending LoginNavigator.
 */
package app.favorites

import androidx.lifecycle.LiveData

import auth.LoginNavigator

import com.miterio.model.booking.UnitInfo

import common.Event

interface FavoriteUnitActions : LoginNavigator {

  val favoriteUnitNames: LiveData<List<String>>

  fun setFavorite(unit: UnitInfo, isFavorite: Boolean)

  fun refreshFavorites()

  val removedUnits: LiveData<Event<RemovedUnitInfo>>

  fun observeUnitUpdates(): LiveData<Event<Unit>>

  fun fetchFavoriteUnitIds()

  fun observeLoadResults(): LiveData<Event<Unit>>
}
