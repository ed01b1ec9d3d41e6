/*
 * Reads two boolean navigation arguments, showFSCDetails and tripProtectionEnabled, from a Bundle
 * and keeps them in a private map. fromBundle() is the only way shown to build an instance, and it
 * stores both keys, with false for any key that is absent. The getters, equals(), hashCode() and
 * toString() therefore read from a map that holds both entries.
 */
package checkout;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CheckoutFutureStayCreditFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; its values are boxed Booleans that the getters cast and unbox.
   */
  private final HashMap values = new HashMap();

  private CheckoutFutureStayCreditFragmentArgs() {
  }

  public static CheckoutFutureStayCreditFragmentArgs fromBundle(Bundle bundle) {
    CheckoutFutureStayCreditFragmentArgs __result = new CheckoutFutureStayCreditFragmentArgs();
    bundle.setClassLoader(CheckoutFutureStayCreditFragmentArgs.class.getClassLoader());
    // A present key holding a non-boolean value still reads as false, because Bundle.getBoolean
    // returns its default when the type does not match.
    if (bundle.containsKey("showFSCDetails")) {
      boolean showFSCDetails = bundle.getBoolean("showFSCDetails");
      __result.values.put("showFSCDetails", showFSCDetails);
    } else {
      __result.values.put("showFSCDetails", false);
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
   * Unboxing would throw on a missing key, but fromBundle always stores this one.
   */
  public boolean getShowFSCDetails() {
    return (boolean) values.get("showFSCDetails");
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
    CheckoutFutureStayCreditFragmentArgs that = (CheckoutFutureStayCreditFragmentArgs) object;
    // fromBundle inserts both keys, so for instances it builds these containsKey checks always
    // agree and the value comparisons decide the result.
    if (values.containsKey("showFSCDetails") != that.values.containsKey("showFSCDetails")) {
      return false;
    }
    if (getShowFSCDetails() != that.getShowFSCDetails()) {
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
    // Example: showFSCDetails true and tripProtectionEnabled false give 31*1+1 = 32, then 31*32+0
    // = 992.
    result = 31 * result + (getShowFSCDetails() ? 1 : 0);
    result = 31 * result + (getTripProtectionEnabled() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CheckoutFutureStayCreditFragmentArgs{"
        + "showFSCDetails=" + getShowFSCDetails()
        + ", tripProtectionEnabled=" + getTripProtectionEnabled()
        + "}";
  }
}
