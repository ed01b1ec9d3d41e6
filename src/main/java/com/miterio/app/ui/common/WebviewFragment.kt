/*
 * Shows a URL from the navigation arguments in a JavaScript-enabled WebView. onCreateView ties a
 * fragment-scoped WebPageViewModel to the binding and to TrackingWebViewClient, then observes
 * three events: errors show a modal, a URL event reloads the view, and a navigate event goes back.
 * It reads url, title and fullscreen from the arguments and calls openPage last, after every
 * observer is registered.
 */
package com.miterio.app.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.databinding.WebViewBinding
import events.EventObserver
import app.modal.ModalException
import app.reservation2.WebPageViewModel
import reservation.WebviewFragmentArgs

open class WebviewFragment : BaseFragment() {

    private lateinit var viewModel: WebPageViewModel
    private lateinit var binding: WebViewBinding
    private lateinit var webView: WebView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, unlike the activity-scoped MainViewModel in BaseFragment, so
        // each instance has its own page state.
        viewModel = ViewModelProvider(this, viewModelFactory)[WebPageViewModel::class.java]
        binding = WebViewBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        webView = binding.webView
        webView.webViewClient = TrackingWebViewClient(viewModel, context)
        webView.settings.javaScriptEnabled = true
        // no cross-origin or file access from file:// urls
        webView.settings.allowUniversalAccessFromFileURLs = false
        webView.settings.allowFileAccessFromFileURLs = false
        // add to user agent
        val userAgent = webView.settings.userAgentString + " Miterio Android Guest App"
        webView.settings.userAgentString = userAgent
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver { modalException: ModalException ->
            showModalException(
                requireContext(),
                layoutInflater,
                modalException
            )
        })
        viewModel.getUrlEvent().observe(viewLifecycleOwner, EventObserver { url: String ->
            webView.clearCache(true)
            webView.clearHistory()
            webView.loadUrl(url)
        })
        viewModel.navigateEvent.observe(viewLifecycleOwner, EventObserver { _: Unit ->
            findNavController().navigateUp()
        })
        val url = WebviewFragmentArgs.fromBundle(requireArguments()).url
        val title = WebviewFragmentArgs.fromBundle(requireArguments()).title

        // Set here, before onStart, so BaseFragment posts the right value; fullscreen true hides
        // the bottom nav.
        setBottomNavVisible(!WebviewFragmentArgs.fromBundle(requireArguments()).fullscreen)

        // load url
        viewModel.openPage(url, title)
        return binding.root
    }
}
