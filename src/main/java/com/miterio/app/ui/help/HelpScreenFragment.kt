/*
 * Shows the help screen by creating an empty ComposeView in onCreateView and attaching its
 * composable content in onViewCreated. That content collects the view model's faqState and renders
 * HelpScreenSections inside the branded theme. The view model comes from the hosting activity's
 * scope, so this fragment shares that state with anything else in the activity that asks for the
 * same type. Both lateinit fields are set in onCreateView, so setComposeContent only works after
 * it has run.
 */
package com.miterio.app.ui.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.feedback.HelpScreenViewModel
import app.help.composables.HelpScreenSections
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.CompositionLocalProvider
import app.typography.BrandedTheme
import app.typography.BrandedThemeAccessor
import com.miterio.app.ui.common.BaseFragment

/** A fragment for the Help screen */
class HelpScreenFragment : BaseFragment() {

    /**
     * Returned as the fragment's whole view. It stays empty until setComposeContent gives it
     * content.
     */
    private lateinit var rootView: ComposeView

    private lateinit var helpScreenViewModel: HelpScreenViewModel

    private fun setComposeContent() {
        rootView.setContent {
            BrandedTheme.Content {
                // collectAsState recomposes the sections each time faqState emits a new value.
                val uiState by helpScreenViewModel.faqState.collectAsState()
                // The sections' texts sit on the palette's dark backgrounds.
                CompositionLocalProvider(LocalContentColor provides BrandedThemeAccessor.colors.textPrimary) {
                    // The view model serves both as the state holder and as the contract that
                    // receives user actions from the sections.
                    HelpScreenSections(
                        screenViewState = uiState,
                        helpScreenContract = helpScreenViewModel,
                        navController = findNavController()
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is scoped to the activity, so it outlives this fragment and is shared
        // with other fragments of the same activity.
        val vm = ViewModelProvider(requireActivity(), viewModelFactory).get(HelpScreenViewModel::class.java)
        helpScreenViewModel = vm

        rootView = ComposeView(requireContext())
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setComposeContent()
    }
}
