/*
 * Dagger Android injector for BookingMapFragment; its nested factory builds an injector per
 * instance.
 */
package app.booking;

import app.unitmap.BookingMapFragment;
import dagger.android.AndroidInjector;

public interface BookingReviewSubcomponent extends AndroidInjector<BookingMapFragment> {

    interface BookingReviewSubcomponentBuilder extends AndroidInjector.Factory<BookingMapFragment> {}
}
