/*
 * Static shortcuts that return the TripDirections actions ActionAddReview and ActionTripPayBalance
 * by delegating to toAddReview and toTripPayBalance.
 */
package app.reservations.details2;

import app.injection.TripDirections;

public class ReservationDetailsDirections {
  public static TripDirections.ActionAddReview openReservationDetails() {
    return TripDirections.toAddReview();
  }

  public static TripDirections.ActionTripPayBalance openReservationDetailsSheet() {
    return TripDirections.toTripPayBalance();
  }
}
