/*
 * Turns the favorite unit list into unit overviews for the favorites screen. Favorite actions are
 * delegated; each emission of favoriteUnitNames updates the empty flag and, when the list has
 * entries, launches a repository fetch whose result is posted as an event. Unit clicks and undo
 * requests are exposed as one-shot events for the screen.
 */
package app.favorites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.booking2.BookingDataRepository
import app.modal.ModalViewModel

import booking.search.results.UnitClickListener

import com.miterio.model.booking.UnitOverview

import common.Event
import result.Result

import kotlinx.coroutines.launch

import logging.Logger

import request.SimilarHomesRequest
import auth.AuthStateManager

/**
 * FavoriteUnitActions calls go to unitFavoriteActionsDelegate, and onFavoritesOpened calls that same
 * object directly.
 */
class FavoriteUnitsViewModel(
  private val bookingDataRepository: BookingDataRepository,
  val authStateManager: AuthStateManager,
  private val unitFavoriteActionsDelegate: FavoriteUnitActions
) :
  ModalViewModel(),
  UnitClickListener,
  FavoriteUnitActions by unitFavoriteActionsDelegate {

  // true while there are no favorite units to show
  private val loading = MediatorLiveData<Boolean>()
  val favoritesEmpty: LiveData<Boolean> get() = loading

  private val unitOverviews = MediatorLiveData<Event<List<UnitOverview>>>()
  val unitOverviewEvents: LiveData<Event<List<UnitOverview>>> get() = unitOverviews

  private val selectedUnitId = MutableLiveData<Event<String>>()
  val selectedUnitEvents: LiveData<Event<String>> get() = selectedUnitId

  private val undoEvent = MutableLiveData<Event<Unit>>()
  val undoEvents: LiveData<Event<Unit>> get() = undoEvent

  override fun onUnitClick(unit: UnitOverview) {
    // postValue lets the click be reported from any thread; observers receive it on the main
    // thread.
    selectedUnitId.postValue(Event(unit.id))
  }

  init {
    // Starts false so the empty state is not shown before the first favorites list arrives.
    loading.value = false

    loading.addSource(favoriteUnitNames) { unitIds ->
      loading.value = unitIds.isEmpty()
      // An empty list skips the fetch, so unitOverviews keeps whatever it last posted.
      if (unitIds.isNotEmpty()) {
        getUnitOverviews(unitIds)
      }
    }
  }

  private fun getUnitOverviews(unitIds: List<String>) {
    viewModelScope.launch {
      // The progress flag is cleared after every branch of the when, including failures and
      // unexpected results.
      progressState.postValue(true)
      when (val result = bookingDataRepository.getUnitOverviews2(SimilarHomesRequest(unitIds))) {
        is Result.Success -> unitOverviews.postValue(Event(result.data))
        is Result.Failure -> handleError(result)
        else -> Logger.log("getUnitOverviews unhandled result: $result")
      }
      progressState.postValue(false)
    }
  }

  fun postUndo() = undoEvent.postValue(Event(Unit))

  fun onFavoritesOpened() = unitFavoriteActionsDelegate.fetchFavoriteUnitIds()
}
