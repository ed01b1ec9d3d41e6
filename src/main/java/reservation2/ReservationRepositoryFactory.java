package reservation2;

import app.core.NetworkMonitor;

import nq.z_2;

import do_.a_2;

import tm.c_2;

public final class ReservationRepositoryFactory implements c_2<ReservationRepository> {
  /**
   * Despite its name, this field supplies the NetworkMonitor that becomes the first constructor
   * argument.
   */
  private final a_2<NetworkMonitor> repositoryProvider;

  /**
   * Supplies the z_2 value that is passed as the second constructor argument.
   */
  private final a_2<z_2> dependencyProvider;

  public ReservationRepositoryFactory(a_2<NetworkMonitor> repositoryProvider,
      a_2<z_2> dependencyProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static ReservationRepositoryFactory create(a_2<NetworkMonitor> repositoryProvider,
      a_2<z_2> dependencyProvider) {
    return new ReservationRepositoryFactory(repositoryProvider, dependencyProvider);
  }

  /**
   * Proxies {@link ReservationRepository#ReservationRepository}.
   */
  public static ReservationRepository newInstance(NetworkMonitor repository,
      z_2 httpClient) {
    // The order is fixed: the monitor first, then the z_2 value.
    return new ReservationRepository(repository, httpClient);
  }

  @Override
  public ReservationRepository get() {
    // Each call builds a new repository from fresh provider values.
    return newInstance(repositoryProvider.get(), dependencyProvider.get());
  }
}
