package app.reservations.details2;

import android.content.Context;

import do_.a_2;

import app.guest.ReservationGuestService;

import app.reservation2.ReservationFetcher;

import tm.c_2;

import app.tracking.GuestActions;

/**
 * Each get() builds a new ReservationDetailsTabViewModel. The four dependencies are fetched from
 * their fields on every call, in constructor order.
 */
public final class ReservationFactory implements c_2<ReservationDetailsTabViewModel> {
  private final a_2<ReservationFetcher> reservationFetcherProvider;

  private final a_2<ReservationGuestService> reservationGuestServiceProvider;

  private final a_2<GuestActions> guestActionsProvider;

  private final a_2<Context> contextProvider;

  public ReservationFactory(a_2<ReservationFetcher> reservationFetcherProvider,
      a_2<ReservationGuestService> reservationGuestServiceProvider,
      a_2<GuestActions> guestActionsProvider, a_2<Context> contextProvider) {
    this.reservationFetcherProvider = reservationFetcherProvider;
    this.reservationGuestServiceProvider = reservationGuestServiceProvider;
    this.guestActionsProvider = guestActionsProvider;
    this.contextProvider = contextProvider;
  }

  public static ReservationFactory create(
      a_2<ReservationFetcher> reservationFetcherProvider,
      a_2<ReservationGuestService> reservationGuestServiceProvider,
      a_2<GuestActions> guestActionsProvider, a_2<Context> contextProvider) {
    return new ReservationFactory(reservationFetcherProvider, reservationGuestServiceProvider, guestActionsProvider, contextProvider);
  }

  /**
   * Argument order must match the ReservationDetailsTabViewModel constructor, with Context last.
   * Callers with ready dependencies can skip the fields.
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
