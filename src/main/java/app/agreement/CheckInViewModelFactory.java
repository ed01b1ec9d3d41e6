/*
 * Dagger factory for TripSignAgreementViewModel. Each get() call constructs the view model from
 * the repository provider via newInstance, then hands it, with tracker and Firebase Analytics
 * instances, to FragmentInjector before returning it.
 */
package app.agreement;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.modal.FragmentInjector;
import app.tracking2.AnalyticsTracker;
import app.trip.TripReservationDataRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CheckInViewModelFactory implements Factory<TripSignAgreementViewModel> {
    private final Provider<TripReservationDataRepository> repositoryProvider;

    private final Provider<AnalyticsTracker> trackerProvider;

    private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    public CheckInViewModelFactory(Provider<TripReservationDataRepository> repositoryProvider,
            Provider<AnalyticsTracker> trackerProvider,
            Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.trackerProvider = trackerProvider;
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    }

    /**
     * Static entry point that only wraps the constructor; the providers are stored and not queried
     * until get() runs.
     */
    public static CheckInViewModelFactory create(
            Provider<TripReservationDataRepository> repositoryProvider,
            Provider<AnalyticsTracker> trackerProvider,
            Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
        return new CheckInViewModelFactory(repositoryProvider, trackerProvider, firebaseAnalyticsProvider);
    }

    /**
     * Takes only the repository, so an instance made here has not been through the
     * FragmentInjector calls that get() adds.
     */
    public static TripSignAgreementViewModel newInstance(TripReservationDataRepository repository) {
        return new TripSignAgreementViewModel(repository);
    }

    @Override
    public TripSignAgreementViewModel get() {
        TripSignAgreementViewModel presenter = newInstance(repositoryProvider.get());
        // The tracker and analytics are not constructor arguments, so they can only be passed once
        // the object exists; keep these calls after newInstance.
        FragmentInjector.injectTracker(presenter, this.trackerProvider.get());
        FragmentInjector.injectFirebaseAnalytics(presenter, this.firebaseAnalyticsProvider.get());
        return presenter;
    }
}
