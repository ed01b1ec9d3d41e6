/*
 * Holds the navigation arguments for the trip receipt screen. fromBundle copies reservationId and
 * showNavBar from a Bundle into a map and fills in defaults for absent keys. The getters, equals,
 * hashCode and toString all read from that map. The private constructor means instances only come
 * from fromBundle, which stores both keys on every path.
 */
package app.reservation.receipt;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class TripReceiptFragmentArgs implements NavArgs {
  /**
   * Raw map that holds a String and a Boolean; the getters cast the values back when reading.
   */
  private final HashMap arguments = new HashMap();

  private TripReceiptFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static TripReceiptFragmentArgs fromBundle(Bundle bundle) {
    TripReceiptFragmentArgs __result = new TripReceiptFragmentArgs();
    // Sets this class's loader on the bundle before any value is read from it.
    bundle.setClassLoader(TripReceiptFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("reservationId")) {
      String reservationId;
      reservationId = bundle.getString("reservationId");
      // A key that is present but holds null is rejected, whereas a missing key falls back to the
      // empty string below.
      if (reservationId == null) {
        throw new IllegalArgumentException("Argument \"reservationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("reservationId", reservationId);
    } else {
      __result.arguments.put("reservationId", "");
    }

    if (bundle.containsKey("showNavBar")) {
      boolean showNavBar = bundle.getBoolean("showNavBar");
      __result.arguments.put("showNavBar", showNavBar);
    } else {
      // When showNavBar is missing it defaults to true.
      __result.arguments.put("showNavBar", Boolean.TRUE);
    }

    return __result;
  }

  public String getReservationId() {
    return (String) arguments.get("reservationId");
  }

  public boolean getShowNavBar() {
    // Unboxes the stored Boolean; it cannot be null because fromBundle stores a value on every
    // path.
    return (boolean) arguments.get("showNavBar");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    TripReceiptFragmentArgs that = (TripReceiptFragmentArgs) object;
    // Each value comparison is preceded by a key-presence check; with fromBundle storing both
    // keys, these checks always match.
    if (arguments.containsKey("reservationId") != that.arguments.containsKey("reservationId")) {
      return false;
    }
    if (getReservationId() != null ? !getReservationId().equals(that.getReservationId()) : that.getReservationId() != null) {
      return false;
    }
    if (arguments.containsKey("showNavBar") != that.arguments.containsKey("showNavBar")) {
      return false;
    }
    if (getShowNavBar() != that.getShowNavBar()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the two fields that equals compares, using a multiplier of 31. For example, an
    // empty id with showNavBar true gives 31*(31*1+0)+1 = 962.
    result = 31 * result + (getReservationId() != null ? getReservationId().hashCode() : 0);
    result = 31 * result + (getShowNavBar() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TripReceiptFragmentArgs{"
        + "reservationId=" + getReservationId()
        + ", showNavBar=" + getShowNavBar()
        + "}";
  }
}
