package app.reservations.args;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.modal.FragmentInjector;
import app.tracking2.AnalyticsTracker;

import do_.a_2;

import tm.c_2;

/**
 * Builds a fresh TripReservationHolderViewModel on every get() call.
 */
public final class EarlyCheckInPresenterFactory implements c_2<TripReservationHolderViewModel> {

    private final a_2<AnalyticsTracker> trackerProvider;

    private final a_2<FirebaseAnalytics> firebaseAnalyticsProvider;

    public EarlyCheckInPresenterFactory(a_2<AnalyticsTracker> trackerProvider,
            a_2<FirebaseAnalytics> firebaseAnalyticsProvider) {
        this.trackerProvider = trackerProvider;
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    }

    public static EarlyCheckInPresenterFactory create(
            a_2<AnalyticsTracker> trackerProvider,
            a_2<FirebaseAnalytics> firebaseAnalyticsProvider) {
        return new EarlyCheckInPresenterFactory(trackerProvider, firebaseAnalyticsProvider);
    }

    /**
     * No constructor dependencies; the tracker and analytics are injected only in get().
     */
    public static TripReservationHolderViewModel newInstance() {
        return new TripReservationHolderViewModel();
    }

    @Override
    public TripReservationHolderViewModel get() {
        // Injection happens after construction, so the constructor cannot use the tracker or
        // analytics.
        TripReservationHolderViewModel presenter = newInstance();
        FragmentInjector.injectTracker(presenter, this.trackerProvider.get());
        FragmentInjector.injectFirebaseAnalytics(presenter, this.firebaseAnalyticsProvider.get());
        return presenter;
    }
}
