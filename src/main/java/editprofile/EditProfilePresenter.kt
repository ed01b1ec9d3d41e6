package editprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.deleteaccount.DeleteAccountScreen
import app.deleteaccount.DeleteAccountScreen.Companion.hideDialog
import app.deleteaccount.DeleteAccountScreen.Companion.showLogoutDialog
import app.modal.ModalViewModel
import app.support.CommunicationIntents
import auth.AuthStateManager
import com.miterio.shared.model.Cookie
import common.Event
import data.vacasa.VacasaEnvironment
import datalayer.usecase.IdpWebCookiesParameters
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import nl.CookieSessionViewModel
import result.Result

/**
 * Backs the edit-profile web page: it first gets the sign-in server's web cookies for the signed-in
 * guest, hands them to the web view, then has the page loaded; a deleted account asks for
 * confirmation and then logs out.
 */
class EditProfilePresenter(
    private val environment: VacasaEnvironment,
    private val cookieSession: CookieSessionViewModel,
    private val authStateManager: AuthStateManager,
    private val communicationIntents: CommunicationIntents
) : ModalViewModel() {

    private var pageUrl: String? = null

    private val urlMutable = MutableLiveData<Event<String>>()
    val urlEvent: LiveData<Event<String>> = urlMutable

    // Cookies are delivered before the page url, so the web view has them when it loads the page.
    private val cookieMutable = MediatorLiveData<Event<List<Cookie>>>().apply {
        addSource(cookieSession.authResult()) { result ->
            when (result) {
                is Result.Success -> {
                    value = Event(result.data)
                    pageUrl?.let { urlMutable.value = Event(it) }
                }
                is Result.Failure -> handleError(result)
                else -> Unit
            }
        }
    }
    val cookieEvent: LiveData<Event<List<Cookie>>> = cookieMutable

    val navigateBackEvent: LiveData<Event<Unit>> = backEvent

    private val deleteAccountState = MutableStateFlow(DeleteAccountScreen.DEFAULT)
    val deleteAccountScreen: StateFlow<DeleteAccountScreen> = deleteAccountState

    fun openPage(url: String, title: String) {
        pageUrl = url
        analytics.trackScreen(title)
        loadPage()
    }

    private fun loadPage() {
        val url = pageUrl ?: return
        cookieSession.load(IdpWebCookiesParameters(url))
    }

    /** The page reported a saved profile: the screen closes. */
    fun refreshProfile() {
        requestRefresh()
    }

    fun handleAccountDeleted() {
        analytics.trackEvent("Account Deleted")
        deleteAccountState.value = deleteAccountState.value.showLogoutDialog(communicationIntents.logoutIntent)
    }

    /** The guest saw the confirmation: the session ends and the screen closes. */
    fun onDeleteConfirmed() {
        deleteAccountState.value = deleteAccountState.value.hideDialog()
        authStateManager.clearAuthState()
        backMutable.value = Event(Unit)
    }
}
