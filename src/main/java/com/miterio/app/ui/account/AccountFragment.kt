/*
 * Shows the account tab as Compose content and turns account view-model output into navigation,
 * dialogs, a credits popup and a logout broadcast. onCreateView gets both view models from the
 * activity, creates the ComposeView and starts observing uiState and events; onViewCreated then
 * sets the Compose content, which reads the menu state and the network flag. Each AccountEffect
 * from uiState goes through handleEffect to exactly one handler. onResume asks for a refresh of
 * future-stay credits on every resume.
 */
package com.miterio.app.ui.account

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.miterio.app.ui.common.BaseFragment
import com.miterio.guests.R
import com.miterio.model.fsc.FSCItem
import account.composables.AccountScreen
import app.fsc.FscAdapter
import app.databinding.FscDetailsBinding
import events.EventObserver
import app.injection.MainViewModel
import app.modal.ModalException
import ui.picker.ListPickerDialog
import ui.picker.PickerParams
import popup.PopupBuilder
import account.screen.AccountEffect
import account.screen.AccountScreenViewState
import app.ui.terms.TermsOfServiceNavigation
import app.typography.BrandedTheme
import app.ui.account.AccountViewModel

/**
 * View for the main account tab.
 */
class AccountFragment : BaseFragment() {

    /**
     * Created in onCreateView and returned as the fragment's view; showCredits also uses it as the
     * parent when no container was passed.
     */
    private lateinit var rootView: ComposeView
    private lateinit var mainViewModel: MainViewModel
    private lateinit var accountViewModel: AccountViewModel

    private fun setupViews(container: ViewGroup?) {
        observeUiState(container)
        observeEvents()
    }

    private fun observeUiState(container: ViewGroup?) {
        // Bound to viewLifecycleOwner, so the observer is removed with the view and a fresh one is
        // added when the view is recreated.
        accountViewModel.uiState.observe(
            viewLifecycleOwner,
            EventObserver { uiState ->
                handleEffect(uiState, container)
            }
        )
    }

    private fun observeEvents() {
        accountViewModel.events.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                when (event) {
                    is TermsOfServiceNavigation.Event2.LaunchTOS -> {
                        // The terms link opens in a browser Custom Tab, outside the fragment's
                        // navigation graph.
                        CustomTabsIntent.Builder()
                            .build()
                            .launchUrl(requireContext(), Uri.parse(event.link))
                    }
                    TermsOfServiceNavigation.Event2.Dismissed -> {
                        resetActivityDelegate()
                    }
                }
            }
        )
    }

    private fun handleEffect(effect: AccountEffect?, container: ViewGroup?) {
        when (effect) {
            is AccountEffect.EditPersonalInformation -> navigateToEditPersonalInfo(effect.idpProfileUri)
            is AccountEffect.CurrencyPicker -> showCurrencyPicker(effect.pickerParams)
            is AccountEffect.CreditsLoaded -> showCredits(container, effect.credits)
            AccountEffect.NoNetwork -> showNoNetworkError()
            AccountEffect.Login -> navigateToLogin()
            AccountEffect.Logout -> sendLogoutBroadcast()
            AccountEffect.AppFeedback -> navigateToAppFeedback()
            AccountEffect.About -> navigateToAbout()
            AccountEffect.NotificationSettings -> navigateToNotificationSettings()
            // A null effect does nothing, which keeps this when exhaustive.
            null -> Unit
        }
    }

    private fun navigateToNotificationSettings() {
        AccountDirections.notificationSettingsAction().run {
            findNavController().navigate(this)
        }
    }

    private fun sendLogoutBroadcast() {
        // Logout is not done here: an intent with the action "ActionLogout" is broadcast from the
        // activity, and whatever receiver is registered for that action carries it out.
        val intent = Intent()
        intent.action = "ActionLogout"
        requireActivity().sendBroadcast(intent)
    }

    private fun setComposeContent() {
        rootView.setContent {
            BrandedTheme.Content {
                val state by accountViewModel.menuLiveData.observeAsState(AccountScreenViewState())
                val networkState by mainViewModel.networkAvailable.observeAsState(false)
                AccountScreen(screenViewState = state, accountActions = accountViewModel, showOfflineBanner = networkState)
            }
        }
    }

    /**
     * Navigate to 'Edit Personal Information' screen.
     */
    private fun navigateToEditPersonalInfo(url: String) {
        // apply returns the receiver, so setUrl configures the directions object before the same
        // object is passed to navigate.
        AccountDirections.editPersonalInfoAction().apply {
            setUrl(url)
            findNavController().navigate(this)
        }
    }

    private fun navigateToAbout() {
        AccountDirections.aboutAction().run {
            findNavController().navigate(this)
        }
    }

    private fun navigateToAppFeedback() {
        AccountDirections.appFeedbackAction().run {
            findNavController().navigate(this)
        }
    }

    private fun navigateToLogin() {
        AccountDirections.loginAction().run {
            findNavController().navigate(this)
        }
    }

    private fun showCurrencyPicker(params: PickerParams) {
        ListPickerDialog().showPicker(
            context = requireContext(),
            items = params.items,
            callback = params.callback,
            title = getString(R.string.CurrencyLabel)
        )
    }

    private fun showCredits(container: ViewGroup?, credits: List<FSCItem>) {
        // attachToRoot is false, so the parent only supplies layout params; the popup gets the
        // inflated root instead.
        val fscDetailsBinding = FscDetailsBinding.inflate(layoutInflater, container ?: rootView, false)
        // Without a lifecycle owner, LiveData bound in the layout would not update the popup.
        fscDetailsBinding.lifecycleOwner = viewLifecycleOwner
        fscDetailsBinding.setFscModel(accountViewModel)
        fscDetailsBinding.detailsList.adapter = FscAdapter(credits)
        val creditsView = fscDetailsBinding.root
        PopupBuilder.build(this, requireActivity(), creditsView, view)
    }

    private fun showNoNetworkError() {
        ModalException(
            R.string.NoNetworkErrorTitle,
            R.string.NoNetworkErrorMessage,
            R.drawable.could_not_connect
        ).also { errorModal ->
            showModalException(requireContext(), layoutInflater, errorModal)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both view models use the activity as owner, so other fragments of the same activity
        // share them and they outlive this fragment's view.
        mainViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(MainViewModel::class.java)
        accountViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(AccountViewModel::class.java)
        // Content is not set here; setComposeContent fills it in onViewCreated, after observers
        // are in place.
        rootView = ComposeView(requireContext())
        setupViews(container)
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returning from screens opened by this fragment, so
        // credits are requested again each time.
        accountViewModel.refreshFutureStayCredits()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The composable observes menuLiveData, falling back to an empty AccountScreenViewState,
        // and shows the offline banner from networkAvailable, which starts as false.
        setComposeContent()
    }
}
