/*
 * Shows the agreement screen for one reservation and handles printing, sharing and leaving it.
 * onCreateView looks the reservation up by id in the activity-scoped ReservationsDataViewModel,
 * which is shared with other screens. If it is found, onCreateView creates this fragment's own
 * view model, binds the layout, fills two web views with HTML and subscribes to the view model's
 * events. Agreement-text events render HTML in an off-screen WebView and then either print it or
 * share it as a PDF. If the reservation is not found, the fragment opens the home screen and
 * returns a blank view.
 */
package com.miterio.app.ui.reservations.requiredactions.agreement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.print.PrintManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.agreement.TripSignAgreementViewModel
import app.databinding.PopupDetailsBinding
import app.databinding.TripSignAgreementBinding
import app.injection.reservations.ReservationsDataViewModel
import app.reservations.details2.ReservationDetailsFragmentArgs
import support.PdfPrinter
import app.support.hideMoreLinkWhenNotEllipsized
import com.miterio.app.ui.common.BaseFragment
import events.EventObserver
import logging.Logger
import java.io.File

class TripSignAgreementFragment : BaseFragment() {

    /**
     * Set only when the reservation is found in onCreateView; when it is not, this field stays
     * uninitialised and must not be read.
     */
    private lateinit var tripSignAgreementViewModel: TripSignAgreementViewModel
    private lateinit var binding: TripSignAgreementBinding
    /**
     * Used three ways: as the print job name, as the print adapter's document name and as the base
     * of the shared file name, which gives "Harborview Home Agreement.pdf".
     */
    private val jobName = "Harborview Home Agreement"

    // Renders the HTML in an off-screen WebView and passes it to the callback once loaded
    private fun renderHtml(htmlPage: String, l: (WebView) -> Unit) {
        // The WebView is never attached to a layout; it exists only so the page can be loaded and
        // turned into a print adapter.
        val webView = WebView(requireContext())
        webView.webViewClient = object : WebViewClient() {
            // The callback runs only here, so the print or share step starts after the page has
            // finished loading, not before.
            override fun onPageFinished(view: WebView, url: String) {
                Logger.d("Page finished loading $url")
                l(view)
            }

            // Returning false lets the WebView load the URL itself instead of handing it to
            // another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                return false
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                return false
            }
        }
        webView.loadDataWithBaseURL(null, htmlPage, "text/HTML", "UTF-8", null)
    }

    /**
     * Does nothing if there is no context or the print service is missing.
     */
    private fun printWebView(webView: WebView) {
        (context?.getSystemService(Context.PRINT_SERVICE) as? PrintManager)?.let { printManager ->
            val printAdapter = webView.createPrintDocumentAdapter(jobName)

            printManager.print(jobName, printAdapter, PdfPrinter.defaultAttributes())
        }
    }

    private fun observeViewModel(inflater: LayoutInflater, container: ViewGroup?) {

        tripSignAgreementViewModel.unitDetailsEvent.observe(viewLifecycleOwner, EventObserver { pair ->
            val details = PopupDetailsBinding.inflate(inflater, container, false)

            details.url = pair.first
            details.viewModel = tripSignAgreementViewModel
            details.loaded = true

            details.webView.loadDataWithBaseURL(null, pair.second, "text/html", "UTF-8", null)

            // view is the fragment's root view at the time the event fires, not at the time the
            // observer was registered.
            onAttachContent(requireActivity(),
                details.root,
                view,
                false)
        })
        tripSignAgreementViewModel.retryEvent.observe(viewLifecycleOwner, EventObserver {
            resetActivityDelegate()
        })
        tripSignAgreementViewModel.refreshEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })
        tripSignAgreementViewModel.agreementTextEvent.observe(viewLifecycleOwner, EventObserver { agreementText ->
            renderHtml(agreementText) { webView ->
                printWebView(webView)
            }
        })

        // Uses the same rendering as agreementTextEvent, but sends the result to the PDF share
        // path instead of the print dialog.
        tripSignAgreementViewModel.agreementTextLiveData.observe(viewLifecycleOwner, EventObserver { agreementText ->
            renderHtml(agreementText) { webView ->
                shareAgreementPdf(webView)
            }
        })

        // Refreshes the shared reservation data by id before navigating back, so the previous
        // screen reads the updated reservation.
        tripSignAgreementViewModel.reservationLiveData.observe(viewLifecycleOwner, EventObserver { reservation ->
            ViewModelProvider(
                requireActivity(),
                viewModelFactory
            )[ReservationsDataViewModel::class.java].apply {
                refreshTripReservation(reservation.id)
            }
            findNavController().navigateUp()
        })

        tripSignAgreementViewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            showModalException(requireContext(), layoutInflater, it)
        })
    }

    private fun shareAgreementPdf(webView: WebView) {
        val pdfPath: File = File(requireActivity().filesDir, "/pdf")
        val pdfPrinter = PdfPrinter()
        val printAdapter = webView.createPrintDocumentAdapter(jobName)
        // The directory and file name passed here must match the File built on the next lines,
        // because the share URI is made from that path.
        pdfPrinter.writeToFile(printAdapter, pdfPath, "$jobName.pdf")

        val newFile = File(pdfPath, "$jobName.pdf")
        // FileProvider throws IllegalArgumentException if the authority does not match a declared
        // provider or if the file lies outside that provider's configured paths.
        val contentUri = FileProvider.getUriForFile(requireContext(),
            getString(com.miterio.guests.R.string.file_provider_authorities),
            newFile)

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
        shareIntent.type = "application/pdf"
        requireActivity().startActivity(Intent.createChooser(shareIntent,
            getString(com.miterio.guests.R.string.ShareChooserTitle)))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val reservationsViewModel: ReservationsDataViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(
                ReservationsDataViewModel::class.java
            )

        val reservationId = ReservationDetailsFragmentArgs.fromBundle(requireArguments()).reservationId

        // A null result means the id is unknown to the shared view model, and the else branch
        // handles that case.
        val reservation = reservationsViewModel.findTripReservation(reservationId)

        val view: View?
        if (reservation != null) {
            // Scoped to this fragment, so it is created again each time the fragment is, unlike
            // the activity-scoped reservations model.
            tripSignAgreementViewModel =
                ViewModelProvider(this, viewModelFactory).get(
                    TripSignAgreementViewModel::class.java
                )
            tripSignAgreementViewModel.setReservation(reservation)

            binding = TripSignAgreementBinding.inflate(inflater, container, false)
            // Uses the view's lifecycle so that bound LiveData stops updating the layout once the
            // view is destroyed.
            binding.lifecycleOwner = viewLifecycleOwner
            binding.setViewModel(tripSignAgreementViewModel)

            binding.nameText.hideMoreLinkWhenNotEllipsized(binding.emailText)
            binding.labelText.hideMoreLinkWhenNotEllipsized(binding.statusText)

            binding.privacyWebView.loadDataWithBaseURL(
                null,
                tripSignAgreementViewModel.getTermsSummary(),
                "text/html",
                "UTF-8",
                null
            )
            binding.termsWebView.loadDataWithBaseURL(
                null,
                tripSignAgreementViewModel.getAddendumText(),
                "text/html",
                "UTF-8",
                null
            )

            // Must come after the view model is set, since every observer reads
            // tripSignAgreementViewModel.
            observeViewModel(inflater, container)
            view = binding.root
        } else {
            openHomeScreen()
            // Returns a blank view so the method still gives back a View when it has no
            // reservation to show.
            view = View(context)
        }

        return view
    }
}
