/*
 * Runs an OAuth code-flow login through AppAuth in a modal dialog, driven by one-shot events from
 * LoginViewModel. A startLogin event builds a directory-hinted authorization request against the
 * configured endpoint. A uri event builds a request aimed at an identity-provider URI.
 * AuthStateManager carries the directory hint and, when asked, the request's state and PKCE
 * verifier from the first kind of request into the second. Both requests are launched with the
 * same request code. Their results are parsed in onActivityResult and passed back to the view
 * model, whose later events close the dialog, show errors or reset the overlay.
 */
package com.miterio.app.ui.login

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import data.vacasa.VacasaEnvironment
import auth.LoginViewModel
import auth.StartLoginParameters
import app.databinding.FragmentLoginOptionsBinding
import app.modal.ModalDialogFragment
import com.miterio.shared.model.auth.AuthorizationRequestState
import events.EventObserver
import javax.inject.Inject
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import auth.AuthStateManager

/** A fragment for Login Options */
class LoginOptionsFragment : ModalDialogFragment() {

    @Inject
    lateinit var authorizationService: AuthorizationService

    @Inject
    lateinit var endpoint: VacasaEnvironment

    @Inject
    lateinit var authStateManager: AuthStateManager

    private lateinit var loginOptionsViewModel: LoginViewModel

    private lateinit var binding: FragmentLoginOptionsBinding

    /**
     * The same code is used for both launches, so onActivityResult cannot tell them apart and
     * treats every result alike.
     */
    private val requestCode = 100

    // Drops the Custom Tabs session extra on API 30 and below
    private fun clearCustomTabsSession(customTabsIntent: CustomTabsIntent) {
        if (Build.VERSION.SDK_INT <= 30) {
            customTabsIntent.intent.putExtra(CustomTabsIntent.EXTRA_SESSION, null as String?)
        }
    }

    /**
     * Each caller starts from this shared base: the "code" response type, the client id and
     * redirect URI from the environment, and no nonce. Callers then add their own extra parameters
     * and state.
     */
    private fun createAuthRequestBuilder(): AuthorizationRequest.Builder {
        return AuthorizationRequest.Builder(
            authStateManager.configuration,
            endpoint.clientId,
            "code",
            Uri.parse(endpoint.redirectUri)
        ).setScope(endpoint.scope).setNonce(null)
    }

    /**
     * Start an observer on viewModel events.
     * */
    private fun observeViewModel() {
        // On success the dialog closes first. Then a broadcast with this action string goes to any
        // receiver registered for it.
        loginOptionsViewModel.loginComplete.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()

            val intent = Intent().apply {
                action = "ActionLoginComplete"
            }
            requireActivity().sendBroadcast(intent)
        })

        loginOptionsViewModel.startLogin.observe(viewLifecycleOwner, EventObserver {
            startActivityForResult(buildDirectoryIntent(it), requestCode)
        })

        loginOptionsViewModel.uri.observe(viewLifecycleOwner, EventObserver { uri ->
            startActivityForResult(buildIdpIntent(uri), requestCode)
        })

        loginOptionsViewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            showModalException(requireContext(), layoutInflater, it)
        })

        loginOptionsViewModel.retryEvent.observe(viewLifecycleOwner, EventObserver {
            resetOverlayHelper()
        })

        loginOptionsViewModel.refreshEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })

        // The authorization URI is not launched here. It is handed to the view model's onUri, and
        // the browser opens only from the startLogin or uri events.
        loginOptionsViewModel.authorizationUri.observe(viewLifecycleOwner, EventObserver { url ->
            loginOptionsViewModel.onUri(url)
        })
    }

    private fun buildIdpIntent(idpUri: String): Intent {
        val authRequestBuilder = createAuthRequestBuilder()
        // If an earlier directory request saved its state, the same state and PKCE verifier are
        // reused so the response matches it. With nothing saved, the builder keeps the values it
        // generates itself.
        authStateManager.requestState?.let {
            authRequestBuilder.setState(it.state)
            authRequestBuilder.setCodeVerifier(
                it.codeVerifier,
                it.codeVerifierChallenge,
                it.codeVerifierChallengeMethod
            )
        }
        // Only the audience is sent here; directory_hint is added only in buildDirectoryIntent.
        authRequestBuilder.setAdditionalParameters(mapOf("audience" to endpoint.audience))

        val uri = Uri.parse(idpUri)
        val customTabsIntent = authorizationService.createCustomTabsIntentBuilder(uri).build().apply {
            clearCustomTabsSession(this)
        }
        // Pins the intent to the browser that AuthorizationService selected and points it at the
        // identity-provider URI rather than the authorization endpoint.
        val completeIntent = customTabsIntent.intent.apply {
            `package` = authorizationService.browserDescriptor.packageName
            data = uri
        }

        // AuthorizationManagementActivity opens the browser with completeIntent and reports the
        // outcome through onActivityResult.
        return AuthorizationManagementActivity.createStartForResultIntent(
            context,
            authRequestBuilder.build(),
            completeIntent
        )
    }

    private fun buildDirectoryIntent(startLoginParameters: StartLoginParameters): Intent {
        val authRequestBuilder = createAuthRequestBuilder()
        authRequestBuilder.setAdditionalParameters(
            mapOf(
                "audience" to endpoint.audience,
                "directory_hint" to startLoginParameters.directoryHint
            )
        )
        authStateManager.setDirectoryHint(startLoginParameters.directoryHint)

        val customTabsIntent = authorizationService.createCustomTabsIntentBuilder(
            authStateManager.configuration.authorizationEndpoint
        ).build().apply {
            clearCustomTabsSession(this)
        }

        val authRequest = authRequestBuilder.build()
        // The state and PKCE values are saved only when asked, so that a later buildIdpIntent can
        // reuse them.
        if (startLoginParameters.keepAuthState) {
            authStateManager.setRequestState(
                AuthorizationRequestState(
                    authRequest.state,
                    authRequest.codeVerifier,
                    authRequest.codeVerifierChallenge,
                    authRequest.codeVerifierChallengeMethod
                )
            )
        }

        return authorizationService.getAuthorizationRequestIntent(authRequest, customTabsIntent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with a null data intent is dropped without telling the view model.
        if (requestCode == this.requestCode && data != null) {
            // AppAuth's fromIntent returns null when the intent lacks its extra, so the view model
            // gets the response, the exception, or both as nullable values.
            val response = AuthorizationResponse.fromIntent(data)
            val exception = AuthorizationException.fromIntent(data)
            loginOptionsViewModel.onAuthorizationResponse(response, exception)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Unlike the help screen, this view model is scoped to the fragment, so its events end
        // with this dialog.
        loginOptionsViewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)

        binding = FragmentLoginOptionsBinding.inflate(inflater, container, false).apply {
            // This lets data-bound expressions in the layout follow the view model's LiveData.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(loginOptionsViewModel)
        }
        observeViewModel()

        return binding.root
    }
}
