package com.miterio.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.core.NetworkMonitor
import app.databinding.MainBinding
import app.injection.MainViewModel
import app.support.KeyboardVisibilityHelper
import app.ui.modal.ModalListener
import binding.ReservationDetailsBinding
import dialogs.ModalDialogsDelegate
import com.google.android.play.core.review.ReviewManager
import com.google.firebase.messaging.FirebaseMessaging
import com.miterio.guests.R
import events.EventObserver
import java.net.URI
import java.net.URISyntaxException
import javax.inject.Inject

/**
 * The app's one activity: the navigation host under the bottom navigation (Book, Trips,
 * Favorites, Help, Account), bound to [MainViewModel].
 */
class MainActivity : TrackingActivity() {

    @Inject lateinit var networkUtils: NetworkMonitor
    @Inject lateinit var reviewManager: ReviewManager
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var mainViewModel: MainViewModel
    private lateinit var binding: MainBinding
    private val modals = ModalDialogsDelegate()
    private var systemMessageText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainViewModel = ViewModelProvider(this, viewModelFactory)[MainViewModel::class.java]

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.setViewModel(mainViewModel)
        binding.lifecycleOwner = this
        KeyboardVisibilityHelper.observeKeyboard(binding, mainViewModel)

        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        binding.bottomNavigationView.setupWithNavController(navController)
        navController.addOnDestinationChangedListener { _, destination, arguments ->
            trackNavigation(destination.id, destination.label?.toString().orEmpty(), arguments)
        }
        mainViewModel.getBadgeCountEvents().observe(this, EventObserver { tabId ->
            binding.bottomNavigationView.selectedItemId = tabId
        })
        observeMainViewModel(navController)
        networkUtils.addListener(mainViewModel)
        ContextCompat.registerReceiver(this, sessionReceiver,
            IntentFilter().apply { addAction("ActionLogout"); addAction("ActionLoginComplete") },
            ContextCompat.RECEIVER_NOT_EXPORTED)
        registerPushToken()
        if (savedInstanceState == null) handleIntent(intent)
    }

    /** The device's push token goes to the API for this install; logging out deletes it, so signing in sends it again. */
    private fun registerPushToken() {
        FirebaseMessaging.getInstance().token.addOnSuccessListener { mainViewModel.registerPushToken(it) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // A link that had to wait (for a sign-in, say) goes on now.
        mainViewModel.refreshNotifications()
    }

    override fun onDestroy() {
        networkUtils.removeListener(mainViewModel)
        modals.reset()
        unregisterReceiver(sessionReceiver)
        super.onDestroy()
    }

    /** What the main view model tells the screen: the hello's system message and what follows it, links, reviews, going home. */
    private fun observeMainViewModel(navController: androidx.navigation.NavController) {
        // The message is taken (handled) by handleSystemMessage when its button is tapped.
        mainViewModel.getSystemMessage().observe(this) { event ->
            if (!event.hasBeenHandled) {
                systemMessageText = event.peekContent().text
                showMessage(event.peekContent().text, getString(R.string.OkayButton)) { mainViewModel.handleSystemMessage() }
            }
        }
        // The app can't be used: its message stays, and its button closes the app.
        mainViewModel.getAppDisabledEvents().observe(this, EventObserver {
            showMessage(systemMessageText ?: getString(R.string.AppDisabledMessage), getString(R.string.Close)) { finishAffinity() }
        })
        mainViewModel.getUpdateRequiredEvents().observe(this, EventObserver {
            showMessage(getString(R.string.UpdateRequiredMessage), getString(R.string.UpdateButton)) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            }
        })
        mainViewModel.getLoginNotificationEvents().observe(this, EventObserver { navController.navigate(R.id.actionLogin) })
        mainViewModel.getDeepLinkUrl().observe(this, EventObserver { url -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) })
        mainViewModel.backEvent.observe(this, EventObserver { binding.bottomNavigationView.selectedItemId = R.id.nav_booking })
        mainViewModel.reviewEvents.observe(this, EventObserver {
            reviewManager.requestReviewFlow().addOnSuccessListener { info -> reviewManager.launchReviewFlow(this, info) }
        })
    }

    /** A message the user must answer: one button, not cancelable. */
    private fun showMessage(message: String, button: String, onButton: () -> Unit) {
        val modal = ReservationDetailsBinding.inflate(layoutInflater, null, false).apply {
            setTitle(getString(R.string.app_name))
            setSubtitle(message)
            setStatus(button)
            setViewState(object : ModalListener {
                override fun onPrimaryClick() {
                    modals.reset()
                    onButton()
                }
            })
        }
        modals.showModalView(this, modal, false)
    }

    /** A deep link goes to [MainViewModel.handleDeepLink]; a push message's data to [MainViewModel.handleNotificationData]. */
    private fun handleIntent(intent: Intent) {
        intent.data?.let { link ->
            val uri = try { URI(link.toString()) } catch (e: URISyntaxException) { null }
            uri?.let { mainViewModel.handleDeepLink(it) }
        }
        val extras = intent.extras ?: return
        val data = extras.keySet().mapNotNull { key -> extras.getString(key)?.let { key to it } }.toMap()
        if (data.isNotEmpty()) mainViewModel.handleNotificationData(data)
    }

    /** Logging out (from the account screen, or a 401) drops the session and its cached data; either way the favourites held are dropped, for the screens to load again. */
    private val sessionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "ActionLogout") {
                authStateManager.clearAuthState()
                mainViewModel.clearNotifications()
                tripRepository.clearOfflineCache()
                bookingRepository.clearOfflineCache()
            } else {
                registerPushToken()
            }
            favoriteActions.refreshFavorites()
        }
    }
}
