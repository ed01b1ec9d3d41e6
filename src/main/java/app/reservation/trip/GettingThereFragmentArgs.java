/*
 * Parses and holds the navigation arguments for the getting-there screen, keeping a single
 * reservationId entry in a raw map. The constructor is private, so instances come only from
 * fromBundle. fromBundle always stores the key, so getReservationId, equals, hashCode and toString
 * all read that one entry.
 */
package app.reservation.trip;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the getting-there screen.
 */
public class GettingThereFragmentArgs implements NavArgs {

  /**
   * Raw map keyed by argument name; the only key stored is reservationId, and it always maps to a
   * non-null String.
   */
  private final HashMap arguments = new HashMap();

  private GettingThereFragmentArgs() {
  }

  /**
   * Reads the arguments from a bundle; a missing reservation id falls back to a default value.
   *
   * @param bundle the navigation arguments bundle.
   * @return the parsed arguments.
   */
  @SuppressWarnings("unchecked")
  public static GettingThereFragmentArgs fromBundle(Bundle bundle) {
    GettingThereFragmentArgs __result = new GettingThereFragmentArgs();
    // Set before any read so that parcelled values in the bundle resolve classes through this
    // class's loader.
    bundle.setClassLoader(GettingThereFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("reservationId")) {
      String reservationId;
      reservationId = bundle.getString("reservationId");
      // Bundle.getString yields null both for an explicit null and for a value of another type, so
      // either case is rejected here rather than stored.
      if (reservationId == null) {
        throw new IllegalArgumentException("Argument \"reservationId\" is marked as non-null "
          + "but was passed a null value.");
      }
      __result.arguments.put("reservationId", reservationId);
    } else {
      __result.arguments.put("reservationId", "");
    }
    return __result;
  }

  /**
   * Method to get the reservation id.
   */
  @SuppressWarnings("unchecked")
  public String getReservationId() {
    return (String) arguments.get("reservationId");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    GettingThereFragmentArgs that = (GettingThereFragmentArgs) object;
    if (arguments.containsKey("reservationId") != that.arguments
        .containsKey("reservationId")) {
      return false;
    }
    if (getReservationId() != null ? !getReservationId().equals(that.getReservationId()) : that.
        getReservationId() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // When the key is absent the stored value is the empty string, whose hash is 0, so the result
    // is 31 * 1 + 0 = 31.
    result = 31 * result + (getReservationId() != null ? getReservationId().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "GettingThereFragmentArgs{"
        + "reservationId=" + getReservationId()
        + "}";
  }
}
