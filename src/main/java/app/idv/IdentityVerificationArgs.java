/*
 * Reads the identity verification screen's navigation arguments from a Bundle into a map. Only
 * fromBundle builds an instance, and reservationId is required and non-null; getReservationId
 * casts the stored value back to String.
 */
package app.idv;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class IdentityVerificationArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private IdentityVerificationArgs() {
  }

  @SuppressWarnings("unchecked")
  public static IdentityVerificationArgs fromBundle(Bundle bundle) {
    IdentityVerificationArgs __result = new IdentityVerificationArgs();
    // The bundle is given this class's loader before any value is read from it.
    bundle.setClassLoader(IdentityVerificationArgs.class.getClassLoader());
    if (bundle.containsKey("reservationId")) {
      String reservationId = bundle.getString("reservationId");
      if (reservationId == null) {
        // A key that is present but holds null fails just like a missing key.
        throw new IllegalArgumentException("Argument \"reservationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("reservationId", reservationId);
    } else {
      throw new IllegalArgumentException("Required argument \"reservationId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getReservationId() {
    return (String) arguments.get("reservationId");
  }
}
