/*
 * Shows a payment screen for one reservation, whose id comes from the navigation arguments. Two
 * view models are obtained from the same factory. OrphanPaymentViewModel supplies `paymentState`
 * and `screenState`, and PayFormViewModel backs the data-bound form. Data moves in a loop:
 * `screenState` is passed to `payFormViewModel.applyPrefillInfo`, and the form's `paymentState`
 * goes back through `viewModel.updatePayForm`. `viewModel.paymentState` then drives the Compose
 * header, content and footer and the binding visibilities. `reservationId` must be assigned before
 * any click handler runs, and `initializeScreen` is called last, once every observer and
 * composable is in place.
 */
package com.miterio.app.ui.reservations.dorreRo.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import booking.payment.PaymentStatus
import app.databinding.ReservationAdjustmentPaymentBinding
import app.di.locale.FormFieldFocusHandler
import app.di.locale.PayFormViewModel
import app.loading.FullScreenLoading
import logging.Logger
import app.dorrero.showPersistErrorDialog
import reservation.adjustment.ui.ReservationAdjustmentPartialPaymentError
import reservation.adjustment.ui.ReservationAdjustmentSuccess
import reservation.adjustment.ui.ReservationAdjustmentTotalDueAmount
import reservation.adjustment.ui.ReservationAdjustmentFooter
import reservation.adjustment.ui.TopBarReservationAdjustment
import app.support.KeyboardVisibilityHelper
import app.typography.BrandedTheme
import com.miterio.app.ui.common.BaseFragment
import com.miterio.app.ui.reservations.lanrolio.payment.LatePaymentDirections
import com.miterio.app.ui.dorrero.payment.DorreRoPaymentFragmentArgs
import ui.dorrero.payment.OrphanPaymentViewModel
import com.miterio.guests.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Implements FormFieldFocusHandler so the fragment itself can be passed as the handler to
 * `bindDialogEvents`.
 */
class DorreRoPaymentFragment :
    BaseFragment(),
    FormFieldFocusHandler {

    /**
     * Private and assigned only here, so `shouldShowBottomNav` always returns false.
     */
    private var showBottomNav: Boolean = false
    private lateinit var binding: ReservationAdjustmentPaymentBinding
    private lateinit var viewModel: OrphanPaymentViewModel
    private lateinit var payFormViewModel: PayFormViewModel
    /**
     * Assigned in `onViewCreated`, and read by the footer click and the pay-balance navigation.
     * Using it before `onViewCreated` throws.
     */
    private lateinit var reservationId: String

    /**
     * Builds the pay-balance direction and attaches the current reservation id before navigating.
     */
    private fun navigateToPayBalance() {
        val args = LatePaymentDirections.toPayBalance()
        args.setReservationId(reservationId)

        findNavController().navigate(args)
    }

    private fun setupFooterCompose() {
        binding.footerCompose.setContent {
            val paymentState by viewModel.paymentState.collectAsState()
            BrandedTheme.Content {
                // The submit button is enabled only while `hasTerminalOnly` is true. A click hides
                // the keyboard first and then submits for `reservationId`.
                ReservationAdjustmentFooter(
                    onSuccessClick = {
                        KeyboardVisibilityHelper.hideKeyboard(requireActivity())
                        viewModel.submitPayment(reservationId)
                    },
                    isEnabled = paymentState.hasTerminalOnly,
                    buttonTag = "DorreRoSubmitPaymentButton",
                    componentTag = "DorreRoFooter"
                )
            }
        }
    }

    private fun setupMainContentCompose() {
        binding.contentCompose.setContent {
            BrandedTheme.Content {
                val paymentState by viewModel.paymentState.collectAsState()
                with(paymentState.mainContent) {
                    // The partial-loading and general-error states draw nothing in this area and
                    // are only logged. The other three states each render one composable.
                    when (this) {
                        is PaymentStatus.PartialLoadingState,
                        PaymentStatus.ErrorState.ErrorsState -> {
                            Logger.warn("Receive unexpected screen state in the Orphan Night screen: $this")
                        }
                        is PaymentStatus.TotalDueAmount -> {
                            ReservationAdjustmentTotalDueAmount(amount = formattedTotal)
                        }
                        is PaymentStatus.ErrorState.PartialPayment -> {
                            ReservationAdjustmentPartialPaymentError(
                                time = formattedCheckout,
                                componentTag = "DorreRoPartialPaymentErrorPayBalance",
                                buttonTag = "DorreRoPartialPaymentErrorPayBalanceButton"
                            ) { navigateToPayBalance() }
                        }
                        PaymentStatus.SuccessState -> {
                            ReservationAdjustmentSuccess(
                                componentTag = "DorreRoPaymentSuccess",
                                titleTag = "DorreRoPaymentSuccessTitle",
                                descriptionTag = "DorreRoPaymentSuccessMessage",
                                buttonTag = "DorreRoPaymentSuccessButton"
                            ) { findNavController().navigateUp() }
                        }
                    }
                }
                // The loading and error flags are checked separately from `mainContent`, so either
                // can appear together with any content state.
                if (paymentState.showFullScreenLoading) {
                    FullScreenLoading()
                }
                if (paymentState.showErrorDialog) {
                    // This is evaluated on each recomposition while `showErrorDialog` is true. Its
                    // callback calls `resetPaymentState`.
                    showPersistErrorDialog {
                        viewModel.resetPaymentState()
                    }
                }
            }
        }
    }

    private fun observeSubmitAction() {
        // Each form state is forwarded to `viewModel`. Because the observer is bound to
        // `viewLifecycleOwner`, it stops when the view is destroyed.
        payFormViewModel.paymentState.observe(viewLifecycleOwner) { state ->
            viewModel.updatePayForm(state)
        }
    }

    private fun observeEvents() {
        // The fragment serves as both the lifecycle source and the handler for picker events.
        // Focus events are bound against `binding.paymentSummary`.
        FormFieldFocusHandler.FormFieldHelper.bindDialogEvents(this, payFormViewModel.pickerEvent, viewLifecycleOwner, this)
        FormFieldFocusHandler.FormFieldHelper.bindFocusEvents(this, payFormViewModel.focusedView, viewLifecycleOwner, binding.paymentSummary)
    }

    /**
     * Uses CREATED as the minimum state, so prefill keeps flowing while the view is created but
     * stopped. The returned Job is not kept by the caller.
     */
    private fun observePrefillInfo(): Job = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.screenState.flowWithLifecycle(
            lifecycle = viewLifecycleOwner.lifecycle,
            minActiveState = Lifecycle.State.CREATED
        ).collect { screenState ->
            payFormViewModel.applyPrefillInfo(screenState)
        }
    }

    /**
     * Uses STARTED as the minimum state, so visibility updates pause while the view is stopped and
     * resume on restart.
     */
    private fun observeVisibilitiesBinding(): Job = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.paymentState.flowWithLifecycle(
            lifecycle = viewLifecycleOwner.lifecycle,
            minActiveState = Lifecycle.State.STARTED
        ).collect { state ->
            binding.setListener(state.bindingVisibilities)
            // Applies the new visibilities immediately rather than waiting for the next frame.
            binding.executePendingBindings()
        }
    }

    /**
     * Each setup call targets a separate ComposeView in the binding, so their order does not
     * change the result.
     */
    private fun setupCompose() {
        setupToolbarCompose()
        setupMainContentCompose()
        setupFooterCompose()
    }

    private fun setupToolbarCompose() {
        binding.headerCompose.setContent {
            BrandedTheme.Content {
                TopBarReservationAdjustment(
                    titleRes = R.string.DorreRoTitle,
                    tag = "TopBarDorreRoPayment"
                ) {
                    findNavController().navigateUp()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both view models use the fragment as owner with the same factory, so they outlive view
        // recreation within this fragment.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(OrphanPaymentViewModel::class.java)

        payFormViewModel = ViewModelProvider(this, viewModelFactory).get(PayFormViewModel::class.java)
        binding = ReservationAdjustmentPaymentBinding.inflate(inflater, container, false)

        binding.setDataModel(payFormViewModel)
        // Setting a lifecycle owner lets the binding observe LiveData exposed by
        // `payFormViewModel`.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are read before any observer or composable can call `submitPayment` or
        // `navigateToPayBalance`.
        reservationId = DorreRoPaymentFragmentArgs.fromBundle(requireArguments()).reservationId
        observePrefillInfo()
        observeVisibilitiesBinding()
        setupCompose()
        observeEvents()
        observeSubmitAction()
        // Runs after the collectors and the Compose content are set up.
        viewModel.initializeScreen(reservationId)
    }

    override fun shouldShowBottomNav(): Boolean {
        return showBottomNav
    }
}
