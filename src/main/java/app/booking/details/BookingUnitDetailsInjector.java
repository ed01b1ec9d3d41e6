/*
 * Member-injection helper that assigns the given Locale directly to a BookingUnitDetailsFragment's
 * locale field.
 */
package app.booking.details;

import com.miterio.app.ui.booking.details.BookingUnitDetailsFragment;

import java.util.Locale;

public final class BookingUnitDetailsInjector {
  public static void injectLocale(BookingUnitDetailsFragment instance, Locale locale) {
    instance.locale = locale;
  }
}
