/*
 * Drives the account screen: UI events go through a shared flow into one collector, which maps
 * each to a one-shot effect posted on uiState. The menu lives in menuData, built as user or
 * anonymous sections whenever authentication is reported, and later patched item by item through
 * updateMenuSection. Signed-in menus then load future stay credits, cache them in fscItems and
 * swap the matching menu item. updateMenuSection only works once a menu exists, so any patch must
 * follow the first build.
 */
package app.ui.account

import android.content.Context
import account.screen.AccountEffect
import account.screen.AccountScreenViewState
import account.screen.MenuItem2
import account.screen.MenuSection
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import auth.AuthStateManager
import app.guest.prefs.GuestSessionStore
import app.guests.events.GuestEvents
import app.modal.ModalViewModel
import reservation2.ReservationPresenter
import app.shared.CurrencyCodes
import common.Event
import result.Result
import app.ui.terms.TermsOfServiceNavigation
import com.miterio.model.fsc.FSCItem
import data.vacasa.VacasaEnvironment
import datalayer.login.LoginRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ui.picker.PickerParams

class AccountViewModel(
    private val authStateManager: AuthStateManager,
    private val fscDataRepository: ReservationPresenter,
    private val appPreferenceStorage: GuestSessionStore,
    private val guestEndpoint: VacasaEnvironment,
    private val loginRepository: LoginRepository,
    context: Context,
    private val fscSummaryActions: TermsOfServiceNavigation
) : ModalViewModel(), GuestEvents, TermsOfServiceNavigation by fscSummaryActions {
    /**
     * Has no replay, so events emitted before the init collector subscribes are lost; the single
     * collector handles events strictly in order, so a suspending logout delays later ones.
     */
    private val actionFlow = MutableSharedFlow<GuestEvents.GuestEvent>()
    /**
     * Effects are wrapped in Event so each is handled once.
     */
    private val _uiState = MutableLiveData<Event<AccountEffect>>()
    private val resources = context.resources
    val uiState: LiveData<Event<AccountEffect>>
        get() = _uiState

    private val menuData = SessionLiveData()
    val menuLiveData: LiveData<AccountScreenViewState>
        get() {
            // Every read of this property registers updateMenu with the authentication source
            // again, then returns the same menuData instance.
            menuData.observeAuthentication(authStateManager.authenticated, ::updateMenu)
            return menuData
        }

    /**
     * Holds the last fetched credits; stays empty until a fetch succeeds and is reset to empty on
     * failure.
     */
    private var fscItems: List<FSCItem> = emptyList()

    init {
        // Collects for the view model's lifetime and stops when viewModelScope is cancelled.
        viewModelScope.launch {
            actionFlow.collect {
                handlePendingActions(it)
            }
        }
    }

    override fun dispatch(actionType: GuestEvents.GuestEvent) {
        viewModelScope.launch {
            // emit suspends until the collector takes the event, which is why each dispatch gets
            // its own coroutine.
            actionFlow.emit(actionType)
        }
    }


    /**
     * Suspending branches finish before the effect is posted, so Logout is observed only after the
     * token is unregistered and auth state cleared.
     */
    private suspend fun handlePendingActions(action: GuestEvents.GuestEvent) {
        val effect = when (action) {
            GuestEvents.GuestEvent.ChangeClicked -> AccountEffect.Login
            GuestEvents.GuestEvent.OfflineBannerClicked -> AccountEffect.NoNetwork
            GuestEvents.GuestEvent.CurrencyClicked -> {
                val values = CurrencyCodes.supportedCurrencies(resources)
                // The picker returns an index into this list; saveCurrency rebuilds the same list
                // to resolve it.
                val params = PickerParams(
                    values, this::updateCurrency
                )
                AccountEffect.CurrencyPicker(params)
            }
            GuestEvents.GuestEvent.EditClicked -> AccountEffect.EditPersonalInformation(guestEndpoint.idpProfileUri())
            GuestEvents.GuestEvent.AboutClicked -> AccountEffect.About
            GuestEvents.GuestEvent.FutureStayClicked -> {
                // Uses the cached fscItems without refetching, so credits never loaded show as an
                // empty list.
                showFscBalance()
                AccountEffect.CreditsLoaded(fscItems)
            }
            GuestEvents.GuestEvent.FeedbackClicked -> AccountEffect.AppFeedback
            GuestEvents.GuestEvent.LogoutClicked -> {
                logoutInternal()
                AccountEffect.Logout
            }
            GuestEvents.GuestEvent.NotificationsClicked -> AccountEffect.NotificationSettings
        }
        // postValue may merge rapid posts, delivering only the latest effect.
        _uiState.postValue(Event(effect))
    }

    override fun dismiss() {
        fscSummaryActions.dismiss()
    }

    override fun openTermsOfService() {
        fscSummaryActions.openTermsOfService()
    }

    private suspend fun internalUpdateStayFutureCredits() {
        // Any non-success result counts as no credits, so a failed fetch hides the item like an
        // empty account.
        val currentItems = when (val res = fscDataRepository.fetchFscItems()) {
            is Result.Success -> res.data
            else -> emptyList()
        }
        this.fscItems = currentItems

        // determine that we have fsc list to display
        val hasFscMetaData = currentItems.isNotEmpty()
        val item =
            MenuItem2.FutureStayCredits.create(hasFscMetaData)
        updateMenuSection(MenuSection.MenuSectionType.UserPreferences, item)
    }

    private suspend fun logoutInternal() {
        loginRepository.unregisterPushDeviceToken(appPreferenceStorage.appInstallIdentifier())
        authStateManager.clearAuthState()
        analytics.trackEvent("Log Out")
    }

    private fun showFscBalance() {
        analytics.trackScreen("Account-FSC Balance")
        // An item with total 50, expiry 2030-01-01 and currency USD becomes ("50", "2030-01-01",
        // "USD").
        val array = fscItems
            .map { it -> Triple(it.total.toString(), it.expiryDate.toString(), it.currency) }
        analytics.trackEvent(
            "FSC Balance", "fsc_array" to array
        )
    }

    private fun updateCurrency(index: Int) {
        saveCurrency(index)
        refreshMenu()
    }

    private fun refreshMenu() {
        // The section is picked from idToken, not from the authenticated flag passed to
        // updateMenu.
        val menuSectionType =
            if (authStateManager.idToken == null) MenuSection.MenuSectionType.AnonymousPreferences else MenuSection.MenuSectionType.UserPreferences
        val currency = appPreferenceStorage.userCurrency()
        val menuItem = MenuItem2.TextWithText.createCurrencyItem(resources, currency)
        updateMenuSection(menuSectionType, menuItem)
    }

    private fun saveCurrency(index: Int) {
        val items = CurrencyCodes.supportedCurrencies(resources)
        // An index outside the list throws IndexOutOfBoundsException.
        appPreferenceStorage.setUserCurrency(items[index])
    }

    private fun updateMenu(authenticated: Boolean) = viewModelScope.launch {
        val currency = appPreferenceStorage.userCurrency()
        if (authenticated) {
            val model = authStateManager.idToken?.claims
            val menu = MenuSection.createUserSections(model, resources, currency)
            // viewModelScope runs on the main thread, so setting value directly is allowed here.
            menuData.value = AccountScreenViewState(
                isLoading = false,
                menuSections = menu
            )
            // Runs after menuData has a value so the credits item can be patched in.
            internalUpdateStayFutureCredits()
        } else {
            menuData.value = AccountScreenViewState(
                isLoading = false,
                menuSections = MenuSection.createAnonymousSections(resources, currency)
            )
        }
    }

    private fun updateMenuSection(sectionType: MenuSection.MenuSectionType, newItem: MenuItem2) {
        // Does nothing when no menu has been built yet.
        menuData.value?.let {
            menuData.value =
                with(AccountScreenViewState.Reducer) { it.updateSectionItem(sectionType, newItem) }
        }
    }

    fun refreshFutureStayCredits() = viewModelScope.launch {
        // Stops when the menu has no UserPreferences body or no credits item, or when the item is
        // already loading, so two refreshes do not overlap.
        val stayCreditsItem = menuData.value
            ?.menuSections
            ?.filterIsInstance<MenuSection.Body>()
            ?.firstOrNull { it.sectionType == MenuSection.MenuSectionType.UserPreferences }
            ?.items
            ?.filterIsInstance<MenuItem2.FutureStayCredits>()
            ?.firstOrNull { !it.isLoading }
            ?: return@launch
        // Shows a loading state first; internalUpdateStayFutureCredits then replaces it with a
        // freshly created item.
        updateMenuSection(
            MenuSection.MenuSectionType.UserPreferences,
            newItem = stayCreditsItem.copy(isLoading = true)
        )
        internalUpdateStayFutureCredits()
    }

}
