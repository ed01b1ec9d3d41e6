/*
 * Copies the reservation id argument from a navigation Bundle into a map that getReservationId
 * reads back; fromBundle is the only way to build one.
 */
package com.miterio.app.ui.dorrero.payment;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

/**
 * Arguments of the add-a-night payment destination (dorreRoPaymentFragment in nav_trip).
 */
public class DorreRoPaymentFragmentArgs implements NavArgs {
  private final HashMap values;

  private DorreRoPaymentFragmentArgs() {
    this.values = new HashMap<String, Object>();
  }

  @SuppressWarnings("unchecked")
  public static DorreRoPaymentFragmentArgs fromBundle(Bundle bundle) {
    DorreRoPaymentFragmentArgs __result = new DorreRoPaymentFragmentArgs();
    bundle.setClassLoader(DorreRoPaymentFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("reservationId")) {
      String reservationId;
      reservationId = bundle.getString("reservationId");
      // A present key that holds null is rejected rather than stored.
      if (reservationId == null) {
        throw new IllegalArgumentException("Argument \"reservationId\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("reservationId", reservationId);
    } else {
      // A missing key gives an empty id, so getReservationId never returns null for a built
      // instance.
      __result.values.put("reservationId", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getReservationId() {
    return (String) values.get("reservationId");
  }
}
