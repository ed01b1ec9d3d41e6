package app.reservations.details;

import do_.a_2;

import tm.c_2;

import app.reservation.repository.ReservationRepository;

/**
 * Builds ReservationDetailsUseCase from a ReservationRepository.
 */
public final class QaSettingsRepositoryFactory implements c_2<ReservationDetailsUseCase> {
  private final a_2<ReservationRepository> dependencyProvider;

  public QaSettingsRepositoryFactory(a_2<ReservationRepository> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static QaSettingsRepositoryFactory create(
      a_2<ReservationRepository> dependencyProvider) {
    return new QaSettingsRepositoryFactory(dependencyProvider);
  }

  public static ReservationDetailsUseCase newInstance(ReservationRepository dependency) {
    return new ReservationDetailsUseCase(dependency);
  }

  /**
   * Each call builds a new use case from a fresh provider value. Nothing is cached.
   */
  @Override public ReservationDetailsUseCase get() {
    return newInstance(dependencyProvider.get());
  }
}
