/*
 * Holds the reservationId navigation argument read from a Bundle, kept in a map. fromBundle is the
 * only way to create an instance; getReservationId, equals, hashCode and toString all read the
 * value back from that map.
 */
package app.reservations.details2;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class ReservationDetailsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ReservationDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ReservationDetailsFragmentArgs fromBundle(Bundle bundle) {
    ReservationDetailsFragmentArgs __result = new ReservationDetailsFragmentArgs();
    // Sets the class loader before reading so the Bundle can unpack its contents with this app's
    // classes.
    bundle.setClassLoader(ReservationDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("reservationId")) {
      String reservationId;
      reservationId = bundle.getString("reservationId");
      // A key that is present but holds null is rejected with IllegalArgumentException instead of
      // being stored.
      if (reservationId == null) {
        throw new IllegalArgumentException("Argument \"reservationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("reservationId", reservationId);
    } else {
      // A missing key falls back to an empty string, so getReservationId is non-null for every
      // instance that fromBundle makes.
      __result.arguments.put("reservationId", "");
    }
    return __result;
  }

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
    ReservationDetailsFragmentArgs that = (ReservationDetailsFragmentArgs) object;
    if (arguments.containsKey("reservationId") != that.arguments.containsKey("reservationId")) {
      return false;
    }
    if (getReservationId() != null ? !getReservationId().equals(that.getReservationId()) : that.getReservationId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only reservationId feeds the hash. With a null id the result is 31 * 1 + 0 = 31, which
    // matches equals treating two null ids as equal.
    result = 31 * result + (getReservationId() != null ? getReservationId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ReservationDetailsFragmentArgs{"
        + "reservationId=" + getReservationId()
        + "}";
  }
}
