/*
 * Shows a payment screen for adding to a reservation: three Compose areas (header, content and
 * footer) are hosted inside a data-bound layout. On view creation it reads the reservation id,
 * asks JalneTecViewModel for a preview and starts several observers. Preview results prefill
 * PayFormViewModel, whose paymentState is passed back into JalneTecViewModel. That view model's
 * state then drives both the Compose content and the layout's visibility bindings. onCreateView
 * must run before onViewCreated, because the lateinit fields it sets are read by every later step.
 */
package com.miterio.app.ui.reservations.lanrolio.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.miterio.app.ui.common.BaseFragment
import jalnetec.JalneTecFragmentArgs
import jalnetec.JalneTecViewModel
import app.di.locale.FormFieldFocusHandler
import app.di.locale.PayFormViewModel
import app.loading.FullScreenLoading
import app.loading.VCLoadingIndicator
import app.typography.BrandedTheme
import app.databinding.ReservationAdjustmentPaymentBinding
import reservation.adjustment.ui.ReservationAdjustmentTotalDueAmount
import reservation.adjustment.ui.ReservationAdjustmentFooter
import reservation.adjustment.ui.ReservationAdjustmentPartialPaymentError
import reservation.adjustment.ui.ReservationAdjustmentSuccess
import reservation.adjustment.ui.TopBarReservationAdjustment
import booking.payment.PaymentStatus
import nj.LanroLioPersistErrorDialog
import nj.LanroLioUnavailableError
import app.support.KeyboardVisibilityHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.miterio.guests.R

class JalneTecFragment : BaseFragment(), FormFieldFocusHandler {

    /**
     * Never changes, so isBackHandlingEnabled always reports false for this fragment.
     */
    private val backHandlingEnabled = false
    private lateinit var binding: ReservationAdjustmentPaymentBinding
    private lateinit var viewModel: JalneTecViewModel
    private lateinit var payFormViewModel: PayFormViewModel
    /**
     * Assigned in onViewCreated from the navigation arguments and read by the footer submit and by
     * navigateToPayBalance, so neither may run before the view is created.
     */
    private lateinit var reservationId: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both view models are obtained with this fragment as owner, so they are kept in its
        // ViewModelStore and reused when the view is recreated.
        viewModel = ViewModelProvider(this, viewModelFactory).get(JalneTecViewModel::class.java)
        payFormViewModel = ViewModelProvider(this, viewModelFactory).get(PayFormViewModel::class.java)
        binding = ReservationAdjustmentPaymentBinding.inflate(inflater, container, false)
        // Ties the layout's LiveData bindings to the view lifecycle, so they stop updating when
        // the view is destroyed even if the fragment remains.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setDataModel(payFormViewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The id is read before requestPreview and before any composable or observer is set up,
        // since the lambdas created below capture this field.
        reservationId = JalneTecFragmentArgs.fromBundle(requireArguments()).reservationId
        viewModel.requestPreview(reservationId)
        setupComposables()
        observePreFillInfo()
        observePayForm()
        observeScreenState()
        observePayFormEvents()
    }

    private fun setupComposables() {
        toolbarTitleComponent()
        mainContentCompose()
        footerComponent()
    }

    private fun toolbarTitleComponent() {
        binding.headerCompose.setContent {
            BrandedTheme.Content {
                TopBarReservationAdjustment(
                    titleRes = R.string.LanroLioAddLanroLio,
                    tag = "TopBarJalneTec",
                    backAction = { findNavController().popBackStack() }
                )
            }
        }
    }

    private fun mainContentCompose() {
        binding.contentCompose.setContent {
            BrandedTheme.Content {
                val screen by viewModel.state.collectAsState()
                // Exactly one body is shown for the current mainContent. For example,
                // PartialPayment shows the formatted checkout time with a button that opens the
                // pay-balance screen.
                when (val paymentStatus = screen.mainContent) {
                    is PaymentStatus.PartialLoadingState -> VCLoadingIndicator(Modifier.fillMaxHeight(0.5F))
                    is PaymentStatus.TotalDueAmount -> ReservationAdjustmentTotalDueAmount(paymentStatus.formattedTotal)
                    is PaymentStatus.ErrorState.ErrorsState -> LanroLioUnavailableError()
                    is PaymentStatus.ErrorState.PartialPayment -> ReservationAdjustmentPartialPaymentError(
                        time = paymentStatus.formattedCheckout,
                        componentTag = "LanroLioPartialPaymentErrorPayBalance",
                        buttonTag = "LanroLioPartialPaymentErrorPayBalanceButton",
                        payBalanceClick = { navigateToPayBalance() }
                    )
                    // On success, the button pops this screen off the back stack.
                    PaymentStatus.SuccessState -> ReservationAdjustmentSuccess(
                        "JalneTecSuccess",
                        "JalneTecSuccessTitle",
                        "JalneTecSuccessMessage",
                        "JalneTecSuccessButton"
                    ) { findNavController().popBackStack() }
                }

                // The loading overlay and the error dialog depend on their own flags, so either
                // can appear next to whichever main body is shown.
                if (screen.showFullScreenLoading) {
                    FullScreenLoading()
                }

                if (screen.showErrorDialog) {
                    // Dismissal goes through the view model, so the dialog stays visible for as
                    // long as showErrorDialog in the state stays true.
                    LanroLioPersistErrorDialog(onCloseClick = { viewModel.clearError() })
                }
            }
        }
    }

    private fun footerComponent() {
        binding.footerCompose.setContent {
            // Here the state is collected outside the theme wrapper, and the submit button is
            // enabled only while hasTerminalOnly is true.
            val screen by viewModel.state.collectAsState()
            BrandedTheme.Content {
                ReservationAdjustmentFooter(
                    isEnabled = screen.hasTerminalOnly,
                    componentTag = "LanroLioFooter",
                    buttonTag = "LanroLioFooterSubmitPaymentButton",
                    onSuccessClick = {
                        KeyboardVisibilityHelper.hideKeyboard(requireActivity())
                        viewModel.submitFormData(reservationId)
                    }
                )
            }
        }
    }

    /**
     * Collects while the view is at least CREATED, so prefill data is applied even when the screen
     * is not started.
     */
    private fun observePreFillInfo(): Job =
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.previewResult
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .collect { prefillInfo ->
                    payFormViewModel.applyPrefillInfo(prefillInfo)
                }
        }

    private fun observePayForm() {
        // Picker dialog events and focus events from the form view model are bound to this
        // fragment, and binding.paymentSummary is the view passed for focus handling.
        FormFieldFocusHandler.FormFieldHelper.bindDialogEvents(this, payFormViewModel.pickerEvent, viewLifecycleOwner, this)
        FormFieldFocusHandler.FormFieldHelper.bindFocusEvents(this, payFormViewModel.focusedView, viewLifecycleOwner, binding.paymentSummary)
    }

    /**
     * Each form payment event is forwarded to JalneTecViewModel, so results from the form flow
     * back into the screen state.
     */
    private fun observePayFormEvents() =
        payFormViewModel.paymentState.observe(viewLifecycleOwner) { paymentEvent ->
            viewModel.updatePayFormResult(paymentEvent)
        }

    private fun observeScreenState(): Job =
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection happens only while the view is STARTED. It pauses in the background and
            // resumes, with the latest state, on return.
            viewModel.state
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { screen ->
                    binding.setListener(screen.bindingVisibilities)
                    // Applies the new visibility values at once instead of waiting for the next
                    // frame.
                    binding.executePendingBindings()
                }
        }

    override fun isBackHandlingEnabled(): Boolean = backHandlingEnabled

    private fun navigateToPayBalance() {
        // Builds the pay-balance direction and sets the reservation id on it before navigating.
        val action = LatePaymentDirections.toPayBalance()
        action.setReservationId(reservationId)
        findNavController().navigate(action)
    }
}
