/*
 * Dagger factory that builds a new ReservationDetailsUseCase on each get() call. The
 * ReservationRepository comes from the provider given to the constructor or to create.
 */
package app.reservations.details;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.reservation.repository.ReservationRepository;

public final class QaSettingsRepositoryFactory implements Factory<ReservationDetailsUseCase> {
  private final Provider<ReservationRepository> dependencyProvider;

  public QaSettingsRepositoryFactory(Provider<ReservationRepository> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static QaSettingsRepositoryFactory create(
      Provider<ReservationRepository> dependencyProvider) {
    return new QaSettingsRepositoryFactory(dependencyProvider);
  }

  public static ReservationDetailsUseCase newInstance(ReservationRepository dependency) {
    return new ReservationDetailsUseCase(dependency);
  }

  /**
   * Each call asks the provider again, so whether use cases share one repository depends on how
   * that provider is scoped.
   */
  @Override public ReservationDetailsUseCase get() {
    return newInstance(dependencyProvider.get());
  }
}
