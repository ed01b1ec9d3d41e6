package app.injection.reservations;

import com.google.firebase.analytics.FirebaseAnalytics;

import auth.AuthStateManager;
import app.modal.FragmentInjector;
import app.reservation2.ReservationFetcher;
import app.tracking2.AnalyticsTracker;
import app.reservations.list.GetReservationsUseCase;

import do_.a_2;

import tm.c_2;

/**
 * Builds a fresh ReservationsDataViewModel on every get() call, pulling each dependency from its
 * provider at that moment.
 */
public final class AddReservationPresenterFactory implements c_2<ReservationsDataViewModel> {
    private final a_2<ReservationFetcher> reservationFetcherProvider;

    private final a_2<GetReservationsUseCase> getReservationsUseCaseProvider;

    private final a_2<AuthStateManager> authStateManagerProvider;

    private final a_2<AnalyticsTracker> trackerProvider;

    private final a_2<FirebaseAnalytics> firebaseAnalyticsProvider;

    public AddReservationPresenterFactory(a_2<ReservationFetcher> reservationFetcherProvider,
                                          a_2<GetReservationsUseCase> getReservationsUseCaseProvider, a_2<AuthStateManager> authStateManagerProvider, a_2<AnalyticsTracker> trackerProvider, a_2<FirebaseAnalytics> firebaseAnalyticsProvider) {
        this.reservationFetcherProvider = reservationFetcherProvider;
        this.getReservationsUseCaseProvider = getReservationsUseCaseProvider;
        this.authStateManagerProvider = authStateManagerProvider;
        this.trackerProvider = trackerProvider;
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    }

    public static AddReservationPresenterFactory create(
            a_2<ReservationFetcher> reservationFetcherProvider,
            a_2<GetReservationsUseCase> getReservationsUseCaseProvider,
            a_2<AuthStateManager> authStateManagerProvider,
            a_2<AnalyticsTracker> trackerProvider,
            a_2<FirebaseAnalytics> firebaseAnalyticsProvider) {
        return new AddReservationPresenterFactory(reservationFetcherProvider,
                getReservationsUseCaseProvider, authStateManagerProvider, trackerProvider, firebaseAnalyticsProvider);
    }

    /**
     * Takes only the three constructor dependencies; the tracker and Firebase analytics are not
     * set here, so callers must inject them separately.
     */
    public static ReservationsDataViewModel newInstance(ReservationFetcher reservationFetcher,
            GetReservationsUseCase getReservationsUseCase, AuthStateManager authStateManager) {
        return new ReservationsDataViewModel(reservationFetcher, getReservationsUseCase, authStateManager);
    }

    @Override
    public ReservationsDataViewModel get() {
        // The view model is constructed before the tracker and analytics are injected, so its
        // constructor cannot use either of them.
        ReservationsDataViewModel presenter = newInstance(reservationFetcherProvider.get(), getReservationsUseCaseProvider.get(), authStateManagerProvider.get());
        FragmentInjector.injectTracker(presenter, this.trackerProvider.get());
        FragmentInjector.injectFirebaseAnalytics(presenter, this.firebaseAnalyticsProvider.get());
        return presenter;
    }
}
