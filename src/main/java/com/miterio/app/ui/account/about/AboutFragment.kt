/*
 * Shows the About screen as Compose content inside a fragment and opens links from it in a browser
 * Custom Tab. The view model is taken from the activity's ViewModelProvider, so it is shared with
 * the activity rather than tied to this fragment. Its items LiveData feeds the list of sections,
 * and its linkEvents stream is what opens links. onCreateView must assign the view model and
 * ComposeView before onViewCreated subscribes to events and sets the content.
 */
package com.miterio.app.ui.account.about

import androidx.compose.ui.graphics.Color
import app.about.AboutViewModel
import app.about2.AboutEvent
import lf.AboutSections
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import df.BackButton
import com.miterio.app.ui.common.BaseFragment
import com.miterio.guests.R
import events.EventObserver
import app.shared.PageMode
import app.shared.VCScaffoldResTitle
import app.typography.BrandedTheme
import app.typography.BrandedThemeAccessor

class AboutFragment : BaseFragment() {

    private lateinit var aboutViewModel: AboutViewModel

    private lateinit var composeView: ComposeView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the activity, so the same instance and its items survive this fragment's view
        // being destroyed and recreated.
        aboutViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[AboutViewModel::class.java]

        // The view fills its parent, and its content is attached later in setComposeView.
        composeView = ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return composeView
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribes before the content is composed, so a link event raised from the sections
        // already has an observer.
        observeViewModel()
        setComposeView()
    }

    private fun setComposeView() {
        composeView.setContent {
            BrandedTheme.Content {
                // The back icon pops this destination off the nav stack instead of finishing the
                // activity.
                VCScaffoldResTitle(
                    pageMode = PageMode.DetailPageLightMode,
                    containerColor = BrandedThemeAccessor.colors.background,
                    titleResId = R.string.AboutScreenTitle,
                    navIcon = {
                        BackButton(
                            onClick = { findNavController().navigateUp() },
                            tint = ColorFilter.tint(Color.Black)
                        )
                    }
                ) { padding ->
                    val items = aboutViewModel.items.observeAsState(initial = emptyList())
                    // The scaffold's inner padding is applied here so the sections are not drawn
                    // under the top bar.
                    Box(modifier = Modifier.padding(padding)) {
                        // items starts as an empty list until the LiveData emits. The view model
                        // itself is passed as the actions handler, so taps on sections reach it.
                        AboutSections(sections = items.value, actions = aboutViewModel)
                    }
                }
            }
        }
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed, even
        // while the activity-scoped view model lives on.
        aboutViewModel.linkEvents.observe(
            viewLifecycleOwner,
            EventObserver { handleEvent(it) }
        )
    }

    private fun handleEvent(event: AboutEvent) {
        when (event) {
            is AboutEvent.OpenLink -> {
                // A default builder with no toolbar or colour options applied. The parsed URL is
                // handed to the Custom Tab exactly as the event carries it.
                val builder: CustomTabsIntent.Builder = CustomTabsIntent.Builder()
                val customTabsIntent = builder.build()
                customTabsIntent.launchUrl(requireContext(), Uri.parse(event.url))
            }
        }
    }
}
