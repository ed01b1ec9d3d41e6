/*
 * Returns argument-free NavDirections for two actions, identified by the generated action ids for
 * the policy and reservations destinations.
 */
package app.reservation.cancel;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.miterio.guests.R;

public class ReservationNavActions {
  public static NavDirections navigateToPolicy() {
    return new ActionOnlyNavDirections(R.id.actionNavigateToPolicy);
  }

  public static NavDirections navigateToReservations() {
    return new ActionOnlyNavDirections(R.id.actionNavigateToReservations);
  }
}
