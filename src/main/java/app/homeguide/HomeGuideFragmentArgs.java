/*
 * Reads navigation arguments for the home guide screen from a Bundle and holds them in a map keyed
 * by argument name. fromBundle is the only way to build an instance, because the constructor is
 * private. It always stores a "reservationId" entry, so getReservationId never meets a missing
 * key. equals, hashCode and toString all compare or show only that one value.
 */
package app.homeguide;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class HomeGuideFragmentArgs implements NavArgs {

  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private HomeGuideFragmentArgs() {}

  /**
   * A missing key falls back to the empty string, while a key that is present but holds null is
   * rejected. For example, an empty Bundle gives getReservationId() == "".
   */
  @SuppressWarnings("unchecked")
  public static HomeGuideFragmentArgs fromBundle(Bundle bundle) {
    HomeGuideFragmentArgs __result = new HomeGuideFragmentArgs();
    bundle.setClassLoader(HomeGuideFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("reservationId")) {
      String reservationId;
      reservationId = bundle.getString("reservationId");
      if (reservationId == null) {
        throw new IllegalArgumentException(
            "Argument \"reservationId\" is marked as non-null but was passed a null value.");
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

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    HomeGuideFragmentArgs that = (HomeGuideFragmentArgs) object;
    // Every instance comes from fromBundle and so holds the key, which means this comparison never
    // differs in practice.
    if (arguments.containsKey("reservationId") != that.arguments.containsKey("reservationId")) {
      return false;
    }
    if (getReservationId() != null
        ? !getReservationId().equals(that.getReservationId())
        : that.getReservationId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Agrees with equals by hashing the same value; a null id would give 31 * 1 + 0 = 31.
    result = 31 * result + (getReservationId() != null ? getReservationId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HomeGuideFragmentArgs{" + "reservationId=" + getReservationId() + "}";
  }
}
