/*
 * Shows a unit's photos full screen in a swipeable pager with tabs, starting at a given photo
 * index. The photos come from the checkout view model scoped to the nav_checkout back stack entry,
 * so this dialog reads the same unit details as the other checkout screens. onCreateView fills the
 * pager, and the later onViewCreated jumps to the requested page.
 */
package com.miterio.app.ui.booking.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import app.booking.details.UnitImageFullScreenGalleryDialogFragmentArgs
import app.databinding.DialogUnitImageFullScreenGalleryBinding
import events.EventObserver
import app.modal.ModalDialogFragment
import app.support.UnitImageAdapter
import app.support.bindTabsToPager
import checkout.CheckoutFlowViewModel
import com.miterio.guests.R

class UnitImageFullScreenGalleryDialogFragment : ModalDialogFragment() {

    private lateinit var binding: DialogUnitImageFullScreenGalleryBinding

    /**
     * Lazy so the controller is looked up only once the fragment is attached; getBackStackEntry
     * throws if nav_checkout is not on the back stack.
     */
    private val backStackEntry by lazy {
        findNavController().getBackStackEntry(R.id.nav_checkout)
    }

    // Shared with the checkout navigation graph
    private val viewModel: CheckoutFlowViewModel by createViewModelLazy(
        CheckoutFlowViewModel::class,
        { backStackEntry.viewModelStore },
        { backStackEntry.defaultViewModelCreationExtras },
        { viewModelFactory }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = UnitImageFullScreenGalleryDialogFragmentArgs.fromBundle(requireArguments())
        // The binding was set in onCreateView; position 2, for example, opens the third photo.
        binding.viewPager.setCurrentItem(args.position)
    }

    private fun observeNavigateBack() {
        // Each refreshEvent emission closes this dialog by navigating up.
        viewModel.refreshEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogUnitImageFullScreenGalleryBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@UnitImageFullScreenGalleryDialogFragment.viewModel
            // The details are read once; if they are still null, the pager gets no adapter and
            // later updates are not shown.
            this@UnitImageFullScreenGalleryDialogFragment.viewModel.unitDetails.value?.let { details ->
                viewPager.adapter = UnitImageAdapter().also {
                    it.submitList(details.photos)
                }
                tabLayout.bindTabsToPager(viewPager)
            }
        }

        observeNavigateBack()
        return binding.root
    }
}
