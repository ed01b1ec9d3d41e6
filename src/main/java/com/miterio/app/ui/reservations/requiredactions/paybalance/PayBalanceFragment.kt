/*
 * Shows a payment form for the balance of one reservation and closes itself once a payment result
 * arrives. Both view models are scoped to this fragment: PayBalanceViewModel loads the reservation
 * named in the navigation arguments, and its reservationState prefills PayFormViewModel. Each form
 * state the form emits is passed back to PayBalanceViewModel.submitFormResult, and paymentResult
 * pops the back stack. onCreateView must assign the lateinit view models and binding before
 * onViewCreated attaches any observer, because every observer reads those fields.
 */
package com.miterio.app.ui.reservations.requiredactions.paybalance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.miterio.app.ui.common.BaseFragment
import app.databinding.PayBalanceBinding
import events.EventObserver
import app.paybalance.PayBalanceFragmentArgs
import app.paybalance.PayBalanceViewModel
import app.di.locale.FormFieldFocusHandler
import app.di.locale.PayFormViewModel

class PayBalanceFragment : BaseFragment(), FormFieldFocusHandler {
    private lateinit var binding: PayBalanceBinding
    private lateinit var payBalanceViewModel: PayBalanceViewModel
    private lateinit var payFormViewModel: PayFormViewModel

    private fun observeBackNavigation() {
        // Any payment result closes the screen; the event's content is ignored.
        payBalanceViewModel.paymentResult.observe(
            viewLifecycleOwner,
            EventObserver { findNavController().popBackStack() })
    }

    private fun observePaymentForm() {
        payFormViewModel.run {
            // Picker and focus events from the form view model are bound to this fragment and the
            // current view lifecycle, and focus events are resolved against the included payment
            // form layout.
            FormFieldFocusHandler.FormFieldHelper.bindDialogEvents(
                this@PayBalanceFragment, pickerEvent, viewLifecycleOwner, this@PayBalanceFragment
            )
            FormFieldFocusHandler.FormFieldHelper.bindFocusEvents(
                this@PayBalanceFragment,
                focusedView,
                viewLifecycleOwner,
                binding.includePaymentForm
            )
        }
    }

    private fun observePaymentRequests() {
        // Each form state is forwarded unchanged, so deciding what to do with it is left to
        // PayBalanceViewModel.
        payFormViewModel.paymentState.observe(viewLifecycleOwner) { formState ->
            payBalanceViewModel.submitFormResult(formState)
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun loadReservation() {
        payBalanceViewModel.run {
            // The observer is attached before the request, so the reservation that loads is
            // applied to the form as prefill.
            reservationState.observe(viewLifecycleOwner) { payFormViewModel.applyPrefillInfo(it) }
            // requireArguments throws if the fragment was opened without an arguments bundle.
            val reservationId = PayBalanceFragmentArgs.fromBundle(requireArguments()).reservationId
            requestReservation(reservationId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both view models come from this fragment's ViewModelProvider, so they outlive
        // configuration changes but not the fragment itself.
        payBalanceViewModel =
            ViewModelProvider(this, viewModelFactory).get(PayBalanceViewModel::class.java)

        payFormViewModel =
            ViewModelProvider(this, viewModelFactory).get(PayFormViewModel::class.java)

        binding = PayBalanceBinding.inflate(layoutInflater, container, false).apply {
            // Giving the binding the view lifecycle lets LiveData used in layout expressions
            // update only while the view exists.
            lifecycleOwner = viewLifecycleOwner
            setPayForm(payFormViewModel)
            setViewModel(payBalanceViewModel)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        loadReservation()
        observePaymentForm()
        observePaymentRequests()
        observeBackNavigation()
    }
}
