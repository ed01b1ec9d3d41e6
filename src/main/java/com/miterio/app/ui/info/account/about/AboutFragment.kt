/*
 * Shows an about screen as Compose content inside a fragment, with its view model taken from the
 * host activity's scope. onCreateView gets the view model and builds a full-size ComposeView.
 * onViewCreated then subscribes to the view model's events and sets the compose content, and both
 * steps depend on the two lateinit fields set in onCreateView. The screen renders the view model's
 * items LiveData through AboutContent. An OpenUrl event opens its URL in a Custom Tab.
 */
package com.miterio.app.ui.info.account.about

import app.typography.BrandedTheme
import about.AboutViewModel
import aboutevent.AboutEvent
import aboutui.AboutContent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import df.BackButton
import com.miterio.app.ui.common.BaseFragment
import com.miterio.guests.R
import events.EventObserver
import scaffold.DetailPageScaffold
import scaffold.PageStyle
import theme.ThemeValues

class AboutFragment : BaseFragment() {

    private lateinit var composeView: ComposeView
    private lateinit var aboutViewModel: AboutViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val factory = viewModelFactory
        val activity = requireActivity()
        // Using the activity as the store owner means any fragment asking this activity for
        // AboutViewModel gets this same instance, and it outlives this fragment's view.
        val simpleGet = ViewModelProvider(activity, factory).get(AboutViewModel::class.java)
        aboutViewModel = simpleGet
        val view = ComposeView(requireContext())
        // MATCH_PARENT in both directions makes the compose content fill whatever container the
        // fragment is placed in.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        composeView = view
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run after onCreateView, because it reads the lateinit aboutViewModel and the view
        // lifecycle owner, which exist only once a view has been created.
        observeViewModel()
        setComposeView()
    }

    private fun handleEvent(event: AboutEvent) {
        when (event) {
            is AboutEvent.OpenUrl -> handleOpenUrl(event)
        }
    }

    private fun handleOpenUrl(event: AboutEvent.OpenUrl) {
        // Each event builds a new default Custom Tabs intent, and the event's URL string is parsed
        // as given.
        CustomTabsIntent.Builder().build().launchUrl(requireContext(), Uri.parse(event.url))
    }

    private fun observeViewModel() {
        val observer: EventObserver<AboutEvent> = EventObserver { this.handleEvent(it) }
        // Binding the observer to viewLifecycleOwner drops it when the view is destroyed and
        // re-adds it on the next onViewCreated, so a back-stack return never registers two
        // observers.
        aboutViewModel.events.observe(viewLifecycleOwner, observer)
    }

    private fun setComposeView() {
        composeView.setContent {
            BrandedTheme.Content {
                DetailPageScaffold(
                    style = PageStyle.DetailPageLightMode,
                    scaffoldColors = ThemeValues.colors.background,
                    titleId = R.string.AboutScreenTitle,
                    navigationIcon = {
                        BackButton(
                            onClick = { findNavController().X() },
                            colorFilter = ColorFilter.tint(Color.f())
                        )
                    }
                ) {
                    // The empty list is the initial value, so the content renders empty until the
                    // LiveData emits, and it recomposes on each new list.
                    val state = aboutViewModel.items.observeAsState(emptyList())
                    val items = state.value
                    AboutContent(items, aboutViewModel)
                }
            }
        }
    }
}
