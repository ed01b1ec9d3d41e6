/*
 * Builds UserFeedbackUseCase objects for Dagger from two providers, one for
 * TripReservationDataRepository and one for HelpRepository. create wraps the providers; get()
 * pulls one value from each provider per call and hands them to newInstance, which runs the
 * UserFeedbackUseCase constructor, so each get() yields a new use case.
 */
package app.di.cache;

import javax.inject.Provider;

import help.datasource.HelpRepository;

import dagger.internal.Factory;

import app.trip.TripReservationDataRepository;

public final class CacheFactory implements Factory<UserFeedbackUseCase> {
  private final Provider<TripReservationDataRepository> tripReservationDataRepositoryProvider;

  private final Provider<HelpRepository> helpRepositoryProvider;

  public CacheFactory(Provider<TripReservationDataRepository> tripReservationDataRepositoryProvider,
      Provider<HelpRepository> helpRepositoryProvider) {
    this.tripReservationDataRepositoryProvider = tripReservationDataRepositoryProvider;
    this.helpRepositoryProvider = helpRepositoryProvider;
  }

  public static CacheFactory create(
      Provider<TripReservationDataRepository> tripReservationDataRepositoryProvider,
      Provider<HelpRepository> helpRepositoryProvider) {
    return new CacheFactory(tripReservationDataRepositoryProvider, helpRepositoryProvider);
  }

  public static UserFeedbackUseCase newInstance(TripReservationDataRepository reservationRepository,
      HelpRepository helpRepository) {
    return new UserFeedbackUseCase(reservationRepository, helpRepository);
  }

  @Override
  public UserFeedbackUseCase get() {
    // Providers are read in constructor-argument order: the reservation repository first, then the
    // help repository.
    return newInstance(tripReservationDataRepositoryProvider.get(), helpRepositoryProvider.get());
  }
}
