/*
 * Obtains the trip reservation DAO from the database through
 * DatabaseModule.provideTripReservationDao. get() resolves the database on every call and the
 * static method null-checks the DAO; TripReservationDataSourceFactory takes a DAO of this type as
 * its only input.
 */
package app.di;

import com.miterio.datalayer.database.MiterioDatabase;
import com.miterio.model.dao.TripReservationDao;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unused")
public final class TripReservationDaoFactory implements Factory<TripReservationDao> {
  private final DatabaseModule module;

  private final Provider<MiterioDatabase> databaseProvider;

  public TripReservationDaoFactory(DatabaseModule module,
      Provider<MiterioDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static TripReservationDaoFactory create(DatabaseModule module,
      Provider<MiterioDatabase> databaseProvider) {
    return new TripReservationDaoFactory(module, databaseProvider);
  }

  /**
   * Static so the DAO can be built from an already resolved database without a factory object.
   */
  public static TripReservationDao provideTripReservationDao(DatabaseModule instance,
      MiterioDatabase database) {
    return Preconditions.checkNotNull(instance.provideTripReservationDao(database));
  }

  @Override
  public TripReservationDao get() {
    return provideTripReservationDao(module, databaseProvider.get());
  }
}
