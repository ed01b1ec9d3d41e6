/*
 * Holds one navigation argument, a required non-null screenName string. fromBundle reads it from a
 * Bundle into a private map, and getScreenName, equals, hashCode and toString all read it from
 * that map.
 */
package app.booking;

import android.os.Bundle;

import java.util.HashMap;

public class BookingHostFragmentArgs implements androidx.navigation.NavArgs {
  private final HashMap arguments = new HashMap();

  private BookingHostFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static BookingHostFragmentArgs fromBundle(Bundle bundle) {
    BookingHostFragmentArgs __result = new BookingHostFragmentArgs();
    // Sets the class loader the Bundle uses to rebuild any Parcelable values, so this app's
    // classes can be found.
    bundle.setClassLoader(BookingHostFragmentArgs.class.getClassLoader());
    // A missing key and a present-but-null value both throw IllegalArgumentException, so any
    // returned instance holds a non-null screenName.
    if (bundle.containsKey("screenName")) {
      String screenName;
      screenName = bundle.getString("screenName");
      if (screenName == null) {
        throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("screenName", screenName);
    } else {
      throw new IllegalArgumentException("Required argument \"screenName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getScreenName() {
    return (String) arguments.get("screenName");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BookingHostFragmentArgs that = (BookingHostFragmentArgs) object;
    if (arguments.containsKey("screenName") != that.arguments.containsKey("screenName")) {
      return false;
    }
    if (getScreenName() != null ? !getScreenName().equals(that.getScreenName()) : that.getScreenName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1, so a null screenName hashes to 31 and any other value to 31 plus the string's
    // hash.
    result = 31 * result + (getScreenName() != null ? getScreenName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BookingHostFragmentArgs{"
        + "screenName=" + getScreenName()
        + "}";
  }
}
