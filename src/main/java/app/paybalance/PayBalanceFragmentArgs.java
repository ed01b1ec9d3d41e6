/*
 * Navigation arguments for the pay-balance screen, carrying a single string, reservationId.
 * fromBundle is the only way to build an instance: it copies reservationId from the bundle, or
 * stores an empty string when the key is absent. getReservationId reads that value back from the
 * map. equals, hashCode and toString all work from the same value.
 */
package app.paybalance;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class PayBalanceFragmentArgs implements NavArgs {
  /**
   * Maps argument names to values; fromBundle puts reservationId on every path that returns, so
   * the getter returns a string for every built instance.
   */
  private final HashMap values;

  private PayBalanceFragmentArgs() {
    this.values = new HashMap<String, Object>();
  }

  @SuppressWarnings("unchecked")
  public static PayBalanceFragmentArgs fromBundle(Bundle bundle) {
    PayBalanceFragmentArgs __result = new PayBalanceFragmentArgs();
    // Sets the class loader the bundle uses when it unparcels its contents, before any value is
    // read.
    bundle.setClassLoader(PayBalanceFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("reservationId")) {
      String reservationId;
      reservationId = bundle.getString("reservationId");
      if (reservationId == null) {
        // A present key mapped to null is rejected rather than stored, so a null never reaches the
        // map.
        throw new IllegalArgumentException("Argument \"reservationId\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("reservationId", reservationId);
    } else {
      // A missing key falls back to an empty string, not null.
      __result.values.put("reservationId", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getReservationId() {
    return (String) values.get("reservationId");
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
    PayBalanceFragmentArgs that = (PayBalanceFragmentArgs) object;
    // Key presence is compared first, so an instance holding the key never equals one without it.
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
    // Starting from 1, a non-null id gives 31 + id.hashCode(), and a null id gives 31.
    result = 31 * result + (getReservationId() != null ? getReservationId().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "PayBalanceFragmentArgs{"
        + "reservationId=" + getReservationId()
        + "}";
  }
}
