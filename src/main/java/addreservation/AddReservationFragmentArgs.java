/*
 * Reads the single optional navigation argument, resid, from a Bundle into a map and exposes it
 * through getResid. The constructor is private, so instances come only from fromBundle; equals,
 * hashCode and toString all read the value through getResid, so two instances with the same resid
 * compare equal.
 */
package addreservation;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of AddReservationFragment. resid is nullable and defaults to null; it is the key that
 * ReservationsListDirections.AddReservationAction writes.
 */
public class AddReservationFragmentArgs implements NavArgs {

  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private AddReservationFragmentArgs() {}

  @SuppressWarnings("unchecked")
  public static AddReservationFragmentArgs fromBundle(Bundle bundle) {
    AddReservationFragmentArgs __result = new AddReservationFragmentArgs();
    bundle.setClassLoader(AddReservationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("resid")) {
      String resid;
      resid = bundle.getString("resid");
      __result.arguments.put("resid", resid);
    } else {
      // A missing key stores an explicit null, so the map holds resid in both branches and the
      // key-presence check in equals never differs between two instances.
      __result.arguments.put("resid", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getResid() {
    return (String) arguments.get("resid");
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
    AddReservationFragmentArgs that = (AddReservationFragmentArgs) object;
    if (arguments.containsKey("resid") != that.arguments.containsKey("resid")) {
      return false;
    }
    if (getResid() != null ? !getResid().equals(that.getResid()) : that.getResid() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null resid adds 0, giving 31; equal resids give equal hashes, which matches equals.
    result = 31 * result + (getResid() != null ? getResid().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddReservationFragmentArgs{" + "resid=" + getResid() + "}";
  }
}
