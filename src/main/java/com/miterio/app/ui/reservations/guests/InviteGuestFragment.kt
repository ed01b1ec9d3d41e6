/*
 * Shows a form for inviting a guest to a reservation and drives it entirely from
 * InviteGuestViewModel's state flow. onCreateView must assign the view model and the binding
 * before onViewCreated runs, because both the state observer and the listener setup read them.
 * Edits to the email, phone or name fields trigger validation, and submit hides the keyboard and
 * then asks the view model to submit. Each emitted state is pushed into the binding, and the form
 * result is then handled: an error shows a modal, and success shows a toast, sets a flag and
 * navigates up. An Empty state sends the user to the home screen.
 */
package com.miterio.app.ui.reservations.guests

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding.InviteGuestFragmentBinding
import app.reservations.guests.InviteGuestArgs
import app.reservations.guests.InviteGuestViewModel
import app.support.KeyboardVisibilityHelper
import app.trip.guest.GuestFormState
import com.miterio.app.ui.common.BaseFragment
import com.miterio.app.ui.reservations.details.tabs.details.ReservationDetailsViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class InviteGuestFragment : BaseFragment() {

  private lateinit var viewModel: InviteGuestViewModel
  private lateinit var binding: InviteGuestFragmentBinding

  private fun setupViews() {
    setupNavigationClicks()
    addTextWatchers()
    setupSubmitClick()
  }

  private fun setupNavigationClicks() {
    with(binding) {
      avatar.setOnClickListener { onAvatarClick(it) }
      cancelButton.setOnClickListener { onCancelClick(it) }
    }
  }

  private fun setupSubmitClick() {
    binding.submitButton.setOnClickListener { onSubmitClick(it) }
  }

  private fun onSubmitClick(view: View) {
    KeyboardVisibilityHelper.hideKeyboard(requireActivity())
    viewModel.submit()
  }

  private fun onAvatarClick(view: View) {
    findNavController().navigateUp()
  }

  private fun onCancelClick(view: View) {
    findNavController().navigateUp()
  }

  /**
   * The form is initialized from the reservationId and guestId arguments inside the coroutine,
   * before collection starts. Launching on the view lifecycle scope cancels the coroutine when the
   * view is destroyed.
   */
  private fun observeScreenState(): Job {
    return viewLifecycleOwner.lifecycleScope.launch {

      with(InviteGuestArgs.fromBundle(requireArguments())) {
        viewModel.initializeForm(reservationId, guestId)
      }

      // With State.CREATED, collection continues while the view is stopped and ends only when the
      // view lifecycle drops below CREATED.
      viewModel.uiState
        .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
        .collect(ScreenStateCollector(this@InviteGuestFragment))
    }
  }

  /**
   * A change to any one of the three fields revalidates the whole form; only afterTextChanged does
   * work.
   */
  private fun addTextWatchers() {
    with(listOf(binding.emailInput, binding.phoneInput, binding.nameInput)) {
      forEach {
        it.addTextChangedListener(object : TextWatcher {
          override fun afterTextChanged(p0: Editable?) {
            viewModel.validateForm()
          }

          override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

          override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Scoped to this fragment, so the form state survives configuration changes for as long as the
    // fragment stays in the back stack.
    viewModel = ViewModelProvider(this, viewModelFactory).get(InviteGuestViewModel::class.java)
    setBottomNavVisible(false)

    binding = InviteGuestFragmentBinding.inflate(inflater, container, false)
    binding.setInviteModel(viewModel)
    binding.setLifecycleOwner(viewLifecycleOwner)

    // The binding's own `root` field is the footer (a view with id root); the layout's root is getRoot().
    return binding.getRoot()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Must run after onCreateView, since the collector writes to the binding and calls the view
    // model.
    observeScreenState()
    setupViews()
  }

  /**
   * Form states are bound and executePendingBindings is forced, so the views reflect the state
   * before the result can navigate away. Any state other than Form or Empty is ignored.
   */
  private class ScreenStateCollector(private val fragment: InviteGuestFragment) : FlowCollector<GuestFormState> {

    override suspend fun emit(value: GuestFormState) {
      when(value) {
        is GuestFormState.Form -> {
          fragment.apply {
            binding.setGuestInvite(value)
            binding.executePendingBindings()
            handleFormResult(value.formResult)
          }
        }

        GuestFormState.Empty -> fragment.openHomeScreen()

        else -> {}
      }
    }
  }

  private fun handleFormResult(formResult: GuestFormState.Form.FormResult) {
    when(formResult) {
      GuestFormState.Form.FormResult.Idle -> { }
      is GuestFormState.Form.FormResult.Error -> showModalException(requireContext(), layoutInflater, formResult.modalException)
      is GuestFormState.Form.FormResult.Success -> {
        showToast(formResult.toastMessage, formResult.iconRes)
        // Set before navigateUp, so the flag is already true when the previous destination is
        // shown.
        ReservationDetailsViewModel.setFlag(true)
        findNavController().navigateUp()
      }
    }
  }

}
