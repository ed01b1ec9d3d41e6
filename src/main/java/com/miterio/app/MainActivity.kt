package com.miterio.app

import android.os.Bundle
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
    }
}
