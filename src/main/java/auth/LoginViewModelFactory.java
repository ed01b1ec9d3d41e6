/*
 * Dagger factory for LoginViewModel. get() resolves five constructor dependencies from their
 * providers and creates the view model through newInstance. It then assigns the analytics tracker
 * and Firebase Analytics through FragmentInjector before returning. Every get() call repeats all
 * seven provider lookups and returns a new instance. A view model made through newInstance alone
 * has both analytics members unset.
 */
package auth;

import app.core.NetworkMonitor;
import app.modal.FragmentInjector;
import app.tracking2.AnalyticsTracker;
import nl.AuthorizationViewModel;
import auth.AuthStateManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.Factory;
import data.vacasa.VacasaEnvironment;
import javax.inject.Provider;
import app.login.LoginNotificationActions;

public final class LoginViewModelFactory implements Factory<LoginViewModel> {

    private final Provider<VacasaEnvironment> navigatorProvider;

    private final Provider<NetworkMonitor> sessionProvider;

    private final Provider<AuthorizationViewModel> repositoryProvider;

    private final Provider<AuthStateManager> authProvider;

    private final Provider<LoginNotificationActions> preferencesProvider;

    /**
     * The last two providers are not constructor arguments; they supply the member injections that
     * follow construction.
     */
    private final Provider<AnalyticsTracker> trackerProvider;

    private final Provider<FirebaseAnalytics> analyticsProvider;

    public LoginViewModelFactory(
        Provider<VacasaEnvironment> navigatorProvider,
        Provider<NetworkMonitor> sessionProvider,
        Provider<AuthorizationViewModel> repositoryProvider,
        Provider<AuthStateManager> authProvider,
        Provider<LoginNotificationActions> preferencesProvider,
        Provider<AnalyticsTracker> trackerProvider,
        Provider<FirebaseAnalytics> analyticsProvider) {
        this.navigatorProvider = navigatorProvider;
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = repositoryProvider;
        this.authProvider = authProvider;
        this.preferencesProvider = preferencesProvider;
        this.trackerProvider = trackerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Static alternative to the constructor that takes the same seven providers in the same order.
     */
    public static LoginViewModelFactory create(
        Provider<VacasaEnvironment> navigatorProvider,
        Provider<NetworkMonitor> sessionProvider,
        Provider<AuthorizationViewModel> repositoryProvider,
        Provider<AuthStateManager> authProvider,
        Provider<LoginNotificationActions> preferencesProvider,
        Provider<AnalyticsTracker> trackerProvider,
        Provider<FirebaseAnalytics> analyticsProvider) {
        return new LoginViewModelFactory(
            navigatorProvider,
            sessionProvider,
            repositoryProvider,
            authProvider,
            preferencesProvider,
            trackerProvider,
            analyticsProvider);
    }

    /**
     * The parameter order must match the LoginViewModel constructor: environment, network monitor,
     * authorization view model, auth state manager, notification actions.
     */
    public static LoginViewModel newInstance(VacasaEnvironment navigator, NetworkMonitor session,
        AuthorizationViewModel repository, AuthStateManager auth, LoginNotificationActions preferences) {
        return new LoginViewModel(navigator, session, repository, auth, preferences);
    }

    @Override
    public LoginViewModel get() {
        // Providers are queried in constructor order, so a provider that throws stops creation
        // before any member injection.
        LoginViewModel viewModel = newInstance(navigatorProvider.get(), sessionProvider.get(),
            repositoryProvider.get(), authProvider.get(), preferencesProvider.get());
        // The injections run after construction and before the return, so callers of get() receive
        // a view model with the tracker and Firebase Analytics already set.
        FragmentInjector.injectAnalyticsTracker(viewModel, trackerProvider.get());
        FragmentInjector.injectFirebaseAnalytics(viewModel, analyticsProvider.get());
        return viewModel;
    }
}
