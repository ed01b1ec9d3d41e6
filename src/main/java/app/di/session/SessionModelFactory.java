/*
 * Creates ReservationsViewModel objects: an AuthStateManager and a DorreRoUseCase go to the
 * constructor, after which FragmentInjector sets the AnalyticsTracker and FirebaseAnalytics
 * members. Each get() asks all four providers once and returns a new instance.
 */
package app.di.session;

import com.google.firebase.analytics.FirebaseAnalytics;

import auth.AuthStateManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.modal.FragmentInjector;
import app.reservation.dorrero.DorreRoUseCase;
import app.tracking2.AnalyticsTracker;

public final class SessionModelFactory implements Factory<ReservationsViewModel> {
    private final Provider<AuthStateManager> userProvider;

    private final Provider<DorreRoUseCase> storageProvider;

    private final Provider<AnalyticsTracker> eventProvider;

    private final Provider<FirebaseAnalytics> analyticsProvider;

    public SessionModelFactory(Provider<AuthStateManager> userProvider,
                               Provider<DorreRoUseCase> storageProvider,
                               Provider<AnalyticsTracker> eventProvider,
                               Provider<FirebaseAnalytics> analyticsProvider) {
        this.userProvider = userProvider;
        this.storageProvider = storageProvider;
        this.eventProvider = eventProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public ReservationsViewModel get() {
        // The user and storage providers are read before the analytics providers. If either of
        // those first two calls throws, get() stops before any analytics provider is queried.
        ReservationsViewModel instance = newInstance(userProvider.get(), storageProvider.get());
        FragmentInjector.injectAnalytics(instance, eventProvider.get());
        FragmentInjector.injectFirebaseAnalytics(instance, analyticsProvider.get());
        return instance;
    }

    public static SessionModelFactory create(Provider<AuthStateManager> userProvider,
                                             Provider<DorreRoUseCase> storageProvider,
                                             Provider<AnalyticsTracker> eventProvider,
                                             Provider<FirebaseAnalytics> analyticsProvider) {
        return new SessionModelFactory(userProvider, storageProvider, eventProvider, analyticsProvider);
    }

    /**
     * Only constructs the view model; anything that calls this directly must inject the analytics
     * members itself to match what get() returns.
     */
    public static ReservationsViewModel newInstance(AuthStateManager user,
                                                    DorreRoUseCase storage) {
        return new ReservationsViewModel(user, storage);
    }
}
