/*
 * Drives the login screen. Each provider method checks connectivity, tracks an analytics event and
 * posts StartLoginParameters for the UI to start the authorization flow. The flow's result comes
 * back through onAuthorizationResponse, which updates the auth state and hands the code exchange
 * to the AuthorizationViewModel. The authResult LiveData, obtained once in init, feeds three
 * observers: login completion with identity tagging, error modals and the progress flag. Deep
 * links arrive through onUri.
 */
package auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.miterio.guests.R
import common.Event
import result.Result
import data.vacasa.VacasaEnvironment
import java.net.URI
import app.modal.ModalException
import app.modal.ModalViewModel
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.TokenResponse
import app.core.NetworkMonitor
import app.login.LoginNotificationActions
import auth.AuthStateManager
import nl.AuthorizationViewModel

class LoginViewModel(
	private val endpoint: VacasaEnvironment,
	private val networkUtils: NetworkMonitor,
	private val performTokenRequestUseCase: AuthorizationViewModel,
	private val authStateManager: AuthStateManager,
	private val loginNotificationActionsDelegate: LoginNotificationActions
) : ModalViewModel() {

	companion object {
		const val MAX_RETRIES = 8
	}

	private val startLoginTrigger = MediatorLiveData<Event<StartLoginParameters>>()

	val startLogin: LiveData<Event<StartLoginParameters>>
		get() = startLoginTrigger

	private val mutableUri = MediatorLiveData<Event<String>>()

	val uri: LiveData<Event<String>>
		get() = mutableUri

	private val mutableLoginComplete = MediatorLiveData<Event<Unit>>()

	val loginComplete: LiveData<Event<Unit>>
		get() = mutableLoginComplete

	private val mutableSubmitting = MutableLiveData(false)

	val submitting: LiveData<Boolean>
		get() = mutableSubmitting

	val authorizationUri: LiveData<Event<URI>>
		get() = loginNotificationActionsDelegate.authorizationUri

	private val authResult: MediatorLiveData<Result<TokenResponse>>

	init {
		mutableSubmitting.value = false

		// Must be assigned before the addSource calls below, since authResult is a val with no
		// initializer.
		authResult = performTokenRequestUseCase.authResult()

		// Only Success posts loginComplete; Loading and failures are handled by the other two
		// sources. Identity goes to analytics and Crashlytics only when the id token carries a sub
		// claim. A missing idToken still completes login.
		mutableLoginComplete.addSource(authResult) {
			if (it is Result.Success) {
				val idToken = it.data.idToken
				if (idToken != null) {
					val authState = AuthStateManager.parseIdToken(idToken)
					val identity = authState.claims.sub
					if (identity != null) {
						analytics.identify2(identity, authState.claims.email, authStateManager.identityProvider())
					}
					authState.claims.sub?.let {
						FirebaseCrashlytics.getInstance().setUserId(it)
					}
				}
				mutableLoginComplete.postValue(Event(Unit))
			}
		}

		// Every result, not only failures, is passed to handleError.
		errorEvent.addSource(authResult) { handleError(it) }

		progressState.addSource(authResult) {
			// True only while the result is Result.Loading; any other result clears the progress
			// state.
			progressState.postValue(it == Result.Loading)
		}
	}

	/**
	 * Returns connectivity, and when offline also posts the no-network modal, so callers only need
	 * to skip their own work on false.
	 */
	private fun checkNetworkAvailable() = networkUtils.isConnected().also {
		if (!it) {
			errorEvent.postValue(Event(ModalException(
				R.string.NoNetworkErrorTitle,
				R.string.NoNetworkErrorMessage,
				R.drawable.could_not_connect
			)))
		}
	}

	fun onAuthorizationResponse(resp: AuthorizationResponse?, ex: AuthorizationException?) {
		// Called with both values before either is inspected, so success and failure both reach
		// the auth state manager.
		authStateManager.updateAfterAuthorization(resp, ex)
		if (resp != null) {
			// Only starts the token exchange; its outcome arrives later through authResult.
			performTokenRequestUseCase.load(resp.createTokenExchangeRequest())
		}

		// A user-cancelled flow stays silent. Any other error is tracked and shows the general
		// error modal.
		if (ex != null && ex.code != AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW.code) {
			analytics.trackEvent("Login Unsuccessful")
			errorEvent.postValue(Event(ModalException(
				R.string.GeneralErrorTitle,
				R.string.GeneralErrorMessage,
				R.drawable.generic_alert
			)))
		}
	}

	/**
	 * Only the exact path "/login" restarts email login, with keepAuthState false. Every other
	 * URI, including one with a null path, is forwarded as a string. Account-recovery paths clear
	 * the stored auth state before being forwarded.
	 */
	fun onUri(uri: URI) {
		if (uri.path == "/login") {
			startLoginTrigger.postValue(Event(StartLoginParameters("email", false)))
		} else {
			if (uri.path?.contains("/account/recover") == true) {
				authStateManager.clearAuthState()
			}
			mutableUri.postValue(Event(uri.toString()))
		}
	}

	/**
	 * The four provider methods differ only in the directoryHint, which matches the analytics
	 * "type". keepAuthState keeps its default of true here, unlike in onUri.
	 */
	fun loginWithApple() {
		if (checkNetworkAvailable()) {
			analytics.trackEvent("Login Approach", "type" to "apple")
			startLoginTrigger.postValue(Event(StartLoginParameters("apple")))
		}
	}

	fun loginWithEmail() {
		if (checkNetworkAvailable()) {
			analytics.trackEvent("Login Approach", "type" to "email")
			startLoginTrigger.postValue(Event(StartLoginParameters("email")))
		}
	}

	fun loginWithFacebook() {
		if (checkNetworkAvailable()) {
			analytics.trackEvent("Login Approach", "type" to "facebook")
			startLoginTrigger.postValue(Event(StartLoginParameters("facebook")))
		}
	}

	fun loginWithGoogle() {
		if (checkNetworkAvailable()) {
			analytics.trackEvent("Login Approach", "type" to "google")
			startLoginTrigger.postValue(Event(StartLoginParameters("google")))
		}
	}
}
