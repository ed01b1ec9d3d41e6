/*
 * Shows a unit's photos as a spaced grid and opens the full-screen gallery at the photo the user
 * picks. The photos come from the checkout view model shared through the nav_checkout back stack
 * entry. A WebLinkViewModel owned by this fragment carries the adapter's picks as URL events and
 * also carries a close event. The grid is filled shortly after the view starts.
 */
package com.miterio.app.ui.booking.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.booking.details.WebLinkViewModel
import app.databinding.UnitImageGalleryDialogBinding
import events.EventObserver
import app.modal.ModalDialogFragment
import app.support.UnitImageAdapter
import app.ui.widgets.GridSpacingItemDecoration
import checkout.CheckoutFlowViewModel
import com.miterio.guests.R
import kotlinx.coroutines.delay

class UnitImageGalleryDialogFragment : ModalDialogFragment() {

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

    private lateinit var binding: UnitImageGalleryDialogBinding
    /**
     * Scoped to this fragment alone, unlike viewModel, and passed to the adapter so that taps come
     * back as urlEvents.
     */
    private lateinit var unitImageGalleryViewModel: WebLinkViewModel

    private fun observeViewModel() {

        unitImageGalleryViewModel.refreshEvent.observe(viewLifecycleOwner, EventObserver {
            this.findNavController().navigateUp()
        })

        unitImageGalleryViewModel.urlEvents.observe(viewLifecycleOwner, EventObserver { url ->
            viewModel.unitDetails.value?.let {
                // With photos [a, b, c] and url b, the position is 1, so the full-screen pager
                // opens on the second photo; a repeated URL maps to its first index.
                val position = it.photos.indexOf(url)

                // indexOf gives -1 when the URL is not in the list, and then nothing opens.
                if (position > -1) {
                    val action = ImageFullScreenGalleryDirections.actionNavigateToImageFullScreenGallery(position)
                    findNavController().navigate(action)
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        unitImageGalleryViewModel =
            ViewModelProvider(this, viewModelFactory)[WebLinkViewModel::class.java]
        binding = UnitImageGalleryDialogBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            galleryModel = unitImageGalleryViewModel
        }

        // This runs once the view reaches STARTED; if unitDetails has no value after the delay,
        // the grid stays empty.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Short pause before filling the grid
            delay(200L)

            viewModel.unitDetails.value?.let { details ->

                binding.imagesList.adapter = UnitImageAdapter(unitImageGalleryViewModel, true).also {
                    it.submitList(details.photos)
                }

                binding.imagesList.addItemDecoration(
                    GridSpacingItemDecoration(
                        resources.getDimensionPixelSize(R.dimen.spacing_small)
                    )
                )
            }
        }
        observeViewModel()

        return binding.root
    }
}
