/*
 * Navigation argument holder that carries a single reservationId string read from a Bundle.
 * Because the constructor is private, fromBundle is the only way to build one. Equality, hash code
 * and text form are all derived from that one stored value, so two instances with the same id
 * compare equal.
 */
package app.reservations.requiredactions;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class RequiredActionsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private RequiredActionsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static RequiredActionsFragmentArgs fromBundle(Bundle bundle) {
    RequiredActionsFragmentArgs __result = new RequiredActionsFragmentArgs();
    bundle.setClassLoader(RequiredActionsFragmentArgs.class.getClassLoader());
    // A key that is present with a null value is rejected, while a missing key falls back to an
    // empty string. As a result, getReservationId never returns null for an instance built here.
    if (bundle.containsKey("reservationId")) {
      String reservationId = bundle.getString("reservationId");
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
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    RequiredActionsFragmentArgs that = (RequiredActionsFragmentArgs) object;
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
    // This uses the usual 31 * result pattern. For reservationId "abc" the hash code is 96354, so
    // the result is 31 * 1 + 96354 = 96385.
    result = 31 * result + (getReservationId() != null ? getReservationId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RequiredActionsFragmentArgs{"
        + "reservationId=" + getReservationId()
        + "}";
  }
}
