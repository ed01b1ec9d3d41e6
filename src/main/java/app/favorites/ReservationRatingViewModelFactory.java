/*
 * Creates a FavoriteUnitsViewModel in two steps: the constructor takes the booking data
 * repository, the auth state manager and the favorite-unit actions, and then FragmentInjector sets
 * the analytics tracker and Firebase Analytics on the finished object. Each get() builds a new
 * view model and resolves all five providers, so this class shares nothing between calls.
 */
package app.favorites;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.booking2.BookingDataRepository;
import app.modal.FragmentInjector;
import app.tracking2.AnalyticsTracker;
import javax.inject.Provider;
import dagger.internal.Factory;
import auth.AuthStateManager;

public final class ReservationRatingViewModelFactory implements Factory<FavoriteUnitsViewModel> {
  private final Provider<BookingDataRepository> repositoryProvider;

  private final Provider<AuthStateManager> useCaseProvider;

  private final Provider<FavoriteUnitActions> argsProvider;

  private final Provider<AnalyticsTracker> eventBusProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public ReservationRatingViewModelFactory(Provider<BookingDataRepository> repositoryProvider,
      Provider<AuthStateManager> useCaseProvider, Provider<FavoriteUnitActions> argsProvider,
      Provider<AnalyticsTracker> eventBusProvider, Provider<FirebaseAnalytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.argsProvider = argsProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static ReservationRatingViewModelFactory create(
      Provider<BookingDataRepository> repositoryProvider,
      Provider<AuthStateManager> useCaseProvider, Provider<FavoriteUnitActions> argsProvider,
      Provider<AnalyticsTracker> eventBusProvider, Provider<FirebaseAnalytics> analyticsProvider) {
    return new ReservationRatingViewModelFactory(repositoryProvider, useCaseProvider, argsProvider, eventBusProvider, analyticsProvider);
  }

  /**
   * Uses constructor dependencies only; a caller using this directly must also run both
   * FragmentInjector steps that get() performs.
   */
  public static FavoriteUnitsViewModel provideViewModel(BookingDataRepository repository,
      AuthStateManager useCase, FavoriteUnitActions args) {
    return new FavoriteUnitsViewModel(repository, useCase, args);
  }

  @Override
  public FavoriteUnitsViewModel get() {
    FavoriteUnitsViewModel instance = provideViewModel(repositoryProvider.get(), useCaseProvider.get(), argsProvider.get());
    // Member injection follows construction, so the constructor body runs before the tracker and
    // analytics are set.
    FragmentInjector.injectEventBus(instance, eventBusProvider.get());
    FragmentInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }
}
