/*
 * Typed navigation arguments for the full-screen unit image gallery dialog, holding one required
 * int position read from a Bundle. fromBundle throws IllegalArgumentException when the key is
 * missing, and getPosition unboxes the stored value. equals and hashCode work on that int.
 */
package app.booking.details;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class UnitImageFullScreenGalleryDialogFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private UnitImageFullScreenGalleryDialogFragmentArgs() {
  }

  public static UnitImageFullScreenGalleryDialogFragmentArgs fromBundle(Bundle bundle) {
    UnitImageFullScreenGalleryDialogFragmentArgs __result = new UnitImageFullScreenGalleryDialogFragmentArgs();
    bundle.setClassLoader(UnitImageFullScreenGalleryDialogFragmentArgs.class.getClassLoader());
    // Only the key's presence is checked; Bundle.getInt returns 0 when the stored value is not an
    // int.
    if (bundle.containsKey("position")) {
      int position;
      position = bundle.getInt("position");
      // The int is autoboxed into an Integer in the raw map, and the cast in getPosition unboxes
      // it again.
      __result.arguments.put("position", position);
    } else {
      throw new IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getPosition() {
    return (int) arguments.get("position");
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
    UnitImageFullScreenGalleryDialogFragmentArgs that = (UnitImageFullScreenGalleryDialogFragmentArgs) object;
    if (arguments.containsKey("position") != that.arguments.containsKey("position")) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: position 3 gives 31 * 1 + 3 = 34.
    result = 31 * result + getPosition();
    return result;
  }

  @Override
  public String toString() {
    return "UnitImageFullScreenGalleryDialogFragmentArgs{"
        + "position=" + getPosition()
        + "}";
  }
}
