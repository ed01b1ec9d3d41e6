/*
 * A Dagger factory that builds a MainViewModel from eleven providers. On each get() it resolves
 * nine of them and passes the values to the MainViewModel constructor through provideService, then
 * sets an analytics tracker and a FirebaseAnalytics instance on the new object through
 * FragmentInjector. Every get() asks each provider again and returns a new view model; this class
 * keeps no instance between calls.
 */
package app.injection;

import javax.inject.Provider;

import android.content.Context;

import app.core.NetworkMonitor;
import app.guest.prefs.GuestSessionStore;
import app.review2.ReviewPrompt;
import app.tracking2.AnalyticsTracker;
import app.tracking2.Experiments;
import app.modal.FragmentInjector;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.miterio.app.fcm.DeepLinkHandler;

import data.vacasa.VacasaEnvironment;

import datalayer.login.LoginRepository;

import app.login.LoginNotificationActions;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<MainViewModel> {
    /**
     * Field names do not match what each provider yields; go by the generic type. This one
     * supplies LoginNotificationActions, for example.
     */
    private final Provider<LoginNotificationActions> analyticsProvider;
    private final Provider<DeepLinkHandler> bookingRepoProvider;
    private final Provider<AnalyticsTracker> contextProvider;
    private final Provider<LoginRepository> networkProvider;
    private final Provider<FirebaseAnalytics> notifierProvider;
    private final Provider<GuestSessionStore> prefsProvider;
    private final Provider<Context> sessionProvider;
    private final Provider<Experiments> storageProvider;
    private final Provider<VacasaEnvironment> trackerProvider;
    private final Provider<ReviewPrompt> apiProvider;
    private final Provider<NetworkMonitor> messagingProvider;

    /**
     * Parameter order differs from field declaration order; it matches provideService for the
     * first nine and ends with the two providers used only for the injection after construction.
     */
    public ServiceFactory(Provider<LoginRepository> networkProvider, Provider<VacasaEnvironment> trackerProvider, Provider<GuestSessionStore> prefsProvider, Provider<Context> sessionProvider, Provider<Experiments> storageProvider, Provider<ReviewPrompt> apiProvider, Provider<LoginNotificationActions> analyticsProvider, Provider<DeepLinkHandler> bookingRepoProvider, Provider<NetworkMonitor> messagingProvider, Provider<AnalyticsTracker> contextProvider, Provider<FirebaseAnalytics> notifierProvider) {
        this.networkProvider = networkProvider;
        this.trackerProvider = trackerProvider;
        this.prefsProvider = prefsProvider;
        this.sessionProvider = sessionProvider;
        this.storageProvider = storageProvider;
        this.apiProvider = apiProvider;
        this.analyticsProvider = analyticsProvider;
        this.bookingRepoProvider = bookingRepoProvider;
        this.messagingProvider = messagingProvider;
        this.contextProvider = contextProvider;
        this.notifierProvider = notifierProvider;
    }

    /**
     * Static entry point that passes its arguments straight to the constructor in the same order.
     */
    public static ServiceFactory create(Provider<LoginRepository> networkProvider, Provider<VacasaEnvironment> trackerProvider, Provider<GuestSessionStore> prefsProvider, Provider<Context> sessionProvider, Provider<Experiments> storageProvider, Provider<ReviewPrompt> apiProvider, Provider<LoginNotificationActions> analyticsProvider, Provider<DeepLinkHandler> bookingRepoProvider, Provider<NetworkMonitor> messagingProvider, Provider<AnalyticsTracker> contextProvider, Provider<FirebaseAnalytics> notifierProvider) {
        return new ServiceFactory(networkProvider, trackerProvider, prefsProvider, sessionProvider, storageProvider, apiProvider, analyticsProvider, bookingRepoProvider, messagingProvider, contextProvider, notifierProvider);
    }

    /**
     * Static, so a caller with already resolved values can build the view model without a factory.
     * It only runs the constructor; the analytics tracker and FirebaseAnalytics that get() injects
     * are not set on this path.
     */
    public static MainViewModel provideService(LoginRepository loginRepository, VacasaEnvironment miterioEnvironment, GuestSessionStore guestSessionStore, Context context, Experiments experiments, ReviewPrompt reviewPrompt, LoginNotificationActions loginNotificationActions, DeepLinkHandler deepLinkHandler, NetworkMonitor networkMonitor) {
        return new MainViewModel(loginRepository, miterioEnvironment, guestSessionStore, context, experiments, reviewPrompt, loginNotificationActions, deepLinkHandler, networkMonitor);
    }

    @Override // Factory, Provider
    public MainViewModel get() {
        // Resolves the nine constructor providers once each, left to right in provideService's
        // parameter order.
        MainViewModel serviceFactory = provideService(this.networkProvider.get(), this.trackerProvider.get(), this.prefsProvider.get(), this.sessionProvider.get(), this.storageProvider.get(), this.apiProvider.get(), this.analyticsProvider.get(), this.bookingRepoProvider.get(), this.messagingProvider.get());
        // Injection runs after construction, so the MainViewModel constructor cannot use these two
        // values; contextProvider supplies the AnalyticsTracker and notifierProvider the
        // FirebaseAnalytics.
        FragmentInjector.injectAnalyticsTracker(serviceFactory, this.contextProvider.get());
        FragmentInjector.injectFirebaseAnalytics(serviceFactory, this.notifierProvider.get());
        return serviceFactory;
    }
}
