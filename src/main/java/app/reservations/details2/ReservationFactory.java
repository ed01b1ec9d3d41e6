/*
 * Builds ReservationDetailsTabViewModel instances for Dagger from four providers:
 * ReservationFetcher, ReservationGuestService, GuestActions and an Android Context. create stores
 * the providers. Each get() reads all four once and passes them, in that order, to newInstance,
 * which calls the view model constructor, so every get() returns a new view model. No member
 * injection follows construction.
 */
package app.reservations.details2;

import android.content.Context;

import javax.inject.Provider;

import app.guest.ReservationGuestService;

import app.reservation2.ReservationFetcher;

import dagger.internal.Factory;

import app.tracking.GuestActions;

public final class ReservationFactory implements Factory<ReservationDetailsTabViewModel> {
  private final Provider<ReservationFetcher> reservationFetcherProvider;

  private final Provider<ReservationGuestService> reservationGuestServiceProvider;

  private final Provider<GuestActions> guestActionsProvider;

  /**
   * The Context comes from a provider like the other dependencies; which Context it yields depends
   * on the binding that supplies it.
   */
  private final Provider<Context> contextProvider;

  public ReservationFactory(Provider<ReservationFetcher> reservationFetcherProvider,
      Provider<ReservationGuestService> reservationGuestServiceProvider,
      Provider<GuestActions> guestActionsProvider, Provider<Context> contextProvider) {
    this.reservationFetcherProvider = reservationFetcherProvider;
    this.reservationGuestServiceProvider = reservationGuestServiceProvider;
    this.guestActionsProvider = guestActionsProvider;
    this.contextProvider = contextProvider;
  }

  public static ReservationFactory create(
      Provider<ReservationFetcher> reservationFetcherProvider,
      Provider<ReservationGuestService> reservationGuestServiceProvider,
      Provider<GuestActions> guestActionsProvider, Provider<Context> contextProvider) {
    return new ReservationFactory(reservationFetcherProvider, reservationGuestServiceProvider, guestActionsProvider, contextProvider);
  }

  /**
   * Can be used without providers, for example when the caller already holds the four
   * dependencies.
   */
  public static ReservationDetailsTabViewModel newInstance(ReservationFetcher reservationFetcher,
      ReservationGuestService reservationService, GuestActions guestActions, Context context) {
    return new ReservationDetailsTabViewModel(reservationFetcher, reservationService, guestActions, context);
  }

  @Override
  public ReservationDetailsTabViewModel get() {
    return newInstance(reservationFetcherProvider.get(), reservationGuestServiceProvider.get(), guestActionsProvider.get(), contextProvider.get());
  }
}
