/*
 * Hosts the account notification settings screen as a Compose UI inside a fragment. A
 * fragment-scoped AccountNotificationsViewModel is created first and passed to the
 * AccountNotifications composable, together with a back callback. A system bar styler built from
 * the activity window reaches the composable tree through LocalSystemBarStyler.
 */
package com.miterio.app.ui.account.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.miterio.app.ui.common.BaseFragment
import account.notifications.AccountNotificationsViewModel
import account.notifications.composables.AccountNotifications
import app.support.LocalSystemBarStyler
import app.support.createSystemBarStyler
import app.typography.BrandedTheme

class NotificationSettingsFragment : BaseFragment() {
    private lateinit var accountNotificationsViewModel: AccountNotificationsViewModel

    override fun isBottomNavVisible(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        accountNotificationsViewModel = ViewModelProvider(this, viewModelFactory).get(AccountNotificationsViewModel::class.java)
        return ComposeView(requireContext()).apply {
            setContent {
                // remember keeps one styler across recompositions instead of building a new one on
                // each pass.
                val systemBarStyler = remember { createSystemBarStyler(requireActivity().window) }
                CompositionLocalProvider(LocalSystemBarStyler provides systemBarStyler) {
                    BrandedTheme.Content {
                        // The back action pops this destination through the fragment's navigation
                        // controller.
                        AccountNotifications(accountNotificationsViewModel) { findNavController().navigateUp() }
                    }
                }
            }
        }
    }
}
