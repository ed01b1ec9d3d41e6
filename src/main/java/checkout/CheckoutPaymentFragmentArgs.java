/*
 * Reads three boolean navigation arguments, showFSCOption, showFSCWarning and
 * tripProtectionEnabled, from a Bundle into a private map. Its only constructor is private, so
 * fromBundle() is the only way shown to build an instance, and it always stores all three keys,
 * using false when a key is absent. The getters unbox from that map, and equals(), hashCode() and
 * toString() are built on the getters.
 */
package checkout;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CheckoutPaymentFragmentArgs implements NavArgs {
  /**
   * Values are boxed Booleans under the argument names, read back through casts in the getters.
   */
  private final HashMap values = new HashMap();

  private CheckoutPaymentFragmentArgs() {
  }

  public static CheckoutPaymentFragmentArgs fromBundle(Bundle bundle) {
    CheckoutPaymentFragmentArgs __result = new CheckoutPaymentFragmentArgs();
    bundle.setClassLoader(CheckoutPaymentFragmentArgs.class.getClassLoader());
    // A key that is present but holds a non-boolean value also yields false, since
    // Bundle.getBoolean falls back to its default on a type mismatch.
    if (bundle.containsKey("showFSCOption")) {
      boolean showFSCOption = bundle.getBoolean("showFSCOption");
      __result.values.put("showFSCOption", showFSCOption);
    } else {
      __result.values.put("showFSCOption", false);
    }
    if (bundle.containsKey("showFSCWarning")) {
      boolean showFSCWarning = bundle.getBoolean("showFSCWarning");
      __result.values.put("showFSCWarning", showFSCWarning);
    } else {
      __result.values.put("showFSCWarning", false);
    }
    if (bundle.containsKey("tripProtectionEnabled")) {
      boolean tripProtectionEnabled = bundle.getBoolean("tripProtectionEnabled");
      __result.values.put("tripProtectionEnabled", tripProtectionEnabled);
    } else {
      __result.values.put("tripProtectionEnabled", false);
    }
    return __result;
  }

  /**
   * Cannot hit a missing entry for instances from fromBundle, which puts this key in every case.
   */
  public boolean getShowFSCOption() {
    return (boolean) values.get("showFSCOption");
  }

  public boolean getShowFSCWarning() {
    return (boolean) values.get("showFSCWarning");
  }

  public boolean getTripProtectionEnabled() {
    return (boolean) values.get("tripProtectionEnabled");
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
    CheckoutPaymentFragmentArgs that = (CheckoutPaymentFragmentArgs) object;
    // Each key is first checked for presence on both sides and then for equal values; with
    // fromBundle filling every key, only the value checks can differ.
    if (values.containsKey("showFSCOption") != that.values.containsKey("showFSCOption")) {
      return false;
    }
    if (getShowFSCOption() != that.getShowFSCOption()) {
      return false;
    }
    if (values.containsKey("showFSCWarning") != that.values.containsKey("showFSCWarning")) {
      return false;
    }
    if (getShowFSCWarning() != that.getShowFSCWarning()) {
      return false;
    }
    if (values.containsKey("tripProtectionEnabled") != that.values.containsKey("tripProtectionEnabled")) {
      return false;
    }
    if (getTripProtectionEnabled() != that.getTripProtectionEnabled()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: showFSCOption true, showFSCWarning true and tripProtectionEnabled false give 31+1 =
    // 32, then 31*32+1 = 993, then 31*993+0 = 30783.
    result = 31 * result + (getShowFSCOption() ? 1 : 0);
    result = 31 * result + (getShowFSCWarning() ? 1 : 0);
    result = 31 * result + (getTripProtectionEnabled() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CheckoutPaymentFragmentArgs{"
        + "showFSCOption=" + getShowFSCOption()
        + ", showFSCWarning=" + getShowFSCWarning()
        + ", tripProtectionEnabled=" + getTripProtectionEnabled()
        + "}";
  }
}
