/*
 * Navigation arguments holding a single reservationId string in a map. Instances come only from
 * fromBundle, since the constructor is private, and equals, hashCode and toString all read the
 * value through getReservationId.
 */
package app.reservation.cancel;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CancelReservationArgs implements NavArgs {
  private final HashMap values;

  private CancelReservationArgs() {
    this.values = new HashMap();
  }

  /**
   * A missing key yields an empty string, while a key mapped to null throws
   * IllegalArgumentException, so getReservationId never returns null for objects built here.
   */
  public static CancelReservationArgs fromBundle(Bundle bundle) {
    CancelReservationArgs __result = new CancelReservationArgs();
    // Gives the bundle this class's loader before any value is read, so unparcelling uses it.
    bundle.setClassLoader(CancelReservationArgs.class.getClassLoader());
    if (bundle.containsKey("reservationId")) {
      String reservationId;
      reservationId = bundle.getString("reservationId");
      if (reservationId == null) {
        throw new IllegalArgumentException("Argument \"reservationId\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("reservationId", reservationId);
    } else {
      __result.values.put("reservationId", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getReservationId() {
    return (String) values.get("reservationId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CancelReservationArgs that = (CancelReservationArgs) object;
    if (values.containsKey("reservationId") != that.values.containsKey("reservationId")) {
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
    // The hash depends only on reservationId, matching equals, so two args with the same id hash
    // alike.
    result = 31 * result + (getReservationId() != null ? getReservationId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CancelReservationFragmentArgs{"
        + "reservationId=" + getReservationId()
        + "}";
  }
}
