/*
 * Obtains the booking DAO from DatabaseModule, given the database supplied by databaseProvider.
 * get() resolves the database on each call, and the static provideBookingDao null-checks whatever
 * the module returns.
 */
package app.di;

import com.miterio.datalayer.database.MiterioDatabase;
import com.miterio.model.dao.BookingDao;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unused")
public final class BookingDaoFactory implements Factory<BookingDao> {
  private final DatabaseModule module;

  private final Provider<MiterioDatabase> databaseProvider;

  public BookingDaoFactory(DatabaseModule module, Provider<MiterioDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static BookingDaoFactory create(DatabaseModule module,
      Provider<MiterioDatabase> databaseProvider) {
    return new BookingDaoFactory(module, databaseProvider);
  }

  /**
   * Throws NullPointerException if the module's provideBookingDao returns null, instead of passing
   * null onward.
   */
  public static BookingDao provideBookingDao(DatabaseModule instance, MiterioDatabase database) {
    return Preconditions.checkNotNull(instance.provideBookingDao(database));
  }

  @Override
  public BookingDao get() {
    return provideBookingDao(module, databaseProvider.get());
  }
}
