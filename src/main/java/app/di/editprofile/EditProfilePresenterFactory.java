/*
 * Supplies EditProfilePresenter instances in two stages: four providers feed the constructor
 * through newInstance, then two more feed field injection through FragmentInjector. The factory
 * holds all six providers for its lifetime and queries each one once per get(), so every call
 * builds a fresh presenter from freshly requested dependencies. The static create method and the
 * constructor are equivalent ways to obtain the factory.
 */
package app.di.editprofile;

import com.google.firebase.analytics.FirebaseAnalytics;

import auth.AuthStateManager;
import nl.CookieSessionViewModel;
import editprofile.EditProfilePresenter;
import dagger.internal.Factory;
import data.vacasa.VacasaEnvironment;
import javax.inject.Provider;
import app.modal.FragmentInjector;
import app.support.CommunicationIntents;
import app.tracking2.AnalyticsTracker;

public final class EditProfilePresenterFactory implements Factory<EditProfilePresenter> {
    private final Provider<VacasaEnvironment> navigatorProvider;

    private final Provider<CookieSessionViewModel> repositoryProvider;

    private final Provider<AuthStateManager> viewModelProvider;

    private final Provider<CommunicationIntents> sessionProvider;

    private final Provider<AnalyticsTracker> trackerProvider;

    private final Provider<FirebaseAnalytics> analyticsProvider;

    public EditProfilePresenterFactory(Provider<VacasaEnvironment> navigatorProvider,
                                       Provider<CookieSessionViewModel> repositoryProvider,
                                       Provider<AuthStateManager> viewModelProvider,
                                       Provider<CommunicationIntents> sessionProvider, Provider<AnalyticsTracker> trackerProvider,
                                       Provider<FirebaseAnalytics> analyticsProvider) {
        this.navigatorProvider = navigatorProvider;
        this.repositoryProvider = repositoryProvider;
        this.viewModelProvider = viewModelProvider;
        this.sessionProvider = sessionProvider;
        this.trackerProvider = trackerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public EditProfilePresenter get() {
        // Construction has to come first because the analytics injections need the instance; the
        // arguments follow the constructor order of navigator, repository, view model and session.
        EditProfilePresenter instance = newInstance(navigatorProvider.get(), repositoryProvider.get(), viewModelProvider.get(), sessionProvider.get());
        // Both injections set members after construction, so the presenter's constructor cannot
        // rely on the tracker or Firebase analytics being present.
        FragmentInjector.injectAnalytics(instance, trackerProvider.get());
        FragmentInjector.injectFirebaseAnalytics(instance, analyticsProvider.get());
        return instance;
    }

    public static EditProfilePresenterFactory create(Provider<VacasaEnvironment> navigatorProvider,
                                                     Provider<CookieSessionViewModel> repositoryProvider,
                                                     Provider<AuthStateManager> viewModelProvider,
                                                     Provider<CommunicationIntents> sessionProvider, Provider<AnalyticsTracker> trackerProvider,
                                                     Provider<FirebaseAnalytics> analyticsProvider) {
        return new EditProfilePresenterFactory(navigatorProvider, repositoryProvider, viewModelProvider, sessionProvider, trackerProvider, analyticsProvider);
    }

    /**
     * Builds the presenter only, without the AnalyticsTracker and FirebaseAnalytics injections
     * that get() adds, so direct callers must perform those themselves.
     */
    public static EditProfilePresenter newInstance(VacasaEnvironment navigator,
                                                   CookieSessionViewModel repository, AuthStateManager viewModel,
                                                   CommunicationIntents session) {
        return new EditProfilePresenter(navigator, repository, viewModel, session);
    }
}
