/*
 * Collects the guest's contact details as one step of the checkout flow. A fragment-scoped form
 * view model is filled from the flow's saved contact and unit details, an address-field JSON asset
 * and a phone number utility. Each contact the form emits is copied back into the flow view model
 * that the nav_checkout graph shares. Flow events leave this screen or show errors. Form events
 * scroll to the next field, open a country picker and keep the phone cursor at the end.
 */
package com.miterio.app.ui.booking.checkout

import android.app.AlertDialog
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.databinding.FragmentCheckoutContactBinding
import checkout.CheckoutFlowViewModel
import checkout.CheckoutNavigation
import checkout.ContactFormViewModel
import com.miterio.app.ui.common.BaseFragment
import com.miterio.guests.R
import events.EventObserver
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

class CheckoutContactFragment : BaseFragment() {
	private var contactDialog: AlertDialog? = null
	private lateinit var binding: FragmentCheckoutContactBinding
	private lateinit var checkoutContactViewModel: ContactFormViewModel

	/**
	 * Shared by every destination in the nav_checkout graph and created on first access, so that
	 * graph must be on the back stack when it is first read.
	 */
	private val checkoutDetailsViewModelHolder = navGraphViewModels<CheckoutFlowViewModel>(R.id.nav_checkout) { viewModelFactory }
	private val checkoutDetailsViewModel get() = checkoutDetailsViewModelHolder.value

	override fun isBottomNavVisible() = false

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
	): View? {

		checkoutContactViewModel = ViewModelProvider(this, viewModelFactory)
				.get(ContactFormViewModel::class.java)

		val reader = requireActivity().assets.open("addressFieldsByCountry_miterio.json")
				.bufferedReader()

		val phoneUtil = PhoneNumberUtil.createInstance(requireContext())

		// Runs each time the view is created, before the binding exists, so the form already holds
		// its data when the layout binds to it.
		checkoutContactViewModel.populate(
				contact = checkoutDetailsViewModel.checkoutDetails.value?.contact,
				addressDataReader = reader,
				phoneUtil = phoneUtil,
				details = checkoutDetailsViewModel.unitDetails.value
		)

		binding = FragmentCheckoutContactBinding.inflate(inflater, container, false)
		binding.lifecycleOwner = viewLifecycleOwner
		binding.setViewModel(checkoutDetailsViewModel)
		binding.setPresenter(checkoutContactViewModel)

		observeViewModels()
		return binding.root
	}

	private fun observeViewModels() {

		checkoutDetailsViewModel.expiredEvent.observe(viewLifecycleOwner, EventObserver {
			findNavController().navigateUp()
		})

		checkoutDetailsViewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
			showModalException(requireContext(), layoutInflater, it)
		})

		checkoutDetailsViewModel.dismissEvent.observe(viewLifecycleOwner, EventObserver {
			findNavController().navigate(CheckoutNavigation.navigateToCheckoutOverview())
		})

		checkoutContactViewModel.getFocusRequest().observe(viewLifecycleOwner, EventObserver {
			when (it) {
				// Each field that asks for focus scrolls to the field after it. The phone field,
				// or any other view, matches no branch and scrolls nothing.
				binding.firstName -> scrollToView(binding.lastName)
				binding.lastName -> scrollToView(binding.email)
				binding.email -> scrollToView(binding.phone)
			}

		})

		checkoutContactViewModel.getContact().observe(viewLifecycleOwner, EventObserver {
			checkoutDetailsViewModel.updateContactInfo(it)
		})

		checkoutContactViewModel.getCountryOptions().observe(viewLifecycleOwner, EventObserver {
				val dialogBuilder = AlertDialog.Builder(context)
				// The position of the tapped row, an index into the emitted list, is passed to
				// selectCountry.
				dialogBuilder.setItems(it.toTypedArray()) {
					_, position -> checkoutContactViewModel.selectCountry(position)
				}
				// Kept so that onDestroyView can dismiss the dialog if it is still open when the
				// view goes away.
				contactDialog = dialogBuilder.create()
				contactDialog?.show()
		})

		checkoutContactViewModel.getPhone().observe(viewLifecycleOwner, Observer {
			with(binding.phone) {
				// keep the cursor at the end of the entered phone number
				if (text?.isNotEmpty() == true) {
					setSelection(text!!.length)
				}
			}
		})
	}

	private fun scrollToView(view: View) {
		// Runs 200 ms later. The view's own drawing rectangle is passed to
		// requestRectangleOnScreen, which asks its parents, such as the scroll view, to scroll it
		// into sight.
		binding.scrollView.postDelayed({
			val scrollBounds = Rect()
			view.getDrawingRect(scrollBounds)
			view.requestRectangleOnScreen(scrollBounds)
		}, 200)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		contactDialog?.dismiss()
	}
}
