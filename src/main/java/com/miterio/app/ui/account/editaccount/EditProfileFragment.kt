/*
 * Hosts an account-editing web page inside a Compose screen and links the page's actions back to
 * EditProfilePresenter. The fragment creates a WebView with JavaScript and cookies enabled and
 * passes it to EditAccountScreen. It registers itself as the AccountWebViewClient listener, so
 * profile updates and account deletion reported by the page go to the presenter. The presenter in
 * turn sends one-off events back: URLs to load, cookies to set, errors to show and requests to
 * navigate up. onViewCreated asks the presenter to open the page from the nav args and then
 * subscribes to these events.
 */
package com.miterio.app.ui.account.editaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import auth.AuthStateManager
import com.miterio.app.ui.common.BaseFragment
import editaccount.composables.AccountDeleteConfirmationDialog
import editaccount.composables.EditAccountScreen
import app.deleteaccount.DeleteConfirmationDialog
import data.vacasa.VacasaEnvironment
import editprofile.EditProfilePresenter
import events.EventObserver
import app.typography.BrandedTheme
import webpage.WebPageArgs
import app.webview.AccountWebViewClient

class EditProfileFragment : BaseFragment(), AccountWebViewClient.AccountListener {

    /**
     * Supplies the url and title that are both shown on screen and passed to the presenter's
     * openPage.
     */
    private val args: WebPageArgs by navArgs()

    private lateinit var viewModel: EditProfilePresenter
    private lateinit var webView: WebView
    private lateinit var rootView: ComposeView

    lateinit var fragmentFactory: AuthStateManager

    lateinit var navigationHelper: VacasaEnvironment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, unlike an activity-scoped model, so its state is cleared when
        // this destination leaves the back stack.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[EditProfilePresenter::class.java]
        setBottomNavVisible(true)
        rootView = ComposeView(requireContext())
        return rootView
    }

    /**
     * Called by AccountWebViewClient, since this fragment is its listener, when the page reports a
     * profile change.
     */
    override fun onProfileUpdated() {
        viewModel.refreshProfile()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setComposeContent()
        // The WebView is created here and is also read inside the composable content and by the
        // urlEvent observer. Neither may touch it before this call assigns the lateinit field.
        setupWebView()
        viewModel.openPage(args.url, args.title)
        // LiveData passes its latest value to a new observer, so an event posted during openPage
        // still reaches the observers set up here.
        observeViewModel()
    }

    override fun onAccountDeleted() {
        viewModel.handleAccountDeleted()
    }

    override fun onDestroyView() {
        // Frees the WebView's resources before the view hierarchy is torn down. A new WebView is
        // created the next time the view is built.
        webView.destroy()
        super.onDestroyView()
    }

    private fun observeViewModel() {
        viewModel.errorEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // Retry sends the request back to the presenter rather than reloading the WebView
                // directly.
                showModalException(
                    requireContext(),
                    layoutInflater,
                    it,
                    onRetry = { viewModel.requestRefresh() }
                )
            }
        )

        viewModel.urlEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // Passing true also clears disk-cached files. Clearing the history means back
                // navigation inside the WebView cannot return to a previously loaded page.
                webView.clearCache(true)
                webView.clearHistory()
                webView.loadUrl(it)
            }
        )

        viewModel.refreshEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                findNavController().navigateUp()
            }
        )
        viewModel.cookieEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // Each cookie is stored under its own URL, so one event can set cookies for
                // several domains.
                it.forEach { cookie ->
                    CookieManager.getInstance().setCookie(
                        cookie.url,
                        cookie.cookie,
                    )
                }
            }
        )

        viewModel.navigateBackEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                findNavController().navigateUp()
            }
        )
    }

    private fun setComposeContent() {
        rootView.setContent {
            BrandedTheme.Content {
                val deleteAccountState =
                    viewModel.deleteAccountScreen.collectAsState()
                val deleteAccountDialog: DeleteConfirmationDialog =
                    deleteAccountState.value.deleteConfirmationDialog

                if (deleteAccountDialog != DeleteConfirmationDialog.Hidden &&
                    deleteAccountDialog is DeleteConfirmationDialog.Visible
                ) {
                    // Read during composition because the confirm lambda is not composable and
                    // cannot read LocalContext itself.
                    val context = LocalContext.current
                    AccountDeleteConfirmationDialog {
                        // The presenter is told first, and then the logout intent carried by the
                        // Visible state is broadcast.
                        viewModel.onDeleteConfirmed()
                        context.sendBroadcast(deleteAccountDialog.logoutIntent)
                    }
                }
                EditAccountScreen(
                    backAction = { findNavController().navigateUp() },
                    title = args.title,
                    url = args.url,
                    webView = webView
                )
            }
        }
    }

    private fun setupWebView() {
        webView = WebView(requireContext())
        webView.webViewClient = AccountWebViewClient(this@EditProfileFragment)
        webView.settings.javaScriptEnabled = true
        CookieManager.getInstance().setAcceptCookie(true)
        // Third-party cookies are allowed only for this WebView instance, while accepting cookies
        // is switched on for the whole app.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        val userAgentString = webView.settings.userAgentString
        // The app identifies itself to the web pages by extending the default user agent
        val customUserAgentString = "$userAgentString Stayhaven Android Guest App"
        webView.settings.userAgentString = customUserAgentString
    }
}
