/*
 * Builds a BookingDataSource2 from a network monitor, two Retrofit clients and a booking DAO
 * through NetworkModule.provideRemoteBookingDataSource. get() resolves the four providers in
 * declaration order and passes them through unchanged to the static provideBookingRepository,
 * which rejects a null result.
 */
package app.di;

import com.miterio.model.dao.BookingDao;
import app.booking2.BookingDataSource2;
import app.core.NetworkMonitor;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unused")
public final class BookingRepositoryFactory implements Factory<BookingDataSource2> {
  private final NetworkModule module;

  private final Provider<NetworkMonitor> apiClientProvider;

  /**
   * Feeds the retrofitClient parameter; which Retrofit binding arrives here is chosen by whoever
   * calls create.
   */
  private final Provider<Retrofit> clientProvider;

  /**
   * This shares the Retrofit type with clientProvider. Position alone maps this to newClient and
   * the other to retrofitClient, and a swap still compiles.
   */
  private final Provider<Retrofit> clientProvider2;

  private final Provider<BookingDao> bookingDaoProvider;

  public BookingRepositoryFactory(NetworkModule module, Provider<NetworkMonitor> apiClientProvider,
      Provider<Retrofit> clientProvider, Provider<Retrofit> clientProvider2,
      Provider<BookingDao> bookingDaoProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.clientProvider = clientProvider;
    this.clientProvider2 = clientProvider2;
    this.bookingDaoProvider = bookingDaoProvider;
  }

  public static BookingRepositoryFactory create(NetworkModule module,
      Provider<NetworkMonitor> apiClientProvider, Provider<Retrofit> clientProvider,
      Provider<Retrofit> clientProvider2, Provider<BookingDao> bookingDaoProvider) {
    return new BookingRepositoryFactory(module, apiClientProvider, clientProvider, clientProvider2, bookingDaoProvider);
  }

  /**
   * Parameter order mirrors provideRemoteBookingDataSource: monitor, retrofitClient, newClient,
   * DAO. A null from the module throws NullPointerException.
   */
  public static BookingDataSource2 provideBookingRepository(NetworkModule instance,
      NetworkMonitor apiClient, Retrofit retrofitClient, Retrofit newClient,
      BookingDao bookingDao) {
    return Preconditions.checkNotNull(instance.provideRemoteBookingDataSource(apiClient, retrofitClient, newClient, bookingDao));
  }

  @Override
  public BookingDataSource2 get() {
    // All four providers are queried again on each call, so this class holds no data source
    // between calls.
    return provideBookingRepository(module, apiClientProvider.get(), clientProvider.get(), clientProvider2.get(), bookingDaoProvider.get());
  }
}
