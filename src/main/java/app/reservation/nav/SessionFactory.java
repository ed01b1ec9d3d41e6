/*
 * Builds ReservationViewModel objects from six providers. newInstance calls the constructor with
 * an AuthStateManager, a GuestSessionStore, a ReservationStatusChecker and a
 * ReservationDetailsUseCase. get then passes the finished instance to FragmentInjector with an
 * AnalyticsTracker and a FirebaseAnalytics. All providers are stored when the factory is built and
 * queried only inside get, so every get call yields a new view model. Its constructor dependencies
 * are resolved first, and the analytics objects are resolved after it exists.
 */
package app.reservation.nav;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.guest.prefs.GuestSessionStore;
import app.reservations.details.ReservationDetailsUseCase;
import app.reservations.details.ReservationStatusChecker;
import app.tracking2.AnalyticsTracker;

import javax.inject.Provider;

import app.modal.FragmentInjector;

import dagger.internal.Factory;

import auth.AuthStateManager;

/**
 * An instance factory for {@link ReservationViewModel} implementation.
 */
public final class SessionFactory implements Factory<ReservationViewModel> {
    /**
     * Each of these four providers feeds one constructor parameter, in the same position as in
     * newInstance.
     */
    private final Provider<AuthStateManager> firstProvider;

    private final Provider<GuestSessionStore> secondProvider;

    private final Provider<ReservationStatusChecker> thirdProvider;

    private final Provider<ReservationDetailsUseCase> fourthProvider;

    public SessionFactory(
            Provider<AuthStateManager> firstProvider,
            Provider<GuestSessionStore> secondProvider,
            Provider<ReservationStatusChecker> thirdProvider,
            Provider<ReservationDetailsUseCase> fourthProvider,
            Provider<AnalyticsTracker> fifthProvider,
            Provider<FirebaseAnalytics> analyticsProvider
    ) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Declared after the constructor but still assigned in it; unlike the four fields above, these
     * two are used only for the post-construction FragmentInjector calls.
     */
    private final Provider<AnalyticsTracker> fifthProvider;
    private final Provider<FirebaseAnalytics> analyticsProvider;

    public static SessionFactory create(
            Provider<AuthStateManager> firstProvider,
            Provider<GuestSessionStore> secondProvider,
            Provider<ReservationStatusChecker> thirdProvider,
            Provider<ReservationDetailsUseCase> fourthProvider,
            Provider<AnalyticsTracker> fifthProvider,
            Provider<FirebaseAnalytics> analyticsProvider
    ) {
        return new SessionFactory(
                firstProvider,
                secondProvider,
                thirdProvider,
                fourthProvider,
                fifthProvider,
                analyticsProvider
        );
    }

    /**
     * Static and provider-free, so a caller holding all four dependencies can build the view model
     * directly; such an instance does not receive the tracker or analytics objects.
     */
    public static ReservationViewModel newInstance(final AuthStateManager authStateManager,
                                                   final GuestSessionStore guestSessionStore,
                                                   final ReservationStatusChecker statusChecker,
                                                   final ReservationDetailsUseCase reservationDetailsUseCase) {
        return new ReservationViewModel(authStateManager, guestSessionStore, statusChecker, reservationDetailsUseCase);
    }

    @Override
    public ReservationViewModel get() {
        // The providers are asked one after another, first through fourth, during argument
        // evaluation, so a provider that throws stops construction before any later provider is
        // queried.
        final ReservationViewModel instance = newInstance(
                firstProvider.get(),
                secondProvider.get(),
                thirdProvider.get(),
                fourthProvider.get()
        );
        // Runs after construction because FragmentInjector needs the instance; the tracker
        // provider is queried and handed over before the analytics provider is.
        FragmentInjector.injectAnalyticsTracker(instance, fifthProvider.get());
        FragmentInjector.injectFirebaseAnalytics(instance, analyticsProvider.get());
        return instance;
    }
}
