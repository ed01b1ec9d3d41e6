/*
 * Dagger factory that assembles a RequiredActionsViewModel from four providers: a
 * ReservationFetcher, Android Resources, CommunicationIntents and RequiredActionsAnalytics. Each
 * get() call draws one fresh value from every provider and passes them to newInstance in that
 * fixed order, so every call yields a separate ViewModel.
 */
package app.reservations.requiredactions;

import android.content.res.Resources;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.reservation2.ReservationFetcher;

import app.support.CommunicationIntents;

import requiredactions.analytics.RequiredActionsAnalytics;

public final class RequiredActionsPresenterFactory implements Factory<RequiredActionsViewModel> {
  private final Provider<ReservationFetcher> reservationFetcherProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<CommunicationIntents> dependencyProvider;

  private final Provider<RequiredActionsAnalytics> dependencyProvider2;

  /**
   * The two generically named providers supply the CommunicationIntents and
   * RequiredActionsAnalytics dependencies. Their positions must match the third and fourth
   * parameters of the ViewModel constructor.
   */
  public RequiredActionsPresenterFactory(Provider<ReservationFetcher> reservationFetcherProvider,
      Provider<Resources> resourcesProvider, Provider<CommunicationIntents> dependencyProvider,
      Provider<RequiredActionsAnalytics> dependencyProvider2) {
    this.reservationFetcherProvider = reservationFetcherProvider;
    this.resourcesProvider = resourcesProvider;
    this.dependencyProvider = dependencyProvider;
    this.dependencyProvider2 = dependencyProvider2;
  }

  public static RequiredActionsPresenterFactory create(
      Provider<ReservationFetcher> reservationFetcherProvider, Provider<Resources> resourcesProvider,
      Provider<CommunicationIntents> dependencyProvider,
      Provider<RequiredActionsAnalytics> dependencyProvider2) {
    return new RequiredActionsPresenterFactory(reservationFetcherProvider, resourcesProvider, dependencyProvider, dependencyProvider2);
  }

  /**
   * Builds the ViewModel from ready instances without any providers. get() delegates here, so both
   * routes construct it the same way.
   */
  public static RequiredActionsViewModel newInstance(ReservationFetcher reservationFetcher,
      Resources resources, CommunicationIntents communicationIntents,
      RequiredActionsAnalytics requiredActionsAnalytics) {
    return new RequiredActionsViewModel(reservationFetcher, resources, communicationIntents, requiredActionsAnalytics);
  }

  @Override public RequiredActionsViewModel get() {
    return newInstance(reservationFetcherProvider.get(), resourcesProvider.get(), dependencyProvider.get(), dependencyProvider2.get());
  }
}
