/*
 * Dagger factory that builds a new ReservationStatusChecker on each get() call. It asks the
 * provider for a TripReservationDataRepository at that moment rather than when the factory is
 * constructed.
 */
package app.reservations.details;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.trip.TripReservationDataRepository;

public final class QaSettingsPresenterFactory implements Factory<ReservationStatusChecker> {
  private final Provider<TripReservationDataRepository> dependencyProvider;

  public QaSettingsPresenterFactory(Provider<TripReservationDataRepository> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static QaSettingsPresenterFactory create(
      Provider<TripReservationDataRepository> dependencyProvider) {
    return new QaSettingsPresenterFactory(dependencyProvider);
  }

  /**
   * Lets callers build the checker straight from a repository without going through a provider;
   * get() uses this same path.
   */
  public static ReservationStatusChecker newInstance(TripReservationDataRepository dependency) {
    return new ReservationStatusChecker(dependency);
  }

  @Override public ReservationStatusChecker get() {
    return newInstance(dependencyProvider.get());
  }
}
