/*
 * Reads a required BookingQuote and an optional tripProtection boolean from a Bundle into a
 * private map. fromBundle() throws when the quote is missing, null, or of a type that cannot
 * travel in a Bundle, and stores false for tripProtection when that key is absent. Because of
 * these checks, every instance it returns holds a non-null quote. equals() and hashCode() rely on
 * BookingQuote's own equals and hashCode for that entry.
 */
package checkout;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.miterio.model.booking.BookingQuote;

import java.io.Serializable;
import java.util.HashMap;

public class QuoteBreakdownFragmentArgs implements NavArgs {
  private final HashMap values = new HashMap();

  private QuoteBreakdownFragmentArgs() {
  }

  public static QuoteBreakdownFragmentArgs fromBundle(Bundle bundle) {
    QuoteBreakdownFragmentArgs __result = new QuoteBreakdownFragmentArgs();
    // Setting the class loader lets the bundle unparcel the BookingQuote with this app's classes
    // instead of the framework's.
    bundle.setClassLoader(QuoteBreakdownFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("quote")) {
      // This test depends only on the BookingQuote class, so it has the same outcome on every
      // call; if it fails, a present quote still ends in UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(BookingQuote.class) || Serializable.class.isAssignableFrom(BookingQuote.class)) {
        // A value of another type under this key fails the cast with a ClassCastException rather
        // than one of the messages here.
        BookingQuote quote = (BookingQuote) bundle.get("quote");
        if (quote == null) {
          throw new IllegalArgumentException("Argument \"quote\" is marked as non-null but was passed a null value.");
        }
        __result.values.put("quote", quote);
      } else {
        throw new UnsupportedOperationException(BookingQuote.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The quote has no default, so a bundle without it cannot produce an instance at all.
      throw new IllegalArgumentException("Required argument \"quote\" is missing and does not have an android:defaultValue");
    }
    // Unlike the quote, this flag is optional and reads as false when absent or when it is not a
    // boolean.
    if (bundle.containsKey("tripProtection")) {
      boolean tripProtection = bundle.getBoolean("tripProtection");
      __result.values.put("tripProtection", tripProtection);
    } else {
      __result.values.put("tripProtection", false);
    }
    return __result;
  }

  public BookingQuote getQuote() {
    return (BookingQuote) values.get("quote");
  }

  public boolean getTripProtection() {
    return (boolean) values.get("tripProtection");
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
    QuoteBreakdownFragmentArgs that = (QuoteBreakdownFragmentArgs) object;
    if (values.containsKey("quote") != that.values.containsKey("quote")) {
      return false;
    }
    // Null-safe comparison, although fromBundle already rejects a null quote; equality here is
    // whatever BookingQuote.equals defines.
    if (getQuote() != null ? !getQuote().equals(that.getQuote()) : that.getQuote() != null) {
      return false;
    }
    if (values.containsKey("tripProtection") != that.values.containsKey("tripProtection")) {
      return false;
    }
    if (getTripProtection() != that.getTripProtection()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getQuote() != null ? getQuote().hashCode() : 0);
    result = 31 * result + (getTripProtection() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "QuoteBreakdownFragmentArgs{"
        + "quote=" + getQuote()
        + ", tripProtection=" + getTripProtection()
        + "}";
  }
}
