package app.injection;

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

import storage.StorageManager;

import tm.c_2;

/**
 * Builds a new MainViewModel on every get(); nothing is cached, so a caller needing one shared
 * instance must keep it itself.
 */
public final class ServiceFactory implements c_2<MainViewModel> {
    /**
     * Field names do not match what each provider yields; go by the generic type. This one
     * supplies StorageManager, for example.
     */
    private final do_.a_2<StorageManager> analyticsProvider;
    private final do_.a_2<DeepLinkHandler> bookingRepoProvider;
    private final do_.a_2<AnalyticsTracker> contextProvider;
    private final do_.a_2<LoginRepository> networkProvider;
    private final do_.a_2<FirebaseAnalytics> notifierProvider;
    private final do_.a_2<GuestSessionStore> prefsProvider;
    private final do_.a_2<Context> sessionProvider;
    private final do_.a_2<Experiments> storageProvider;
    private final do_.a_2<VacasaEnvironment> trackerProvider;
    private final do_.a_2<ReviewPrompt> apiProvider;
    private final do_.a_2<NetworkMonitor> messagingProvider;

    public ServiceFactory(do_.a_2<LoginRepository> networkProvider, do_.a_2<VacasaEnvironment> trackerProvider, do_.a_2<GuestSessionStore> prefsProvider, do_.a_2<Context> sessionProvider, do_.a_2<Experiments> storageProvider, do_.a_2<ReviewPrompt> apiProvider, do_.a_2<StorageManager> analyticsProvider, do_.a_2<DeepLinkHandler> bookingRepoProvider, do_.a_2<NetworkMonitor> messagingProvider, do_.a_2<AnalyticsTracker> contextProvider, do_.a_2<FirebaseAnalytics> notifierProvider) {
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

    public static ServiceFactory create(do_.a_2<LoginRepository> networkProvider, do_.a_2<VacasaEnvironment> trackerProvider, do_.a_2<GuestSessionStore> prefsProvider, do_.a_2<Context> sessionProvider, do_.a_2<Experiments> storageProvider, do_.a_2<ReviewPrompt> apiProvider, do_.a_2<StorageManager> analyticsProvider, do_.a_2<DeepLinkHandler> bookingRepoProvider, do_.a_2<NetworkMonitor> messagingProvider, do_.a_2<AnalyticsTracker> contextProvider, do_.a_2<FirebaseAnalytics> notifierProvider) {
        return new ServiceFactory(networkProvider, trackerProvider, prefsProvider, sessionProvider, storageProvider, apiProvider, analyticsProvider, bookingRepoProvider, messagingProvider, contextProvider, notifierProvider);
    }

    /**
     * The result lacks the analytics tracker and FirebaseAnalytics that get() injects afterwards,
     * since only the nine constructor arguments are used here.
     */
    public static MainViewModel provideService(LoginRepository loginRepository, VacasaEnvironment miterioEnvironment, GuestSessionStore guestSessionStore, Context context, Experiments experiments, ReviewPrompt reviewPrompt, StorageManager storageManager, DeepLinkHandler deepLinkHandler, NetworkMonitor networkMonitor) {
        return new MainViewModel(loginRepository, miterioEnvironment, guestSessionStore, context, experiments, reviewPrompt, storageManager, deepLinkHandler, networkMonitor);
    }

    @Override // tm.c_2, do_.a_2
    public MainViewModel get() {
        // Nine providers feed the constructor; contextProvider and notifierProvider are held back
        // for the member injection below.
        MainViewModel serviceFactory = provideService(this.networkProvider.get(), this.trackerProvider.get(), this.prefsProvider.get(), this.sessionProvider.get(), this.storageProvider.get(), this.apiProvider.get(), this.analyticsProvider.get(), this.bookingRepoProvider.get(), this.messagingProvider.get());
        // Injection runs after construction, so these two members are not yet set while the
        // MainViewModel constructor runs.
        FragmentInjector.injectAnalyticsTracker(serviceFactory, this.contextProvider.get());
        FragmentInjector.injectFirebaseAnalytics(serviceFactory, this.notifierProvider.get());
        return serviceFactory;
    }
}
