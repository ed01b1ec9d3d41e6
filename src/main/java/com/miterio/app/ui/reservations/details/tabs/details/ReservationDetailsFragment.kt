/*
 * Shows the details tab for one reservation. It looks the reservation up in an activity-scoped
 * data ViewModel and, only if it is found, inflates the layout and wires three ViewModels to it.
 * onCreateView binds the trip reservation and subscribes to navigation, clipboard, modal and link
 * events. onViewCreated then sets up the guest list, the click handlers and the state flow, and
 * each state emission rebinds the view and refreshes the guests. Guest rows call back into the
 * fragment as GuestActionListener, which opens a guest modal that leads to the edit, remove or
 * invite flows.
 */
package com.miterio.app.ui.reservations.details.tabs.details

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.get
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.miterio.app.ui.common.BaseFragment
import com.miterio.app.ui.reservations.details.ReservationFragment
import com.miterio.guests.R
import app.databinding.FragmentReservationDetailsBinding
import app.databinding.GuestDialogBinding
import app.databinding.PopupDetailsBinding
import app.reservations.details2.ReservationDetailsDirections
import app.reservations.details2.ReservationDetailsFragmentArgs
import app.reservations.details2.ReservationDetailsTabViewModel
import events.EventObserver
import app.guests.GuestAdapter
import app.guests.GuestViewHolder
import guests.ui.states.GuestViewModel
import guests.ui.states.ReservationDetailsTabScreen
import kotlinx.coroutines.launch
import logging.Logger
import app.ui.modal.ModalListener
import binding.ReservationDetailsBinding
import app.reservation.nav.ReservationNavDirections
import app.reservation.nav.ReservationViewModel
import app.injection.reservations.ReservationsDataViewModel
import app.support.findParentViewGroup
import app.support.setupList

class ReservationDetailsFragment : BaseFragment(), GuestViewHolder.GuestActionListener {

    /**
     * Fragment-scoped tab ViewModel; it supplies the state flow and takes the guest edit, invite
     * and remove calls.
     */
    private lateinit var viewModel: ReservationDetailsTabViewModel
    /**
     * Obtained from the activity, so it is shared with other fragments of the same activity; used
     * here only to find the reservation by id.
     */
    private lateinit var reservationsDataViewModel: ReservationsDataViewModel
    /**
     * Only assigned when the reservation is found, so any access is valid only after that branch
     * of onCreateView has run.
     */
    private lateinit var reservationDetailsViewModel: ReservationDetailsViewModel
    private lateinit var binding: FragmentReservationDetailsBinding
    /**
     * Lazy, so the adapter is first built in setupGuestList or the first state emission; it gets
     * this fragment as its GuestActionListener.
     */
    private val guestAdapter by lazy { GuestAdapter(this) }

    /**
     * Idle needs no action; Error shows the modal carried by the result, and GuestRemoved shows a
     * toast with the given message and icon.
     */
    private fun handleUiEvent(uiEvent: ReservationDetailsTabScreen.InteractionResult) {
        when (uiEvent) {
            ReservationDetailsTabScreen.InteractionResult.Idle -> {
            }

            is ReservationDetailsTabScreen.InteractionResult.Error -> showModalException(
                requireContext(), layoutInflater,
                uiEvent.modal
            )

            is ReservationDetailsTabScreen.InteractionResult.GuestRemoved -> {
                showToast(uiEvent.message, uiEvent.iconRes)
            }
        }
    }

    private fun observeOverlayVisibility() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and resume for a
        // new view.
        reservationDetailsViewModel.cancelVisibility.observe(viewLifecycleOwner) {
            setOverlayVisible(it)
        }
    }

    private fun observeScreenState() {
        // Reads the reservation id from the arguments again, starts observing that reservation,
        // then collects state only while the view is at least STARTED.
        lifecycleScope.launch {
            val args = ReservationDetailsFragmentArgs.fromBundle(requireArguments())
            val reservationId = args.reservationId
            viewModel.observeReservation(reservationId)
            viewModel.state.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                binding.setViewModelReservation(it)
                binding.executePendingBindings()
                guestAdapter.submitList(it.guests)
                // The interaction result is dispatched on every emission, together with the new
                // reservation and guest list.
                handleUiEvent(it.interactionResult)
            }
        }
    }

    private fun bindCancelAction(reservationId: String) {
        // The reservation id is captured when the listener is set, so every tap opens the cancel
        // flow for that reservation.
        binding.cancelSection.cancelLayout.cancelButton.setOnClickListener {
            val action = ReservationNavDirections.cancelReservationAction()
            action.setReservationId(reservationId)
            findNavController().navigate(action)
        }
    }

    private fun handleModalEdit(modal: GuestViewModel) {
        // Only secondary guests lead anywhere; a primary guest just writes a log line.
        when (modal) {
            is GuestViewModel.PrimaryGuestViewModel -> {
                Logger.log("The user was able to click edit on the primary guest")
            }
            is GuestViewModel.SecondaryGuestViewModel -> {
                // Tells the tab ViewModel first, then opens the invite destination with guestId
                // set, whereas onInviteClicked leaves guestId unset.
                viewModel.editGuest(modal.reservationId)
                val action = ReservationNavDirections.inviteGuestAction()
                action.reservationId = modal.reservationId
                action.guestId = modal.guestId
                findNavController().navigate(action)
            }
        }
    }

    private fun handleModalRemove(modal: GuestViewModel) {
        when (modal) {
            is GuestViewModel.PrimaryGuestViewModel -> {
                Logger.log("The user was able to click remove on the primary guest")
            }
            is GuestViewModel.SecondaryGuestViewModel -> {
                showRemoveGuestDialog(modal)
            }
        }
    }

    private fun observeViewModels(inflater: LayoutInflater, container: ViewGroup?) {
        // Each LiveData is observed through EventObserver with the view lifecycle; most handlers
        // navigate with the id of the reservation carried by the event.
        reservationDetailsViewModel.apply {
            // The event is a pair of label and value: for ("Door code", "4821") the clipboard gets
            // "4821" labelled "Door code", and the toast's format string receives "Door code".
            labelCode.observe(viewLifecycleOwner, EventObserver {
                val clipboard =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val detailsLabel = it.first
                val detailsValue = it.second
                clipboard.setPrimaryClip(
                    ClipData.newPlainText(
                        detailsLabel, detailsValue
                    )
                )
                val textCopied = String.format(
                    getString(R.string.TextCopiedToClipboard),
                    it.first
                )
                showToast(textCopied, R.drawable.check_square)
            })
            reservationId.observe(viewLifecycleOwner, EventObserver {
                val action = ReservationNavDirections.viewReceiptAction()
                action.reservationId = it
                action.setShowNavBar(true)
                findNavController().navigate(action)
            })
            rentalAgreement.observe(viewLifecycleOwner, EventObserver {
                val action = ReservationNavDirections.tripSignAgreementAction()
                action.reservationId = it.reservation.id
                findNavController().navigate(action)
            })
            registeredVehicles.observe(viewLifecycleOwner, EventObserver {
                val action = ReservationNavDirections.registerVehiclesAction()
                action.reservationId = it.reservation.id
                findNavController().navigate(action)
            })
            tripPortalLink.observe(viewLifecycleOwner, EventObserver {
                // Calls resetModals before the external ACTION_VIEW intent for the portal URL
                // starts.
                resetModals()
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                requireActivity().startActivity(intent)
            })
            earlyCheckIn.observe(viewLifecycleOwner, EventObserver {
                val action = ReservationNavDirections.getPrimaryAction()
                action.reservationId = it.reservation.id
                findNavController().navigate(action)
            })
            earlyCheckInWarning.observe(viewLifecycleOwner, EventObserver {
                // Built from the generic modal binding with a single OK action, whose click only
                // calls resetModals.
                val modal = ReservationDetailsBinding.inflate(inflater, container, false).apply {
                    title = getString(R.string.EarlyCheckInInfoTitle)
                    subtitle = it
                    status = getString(R.string.OkayButton)
                    showBadge = true
                    count = R.drawable.generic_alert
                    viewState = object : ModalListener {
                        override fun onPrimaryClick() {
                            resetModals()
                        }
                    }
                }
                showModalView(requireContext(), modal)
            })
            lanroLioWarning.observe(viewLifecycleOwner, EventObserver {
                val modal = ReservationDetailsBinding.inflate(inflater, container, false).apply {
                    title = getString(R.string.LanroLioInfoTitle)
                    subtitle = it
                    status = getString(R.string.OkayButton)
                    showBadge = true
                    count = R.drawable.generic_alert
                    viewState = object : ModalListener {
                        override fun onPrimaryClick() {
                            resetModals()
                        }
                    }
                }
                showModalView(requireContext(), modal)
            })
            checkOutInstructions.observe(viewLifecycleOwner, EventObserver {
                // Renders the check-out instructions as an HTML string in a WebView with no base
                // URL, then attaches the popup through onAttachContent with this fragment's view.
                val checkoutInstructionBinding = PopupDetailsBinding.inflate(inflater, container, false).apply {
                    url = getString(R.string.CheckOutInstructionsLabel)
                    setLoaded(true)
                    webView.loadDataWithBaseURL(null, it.stay.checkOutInstructions, "text/html", "UTF-8", null)
                    // Inside apply this resolves to the popup binding's own viewModel variable,
                    // not the fragment's field, and it is given the details ViewModel.
                    viewModel = reservationDetailsViewModel
                }
                onAttachContent(requireActivity(), checkoutInstructionBinding.root, view, false)
            })
            retryEvent.observe(viewLifecycleOwner, EventObserver {
                resetActivityDelegate()
            })
            reservationEvents.observe(viewLifecycleOwner, EventObserver {
                // Uses ReservationDetailsDirections rather than ReservationNavDirections, unlike
                // the other handlers.
                val action = ReservationDetailsDirections.openReservationDetails()
                action.reservationId = it.reservation.id
                findNavController().navigate(action)
            })
            booleanEvents.observe(viewLifecycleOwner, EventObserver {
                // The event payload is not used; every event opens the same link string from
                // resources.
                val link = getString(R.string.COVID19UpdateLink)
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                requireActivity().startActivity(intent)
            })
        }
    }

    private fun setupGuestList() {
        binding.recyclerView.setupList(guestAdapter)
    }

    private fun setOverlayVisible(visible: Boolean) {
        binding.cancelSection.cancelLayout.root.run {
            // GONE takes the cancel section out of the layout entirely, so it takes up no space
            // when hidden.
            this.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    private fun bindLanroLioAction(reservationId: String) {
        binding.lanroLioRow.setOnClickListener {
            val action = ReservationNavDirections.getSecondaryAction()
            action.reservationId = reservationId
            findNavController().navigate(action)
        }
    }

    private fun showRemoveGuestDialog(modal: GuestViewModel.SecondaryGuestViewModel) {
        // Without a parent ViewGroup to inflate against, no dialog is shown and the tap has no
        // effect.
        val parent = findParentViewGroup() ?: return

        val guest = ReservationDetailsBinding.inflate(layoutInflater, parent, false).apply {
            title = getString(R.string.AreYouSureLabel)
            // The guest's full name is put inside <b> tags before it is inserted into the
            // confirmation message.
            subtitle =
                String.format(
                    getString(R.string.TripRemoveGuestConfirmationMessage),
                    "<b>${modal.fullName}</b>"
                )
            status = getString(R.string.YesButton)
            detail = getString(R.string.NeverMindButton)
            showBadge = true
            count = R.drawable.remove_guest
            viewState = object : ModalListener {
                // Confirming calls resetModals and then asks the tab ViewModel to remove that
                // guest from that reservation; dismissing only calls resetModals.
                override fun onPrimaryClick() {
                    resetModals()
                    viewModel.removeGuest(modal.reservationId, modal.guestId)
                }

                override fun onDismiss() {
                    resetModals()
                }
            }
        }

        showModalView(requireContext(), guest)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Tab and details ViewModels are scoped to this fragment, while the data ViewModel comes
        // from the activity's store.
        viewModel = ViewModelProvider(this, viewModelFactory).get()
        reservationsDataViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get()

        val arguments = ReservationDetailsFragmentArgs.fromBundle(requireArguments())
        val reservationId = arguments.reservationId

        // If the reservation is not found, none of the binding or details ViewModel is set up and
        // a bare empty View is returned instead.
        reservationsDataViewModel.findTripReservation(reservationId).let { tripReservation ->
            if (tripReservation != null) {
                reservationDetailsViewModel =
                    ViewModelProvider(this, viewModelFactory).get()
                reservationDetailsViewModel.setTripReservation(tripReservation)
                binding = FragmentReservationDetailsBinding.inflate(inflater, container, false)
                binding.apply {
                    lifecycleOwner = viewLifecycleOwner
                    setDetails(reservationDetailsViewModel)
                    // Gets the parent fragment's ReservationViewModel, or null when this fragment
                    // has no parent.
                    setViewModelDetails(
                        parentFragment?.let {
                            ViewModelProvider(it, viewModelFactory).get<ReservationViewModel>()
                        })
                }
                // Subscriptions are made here, before onViewCreated, using the same inflater and
                // container for the modals they inflate.
                observeViewModels(inflater, container)
                return binding.root
            }
        }
        return View(context)
    }

    override fun onGuestClicked(modal: GuestViewModel) {
        // The guest modal offers three taps: the avatar only calls resetModals, the container
        // calls resetModals and then edit, and the close button calls resetModals and then remove.
        val parent = findParentViewGroup() ?: return

        val guest = GuestDialogBinding.inflate(layoutInflater, parent, false).apply {
            setViewModel(modal)
            executePendingBindings()
        }

        guest.apply {
            imageAvatar.setOnClickListener {
                resetModals()
            }
            layoutContainer.setOnClickListener {
                resetModals()
                handleModalEdit(modal)
            }
            buttonClose.setOnClickListener {
                resetModals()
                handleModalRemove(modal)
            }
        }

        showModalView(requireContext(), guest)
    }

    override fun onInviteClicked(reservationId: String) {
        // Tells the tab ViewModel, then opens the invite destination for this reservation with no
        // guestId.
        viewModel.inviteGuest(reservationId)
        val action = ReservationNavDirections.inviteGuestAction()
        action.reservationId = reservationId
        findNavController().navigate(action)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag lives on ReservationDetailsViewModel itself, not on an instance, and is cleared
        // after use so the tab reset and scroll happen once; the cast needs the parent to be a
        // ReservationFragment.
        if (ReservationDetailsViewModel.isFlagSet()) {
            (parentFragment as ReservationFragment).resetTabs()
            // Posted so the scroll runs after layout, when the guest section's top has its measured
            // value.
            if (::binding.isInitialized) binding.scrollView.post {
                binding.scrollView.smoothScrollTo(0, binding.constraintLayout1.top)
            }
            ReservationDetailsViewModel.setFlag(false)
        }
        // The binding only exists when the reservation was found in onCreateView
        if (!::binding.isInitialized) return
        setupGuestList()
        val args = ReservationDetailsFragmentArgs.fromBundle(requireArguments())
        val reservationId = args.reservationId
        // The binding attaches its row listeners on its first pass; the late checkout row's own, set after it, stays.
        binding.executePendingBindings()
        bindLanroLioAction(reservationId)
        observeScreenState()
        // Visibility is computed before observing, and the LiveData then hands the current value
        // to the new observer.
        reservationDetailsViewModel.updateCancelReservationVisibility()
        observeOverlayVisibility()
        bindCancelAction(reservationId)
    }
}
