package reservation;

import com.miterio.model.dao.TripReservationDao;

import do_.a_2;

import tm.c_2;
import tm.e_2;

import tripreservation.TripReservationRepository;

public final class TripReservationRepositoryFactory implements c_2<TripReservationRepository> {
  private final ReservationModule module;

  private final a_2<TripReservationDao> daoProvider;

  public TripReservationRepositoryFactory(ReservationModule module,
      a_2<TripReservationDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public TripReservationRepository get() {
    // The dao is fetched from its provider on every get(), while the module stays the one passed
    // at construction.
    return provideRepository(module, daoProvider.get());
  }

  public static TripReservationRepositoryFactory create(ReservationModule module,
      a_2<TripReservationDao> daoProvider) {
    return new TripReservationRepositoryFactory(module, daoProvider);
  }

  public static TripReservationRepository provideRepository(ReservationModule instance,
      TripReservationDao dao) {
    // Creation is left to ReservationModule. The result is only passed through e_2.e before it is
    // returned.
    return e_2.e(instance.tripReservationRepository(dao));
  }
}
