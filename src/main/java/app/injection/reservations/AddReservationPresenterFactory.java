/*
 * Dagger factory for ReservationsDataViewModel. get() pulls the fetcher, reservations use case and
 * auth state manager from their providers to construct the view model through newInstance, then
 * passes the result with a tracker and Firebase Analytics instance to FragmentInjector. The five
 * providers are held from construction and only queried inside get(), so every get() call asks
 * them again.
 */
package app.injection.reservations;

import com.google.firebase.analytics.FirebaseAnalytics;

import auth.AuthStateManager;
import app.modal.FragmentInjector;
import app.reservation2.ReservationFetcher;
import app.tracking2.AnalyticsTracker;
import app.reservations.list.GetReservationsUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AddReservationPresenterFactory implements Factory<ReservationsDataViewModel> {
    private final Provider<ReservationFetcher> reservationFetcherProvider;

    private final Provider<GetReservationsUseCase> getReservationsUseCaseProvider;

    private final Provider<AuthStateManager> authStateManagerProvider;

    /**
     * Tracker and analytics providers feed the inject calls made after construction rather than
     * the constructor.
     */
    private final Provider<AnalyticsTracker> trackerProvider;

    private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    public AddReservationPresenterFactory(Provider<ReservationFetcher> reservationFetcherProvider,
                                          Provider<GetReservationsUseCase> getReservationsUseCaseProvider, Provider<AuthStateManager> authStateManagerProvider, Provider<AnalyticsTracker> trackerProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
        this.reservationFetcherProvider = reservationFetcherProvider;
        this.getReservationsUseCaseProvider = getReservationsUseCaseProvider;
        this.authStateManagerProvider = authStateManagerProvider;
        this.trackerProvider = trackerProvider;
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    }

    /**
     * Static wrapper over the constructor with the same parameter order; no provider is queried
     * here.
     */
    public static AddReservationPresenterFactory create(
            Provider<ReservationFetcher> reservationFetcherProvider,
            Provider<GetReservationsUseCase> getReservationsUseCaseProvider,
            Provider<AuthStateManager> authStateManagerProvider,
            Provider<AnalyticsTracker> trackerProvider,
            Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
        return new AddReservationPresenterFactory(reservationFetcherProvider,
                getReservationsUseCaseProvider, authStateManagerProvider, trackerProvider, firebaseAnalyticsProvider);
    }

    /**
     * Builds from already-resolved dependencies only, so the result has not been through the
     * FragmentInjector calls made in get().
     */
    public static ReservationsDataViewModel newInstance(ReservationFetcher reservationFetcher,
            GetReservationsUseCase getReservationsUseCase, AuthStateManager authStateManager) {
        return new ReservationsDataViewModel(reservationFetcher, getReservationsUseCase, authStateManager);
    }

    @Override
    public ReservationsDataViewModel get() {
        ReservationsDataViewModel presenter = newInstance(reservationFetcherProvider.get(), getReservationsUseCaseProvider.get(), authStateManagerProvider.get());
        // Done after construction because the tracker and analytics are not constructor
        // parameters; these calls cannot move before newInstance, as the view model does not exist
        // yet.
        FragmentInjector.injectTracker(presenter, this.trackerProvider.get());
        FragmentInjector.injectFirebaseAnalytics(presenter, this.firebaseAnalyticsProvider.get());
        return presenter;
    }
}
