/*
 * Dagger factory whose get() takes one instance each from the reservation, booking-data and
 * auth-state providers, in that order, and passes them to newInstance, which calls the constructor
 * directly. Nothing is cached, so each get() yields a new use case.
 */
package app.di.composite;

import app.booking2.BookingDataRepository;
import app.reservation.repository.ReservationRepository;
import auth.AuthStateManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GaldeTixUnitsUseCase from three providers, one per constructor argument.
 */
public final class CompositeFactory implements Factory<GaldeTixUnitsUseCase> {
  private final Provider<ReservationRepository> firstProvider;

  private final Provider<BookingDataRepository> secondProvider;

  private final Provider<AuthStateManager> thirdProvider;

  public CompositeFactory(
      Provider<ReservationRepository> firstProvider,
      Provider<BookingDataRepository> secondProvider,
      Provider<AuthStateManager> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static CompositeFactory create(
      Provider<ReservationRepository> firstProvider,
      Provider<BookingDataRepository> secondProvider,
      Provider<AuthStateManager> thirdProvider) {
    return new CompositeFactory(firstProvider, secondProvider, thirdProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved. The argument order must match
   * the GaldeTixUnitsUseCase constructor: reservation, then booking data, then auth state.
   */
  public static GaldeTixUnitsUseCase newInstance(
      ReservationRepository reservationRepository,
      BookingDataRepository bookingDataRepository,
      AuthStateManager authStateManager) {
    return new GaldeTixUnitsUseCase(
        reservationRepository,
        bookingDataRepository,
        authStateManager);
  }

  @Override
  public GaldeTixUnitsUseCase get() {
    // All three providers are queried on every call before construction, so a provider that throws
    // stops creation.
    return newInstance(
        firstProvider.get(),
        secondProvider.get(),
        thirdProvider.get());
  }
}
