/*
 * Dagger factory that produces a ReservationRepository from a NetworkMonitor and a Retrofit
 * instance, each obtained from its own provider whenever get() runs. The public constructor and
 * create are equivalent ways to wrap the two providers.
 */
package reservation2;

import app.core.NetworkMonitor;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ReservationRepositoryFactory implements Factory<ReservationRepository> {
  private final Provider<NetworkMonitor> repositoryProvider;

  private final Provider<Retrofit> dependencyProvider;

  public ReservationRepositoryFactory(Provider<NetworkMonitor> repositoryProvider,
      Provider<Retrofit> dependencyProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static ReservationRepositoryFactory create(Provider<NetworkMonitor> repositoryProvider,
      Provider<Retrofit> dependencyProvider) {
    return new ReservationRepositoryFactory(repositoryProvider, dependencyProvider);
  }

  /**
   * Proxies {@link ReservationRepository#ReservationRepository}.
   */
  public static ReservationRepository newInstance(NetworkMonitor repository,
      Retrofit httpClient) {
    return new ReservationRepository(repository, httpClient);
  }

  @Override
  public ReservationRepository get() {
    // Arguments follow the constructor order, network monitor first and Retrofit second. Each
    // get() builds a separate repository.
    return newInstance(repositoryProvider.get(), dependencyProvider.get());
  }
}
