package app.reservations.details;

import do_.a_2;

import tm.c_2;

import app.trip.TripReservationDataRepository;

/**
 * Builds ReservationStatusChecker from a TripReservationDataRepository, despite the presenter
 * name.
 */
public final class QaSettingsPresenterFactory implements c_2<ReservationStatusChecker> {
  private final a_2<TripReservationDataRepository> dependencyProvider;

  public QaSettingsPresenterFactory(a_2<TripReservationDataRepository> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static QaSettingsPresenterFactory create(
      a_2<TripReservationDataRepository> dependencyProvider) {
    return new QaSettingsPresenterFactory(dependencyProvider);
  }

  public static ReservationStatusChecker newInstance(TripReservationDataRepository dependency) {
    return new ReservationStatusChecker(dependency);
  }

  /**
   * Each call builds a new instance from a fresh provider value. Nothing is cached.
   */
  @Override public ReservationStatusChecker get() {
    return newInstance(dependencyProvider.get());
  }
}
