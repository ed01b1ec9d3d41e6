package app.di.cache;

import do_.a_2;

import help.datasource.HelpRepository;

import tm.c_2;

import app.trip.TripReservationDataRepository;

/**
 * Produces a UserFeedbackUseCase, not a cache. Each get() builds a new instance from the two
 * repositories its fields return at that moment.
 */
public final class CacheFactory implements c_2<UserFeedbackUseCase> {
  private final a_2<TripReservationDataRepository> tripReservationDataRepositoryProvider;

  private final a_2<HelpRepository> helpRepositoryProvider;

  public CacheFactory(a_2<TripReservationDataRepository> tripReservationDataRepositoryProvider,
      a_2<HelpRepository> helpRepositoryProvider) {
    this.tripReservationDataRepositoryProvider = tripReservationDataRepositoryProvider;
    this.helpRepositoryProvider = helpRepositoryProvider;
  }

  public static CacheFactory create(
      a_2<TripReservationDataRepository> tripReservationDataRepositoryProvider,
      a_2<HelpRepository> helpRepositoryProvider) {
    return new CacheFactory(tripReservationDataRepositoryProvider, helpRepositoryProvider);
  }

  /**
   * Lets callers pass ready repositories directly, without going through the factory's fields.
   */
  public static UserFeedbackUseCase newInstance(TripReservationDataRepository reservationRepository,
      HelpRepository helpRepository) {
    return new UserFeedbackUseCase(reservationRepository, helpRepository);
  }

  @Override
  public UserFeedbackUseCase get() {
    return newInstance(tripReservationDataRepositoryProvider.get(), helpRepositoryProvider.get());
  }
}
