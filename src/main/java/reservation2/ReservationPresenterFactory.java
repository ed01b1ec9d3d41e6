/*
 * Dagger factory that builds a new ReservationPresenter on every get() call. Its
 * ReservationRepository is drawn from the provider supplied at construction.
 */
package reservation2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ReservationPresenterFactory implements Factory<ReservationPresenter> {
  private final Provider<ReservationRepository> dependencyProvider;

  public ReservationPresenterFactory(Provider<ReservationRepository> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static ReservationPresenterFactory create(
      Provider<ReservationRepository> dependencyProvider) {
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
    // The repository is fetched at call time rather than stored, so whether presenters share one
    // follows the provider's own scoping.
    return newInstance(dependencyProvider.get());
  }
}
