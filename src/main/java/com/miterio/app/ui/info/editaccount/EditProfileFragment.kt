/*
 * Hosts a profile-editing web page in a WebView, with a Compose overlay for a confirmation dialog.
 * onCreateView gets a fragment-scoped view model and inflates a data-binding layout. It then
 * configures the WebView, reads the url, title and bottom-navigation flag from the navigation
 * arguments, and registers all observers before passing the url and title to setUp. The view model
 * drives the screen through events: loading URLs, setting cookies, showing message dialogs and
 * navigating back. Its uiState flow decides whether the dialog is shown, and the WebView client is
 * given the same view model.
 */
package com.miterio.app.ui.info.editaccount

import app.typography.BrandedTheme
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import base.DialogMessage
import com.miterio.app.ui.common.BaseFragment
import com.miterio.shared.model.Cookie
import cookies.CookieSync
import ctadialog.CtaDialog
import databinding.FragmentEditProfileBinding
import dialog.MessageDialog.Companion.showMessageDialog
import editprofile.EditProfileViewModel
import editprofilestate.CtaDialogStatus
import events.EventObserver
import helpers.Helper
import web.EditProfileFragmentArgs

open class EditProfileFragment : BaseFragment() {

    private lateinit var viewModel: EditProfileViewModel

    private lateinit var binding: FragmentEditProfileBinding
    lateinit var helper: Helper
    lateinit var cookieSync: CookieSync

    private lateinit var webView: WebView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewModelFactory = this.viewModelFactory

        // Scoped to this fragment, so the view model lives only as long as this fragment's entry.
        viewModel = ViewModelProvider(this, viewModelFactory).get(EditProfileViewModel::class.java)
        binding = FragmentEditProfileBinding.inflate(inflater, container, false).apply {
            // The view lifecycle owner lets LiveData used in the layout's binding expressions
            // update the views.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@EditProfileFragment.viewModel
        }
        webView = binding.webView
        // Must come after the view model is assigned, because the WebView client is built with it.
        setupWebView()

        val url = EditProfileFragmentArgs.fromBundle(requireArguments()).url
        val title = EditProfileFragmentArgs.fromBundle(requireArguments()).title
        // The flag is negated: hideBottomNavigation true hides the bar.
        setBottomNavigationVisible(!EditProfileFragmentArgs.fromBundle(requireArguments()).hideBottomNavigation)

        observeViewModel()

        viewModel.setUp(url, title)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setComposeContent()
    }

    private fun setComposeContent() {
        binding.composeView.setContent {
            BrandedTheme.Content {
                val ctaDialogEvent = viewModel.uiState.collectAsState()
                val event = ctaDialogEvent.value
                val status = event.ctaDialogStatus

                if (status != CtaDialogStatus.Hidden) {
                    // Only a Shown status renders the dialog. Its callback first tells the view
                    // model the CTA was confirmed, then broadcasts the intent carried by that
                    // status.
                    if (status is CtaDialogStatus.Shown) {
                        val context = LocalContext.current
                        CtaDialog {
                            viewModel.onCtaConfirmed()
                            val intent = status.intent
                            context.sendBroadcast(intent)
                        }
                    }
                }
            }
        }

    }

    private fun observeViewModel() {
        viewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver { message: DialogMessage ->
            showMessageDialog(requireContext(), layoutInflater, message) {
                viewModel.onDialogAction()
            }
        }
        )

        viewModel.loadUrlEvent.observe(viewLifecycleOwner, EventObserver { url: String ->
            webView.clearCache(true)
            webView.clearHistory()
            webView.loadUrl(url)
        }
        )

        viewModel.navigateBackEvent.observe(viewLifecycleOwner, EventObserver { _: Unit ->
            findNavController().X()
        })

        viewModel.cookiesEvent.observe(viewLifecycleOwner, EventObserver { cookieList: List<Cookie> ->
            cookieList.forEach { cookie ->
                CookieManager.getInstance().setCookie(cookie.url, cookie.cookie)
            }
        })

        viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver { _: Unit ->
            findNavController().X()
        })

    }

    private fun setupWebView() {
        webView.apply {

            webViewClient = EditProfileWebViewClient(this@EditProfileFragment.context, viewModel)

            settings.javaScriptEnabled = true

            // setAcceptCookie applies app-wide, while third-party cookies are enabled only for
            // this WebView.
            with (CookieManager.getInstance()) {
                setAcceptCookie(true)
                setAcceptThirdPartyCookies(webView, true)
            }

            // Appends a fixed suffix to the default user agent, so pages receive both the standard
            // string and the suffix with each request.
            settings.userAgentString = settings.userAgentString + " Brightstay Android Guest App"
        }
    }
}
