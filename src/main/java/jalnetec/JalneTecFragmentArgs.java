/*
 * Turns the navigation Bundle of the late-checkout payment destination into a map with one entry,
 * reservationId, which a typed getter reads back. Instances come only from fromBundle, since the
 * constructor is private. A key present with a null value throws IllegalArgumentException.
 */
package jalnetec;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

/**
 * Arguments of the late-checkout payment destination (jalneTecFragment in nav_trip).
 */
public class JalneTecFragmentArgs implements NavArgs {
  private final HashMap values;

  private JalneTecFragmentArgs() {
    this.values = new HashMap<String, Object>();
  }

  @SuppressWarnings("unchecked")
  public static JalneTecFragmentArgs fromBundle(Bundle bundle) {
    JalneTecFragmentArgs __result = new JalneTecFragmentArgs();
    bundle.setClassLoader(JalneTecFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("reservationId")) {
      String reservationId;
      reservationId = bundle.getString("reservationId");
      if (reservationId == null) {
        throw new IllegalArgumentException("Argument \"reservationId\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("reservationId", reservationId);
    } else {
      // An absent key stores an empty string, so the getter never returns null for an instance
      // built here.
      __result.values.put("reservationId", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getReservationId() {
    return (String) values.get("reservationId");
  }
}
