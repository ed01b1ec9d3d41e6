package app.agreement;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.modal.FragmentInjector;
import app.tracking2.AnalyticsTracker;
import app.trip.TripReservationDataRepository;

import do_.a_2;

import tm.c_2;

/**
 * Builds a fresh TripSignAgreementViewModel on every get(), taking the repository from its
 * provider each time.
 */
public final class CheckInViewModelFactory implements c_2<TripSignAgreementViewModel> {
    private final a_2<TripReservationDataRepository> repositoryProvider;

    private final a_2<AnalyticsTracker> trackerProvider;

    private final a_2<FirebaseAnalytics> firebaseAnalyticsProvider;

    public CheckInViewModelFactory(a_2<TripReservationDataRepository> repositoryProvider,
            a_2<AnalyticsTracker> trackerProvider,
            a_2<FirebaseAnalytics> firebaseAnalyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.trackerProvider = trackerProvider;
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    }

    public static CheckInViewModelFactory create(
            a_2<TripReservationDataRepository> repositoryProvider,
            a_2<AnalyticsTracker> trackerProvider,
            a_2<FirebaseAnalytics> firebaseAnalyticsProvider) {
        return new CheckInViewModelFactory(repositoryProvider, trackerProvider, firebaseAnalyticsProvider);
    }

    /**
     * Passes only the repository; callers that skip get() must inject the tracker and Firebase
     * analytics themselves.
     */
    public static TripSignAgreementViewModel newInstance(TripReservationDataRepository repository) {
        return new TripSignAgreementViewModel(repository);
    }

    @Override
    public TripSignAgreementViewModel get() {
        // The tracker and analytics are injected after construction, so the constructor cannot use
        // either of them.
        TripSignAgreementViewModel presenter = newInstance(repositoryProvider.get());
        FragmentInjector.injectTracker(presenter, this.trackerProvider.get());
        FragmentInjector.injectFirebaseAnalytics(presenter, this.firebaseAnalyticsProvider.get());
        return presenter;
    }
}
