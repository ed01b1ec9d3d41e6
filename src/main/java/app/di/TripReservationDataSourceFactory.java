/*
 * Wraps the trip reservation DAO into a TripReservationDataSource through
 * NetworkModule.provideTripReservationLocalSource. TripFactory takes two values of this source
 * type, and which one this factory supplies is decided where create is called. get() resolves the
 * DAO on every call.
 */
package app.di;

import com.miterio.model.dao.TripReservationDao;
import app.trip.TripReservationDataSource;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unused")
public final class TripReservationDataSourceFactory implements Factory<TripReservationDataSource> {
  private final NetworkModule module;

  private final Provider<TripReservationDao> tripDaoProvider;

  public TripReservationDataSourceFactory(NetworkModule module,
      Provider<TripReservationDao> tripDaoProvider) {
    this.module = module;
    this.tripDaoProvider = tripDaoProvider;
  }

  public static TripReservationDataSourceFactory create(NetworkModule module,
      Provider<TripReservationDao> tripDaoProvider) {
    return new TripReservationDataSourceFactory(module, tripDaoProvider);
  }

  public static TripReservationDataSource provideTripReservationDataSource(NetworkModule instance,
      TripReservationDao tripDao) {
    // A null source from the module throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNull(instance.provideTripReservationLocalSource(tripDao));
  }

  @Override
  public TripReservationDataSource get() {
    return provideTripReservationDataSource(module, tripDaoProvider.get());
  }
}
