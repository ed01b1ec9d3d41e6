/*
 * Holds app-wide state for the main screen and turns backend, connectivity and message results
 * into LiveData for the UI. On construction it sets the initial visibility flags, asks the
 * experiments service for an in-app split message, and sends a hello request with the screen
 * metrics; that reply either clears progress and may post a system message, or posts an
 * update-required event. Private mutable LiveData fields back read-only getters, and one-shot
 * signals are wrapped in Event. Link, push and tab navigation calls go to the deep link and login
 * notification delegates, and review requests go to the review prompt.
 */
package app.injection

import android.content.Context
import android.util.DisplayMetrics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import result.Result
import common.Event
import app.coroutines.ApplicationScope
import app.guest.prefs.GuestSessionStore
import app.login.LoginNotificationActions
import app.modal.ModalViewModel
import app.core.ConnectivityListener
import app.core.NetworkMonitor
import app.reservation2.CheckedChangeListener
import app.review2.ReviewLocation
import app.review2.ReviewPrompt
import app.tracking2.Experiments
import app.ui.modal.ModalListener
import com.miterio.app.fcm.DeepLinkHandler
import com.miterio.app.fcm.DynamicLinkHandler
import com.miterio.app.fcm.FcmNotification
import com.miterio.guests.R
import com.miterio.shared.model.SplitMessage
import com.miterio.shared.model.SystemMessage
import data.vacasa.VacasaEnvironment
import datalayer.login.LoginRepository
import datalayer.login.SayHelloParameters
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.net.URI
import java.net.URISyntaxException

class MainViewModel(
    private val loginRepository: LoginRepository,
    private val endpoint: VacasaEnvironment,
    private val appPreferenceStorage: GuestSessionStore,
    context: Context,
    abTestManager: Experiments,
    private val appReviewActions: ReviewPrompt,
    private val loginNotificationActionsDelegate: LoginNotificationActions,
    private val notificationActionsDelegate: DeepLinkHandler,
    networkUtils: NetworkMonitor
) : ModalViewModel(), ModalListener, ConnectivityListener, CheckedChangeListener,
    ReviewPrompt, DynamicLinkHandler {

    /**
     * Pending delayed offline report; every connectivity change cancels it, so only the latest
     * state can post.
     */
    private var networkJob: Job? = null

    // Holds true while the device is offline
    val networkAvailable: LiveData<Boolean>
        get() {
            return networkAvailableMutable
        }
    private val networkAvailableMutable = MutableLiveData<Boolean>(false)


    /**
     * Fires once, from the end of init.
     */
    val startupEvents: LiveData<Event<Unit>> get() = startupEventMutable
    private val startupEventMutable = MutableLiveData<Event<Unit>>()


    /**
     * Receives an event after a push token is registered successfully.
     */
    private val mediatorEvents: LiveData<Event<Unit>> get() = modalEventMediator
    private val modalEventMediator = MediatorLiveData<Event<Unit>>()


    /**
     * Posted when hello fails, or when a handled system message is in any mode other than
     * disable-app.
     */
    private val updateRequiredEventMutable = MutableLiveData<Event<Unit>>()


    /**
     * Set only from a successful hello reply that carries a message; handleSystemMessage reads it.
     */
    private val systemMessageMutable = MutableLiveData<Event<SystemMessage>>()


    /**
     * Fed by openSplitMessageUrl with the split message's link.
     */
    private val deepLinkUrlMutable = MutableLiveData<Event<String>>()

    private val appDisabledEventMutable = MutableLiveData<Event<Unit>>()

    /**
     * Starts true and is exposed as MutableLiveData through splashVisible, so callers can hide the
     * splash themselves.
     */
    private val splashVisibleMutable = MutableLiveData<Boolean>()

    /**
     * Mirrors the checkbox state passed to onCheckedChanged.
     */
    private val showOverlayMutable = MutableLiveData<Boolean>()

    private val splitMessageMutable = MutableLiveData<SplitMessage>()

    private val splitMessageVisibleMutable = MutableLiveData<Boolean>()



    init {


        // These setValue calls are synchronous and must run on the main thread, so the ViewModel
        // has to be built there.
        splitMessageVisibleMutable.value = false
        splashVisibleMutable.value = true
        showOverlayMutable.value = false

        // Progress stays on until sayHello succeeds.
        progressState.value = true
        // Inverted so that true means offline, which matches how the flag is read.
        networkAvailableMutable.value = networkUtils.isConnected().not()

        // Uses postValue because the callback may arrive off the main thread. A message is shown
        // only if its uid differs from the one saved by dismissSplitMessage; for example, a stored
        // "a" and an incoming "b" shows "b".
        abTestManager.checkInAppMessage { isMessageAvailable, message ->

            if (appPreferenceStorage.lastViewedSplitMessageId() != message.uid) {

                splitMessageVisibleMutable.postValue(isMessageAvailable)
                splitMessageMutable.postValue(message)

            }
        }

        // The metrics are read once, so the context is not kept after construction.
        val metrics: DisplayMetrics = context.resources.displayMetrics

        // Runs on viewModelScope, so the request is cancelled if the ViewModel is cleared.
        viewModelScope.launch {
            val params = SayHelloParameters(
                "2.0.65(137)",
                screenWidth =  metrics.widthPixels,
                screenHeight = metrics.heightPixels,
                screenDensity =  metrics.densityDpi
            )
            val response = loginRepository.sayHello(params)
            // A reply that isn't a success asks for an update; a success may carry a system message.
            val systemMessage = if (response is Result.Success) response.data?.systemMessage else null
            if (response is Result.Success) {
                systemMessage?.let { systemMessageMutable.postValue(Event(it)) }
                progressState.postValue(false)
            } else {
                updateRequiredEventMutable.postValue(Event(Unit))
            }
        }

        // launch does not block, so this fires before the hello reply arrives, whatever that reply
        // turns out to be.
        startupEventMutable.postValue(Event(Unit))
}

    fun handleNotificationData(params: Map<String, String>) {
        notificationActionsDelegate.onPushNotificationReceived(params)
    }

    /**
     * A link whose authority equals the accounts host goes to the login delegate. Any other link
     * is parsed again from its string and handled as an app dynamic link, and that parse is why
     * URISyntaxException can escape.
     */
    @Throws(URISyntaxException::class)
    fun handleDeepLink(deepLink: URI) {
        if (deepLink.authority == endpoint.accountsHost) {
            openDeepLink(deepLink)
        } else {
            val appLink = URI(deepLink.toString())
            handleAppDynamicLink(appLink)
        }
    }

    @Throws(URISyntaxException::class)
    override fun handleAppDynamicLink(deepLink: URI, replaceTask: Boolean) {
        notificationActionsDelegate.handleAppDynamicLink(deepLink, replaceTask)
    }

    /**
     * Retries first, then switches to the trip tab; onDismiss does the same with the help screen,
     * in the opposite order.
     */
    override fun onPrimaryClick() {
        onRetry()
        navigateTo(R.id.nav_trip)
    }

    override fun onDismiss() {
        navigateTo(R.id.helpFragment)
        onRetry()
    }

    /**
     * A restored connection clears the offline flag at once. Example: a drop at 0 ms followed by a
     * reconnect at 300 ms cancels the job, so the flag never turns true; a drop lasting 600 ms
     * posts true at 500 ms.
     */
    override fun onConnectivityChanged(connected: Boolean) {
        networkJob?.cancel()

        if (connected) {
            networkAvailableMutable.postValue(false)
            networkJob?.cancel()
            networkJob = null
        } else {
            // Report the loss only if the connection stays down for 500 ms
            networkJob = ApplicationScope.launch {
                delay(500)
                networkAvailableMutable.postValue(true)
                // Drops the reference once it has fired, so the next change has nothing to cancel.
                networkJob = null
            }
        }
    }

    fun triggerNavigationEvent() {
        backMutable.postValue(Event(Unit))
    }

    /**
     * Closes the modal first, then returns early if there is no stored message or its event yields
     * nothing. MODE_DISABLEAPP disables the app; every other mode requests an update.
     */
    fun handleSystemMessage() {
        closeMutable.postValue(Event(Unit))
        val systemMessage = systemMessageMutable.value?.getEventIfActive() ?: return

        if (systemMessage.mode == SystemMessage.MODE_DISABLEAPP) {
            appDisabledEventMutable.postValue(Event(Unit))
        } else {
            updateRequiredEventMutable.postValue(Event(Unit))
        }
    }

    fun navigateTo(tabId: Int) {
        notificationActionsDelegate.navigateToTab(tabId)
    }


    /**
     * Only a successful reply produces an event; any other result is ignored.
     */
    fun registerPushToken(deviceToken: String) {

        viewModelScope.launch {
            val response = loginRepository.registerPushDeviceToken(deviceToken)
            if (response is Result.Success) {
                modalEventMediator.postValue(Event(Unit))
            }
        }
    }

    /**
     * Resumes the pending link kept by the deep link handler; clearNotifications discards it.
     */
    @Throws(URISyntaxException::class)
    fun refreshNotifications() {
        notificationActionsDelegate.resumePendingLink()
    }

    fun clearNotifications() {
        notificationActionsDelegate.clearPendingLink()
    }

    fun getNotificationActionEvents()
            : LiveData<Event<FcmNotification.BookingNotification>> =
        notificationActionsDelegate.getBookingEvents()

    fun getBadgeCountEvents(): LiveData<Event<Int>> =
        notificationActionsDelegate.getNavigationEvents()


    fun getLoginNotificationEvents(): LiveData<Event<Unit>> =
        loginNotificationActionsDelegate.getLoginNotificationEvents()

    val splashVisible: MutableLiveData<Boolean> get() = splashVisibleMutable

    fun getSplitMessageVisible(): MutableLiveData<Boolean> = splitMessageVisibleMutable


    /**
     * Saves the uid so the check in init skips this message on later launches; nothing is saved if
     * no message was loaded.
     */
    fun dismissSplitMessage() {
        splitMessageVisibleMutable.postValue(false)

        splitMessageMutable.value?.uid?.let { uid ->
            appPreferenceStorage.setLastViewedSplitMessageId(uid)
        }
    }

    /**
     * Emits the link once, and only when the current message has one.
     */
    fun openSplitMessageUrl() {
        splitMessageMutable.value?.url?.let { url ->
            deepLinkUrlMutable.postValue(Event(url))
        }
    }

    fun openDeepLink(deepLink : URI) {
        loginNotificationActionsDelegate.openDeepLink(deepLink)
    }

    fun getSplitMessage(): MutableLiveData<SplitMessage> = splitMessageMutable

    fun getSystemMessage(): LiveData<Event<SystemMessage>> = systemMessageMutable

    fun getDeepLinkUrl(): LiveData<Event<String>> = deepLinkUrlMutable

    fun getAppDisabledEvents(): LiveData<Event<Unit>> = appDisabledEventMutable

    fun getUpdateRequiredEvents(): LiveData<Event<Unit>> = updateRequiredEventMutable

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    override fun onCheckedChanged(isChecked: Boolean) {
        showOverlayMutable.value = isChecked
    }

    fun  getShowOverlay(): MutableLiveData<Boolean> {
        return showOverlayMutable
    }

    fun getNotificationEvents()
            : LiveData<Event<FcmNotification.ReservationNotification>>
                = notificationActionsDelegate.getTripEvents()


    /**
     * Review events and requests are passed straight through to the review prompt.
     */
    override val reviewEvents: LiveData<Event<Unit>>
        get() = appReviewActions.reviewEvents

    override fun requestReview(location: ReviewLocation) {
        appReviewActions.requestReview(location)
    }
}
