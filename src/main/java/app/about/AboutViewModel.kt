/*
 * Turns About-screen link clicks into open-link events and builds the list of About sections. Each
 * click handler emits a State key onto a shared flow inside viewModelScope. A collector started in
 * init maps each key to a string resource and posts it on linkEvents. items is derived from the
 * login LiveData, so both sections are rebuilt every time that value changes.
 */
package app.about

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.about2.AboutEvent
import app.about2.AboutSection
import app.state.Listener
import app.state.Listener.State
import com.miterio.guests.R
import common.Event
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import auth.AuthStateManager

class AboutViewModel(authStateManager: AuthStateManager, context: Context) :
  ViewModel(), Listener {

  /**
   * Resolved once at construction; both the link lookups and the app-version section use this
   * instance.
   */
  private val resources: Resources = context.resources

  /**
   * Carries click keys from the handlers to the collector in init.
   */
  private val actions = MutableSharedFlow<State>()
  private val _linkEvents = MutableLiveData<Event<AboutEvent>>()
  val linkEvents: LiveData<Event<AboutEvent>> = _linkEvents

  /**
   * Each login emission passes the logged-in flag into the legal section as showEnhancedCheckout.
   */
  val items: LiveData<List<AboutSection>> = authStateManager.isLoggedIn().map { showEnhancedCheckout ->
    mutableListOf(
      AboutSection.buildLegalSection(showEnhancedCheckout),
      AboutSection.buildAppVersionSection(resources)
    )
  }

  init {
    // Every requested link is turned into a one-off open-link event
    viewModelScope.launch {
      // collect never returns on its own, so this coroutine lasts until viewModelScope is
      // cancelled.
      actions.collect { state -> openLink(state) }
    }
  }

  private fun openLink(state: State) {
    // State is used only as a link key. Loading comes from onFutureStayCreditsTOS, Gone from
    // privacy policy and Error from terms; keep these in step with the emitters.
    val link = when(state) {
      State.Loading -> resources.getString(R.string.FSCTermsOfServiceLink)
      State.Gone -> resources.getString(R.string.PrivacyPolicyLink)
      State.Error -> resources.getString(R.string.TermsOfServiceLink)
    }
    // LiveData.setValue must run on the main thread, which viewModelScope's dispatcher provides.
    _linkEvents.value = Event(AboutEvent.OpenLink(link))
  }

  override fun onPrivacyPolicyClicked() {
    // emit is a suspend function, so each handler launches a coroutine to call it.
    viewModelScope.launch { actions.emit(State.Gone) }
  }

  override fun onFutureStayCreditsTOS() {
    viewModelScope.launch { actions.emit(State.Loading) }
  }

  override fun onTermsOfServiceClicked() {
    viewModelScope.launch { actions.emit(State.Error) }
  }
}
