/*
 * Dagger factory for TripReservationHolderViewModel, which has no constructor dependencies. get()
 * creates it through newInstance and then passes a tracker and Firebase Analytics instance to
 * FragmentInjector before returning it, asking both providers on every call.
 */
package app.reservations.args;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.modal.FragmentInjector;
import app.tracking2.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EarlyCheckInPresenterFactory implements Factory<TripReservationHolderViewModel> {

    private final Provider<AnalyticsTracker> trackerProvider;

    private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    public EarlyCheckInPresenterFactory(Provider<AnalyticsTracker> trackerProvider,
            Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
        this.trackerProvider = trackerProvider;
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    }

    public static EarlyCheckInPresenterFactory create(
            Provider<AnalyticsTracker> trackerProvider,
            Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
        return new EarlyCheckInPresenterFactory(trackerProvider, firebaseAnalyticsProvider);
    }

    /**
     * No arguments, so an instance from here skips the FragmentInjector steps that get() performs.
     */
    public static TripReservationHolderViewModel newInstance() {
        return new TripReservationHolderViewModel();
    }

    @Override
    public TripReservationHolderViewModel get() {
        TripReservationHolderViewModel presenter = newInstance();
        // Injection must follow construction; the providers are first queried here, not in the
        // constructor or create.
        FragmentInjector.injectTracker(presenter, this.trackerProvider.get());
        FragmentInjector.injectFirebaseAnalytics(presenter, this.firebaseAnalyticsProvider.get());
        return presenter;
    }
}
