package reservation2;

import do_.a_2;

import tm.c_2;

/**
 * Builds ReservationPresenter from a ReservationRepository provider.
 */
public final class ReservationPresenterFactory implements c_2<ReservationPresenter> {
  private final a_2<ReservationRepository> dependencyProvider;

  public ReservationPresenterFactory(a_2<ReservationRepository> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static ReservationPresenterFactory create(
      a_2<ReservationRepository> dependencyProvider) {
    return new ReservationPresenterFactory(dependencyProvider);
  }

  /**
   * Proxies {@link ReservationPresenter#ReservationPresenter}.
   */
  public static ReservationPresenter newInstance(ReservationRepository dependency) {
    return new ReservationPresenter(dependency);
  }

  @Override
  public ReservationPresenter get() {
    // Each call builds a new presenter from a fresh provider value. Nothing is cached.
    return newInstance(dependencyProvider.get());
  }
}
