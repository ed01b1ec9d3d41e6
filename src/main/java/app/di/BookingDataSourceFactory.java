/*
 * Builds the BookingDataSource2 that NetworkModule.provideLocalBookingDataSource makes from a
 * booking DAO. Each get() fetches the DAO from its provider and hands it to the static method, so
 * the DAO is the only input.
 */
package app.di;

import com.miterio.model.dao.BookingDao;
import app.booking2.BookingDataSource2;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unused")
public final class BookingDataSourceFactory implements Factory<BookingDataSource2> {
  private final NetworkModule module;

  private final Provider<BookingDao> bookingDaoProvider;

  public BookingDataSourceFactory(NetworkModule module,
      Provider<BookingDao> bookingDaoProvider) {
    this.module = module;
    this.bookingDaoProvider = bookingDaoProvider;
  }

  public static BookingDataSourceFactory create(NetworkModule module,
      Provider<BookingDao> bookingDaoProvider) {
    return new BookingDataSourceFactory(module, bookingDaoProvider);
  }

  /**
   * A null source from the module throws NullPointerException here rather than being injected.
   */
  public static BookingDataSource2 provideBookingDataSource(NetworkModule instance,
      BookingDao local) {
    return Preconditions.checkNotNull(instance.provideLocalBookingDataSource(local));
  }

  @Override
  public BookingDataSource2 get() {
    return provideBookingDataSource(module, bookingDaoProvider.get());
  }
}
