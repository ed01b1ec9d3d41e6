/*
 * Typed navigation arguments for the booking unit-details screen, read from a Bundle into a
 * private map keyed by argument name. fromBundle is the only way to obtain an instance because the
 * constructor is private; it requires a non-null unitId and stores dateRange, guests and
 * checkoutId as null when they are absent. The getters cast values back out of that map, and
 * equals, hashCode and toString are all built on the same four values.
 */
package app.booking.details;

import android.os.Bundle;
import android.os.Parcelable;

import com.miterio.model.booking.DateRange;
import com.miterio.model.booking.GuestFilter;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class BookingUnitDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; only fromBundle writes to it, so after construction every
   * instance holds exactly the keys unitId, dateRange, guests and checkoutId.
   */
  private final HashMap arguments = new HashMap();

  private BookingUnitDetailsFragmentArgs() {
  }

  /**
   * Throws IllegalArgumentException when unitId is missing or null, while the three optional
   * arguments fall back to null.
   */
  @SuppressWarnings("unchecked")
  public static BookingUnitDetailsFragmentArgs fromBundle(Bundle bundle) {
    BookingUnitDetailsFragmentArgs __result = new BookingUnitDetailsFragmentArgs();
    // Points the bundle at this class's loader so that Parcelable or Serializable values such as
    // DateRange and GuestFilter can be unmarshalled when bundle.get reads them.
    bundle.setClassLoader(BookingUnitDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("unitId")) {
      String unitId;
      unitId = bundle.getString("unitId");
      // A key that is present but holds null is rejected just like a missing key, because unitId
      // is declared non-null.
      if (unitId == null) {
        throw new IllegalArgumentException("Argument \"unitId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("unitId", unitId);
    } else {
      throw new IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("dateRange")) {
      DateRange dateRange;
      // Check that it's either Parcelable or Serializable
      if (Parcelable.class.isAssignableFrom(DateRange.class)
          || Serializable.class.isAssignableFrom(DateRange.class)) {
        // bundle.get returns whatever object was stored, and the cast throws ClassCastException if
        // a different type was put under this key.
        dateRange = (DateRange) bundle.get("dateRange");
      } else {
        throw new UnsupportedOperationException(DateRange.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("dateRange", dateRange);
    } else {
      // Absent optional arguments are stored as explicit nulls, so containsKey is true for them as
      // well and the presence checks in equals agree between instances.
      __result.arguments.put("dateRange", null);
    }
    if (bundle.containsKey("guests")) {
      GuestFilter guests;
      // Check that it's either Parcelable or Serializable
      if (Parcelable.class.isAssignableFrom(GuestFilter.class)
          || Serializable.class.isAssignableFrom(GuestFilter.class)) {
        guests = (GuestFilter) bundle.get("guests");
      } else {
        throw new UnsupportedOperationException(GuestFilter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("guests", guests);
    } else {
      __result.arguments.put("guests", null);
    }
    if (bundle.containsKey("checkoutId")) {
      String checkoutId;
      // Unlike unitId, a null checkoutId is accepted and stored as is.
      checkoutId = bundle.getString("checkoutId");
      __result.arguments.put("checkoutId", checkoutId);
    } else {
      __result.arguments.put("checkoutId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getCheckoutId() {
    return (String) arguments.get("checkoutId");
  }

  @SuppressWarnings("unchecked")
  public DateRange getDateRange() {
    return (DateRange) arguments.get("dateRange");
  }

  @SuppressWarnings("unchecked")
  public GuestFilter getGuests() {
    return (GuestFilter) arguments.get("guests");
  }

  @SuppressWarnings("unchecked")
  public String getUnitId() {
    return (String) arguments.get("unitId");
  }

  /**
   * For each argument, compares both whether the key is present and the value using a null-safe
   * equals; the class check means objects of any other class are never equal.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    BookingUnitDetailsFragmentArgs that = (BookingUnitDetailsFragmentArgs) object;
    if (arguments.containsKey("unitId") != that.arguments.containsKey("unitId")) {
      return false;
    }
    if (getUnitId() != null ? !getUnitId().equals(that.getUnitId()) : that.getUnitId() != null) {
      return false;
    }
    if (arguments.containsKey("dateRange") != that.arguments.containsKey("dateRange")) {
      return false;
    }
    if (getDateRange() != null ? !getDateRange().equals(that.getDateRange()) : that.getDateRange() != null) {
      return false;
    }
    if (arguments.containsKey("guests") != that.arguments.containsKey("guests")) {
      return false;
    }
    if (getGuests() != null ? !getGuests().equals(that.getGuests()) : that.getGuests() != null) {
      return false;
    }
    if (arguments.containsKey("checkoutId") != that.arguments.containsKey("checkoutId")) {
      return false;
    }
    if (getCheckoutId() != null ? !getCheckoutId().equals(that.getCheckoutId()) : that.getCheckoutId() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the four values in the same order as equals, with null counted as 0. Example: unitId "a"
   * (hash 97) with the other three null gives 31 * 1 + 97 = 128, then 128 * 31 * 31 * 31 =
   * 3813248.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUnitId() != null ? getUnitId().hashCode() : 0);
    result = 31 * result + (getDateRange() != null ? getDateRange().hashCode() : 0);
    result = 31 * result + (getGuests() != null ? getGuests().hashCode() : 0);
    result = 31 * result + (getCheckoutId() != null ? getCheckoutId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Absent optional arguments print as null, because the getters return the stored nulls.
    return "BookingUnitDetailsFragmentArgs{"
        + "unitId=" + getUnitId()
        + ", dateRange=" + getDateRange()
        + ", guests=" + getGuests()
        + ", checkoutId=" + getCheckoutId()
        + "}";
  }
}
