/*
 * Supplies a TripReservationRepository to Dagger by passing a TripReservationDao from its provider
 * to ReservationModule.tripReservationRepository. Each get() requests a DAO and calls the module
 * again, so nothing is cached here.
 */
package reservation;

import com.miterio.model.dao.TripReservationDao;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tripreservation.TripReservationRepository;

public final class TripReservationRepositoryFactory implements Factory<TripReservationRepository> {
  private final ReservationModule module;

  private final Provider<TripReservationDao> daoProvider;

  public TripReservationRepositoryFactory(ReservationModule module,
      Provider<TripReservationDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public TripReservationRepository get() {
    return provideRepository(module, daoProvider.get());
  }

  public static TripReservationRepositoryFactory create(ReservationModule module,
      Provider<TripReservationDao> daoProvider) {
    return new TripReservationRepositoryFactory(module, daoProvider);
  }

  public static TripReservationRepository provideRepository(ReservationModule instance,
      TripReservationDao dao) {
    // Throws a NullPointerException when the module returns null, so injection sites never receive
    // a null repository.
    return Preconditions.checkNotNullFromProvides(instance.tripReservationRepository(dao));
  }
}
