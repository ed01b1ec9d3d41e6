/*
 * Builds the TripReservationDataRepository from two TripReservationDataSource values, the network
 * monitor and the guest session store through NetworkModule.provideTripReservationRepository. The
 * two sources share a type, so position alone routes them: tripRepositoryProvider feeds repository
 * and tripRepositoryProvider2 feeds local. get() resolves the four providers in order on each
 * call.
 */
package app.di;

import app.core.NetworkMonitor;
import app.guest.prefs.GuestSessionStore;
import app.trip.TripReservationDataRepository;
import app.trip.TripReservationDataSource;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unused")
public final class TripFactory implements Factory<TripReservationDataRepository> {
  private final NetworkModule module;

  private final Provider<TripReservationDataSource> tripRepositoryProvider;

  /**
   * Feeds the parameter named local; swapping it with tripRepositoryProvider in create still
   * compiles.
   */
  private final Provider<TripReservationDataSource> tripRepositoryProvider2;

  private final Provider<NetworkMonitor> apiClientProvider;

  private final Provider<GuestSessionStore> authProvider;

  public TripFactory(NetworkModule module,
      Provider<TripReservationDataSource> tripRepositoryProvider,
      Provider<TripReservationDataSource> tripRepositoryProvider2,
      Provider<NetworkMonitor> apiClientProvider, Provider<GuestSessionStore> authProvider) {
    this.module = module;
    this.tripRepositoryProvider = tripRepositoryProvider;
    this.tripRepositoryProvider2 = tripRepositoryProvider2;
    this.apiClientProvider = apiClientProvider;
    this.authProvider = authProvider;
  }

  public static TripFactory create(NetworkModule module,
      Provider<TripReservationDataSource> tripRepositoryProvider,
      Provider<TripReservationDataSource> tripRepositoryProvider2,
      Provider<NetworkMonitor> apiClientProvider, Provider<GuestSessionStore> authProvider) {
    return new TripFactory(module, tripRepositoryProvider, tripRepositoryProvider2, apiClientProvider, authProvider);
  }

  /**
   * Argument order matches provideTripReservationRepository; a null result throws
   * NullPointerException.
   */
  public static TripReservationDataRepository provideTripUseCase(NetworkModule instance,
      TripReservationDataSource repository, TripReservationDataSource local,
      NetworkMonitor apiClient, GuestSessionStore auth) {
    return Preconditions.checkNotNull(instance.provideTripReservationRepository(repository, local, apiClient, auth));
  }

  @Override
  public TripReservationDataRepository get() {
    return provideTripUseCase(module, tripRepositoryProvider.get(), tripRepositoryProvider2.get(), apiClientProvider.get(), authProvider.get());
  }
}
