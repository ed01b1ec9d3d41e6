/*
 * Assembles a BookingDataRepository from two BookingDataSource2 values, the guest session store,
 * the trip reservation repository and the auth state manager through
 * NetworkModule.provideReservationRepository. The two booking sources share a type, so only their
 * position separates them: bookingDaoProvider becomes the parameter named auth and
 * bookingDaoProvider2 the one named remote. get() resolves all five providers in order on each
 * call, and the static method null-checks the result.
 */
package app.di;

import app.booking2.BookingDataRepository;
import app.booking2.BookingDataSource2;
import app.guest.prefs.GuestSessionStore;
import app.trip.TripReservationDataRepository;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import auth.AuthStateManager;

@SuppressWarnings("unused")
public final class ReservationRepositoryFactory implements Factory<BookingDataRepository> {
  private final NetworkModule module;

  /**
   * Holds a BookingDataSource2, not a DAO, and feeds the module's first source argument.
   */
  private final Provider<BookingDataSource2> bookingDaoProvider;

  private final Provider<BookingDataSource2> bookingDaoProvider2;

  /**
   * Supplies the guest session store, passed as useCase.
   */
  private final Provider<GuestSessionStore> useCaseProvider;

  private final Provider<TripReservationDataRepository> tripUseCaseProvider;

  /**
   * Supplies the AuthStateManager, passed to the module as eventBus.
   */
  private final Provider<AuthStateManager> eventBusProvider;

  public ReservationRepositoryFactory(NetworkModule module,
      Provider<BookingDataSource2> bookingDaoProvider,
      Provider<BookingDataSource2> bookingDaoProvider2, Provider<GuestSessionStore> useCaseProvider,
      Provider<TripReservationDataRepository> tripUseCaseProvider,
      Provider<AuthStateManager> eventBusProvider) {
    this.module = module;
    this.bookingDaoProvider = bookingDaoProvider;
    this.bookingDaoProvider2 = bookingDaoProvider2;
    this.useCaseProvider = useCaseProvider;
    this.tripUseCaseProvider = tripUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static ReservationRepositoryFactory create(NetworkModule module,
      Provider<BookingDataSource2> bookingDaoProvider,
      Provider<BookingDataSource2> bookingDaoProvider2, Provider<GuestSessionStore> useCaseProvider,
      Provider<TripReservationDataRepository> tripUseCaseProvider,
      Provider<AuthStateManager> eventBusProvider) {
    return new ReservationRepositoryFactory(module, bookingDaoProvider, bookingDaoProvider2, useCaseProvider, tripUseCaseProvider, eventBusProvider);
  }

  /**
   * The five values go to the module in this same order; swapping the two BookingDataSource2
   * arguments would compile but exchange their roles.
   */
  public static BookingDataRepository provideReservationRepository(NetworkModule instance,
      BookingDataSource2 auth, BookingDataSource2 remote, GuestSessionStore useCase,
      TripReservationDataRepository tripUseCase, AuthStateManager eventBus) {
    return Preconditions.checkNotNull(instance.provideReservationRepository(auth, remote, useCase, tripUseCase, eventBus));
  }

  @Override
  public BookingDataRepository get() {
    return provideReservationRepository(module, bookingDaoProvider.get(), bookingDaoProvider2.get(), useCaseProvider.get(), tripUseCaseProvider.get(), eventBusProvider.get());
  }
}
