/*
 * Reads three boolean flags of the card form destination from a navigation Bundle into a map and
 * returns each through its own getter. Only fromBundle builds instances, and it stores every key,
 * so each getter's unboxing cast always finds a value. For example, a Bundle holding only
 * payWithAffirm=true gives redeemFSC false, tripProtectionEnabled false and payWithAffirm true.
 */
package navigation;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

/**
 * Arguments of the card form destination (bookingPaymentFragment in nav_checkout), as
 * CheckoutFlowDirections.EnterCreditCardAction sets them; each defaults to false.
 */
public class CheckoutNavArgs implements NavArgs {
  private final HashMap values;

  private CheckoutNavArgs() {
    this.values = new HashMap<String, Object>();
  }

  @SuppressWarnings("unchecked")
  public static CheckoutNavArgs fromBundle(Bundle bundle) {
    CheckoutNavArgs __result = new CheckoutNavArgs();
    bundle.setClassLoader(CheckoutNavArgs.class.getClassLoader());
    // getBoolean returns the given default, false, for an absent key and also for a key that holds
    // a non-boolean value.
    __result.values.put("redeemFSC", bundle.getBoolean("redeemFSC", false));
    __result.values.put("tripProtectionEnabled", bundle.getBoolean("tripProtectionEnabled", false));
    __result.values.put("payWithAffirm", bundle.getBoolean("payWithAffirm", false));
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getRedeemFSC() {
    return (boolean) values.get("redeemFSC");
  }

  @SuppressWarnings("unchecked")
  public boolean getTripProtectionEnabled() {
    return (boolean) values.get("tripProtectionEnabled");
  }

  @SuppressWarnings("unchecked")
  public boolean getPayWithAffirm() {
    return (boolean) values.get("payWithAffirm");
  }
}
