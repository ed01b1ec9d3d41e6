/*
 * Holds the navigation argument reservationId read from a Bundle. fromBundle is the only way to
 * make an instance, and it always stores a String under that key: the bundle value when present,
 * otherwise an empty string. It throws IllegalArgumentException when the key is present with a
 * null value. equals, hashCode and toString all read through getReservationId.
 */
package app.review;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class ReservationRatingFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ReservationRatingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ReservationRatingFragmentArgs fromBundle(Bundle bundle) {
    ReservationRatingFragmentArgs __result = new ReservationRatingFragmentArgs();
    // Sets the class loader so the bundle unpacks its contents with this class's loader before the
    // lookups below.
    bundle.setClassLoader(ReservationRatingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("reservationId")) {
      String reservationId;
      reservationId = bundle.getString("reservationId");
      if (reservationId == null) {
        throw new IllegalArgumentException("Argument \"reservationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("reservationId", reservationId);
    } else {
      __result.arguments.put("reservationId", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getReservationId() {
    return (String) arguments.get("reservationId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ReservationRatingFragmentArgs that = (ReservationRatingFragmentArgs) object;
    // Since fromBundle always stores the key, this check passes for any two instances it made, and
    // the value comparison below decides.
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
    // For reservationId "A", whose hashCode is 65, the result is 31 * 1 + 65 = 96.
    result = 31 * result + (getReservationId() != null ? getReservationId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ReservationRatingFragmentArgs{"
        + "reservationId=" + getReservationId()
        + "}";
  }
}
