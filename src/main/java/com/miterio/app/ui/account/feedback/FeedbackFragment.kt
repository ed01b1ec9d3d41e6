/*
 * Shows the feedback screen through a data-bound layout and reacts to three events from a
 * fragment-scoped FeedbackViewModel. The navigate event opens a success modal whose primary button
 * calls requestRefresh. The refresh event hides the keyboard and leaves the screen, and the error
 * event shows an exception modal. The view model must be assigned before bindObservers runs, since
 * both use the lateinit field.
 */
package com.miterio.app.ui.account.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.miterio.app.ui.common.BaseFragment
import com.miterio.guests.R
import app.databinding.FragmentFeedbackBinding
import events.EventObserver
import app.ui.feedback.FeedbackViewModel
import app.injection.MainViewModel
import binding.ReservationDetailsBinding
import app.ui.modal.ModalDisplay
import app.ui.modal.ModalListener
import app.support.KeyboardVisibilityHelper

class FeedbackFragment : BaseFragment() {

    private lateinit var feedbackViewModel: FeedbackViewModel
    private lateinit var binding: FragmentFeedbackBinding

    override fun isBottomNavVisible(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to this fragment, so the feedback state lives only as long as this destination
        // does.
        feedbackViewModel = ViewModelProvider(this, viewModelFactory).get(FeedbackViewModel::class.java)
        binding = FragmentFeedbackBinding.inflate(inflater, container, false).apply {
            // Binding expressions follow the view's lifecycle rather than the fragment's, which
            // can outlive the view.
            lifecycleOwner = viewLifecycleOwner
            setFeedbackHandler(feedbackViewModel)
            // The activity-scoped MainViewModel, shared with other fragments of the same activity,
            // is passed to setFeedbackViewModel as it stands.
            setFeedbackViewModel(ViewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel::class.java))
        }
        bindObservers(inflater, container)
        return binding.root
    }

    private fun bindObservers(inflater: LayoutInflater, group: ViewGroup?) {
        feedbackViewModel.refreshEvent.observe(viewLifecycleOwner, EventObserver {
            // The keyboard is hidden before leaving so it does not stay open over the previous
            // screen.
            KeyboardVisibilityHelper.hideKeyboard(activity)
            findNavController().navigateUp()
        })

        feedbackViewModel.navigateEvent.observe(viewLifecycleOwner, EventObserver {
            // The container only supplies layout parameters; with attachToRoot false, the modal
            // view reaches showModalView unattached.
            val successModal = ReservationDetailsBinding.inflate(inflater, group, false).apply {
                setTitle(getString(R.string.AppFeedbackSuccessTitle))
                setSubtitle(getString(R.string.AppFeedbackSuccessMessage))
                setShowBadge(true)
                setStatus(getString(R.string.SoundsGoodButton))
                setCount(R.drawable.message_recieved_01)
                // The primary button only calls requestRefresh; it does not navigate by itself.
                setViewState(object : ModalListener {
                    override fun onPrimaryClick() {
                        feedbackViewModel.requestRefresh()
                    }
                })
            }
            // show() is a Fragment extension declared in the companion
            showModalView(requireContext(), successModal)
        })

        feedbackViewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            // The event payload is handed to the shared exception modal with the fragment's own
            // layoutInflater.
            showModalException(requireContext(), layoutInflater, it)
        })

    }

}
