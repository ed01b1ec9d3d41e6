package com.miterio.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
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
import com.google.android.play.core.review.ReviewManager
import com.miterio.guests.R
import events.EventObserver
import java.net.URI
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
        ContextCompat.registerReceiver(this, sessionReceiver,
            IntentFilter().apply { addAction("ActionLogout"); addAction("ActionLoginComplete") },
            ContextCompat.RECEIVER_NOT_EXPORTED)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onDestroy() {
        unregisterReceiver(sessionReceiver)
        super.onDestroy()
    }

    /** A deep link goes to [MainViewModel.handleDeepLink]; a push message's data to [MainViewModel.handleNotificationData]. */
    private fun handleIntent(intent: Intent) {
        intent.data?.let { mainViewModel.handleDeepLink(URI(it.toString())) }
        val extras = intent.extras ?: return
        val data = extras.keySet().mapNotNull { key -> extras.getString(key)?.let { key to it } }.toMap()
        if (data.isNotEmpty()) mainViewModel.handleNotificationData(data)
    }

    /** Logging out (from the account screen, or a 401) drops the session and its cached data; either way the favourites held are dropped, for the screens to load again. */
    private val sessionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "ActionLogout") {
                authStateManager.clearAuthState()
                tripRepository.clearOfflineCache()
                bookingRepository.clearOfflineCache()
            }
            favoriteActions.refreshFavorites()
        }
    }
}
