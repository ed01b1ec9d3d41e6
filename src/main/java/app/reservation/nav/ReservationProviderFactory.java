/*
 * Builds GaldeTixUnitsViewModel objects from five providers in two phases. newInstance passes a
 * GaldeTixUnitsUseCase, a SearchBarFilterUseCase and FavoriteUnitActions to the constructor. get
 * then hands the new instance to FragmentInjector, first with an AnalyticsTracker and then with a
 * FirebaseAnalytics. The providers are stored when the factory is built and queried only inside
 * get, so each get call creates a new view model and asks all five providers in turn.
 */
package app.reservation.nav;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.booking.search.SearchBarFilterUseCase;
import app.di.composite.GaldeTixUnitsUseCase;
import app.favorites.FavoriteUnitActions;
import app.tracking2.AnalyticsTracker;

import javax.inject.Provider;

import app.modal.FragmentInjector;

import dagger.internal.Factory;

/**
 * An instance factory for {@link GaldeTixUnitsViewModel} implementation.
 */
public final class ReservationProviderFactory implements Factory<GaldeTixUnitsViewModel> {
    /**
     * These fields hold the constructor dependencies of GaldeTixUnitsViewModel. The remaining
     * providers are declared below the constructor.
     */
    private final Provider<GaldeTixUnitsUseCase> firstProvider;

    /**
     * Supplies the same SearchBarFilterUseCase type that ReservationFactory produces; this factory
     * only asks the provider for it and does not build it.
     */
    private final Provider<SearchBarFilterUseCase> secondProvider;

    public ReservationProviderFactory(
            Provider<GaldeTixUnitsUseCase> firstProvider,
            Provider<SearchBarFilterUseCase> secondProvider,
            Provider<FavoriteUnitActions> thirdProvider,
            Provider<AnalyticsTracker> fourthProvider,
            Provider<FirebaseAnalytics> analyticsProvider
    ) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Assigned in the constructor despite being declared after it; field order has no effect here,
     * because these fields have no initializers.
     */
    private final Provider<FavoriteUnitActions> thirdProvider;
    private final Provider<AnalyticsTracker> fourthProvider;
    private final Provider<FirebaseAnalytics> analyticsProvider;

    public static ReservationProviderFactory create(
            Provider<GaldeTixUnitsUseCase> firstProvider,
            Provider<SearchBarFilterUseCase> secondProvider,
            Provider<FavoriteUnitActions> thirdProvider,
            Provider<AnalyticsTracker> fourthProvider,
            Provider<FirebaseAnalytics> analyticsProvider
    ) {
        return new ReservationProviderFactory(
                firstProvider,
                secondProvider,
                thirdProvider,
                fourthProvider,
                analyticsProvider
        );
    }

    /**
     * Builds the view model from its three constructor dependencies only; an instance made here
     * directly skips the tracker and analytics hand-off that get performs.
     */
    public static GaldeTixUnitsViewModel newInstance(final GaldeTixUnitsUseCase galdeTixUnitsUseCase,
                                                      final SearchBarFilterUseCase searchBarFilterUseCase,
                                                      final FavoriteUnitActions favoriteActions) {
        return new GaldeTixUnitsViewModel(galdeTixUnitsUseCase, searchBarFilterUseCase, favoriteActions);
    }

    @Override
    public GaldeTixUnitsViewModel get() {
        // Java evaluates the arguments left to right, so the first three providers are queried in
        // that order before the other two are touched.
        final GaldeTixUnitsViewModel instance = newInstance(
                firstProvider.get(),
                secondProvider.get(),
                thirdProvider.get()
        );
        // Both injections run only after the constructor has returned, and the caller receives the
        // instance only after both calls have completed.
        FragmentInjector.injectAnalyticsTracker(instance, fourthProvider.get());
        FragmentInjector.injectFirebaseAnalytics(instance, analyticsProvider.get());
        return instance;
    }
}
