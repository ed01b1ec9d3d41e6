/*
 * Supplies RequiredActionsAnalytics to Dagger, built by
 * AnalyticsModule.provideRequiredActionsAnalytics from an AnalyticsTracker and a
 * ReservationRepository. The constructor only stores the module and two providers. Nothing is
 * resolved until get(), which reads both providers and delegates to the static provideClient.
 */
package app.di2;

import app.reservation.repository.ReservationRepository;
import app.tracking2.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import requiredactions.analytics.RequiredActionsAnalytics;

public final class ClientFactory implements Factory<RequiredActionsAnalytics> {
  private final AnalyticsModule module;

  private final Provider<AnalyticsTracker> sessionProvider;

  /**
   * Yields the ReservationRepository passed as the module method's second argument.
   */
  private final Provider<ReservationRepository> connectionProvider;

  public ClientFactory(AnalyticsModule module, Provider<AnalyticsTracker> sessionProvider,
      Provider<ReservationRepository> connectionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.connectionProvider = connectionProvider;
  }

  public static ClientFactory create(AnalyticsModule module,
      Provider<AnalyticsTracker> sessionProvider,
      Provider<ReservationRepository> connectionProvider) {
    return new ClientFactory(module, sessionProvider, connectionProvider);
  }

  public static RequiredActionsAnalytics provideClient(AnalyticsModule instance,
      AnalyticsTracker session, ReservationRepository reservationRepository) {
    // A null result raises NullPointerException instead of reaching an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideRequiredActionsAnalytics(session, reservationRepository));
  }

  @Override
  public RequiredActionsAnalytics get() {
    // The argument order matches the module method: the tracker first, then the repository.
    return provideClient(module, sessionProvider.get(), connectionProvider.get());
  }
}
